package callback;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MySellReLoadEvent;
import reny.ui.activity.MySellActivity;

/**
 * Result of the batch refresh (刷新; MySellFragment.takeDown refreshes) on the selected items of
 * MySellActivity: on success it is reported and the lists and tab counts reload; a failure is
 * shown with the server's message.
 */
public class TakeDownCallback implements ActionCallback {
    public final MySellActivity activity;

    public TakeDownCallback(MySellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("刷新成功");
        // The reload goes out on the default EventBus; subscribers to MySellReLoadEvent reload the
        // lists.
        EventBus.getDefault().post(new MySellReLoadEvent(true));
    }

    @Override
    public void onFail(String msg) {
        // A long toast, since it carries the server's message after the fixed text.
        ToastUtils.showLong("刷新失败，" + msg);
    }
}
