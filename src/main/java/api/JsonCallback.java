package api;

import android.os.Message;

import ui.ApiView;

/**
 * Callback of one command sent with HttpRequester.request: the reply's Data as the given class
 * (onSuccess, after the screen's loading is hidden), or the failure's code and message (onError);
 * an expired session also clears the login (api.ApiCallback).
 */
public abstract class JsonCallback<T> extends ApiCallback<T, Object> {

    public JsonCallback(ApiView view, Class<T> dataClass) {
        super(view, dataClass, Object.class);
        // The callers override onSuccess itself, so the loading is hidden here before it runs.
        uiHandler = new ResultHandler<T, Object>(this, dataClass, Object.class) {
            @Override
            public void handleMessage(Message msg) {
                // Only a reply with the success code hides the loading, and only when there is a
                // screen.
                if (msg.arg1 == ApiUrls.SUCCESS_CODE && JsonCallback.this.view != null) {
                    JsonCallback.this.view.hideLoading();
                    JsonCallback.this.view.dismissLoading();
                }
                // The parent then delivers the reply, so onSuccess runs with the loading already
                // gone.
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public void handleSuccess(T data) {
    }

    @Override
    public void handleFailure(int errorCode, String errorMessage, Object errorBody) {
        // The failure's body is dropped; only the code and message reach onError.
        onError(errorCode, errorMessage);
    }

    public void onError(int code, String msg) {
    }
}
