package fm;

import com.ralvavo.tdw.entity.LoginCodeData;
import com.ralvavo.tdw.entity.LoginData;

import contract.ActivityView;

/**
 * View of the older login screen: the logged-in user, the captcha image, and whether the captcha
 * row shows.
 */
public interface LoginView extends ActivityView {
    void onLoginSuccess(LoginData loginData);

    void onAliasResult(int code, String alias);

    /**
     * Carries the captcha image for the captcha row.
     */
    void showVerifyCode(LoginCodeData codeData);

    /**
     * Shows the captcha row; hideVerifyLayout removes it again.
     */
    void showVerifyLayout();

    void hideVerifyLayout();
}
