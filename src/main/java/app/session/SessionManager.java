/*
 * Owns one SessionStore and a Dispatcher built from that store's config, with this manager as the
 * Dispatcher's result listener. Each result is stored first, and only then is the optional
 * listener told onComplete, so the listener can read the stored state.
 */
package app.session;

import store.SessionStore;
import config.Config;
import androidx.annotation.Nullable;
import dispatch.Dispatcher;
import channel.Channel;
import result.Result;

public class SessionManager implements Channel.Listener {

    public SessionStore client;
    public Callback listener;

    public Dispatcher dispatcher;

    public SessionManager(@Nullable Callback listener){
        this.listener = listener;

        client = new SessionStore();
        dispatcher = new Dispatcher(client.config(), this);

    }

    @Override
    public void onResult(@Nullable Result result) {
        // Null results are handed to the store too.
        client.store(result);
        if(listener != null){
            listener.onComplete();
        }
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public SessionStore getClient() {
        return client;
    }

    public Config getConfig(){
        return client.config();
    }

    public interface Callback{
        void onComplete();
    }
}
