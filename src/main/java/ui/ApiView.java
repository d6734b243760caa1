package ui;

/**
 * The screen a command callback (api.ApiCallback) reports to: it hides the loading indicator and
 * shows messages, errors and an expired session.
 */
public interface ApiView {

    void showToast(String msg);

    void hideLoading();

    void dismissLoading();

    void showError(int code, String msg);

    /**
     * Called when the session has expired, with the server's message.
     */
    void showTokenInvalid(String msg);
}
