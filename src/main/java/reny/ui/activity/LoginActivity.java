/*
 * Login form driven by LoginPresenter. initView binds the presenter to the layout and stores a new
 * random token. It also wires links to the privacy, agreement, password-recovery and registration
 * screens. The selected state of logoImage serves as the agreement checkbox and flips on each tap
 * of the container. The login button checks phone, password, the captcha (only while loading3 is
 * true) and the agreement, in that order. It then hides the keyboard, logs a "login" analytics
 * event and calls presenter.login.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import app.base.BasePresenter;
import app.databinding.LoginBinding;
import app.state.LoginModel;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.SharedPrefs;
import app.util2.ToastUtils;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.FindPassActivity;

import app.presenter.LoginPresenter;

import java.util.UUID;

import reny.core.MyBaseActivity;

public class LoginActivity extends MyBaseActivity<LoginBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.titleBar.toolbar;
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * Created lazily by getPresenter. initView and the click handlers use the field directly.
     */
    public LoginPresenter presenter;

    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new LoginPresenter(this, new LoginModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.setViewModel(presenter);
        binding.setClickHandler(presenter.getViewModel());
        //生成临时token
        SharedPrefs.getInstance(R.string.Token).putString(R.string.Token,
                UUID.randomUUID().toString());

            // Tapping the container flips logoImage's selected state, which the login check reads
            // as agreement consent.
            binding.container.setOnClickListener(v -> {
       binding.logoImage.setSelected(!binding.logoImage.isSelected());
        });
        binding.agreementText.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), PrivacyActivity.class));
            AnalyticsUtil.onEventWithActivity(activity, "Privacy");
        });
        // forgetText opens SoftUseAgreementActivity; the password recovery screen is reached
        // through titleText below.
        binding.forgetText.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SoftUseAgreementActivity.class));
        });
        binding. loginButton.setOnClickListener(v -> {
            String username = binding.usernameEdit.getText().toString().trim();
            String passwrod = binding.passwordEdit.getText().toString().trim();
            String captcha = binding.captchaEdit.getText().toString().trim();
            // Empty fields stop the attempt with a short toast. Values are trimmed first, so input
            // of only spaces counts as empty.
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            } else if (TextUtils.isEmpty(passwrod)) {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            // The captcha is required only while the view model's loading3 flag is true.
            if (presenter.getViewModel().loading3.get() && TextUtils.isEmpty(captcha)) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }
            // Login is refused until the agreement toggle is selected.
            if (!binding.logoImage.isSelected()){
                ToastUtils.showShort("请先同意《隐私政策》《用户协议》");
                return;
            }

            // The keyboard is hidden and the "login" event is logged before the request starts.
            CommonUtils.hideKeyboard(v);
            AnalyticsUtil.onEventWithActivity(getContext(), "login");
            presenter.login(username, passwrod, captcha);
        });
        binding.titleText.setOnClickListener(v ->
                startActivity(new Intent(activity, FindPassActivity.class)));
        binding.hintText.setOnClickListener(v -> {
            //新账户注册
            startActivity(new Intent(activity, RegisterActivity.class));
        });
    }
}
