/*
 * Drives phone-number registration: one button asks RegisterPresenter to send an SMS code, and
 * another validates the form and calls register. The presenter reports back through IntValueView,
 * where showTotal drives the resend countdown and setLoading toggles a loading layout. The code
 * button disables itself before the request and becomes clickable again only when showTotal
 * receives a total of zero or less. Password rules and the agreement tick are checked locally
 * before any registration request is sent.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.net.BasePresenter;
import app.databinding.RegisterBinding;
import app.net.RequestViewModel;
import app.util.InputUtils;
import app.util2.AnalyticsUtil;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.util3.StringUtils;
import app.view.IntValueView;

import com.ralvavo.tdw.R;

import java.util.regex.Pattern;

import reny.core.MyBaseActivity;

import click.ClickUtils;

import app.presenter.RegisterPresenter;

public class RegisterActivity extends MyBaseActivity<RegisterBinding> implements IntValueView {
    public RegisterPresenter presenter;

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    private boolean isAllLetters(String input) {
        // Builds a pattern whose repeat count is the input length, so the match succeeds only if
        // every character is an ASCII letter. For "abcdef" the pattern is [a-zA-Z]{6}.
        String all="[a-zA-Z]{"+input.length()+"}";
        return Pattern.compile(all).matcher(input).matches();
    }

    //判断一个字符串是否都为数字
    private boolean isAllDigits(String input) {
        // Uses the same approach with digits: "123456" gives [0-9]{6} and matches, while "12345a"
        // does not.
        String all="[0-9]{"+input.length()+"}";
        Pattern pattern=Pattern.compile(all);
        return pattern.matcher(input).matches();
    }

    @Override
    public void showTotal(int total) {
        // Each tick shows the remaining seconds in the greyed style. For a total of 30, the label
        // counts 30 seconds before a new code can be requested.
        binding.button.setText(String.format("%s秒后重新获取", total));
        binding.button.setTextColor(ResourceUtils.getColor(R.color.text_color86));
        binding.button.setBackgroundResource(R.drawable.register_get_verifycode_uncheck);

        // At zero or below, the ticking style is overwritten with the normal label and colours,
        // and the button accepts clicks again.
        if (total <= 0) {
            binding.button.setClickable(true);
            binding.button.setText("获取手机验证码");
            binding.button.setTextColor(ResourceUtils.getColor(R.color.main_color));
            binding.button.setBackgroundResource(R.drawable.register_get_verifycode);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Any exception thrown while changing visibility is printed and swallowed, so it never
        // propagates back to the caller.
        try {
            binding.linearLayout1.setVisibility(loading ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) presenter = new RegisterPresenter(this, new RequestViewModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ClickUtils.setClickListener(binding.button, view -> {
            String account = binding.editText4.getText().toString().trim();
            if (TextUtils.isEmpty(account) || !StringUtils.isPhone(account)) {
                ToastUtils.showLong(R.string.reg_phone_format_error);
            } else {
                // The button is disabled before the request so repeated taps cannot send several
                // codes. Only showTotal re-enables it.
                binding.button.setClickable(false);
                presenter.sendRegisterCode(account);
            }
        });

        binding.imageView1.setOnClickListener(view -> {
            // The field counts as hidden when its transformation is a password mask, and the
            // helper switches visibility based on that flag.
            boolean isHide = binding.editText2.getTransformationMethod() instanceof PasswordTransformationMethod;
            InputUtils.togglePasswordVisibility(isHide, binding.editText2, binding.imageView1);
        });

        // 点击切换协议勾选状态
        binding.linearLayout2.setOnClickListener(view -> {
            // The selected state of this image is the only record of agreement, and the register
            // handler below reads it.
            binding.imageView2.setSelected(!binding.imageView2.isSelected());
        });

        // 隐私政策、用户协议
        binding.textView1.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), PrivacyActivity.class));
            AnalyticsUtil.onEventWithActivity(baseActivity, "Privacy");
        });
        binding.textView2.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SoftUseAgreementActivity.class));
        });
       binding.textView2.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SoftUseAgreementActivity.class));
        });

        ClickUtils.setClickListener(binding.roundTextView, view -> {
            String account = binding.editText4.getText().toString().trim();
            if (!StringUtils.isPhone(account)) {
                ToastUtils.showLong(R.string.reg_phone_format_error);
                return;
            }
            String code = binding.editText1.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong("请输入手机验证码!");
                return;
            }
            // The password is trimmed before the checks, so "  abc12 " becomes "abc12", which has
            // five characters and fails the six-character minimum.
            String password = binding.editText2.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showLong(R.string.reg_pass_isempty);
                return;
            }
            if(password.length()<6){
                ToastUtils.showLong("密码不能少于6位");
                return;
            }
            // The letter-only and digit-only checks run after the length check, so "abcdef" and
            // "123456" are rejected while "abc123" passes.
            if(isAllLetters(password)){
                ToastUtils.showLong("密码不能是纯字母");
                return;
            }
            if (isAllDigits(password)){
                ToastUtils.showLong("密码不能是纯数字");
                return;
            }
            String confirmPassword = binding.editText3.getText().toString().trim();
            if (!password.equals(confirmPassword)) {
                ToastUtils.showLong("密码与确认密码不一致，重新输入");
                return;
            }
            // The agreement image must first be selected through the linearLayout2 click handler,
            // or registration is not sent.
            if (!binding.imageView2.isSelected()) {
                ToastUtils.showLong("请先同意《隐私政策》《用户协议》");
                return;
            }
            presenter.register(account, code, password);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }
}
