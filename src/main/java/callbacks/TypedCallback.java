package callbacks;

/**
 * A command callback with a typed error body (api.ApiCallback): success, or the code, message and
 * body of a failure, each also handed to the handle step.
 */
public interface TypedCallback<T, M> extends app.session.Callback<T> {

    void onFailure(int errorCode, String errorMessage, M errorBody);

    /**
     * Each handle step takes the same values as its matching on-step.
     */
    void handleSuccess(T data);

    void handleFailure(int errorCode, String errorMessage, M errorBody);
}
