package app.presenter;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.entity.event.MySellReLoadEvent;

import app.net.ResultObserver;
import app.net.BasePresenter;

import app.util3.Logger;

/**
 * Result of deleting supplies (删除) on the supply detail screen: on success the sell lists reload
 * and the detail screen closes; a failure is shown and leaves it open.
 */
public class DeleteCallback extends ResultObserver<Object> {
    public final SupplyDetailPresenter activity;

    public DeleteCallback(SupplyDetailPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.activity = presenter;
    }

    @Override
    public void onFail(ResultException e) {
        Logger.log(e.getMessage());
        ToastUtils.showLong("删除失败，" + e.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        EventBus.getDefault().post(new MySellReLoadEvent(true));
        ToastUtils.showLong("删除成功");
        activity.finish();
    }
}
