package api;

import ui.ApiView;

/**
 * Callback of one command sent with HttpRequester.request: the reply's Data as the given class
 * (onSuccess), or the failure's code and message (onError); an expired session also clears the
 * login (api.ApiCallback).
 */
public abstract class JsonCallback<T> extends ApiCallback<T, Object> {

    public JsonCallback(ApiView view, Class<T> dataClass) {
        super(view, dataClass, Object.class);
    }

    @Override
    public void handleSuccess(T data) {
    }

    @Override
    public void handleFailure(int errorCode, String errorMessage, Object errorBody) {
        onError(errorCode, errorMessage);
    }

    public void onError(int code, String msg) {
    }
}
