package callback;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MySellReLoadEvent;
import reny.ui.activity.MySellActivity;

/**
 * Result of the batch put-on-shelf (上架) on the selected items of MySellActivity: on success it is
 * reported and the lists and tab counts reload; a failure is shown with the server's message.
 */
public class PublishCallback implements ActionCallback {
    public final MySellActivity activity;

    public PublishCallback(MySellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("上架成功");
        // Reloading goes out on the default EventBus; subscribers to MySellReLoadEvent do the
        // reload.
        EventBus.getDefault().post(new MySellReLoadEvent(true));
    }

    @Override
    public void onFail(String msg) {
        // A long toast, since it carries the server's message after the fixed text.
        ToastUtils.showLong("上架失败，" + msg);
    }
}
