package app.state;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import app.net.RequestViewModel;
import com.ralvavo.tdw.BR;

/**
 * Login page state: whether a captcha is needed (one flag, read under three names) and the
 * captcha image.
 */
public class LoginModel extends RequestViewModel {
    public ObservableBoolean needValidateCode = new ObservableBoolean(false);
    public ObservableBoolean loadingState = needValidateCode;
    public ObservableBoolean loading3 = needValidateCode;
    public String captchaImageBase64;

    @Bindable
    public String getCaptchaImageBase64() {
        return captchaImageBase64;
    }

    public void setCaptchaImageBase64(String base64) {
        captchaImageBase64 = base64;
        notifyPropertyChanged(BR.codeBase64);
    }
}
