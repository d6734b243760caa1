package app.presenter;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.entity.event.MyBuyReLoadEvent;

import app.net.ResultObserver;
import app.net.BasePresenter;

import app.util3.Logger;

/**
 *   desc   : 删除 业务处理类
 */
public class DeletePresenter extends ResultObserver<Object> {
    /**
     * Target closed after a successful delete; failures leave it open so the user can retry.
     */
    public final BuyDetailPresenter activity;

    public DeletePresenter(BuyDetailPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.activity = presenter;
    }


    @Override
    public void onFail(ResultException e) {
        Logger.log(e.getMessage());
        ToastUtils.showLong("删除失败，" + e.getMessage());
    }

    @Override
    public void onSuccess(Object data) {
        // Posted before finishing so listeners reload the buy list while this screen is still
        // alive.
        EventBus.getDefault().post(new MyBuyReLoadEvent(true));
        ToastUtils.showLong("删除成功");
        activity.finish();
    }
}
