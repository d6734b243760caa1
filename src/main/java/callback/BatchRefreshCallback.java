package callback;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MyBuyReLoadEvent;
import reny.ui.activity.MyBuyActivity;

/**
 * Result of the batch refresh (刷新) on the selected items of MyBuyActivity: on success it is
 * reported and the lists and tab counts reload; a failure is shown with the server's message.
 */
public class BatchRefreshCallback implements ActionCallback {
    public final MyBuyActivity activity;

    public BatchRefreshCallback(MyBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("刷新成功");
        // Goes to every registered MyBuyReLoadEvent subscriber, not only this activity.
        EventBus.getDefault().post(new MyBuyReLoadEvent(true));
    }

    @Override
    public void onFail(String msg) {
        // The server's message is appended as is; a null message shows "null".
        ToastUtils.showLong("刷新失败，" + msg);
    }
}
