package contract;

/**
 * The find-password screen (FindPassActivity) as its presenter sees it: the SMS code was sent,
 * the code checked out (show the new password step), the password was reset, or a step failed.
 */
public interface FindPassView extends ActivityView {

    void onSendCodeSuccess();

    /**
     * Called only after the SMS code was accepted, before the reset itself.
     */
    void showSetNewPassword();

    void onResetSuccess();

    void onFindPassFailure(int code, String errorMessage);
}
