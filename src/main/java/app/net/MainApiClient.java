/*
 * Singleton client for the main API host, giving the base class a 60 second timeout value and the
 * base URL, while configure adds nothing to the OkHttp builder.
 */
package app.net;

import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;

import http.BaseApiClient;

public class MainApiClient<S> extends BaseApiClient<S> {
    public static MainApiClient getInstance() {
        return Holder.get();
    }

    @Nullable
    @Override
    public Long timeout() {
        return 60L;
    }

    @Nullable
    @Override
    public String baseUrl() {
        return "https://api.example/";
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {

    }


    /**
     * Created on first use of Holder, so getInstance always returns this one object.
     */
    public static class Holder {
        public static final MainApiClient INSTANCE = new MainApiClient();

        public static MainApiClient get() {
            return INSTANCE;
        }
    }

}
