package contract;

/**
 * The change-password screen (ChangePasswordActivity) as its presenter sees it: the change
 * succeeded, or failed with the server's code and message.
 */
public interface ChangePasswordView extends ActivityView {

    void onChangeSuccess();

    /**
     * res is the server's result code and message its text.
     */
    void onChangeFailure(int res, String message);
}
