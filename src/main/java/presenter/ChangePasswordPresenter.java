package presenter;

/**
 * Changes the logged-in user's password (ChangePasswordActivity).
 */
public interface ChangePasswordPresenter {

    /**
     * The outcome comes back to the screen as success, or as failure with a code.
     */
    void changePassword(String oldPassword, String newPassword);
}
