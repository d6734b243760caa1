package app.session;

/**
 * What api.ResultHandler delivers on the main thread: the data, or that the session expired.
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onTokenInvalid(String msg);
}
