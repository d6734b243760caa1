package callbacks;

/**
 * A command callback without an error body (api.ResultHandler): success, or a code and message.
 */
public interface SimpleCallback<T> extends app.session.Callback<T> {

    /**
     * The only failure path; it carries no error body.
     */
    void onFailure(int errorCode, String errorMessage);
}
