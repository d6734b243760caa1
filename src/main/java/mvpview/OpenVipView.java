package mvpview;

import com.ralvavo.tdw.entity.LoginCodeData;

import contract.ActivityView;

/**
 * The old member sign-up screen (VipOpenActivity) as its presenter sees it: the captcha image,
 * and the outcome of the sign-up request.
 */
public interface OpenVipView extends ActivityView {

    /**
     * The captcha image to show before the sign-up is sent.
     */
    void onCodeLoaded(LoginCodeData data);

    void onCodeError(int code, String msg);

    void showSuccess();

    /**
     * The sign-up failed, with the server's code and message.
     */
    void onSubmitError(int code, String msg);
}
