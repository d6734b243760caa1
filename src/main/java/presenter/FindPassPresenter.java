package presenter;

/**
 * The steps of finding a lost password by SMS code (FindPassActivity): send the code to the
 * phone, check the code, set the new password.
 */
public interface FindPassPresenter {

    /**
     * Each later step sends the same phone again, and the code once it has one.
     */
    void requestVerifyCode(String phone);

    void checkVerifyCode(String phone, String verifyCode);

    void submitNewPassword(String phone, String verifyCode, String password);
}
