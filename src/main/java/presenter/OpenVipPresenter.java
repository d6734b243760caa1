package presenter;

/**
 * Sign-up for the enterprise member zone (VipOpenActivity): the captcha, and the request itself.
 */
public interface OpenVipPresenter {

    void loadVerificationCode();

    void submit(String code, String content, String linkman, String linkPhone, String companyName);
}
