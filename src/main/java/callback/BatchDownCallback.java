package callback;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MyBuyReLoadEvent;
import reny.ui.activity.MyBuyActivity;

/**
 * Result of the batch take-down (下架) on the selected items of MyBuyActivity: on success it is
 * reported and the lists and tab counts reload; a failure is shown with the server's message.
 */
public class BatchDownCallback implements ActionCallback {
    public final MyBuyActivity activity;

    public BatchDownCallback(MyBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("下架成功");
        // Goes to every registered MyBuyReLoadEvent subscriber, not only this activity.
        EventBus.getDefault().post(new MyBuyReLoadEvent(true));
    }

    @Override
    public void onFail(String msg) {
        // The server's message is appended as is; a null message shows "null".
        ToastUtils.showLong("下架失败，" + msg);
    }
}
