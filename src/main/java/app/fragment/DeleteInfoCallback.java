/*
 * Handles the outcome of deleting one row from an InfoManageFragment list. On success it removes
 * the row and refreshes the rows that moved up, then posts an InfoManageReLoadEvent. On failure it
 * shows the message in a long toast.
 */
package app.fragment;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.InfoManageReLoadEvent;

import callback.ActionCallback;

public class DeleteInfoCallback implements ActionCallback {
    public final InfoManageFragment owner;
    public final int position;

    public DeleteInfoCallback(InfoManageFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("删除成功");
        owner.presenter.getViewModel().adapter.removeItem(position);
        try {
            // The count is read after the removal. For example, with 11 rows and position 3, 10
            // remain, so rows 3 to 9 (7 rows) are rebound to their new positions.
            owner.presenter.getViewModel().adapter.notifyItemRangeChanged(
                    position, owner.presenter.getViewModel().adapter.getItemCount() - position
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new InfoManageReLoadEvent(false));
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showLong("删除失败，" + msg);
    }
}
