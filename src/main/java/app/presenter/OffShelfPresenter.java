package app.presenter;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.entity.event.MyBuyReLoadEvent;

import app.net.ResultObserver;
import app.net.BasePresenter;

import app.util3.Logger;

/**
 *   desc   : 下架 业务处理类
 */
public class OffShelfPresenter extends ResultObserver<Object> {
    /**
     * Closed only on a successful off-shelf; a failure leaves it open.
     */
    public final BuyDetailPresenter activity;


    public OffShelfPresenter(BuyDetailPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.activity = presenter;
    }

    @Override
    public void onFail(ResultException e) {
        Logger.log(e.getMessage());
        ToastUtils.showLong("下架失败，" + e.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        // The reload event goes out before finish so listeners refresh the list the user returns
        // to.
        EventBus.getDefault().post(new MyBuyReLoadEvent(true));
        ToastUtils.showLong("下架成功");
        activity.finish();
    }
}
