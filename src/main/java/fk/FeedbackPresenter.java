/*
 * Builds a FeedBack request from the screen's text, contact name and phone, plus the user id from
 * UserInfoUtil. It sends the request on an io thread and handles the reply on the main thread.
 * Success and failure both hide the view's loading first, then report either onSubmitSuccess or
 * the exception's code and message.
 */
package fk;

import app.net.ApiServices;
import app.net.NewResultObserver;
import app.net.RequestHelper;
import reny.core.ResultNewException;
import app.util2.UserInfoUtil;
import fl.FeedbackPresenterContract;
import fm.FeedbackView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the older feedback screen's text, contact name and phone to the feedback endpoint the
 * real program uses (feedback/add); the loading shown by the screen ends either way.
 */
public class FeedbackPresenter implements FeedbackPresenterContract {
    public final FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    @Override
    public void submitFeedback(String content, String name, String phone) {
        // The name is sent as linkman, the phone as contact and the text as suggestion; platId and
        // type carry the same fixed values on every call.
        ApiServices.getNewApiServiceV2().feedBack(new RequestHelper("FeedBack")
                .put("platId", 1003)
                .put("type", 1)
                .put("userId", UserInfoUtil.getId())
                .put("linkman", name)
                .put("contact", phone)
                .put("suggestion", content)
                .build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.hideLoading();
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onResultError(ResultNewException e) {
                        view.hideLoading();
                        view.onError(e.getCode(), e.getMessage());
                    }
                });
    }
}
