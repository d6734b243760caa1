/*
 * Handles the result of a single-supply delete. Failure toasts the message. Success toasts and
 * posts a MySellDelSucEvent with the row position and a status derived from the owner's
 * sellStatus.
 */
package app.fragment;

import callback.ActionCallback;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MySellDelSucEvent;

public class SellDeleteCallback implements ActionCallback {
   public final MySellFragment owner;
   public final int position;

   public SellDeleteCallback(MySellFragment owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public void onSuccess() {
      ToastUtils.showShort("删除成功");
      int sellStatus = owner.sellStatus;
      // Maps 3 to 1, 2 to 3 and any other value to 1; for example, a fragment with sellStatus 2
      // posts status 3.
      int status = sellStatus == 3 ? 1 : sellStatus == 2 ? 3 : 1;
      EventBus.getDefault().post(new MySellDelSucEvent(status, position));
   }

   @Override
   public void onFailure(String msg) {
      ToastUtils.showLong("删除失败，" + msg);
   }
}
