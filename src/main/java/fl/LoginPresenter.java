package fl;

/**
 * Presenter of the older login screen.
 */
public interface LoginPresenter {
    /**
     * The order is name, password, verifyCode; swapping two of these Strings still compiles.
     */
    void login(String name, String password, String verifyCode);

    void refreshVerifyCode();
}
