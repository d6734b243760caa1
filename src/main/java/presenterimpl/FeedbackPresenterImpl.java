/*
 * Submits a user's evaluation of a supply. submitFeedback sends
 * AndroidSupplyService/SupplyEvaluate with the supply Id, its stock state and its description
 * state. It then confirms success to the view or shows the server's message as a toast.
 */
package presenterimpl;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.FeedbackView;
import presenter.FeedbackPresenter;

/**
 * The supply evaluation over the command API: AndroidSupplyService/SupplyEvaluate {Id, IsStock,
 * IsDescribe}.
 */
public class FeedbackPresenterImpl extends BasePresenter<FeedbackView, Object> implements FeedbackPresenter {

    public FeedbackPresenterImpl(FeedbackView view) {
        super(view, null);
    }

    @Override
    public void submitFeedback(String supplyId, int stockState, int describeState) {
        // Both states pass through unchanged, including -1 for an unanswered question. For
        // example, (id, 1, -1) reports the supply as in stock with no verdict on its description.
        getHttpClient().request(new Command("AndroidSupplyService/SupplyEvaluate", "Id", supplyId, "IsStock", stockState,
                        "IsDescribe", describeState),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onFeedbackSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the message is shown; the error code is dropped.
                        getView().showToast(msg);
                    }
                });
    }
}
