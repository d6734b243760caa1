/*
 * Submits a feedback suggestion with the signed-in user's id, display name and mobile number, all
 * taken from UserInfoUtil. The request runs on the io scheduler and reports back on the main
 * thread. On success the view hides its empty state; on failure the error is logged and its server
 * message is shown as a long toast.
 */
package app.presenter;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ResultObserver;
import app.util2.ToastUtils;
import app.util2.UserInfoUtil;
import app.view.EmptyActionView;

import app.util3.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import request.RequestParams;

import reny.core.ResultException;
import io.reactivex.schedulers.Schedulers;

public class FeedBackPresenter extends BasePresenter<EmptyActionView, RequestViewModel> {
    public FeedBackPresenter(EmptyActionView view, RequestViewModel model) { super(view, model); }

    public void submitFeedBack(String sug) {
        showProgress(true);
        // platId 1003 and type 1 are fixed values, the same pair that the feedback list request
        // sends.
        RequestParams request = newApiRequest("FeedBack")
                .put("platId",1003)
                .put("type",1)
                .put("userId",UserInfoUtil.getId())
                .put("linkman",UserInfoUtil.getDisplayName())
                .put("contact",UserInfoUtil.getMobile())
                .put("suggestion",sug)
                .build();
        addDisposable(ApiServices.getNewApiServiceV2().feedBack(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override public void onError(ResultException e) {
                        Logger.error(e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override public void onSuccess(Object result) {
                        // The success payload is never read; the only effect is hiding the view's
                        // empty state.
                        getView().hideEmptyState();
                    }
                }));
    }

    @Override public void init() {

    }
}
