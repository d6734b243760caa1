/*
 * Observes a refresh request and reports only its outcome, as a long toast, logging the message on
 * failure; the response body is ignored.
 */
package app.presenter;

import app.util2.ToastUtils;

import reny.core.ResultException;

import app.net.BasePresenter;
import app.net.ResultObserver;

import app.util3.Logger;

public class RefreshCallback extends ResultObserver<Object> {
    public final BuyDetailPresenter view;

    public RefreshCallback(BuyDetailPresenter view, BasePresenter presenter) {
        super(presenter);
        this.view = view;
    }

    @Override
    public void onError(ResultException resultException) {
        Logger.e(resultException.getMessage());
        // The server message is appended to a fixed failure prefix.
        ToastUtils.showLong("刷新失败，" + resultException.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showLong("刷新成功");
    }
}
