/*
 * Handles the enterprise member sign-up form. loadVerificationCode fetches a captcha with
 * AndroidUserSignService/GetLoginValidateCode. submit sends the typed captcha with the request
 * text, contact person, phone and company name to AndroidUserService/ApplyEnterpriseFirst. Each
 * answer or error goes to its own view method.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.LoginCodeData;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.OpenVipView;
import presenter.OpenVipPresenter;

/**
 * Member sign-up over the command API: the captcha with AndroidUserSignService/GetLoginValidateCode,
 * the request with AndroidUserService/ApplyEnterpriseFirst {ValidateCode, Content, LinkMan,
 * LinkPhone, CompanyName}.
 */
public class OpenVipPresenterImpl extends BasePresenter<OpenVipView, Object> implements OpenVipPresenter {

    public OpenVipPresenterImpl(OpenVipView view) {
        super(view, null);
    }

    @Override
    public void loadVerificationCode() {
        // The command is built with no fields, so its Data is an empty JSON object.
        getHttpClient().request(new Command("AndroidUserSignService/GetLoginValidateCode"),
                new JsonCallback<LoginCodeData>(view, LoginCodeData.class) {
                    @Override
                    public void handleSuccess(LoginCodeData data) {
                        getView().onCodeLoaded(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onCodeError(code, msg);
                    }
                });
    }

    @Override
    public void submit(String code, String content, String linkman, String linkPhone, String companyName) {
        // The loading indicator is shown before the request is sent; this presenter never hides it
        // itself, on either outcome.
        view.showLoading("提交中");
        // code here is the captcha typed by the user and is sent as ValidateCode. Inside onError,
        // the callback's own code parameter shadows it.
        getHttpClient().request(new Command("AndroidUserService/ApplyEnterpriseFirst", "ValidateCode", code, "Content", content,
                        "LinkMan", linkman, "LinkPhone", linkPhone, "CompanyName", companyName),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().showSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onSubmitError(code, msg);
                    }
                });
    }
}
