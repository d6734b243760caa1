/*
 * Reports the result of a buy-deletion request: success shows a short toast and posts a
 * MyBuyDelSucEvent on the default EventBus, and failure shows a long toast with the message.
 */
package app.fragment;

import callback.ActionCallback;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MyBuyDelSucEvent;

public class DeleteBuyCallback implements ActionCallback {
        public final MyBuyFragment owner;
        public final int buyId;

        public DeleteBuyCallback(MyBuyFragment owner, int buyId) {
            this.owner = owner;
            this.buyId = buyId;
        }

        @Override
        public void onSuccess() {
            ToastUtils.showShort("删除成功");
            // The condition reduces to status != 2, so status 2 gives 3 and any other status, such
            // as 1 or 3, gives 1.
            int resultStatus = (owner.status == 3 || owner.status != 2) ? 1 : 3;
            EventBus.getDefault().post(new MyBuyDelSucEvent(resultStatus, buyId));
        }

        @Override
        public void onFail(String msg) {
            ToastUtils.showLong("删除失败，" + msg);
        }
    }
