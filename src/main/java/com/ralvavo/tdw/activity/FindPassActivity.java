/*
 * Two-step password recovery. The first panel takes a phone number and a verification code, and
 * the second takes and confirms a new password. Requesting and checking the code go through the
 * presenter. Its callbacks start the resend countdown, swap panels through showSetNewPassword, and
 * after a successful reset open the main screen with login on top. The phone and code captured in
 * step one are kept in fields and sent with the new password in step two.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import app.util3.StringUtils;

import contract.FindPassView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.DebouncedClickListener;

import presenter.FindPassPresenter;

import presenterimpl.FindPassPresenterImpl;

import reny.ui.activity.LoginActivity;
import reny.ui.activity.MainActivity;

import widget.TitleBar;

import app.util2.ToastUtils;

import app.util.InputUtils;
import app.util.VerifyCodeTimer;

public class FindPassActivity extends BaseMVPActivity implements FindPassView {

    public EditText phoneInput;
    public EditText verifyCodeInput;
    public Button getVerifyButton;
    public Button nextButton;
    public LinearLayout securityContent;
    public LinearLayout setNewPassContent;
    public EditText newPassInput;
    public EditText verifyPassInput;
    public ImageView newPassEye;
    public ImageView verifyPassEye;
    public Button submitButton;
    public VerifyCodeTimer countDownTimer;
    public TextView hintText;
    public TextView tipText;
    public FindPassPresenter presenter;
    /**
     * Overwritten by sendVerifyCode and verifyCodeAndProceed; the submit handler sends whatever
     * these last held.
     */
    public String phone;
    public String verifyCode;

    @Override
    public void initPresenter() {
        presenter = new FindPassPresenterImpl(this);
    }

    @Override
    public void initView() {
        setContentLayout(R.layout.findpass);

        phoneInput = (EditText) findViewById(R.id.findpass_phone);
        verifyCodeInput = (EditText) findViewById(R.id.findpass_verify_et_code);
        getVerifyButton = (Button) findViewById(R.id.findpass_verify_btn_get);
        nextButton = (Button) findViewById(R.id.findpass_next);
        securityContent = (LinearLayout) findViewById(R.id.findpass_security_content);
        setNewPassContent = (LinearLayout) findViewById(R.id.findpass_set_new_pass_content);
        newPassInput = (EditText) findViewById(R.id.findpass_new_pass);
        verifyPassInput = (EditText) findViewById(R.id.findpass_verify_pass);
        newPassEye = (ImageView) findViewById(R.id.findpass_new_pass_eye);
        verifyPassEye = (ImageView) findViewById(R.id.findpass_verify_pass_eye);
        submitButton = (Button) findViewById(R.id.findpass_submit);

        // The screen starts on the first step; only showSetNewPassword reveals the second panel.
        securityContent.setVisibility(View.VISIBLE);
        setNewPassContent.setVisibility(View.GONE);
    }

    @Override
    public void initPage() {
        // 60000 ms total with a 1000 ms tick gives a 60-step countdown tied to the get-code
        // button; it starts only when onSendCodeSuccess runs.
        countDownTimer = new VerifyCodeTimer(activity, 60000L, 1000L, getVerifyButton);
        getVerifyButton.setOnClickListener(new DebouncedClickListener(activity,"getVerify") {
            @Override
            public void onEventClick(View view) {
                sendVerifyCode();
            }
        });


        nextButton.setOnClickListener(new DebouncedClickListener(activity,"next") {
            @Override
            public void onEventClick(View view) {
                verifyCodeAndProceed();
            }
        });


        newPassEye.setOnClickListener(new DebouncedClickListener(activity,"newPassEye") {
            @Override
            public void onEventClick(View view) {
                // The password counts as hidden when a PasswordTransformationMethod is applied;
                // the helper flips visibility and the eye icon from that state.
                boolean isHidden = newPassInput.getTransformationMethod() instanceof PasswordTransformationMethod;
                InputUtils.togglePasswordVisibility(isHidden, newPassInput, newPassEye);
            }
        });

        verifyPassEye.setOnClickListener(new DebouncedClickListener(activity,"verifyPassEye") {
            @Override
            public void onEventClick(View view) {
                boolean isHidden = verifyPassInput.getTransformationMethod() instanceof PasswordTransformationMethod;
                InputUtils.togglePasswordVisibility(isHidden, verifyPassInput, verifyPassEye);
            }
        });

        submitButton.setOnClickListener(new DebouncedClickListener(activity,"sunmit") {
            @Override
            public void onEventClick(View view) {
                // Checks run in order and the first failure wins. The minimum length is 6 with no
                // upper limit here, measured on untrimmed text.
                String newPass = newPassInput.getText().toString();
                String verifyPass = verifyPassInput.getText().toString();

                if (TextUtils.isEmpty(newPass)) {
                    showToast("新密码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(verifyPass)) {
                    showToast("确认密码不能为空！");
                    return;
                }
                if (newPass.length() < 6) {
                    showToast("密码不能少于6位");
                    return;
                }
                // Example: "abcdef" fails as all letters and "123456" as all digits, while
                // "abc123" passes both checks.
                if (isAllLetters(newPass)) {
                    showToast("密码不能是纯字母");
                    return;
                }
                if (isAllDigits(newPass)) {
                    showToast("密码不能是纯数字");
                    return;
                }


                if (!newPass.equals(verifyPass)) {
                    showToast("密码与确认密码不一致，重新输入");
                    return;
                }

                showLoading("加载中");
                // verifyPass equals newPass at this point; it is sent with the phone and code from
                // step one.
                presenter.submitNewPassword(phone, verifyCode, verifyPass);
            }
        });
    }

    @Override
    public void initTitleBar() {
        TitleBar pickerDialog = new TitleBar(activity);
        pickerDialog.setTitle("找回密码");
        pickerDialog.setBackEnabled();
        pickerDialog.setDividerVisible();

        setTitleBar(pickerDialog);
    }

    @Override
    public void initListeners() {

    }

    private void sendVerifyCode() {
        // Surrounding spaces are trimmed before validation; StringUtils.isPhone decides whether
        // the format is valid.
        phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("电话号码不能为空");
            return;
        }
        if (!StringUtils.isPhone(phone)) {
            ToastUtils.showLong(R.string.reg_phone_format_error);
            return;
        }

        showLoading("加载中");
        presenter.requestVerifyCode(phone);
    }

    private boolean isAllDigits(String password) {
        // The pattern is built to the input's length, so a 6-character input compiles [0-9]{6},
        // and a match means every character is an ASCII digit.
        String number = "[0-9]{" + password.length() + "}";
        Pattern numberPattern = Pattern.compile(number);
        Matcher numberMatcher = numberPattern.matcher(password);
        return numberMatcher.matches();
    }

    private boolean isAllLetters(String password) {
        // Same scheme as isAllDigits, but with ASCII letters only.
        String word = "[a-zA-Z]{" + password.length() + "}";
        Pattern wordPattern = Pattern.compile(word);
        Matcher wordMatcher = wordPattern.matcher(password);
        return wordMatcher.matches();
    }

    private void verifyCodeAndProceed() {
        // The phone is read again rather than reusing the value from sendVerifyCode, so an edit
        // made after requesting the code is what gets checked.
        phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号！");
            return;
        }
        if (!StringUtils.isPhone(phone)) {
            showToast("电话号码不合法！");
            return;
        }

        verifyCode = verifyCodeInput.getText().toString().trim();
        // An empty code only shows a toast. Otherwise the presenter checks it, and moving to the
        // second panel is left to its callback.
        if (!TextUtils.isEmpty(verifyCode)) {
            showLoading("加载中");
            presenter.checkVerifyCode(phone, verifyCode);
        } else {
            showToast("验证码不能为空！");
        }
    }

    @Override
    public void onSendCodeSuccess() {
        ToastUtils.showLong(R.string.register_send_succeed);
        // The countdown starts only after the presenter reports a successful send.
        countDownTimer.start();
    }

    @Override
    public void showSetNewPassword() {
        securityContent.setVisibility(View.GONE);
        setNewPassContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResetSuccess() {
        showToast("修改密码成功！");
        finish();
        // MainActivity sits at the bottom and LoginActivity on top, so leaving the login screen
        // lands on the main screen.
        startActivities(new Intent[]{new Intent(this, MainActivity.class), new Intent(this, LoginActivity.class)});
    }

    @Override
    public void onFindPassFailure(int code, String errorMessage) {
    }
}
