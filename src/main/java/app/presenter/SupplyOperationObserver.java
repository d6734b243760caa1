package app.presenter;

import app.net.BasePresenter;
import app.net.ResultObserver;

import callback.ActionCallback;

import app.util3.Logger;

import reny.core.ResultException;

/**
 * Observer for the confirmed take-down request. It forwards the outcome to an optional
 * ActionCallback. parent is kept but is not read here.
 */
public class SupplyOperationObserver extends ResultObserver<Object> {
    public final ResultObserver<Object> parent;
    public final ActionCallback callback;

    public SupplyOperationObserver(ResultObserver<Object> observer, BasePresenter presenter, ActionCallback cb) {
        super(presenter);
        parent = observer;
        callback = cb;
    }

    @Override public void onError(ResultException e) {
        Logger.error(e.getMessage());
        if (callback!=null) callback.onFailure(e);
    }

    @Override public void onSuccess(Object result) {
        if (callback!=null) callback.onSuccess();
    }
}
