package app.presenter;

import app.util2.ToastUtils;

import reny.core.ResultException;

import app.net.BasePresenter;
import app.net.ResultObserver;

import app.util3.Logger;

/**
 * Result of refreshing supplies on the supply detail screen, reported by toast only.
 */
public class RefreshCallback2 extends ResultObserver<Object> {
    public final SupplyDetailPresenter view;

    public RefreshCallback2(SupplyDetailPresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void onError(ResultException resultException) {
        Logger.e(resultException.getMessage());
        ToastUtils.showLong("刷新失败，" + resultException.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showLong("刷新成功");
    }
}
