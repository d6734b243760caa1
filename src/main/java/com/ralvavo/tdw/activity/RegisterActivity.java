/*
 * Registration screen: the user enters a phone number, requests an SMS code, fills in a username
 * and the password twice, picks one of six identities from a bottom popup and ticks the usage
 * agreement before submitting. initView looks up the views, and initListeners builds the countdown
 * timer, the request helper and every click handler, so it relies on those views already being
 * present. attemptRegister walks a chain of checks and stops at the first failure with a toast.
 * Only when every check passes does it send the register command. The server reply then leads
 * either to the phone verification screen or to the main tab screen, after the login data is
 * saved.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import reny.entity.response.LoginData;

import app.util3.StringUtils;
import app.util2.ToastUtils;

import presenterimpl.Command;
import api.JsonCallback;

import api.HttpRequester;

import app.util.VerifyCodeTimer;
import app.util.InputUtils;

import reny.ui.activity.SoftUseAgreementActivity;

import listener.DebouncedClickListener;

import widget.TitleBar;

import java.util.regex.Pattern;

/**
 * <p/>
 * 注册
 */
public class RegisterActivity extends BaseMVPActivity {
    /**
     * 输入的手机号
     */
    private EditText phoneEdit;

    /**
     * 用户名称
     */
    private EditText usernameEdit;
    /**
     * 密码
     */
    private EditText passwordEdit;
    /**
     * 确认密码
     */
    private EditText rePasswordEdit;

    /**
     * 弹出消费用户身份popupWindow
     */
    private PopupWindow popupWindow;
    /**
     * 选择用户身份布局
     */
    private View popupView;
    //身份
    private TextView identityText;
    //协议复选框
    private CheckBox agreeCheckBox;
    //提交Button
    private Button submitButton;
    //查看用户协议
    private TextView ruleText;

    //眼睛
    private ImageView passwordEyeIcon;
    //选择的身份，0 为未选择
    private int identityType;
    //验证码输入框
    private EditText checkCodeEdit;
    //获取验证码
    private TextView getCodeButton;
    //验证码倒计时
    private VerifyCodeTimer verifyCountDownTimer;

    //请求
    private HttpRequester registerPresenter;
    /**
     * The six option views live in the inflated popup layout, not the activity layout; each click
     * handler sets identityType to its own fixed value from 1 to 6 and copies its label into
     * identityText.
     */
    private TextView identityOption1;
    private TextView identityOption2;
    private TextView identityOption3;
    private TextView identityOption4;
    private TextView identityOption5;
    private TextView identityOption6;

    /**
     * Builds a focusable popup that fills the width and wraps popupView's height. A touch that
     * reaches popupView's own listener while the popup is showing dismisses it and sets the field
     * to null, so the next showIdentityPopup call creates a fresh window. Returning false leaves
     * the touch unconsumed.
     */
    protected void initPopupWindow() {
        //初始化
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationFadeRegisterPopWindow);
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }

    /**
     * Makes sure popupWindow is non-null before the caller shows it: an existing window is
     * dismissed and reused, otherwise a new one is built. It does not show the popup; the identity
     * click handler calls showAtLocation right after.
     */
    private void showIdentityPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    /**
     * Title bar with back navigation and no right-hand view.
     */
    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("注册");
        titleBar.setBackEnabled();
        titleBar.hideRightView();
        setTitleBar(titleBar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentLayout(R.layout.register);

        //获取输入框控件
        phoneEdit = (EditText) rootView.findViewById(R.id.register_phone);
        usernameEdit = (EditText) rootView.findViewById(R.id.register_username);
        passwordEdit = (EditText) rootView.findViewById(R.id.register_password);
        rePasswordEdit = (EditText) findViewById(R.id.register_re_password);
        identityText = (TextView) findViewById(R.id.register_identity);
        agreeCheckBox = (CheckBox) rootView.findViewById(R.id.register_rule_cb);
        submitButton = (Button) rootView.findViewById(R.id.register_submit);
        ruleText = (TextView) findViewById(R.id.register_rule);
        passwordEyeIcon = (ImageView) findViewById(R.id.register_pass_eye);
        checkCodeEdit = (EditText) findViewById(R.id.register_check_verifi);
        getCodeButton = (TextView) findViewById(R.id.verify_btn_get);
        //获取List条目
        popupView = getLayoutInflater().inflate(
                R.layout.register_popupwindow, null, false);

        // Found through popupView because the options belong to the popup layout, which is
        // inflated without a parent.
        identityOption1 = (TextView) popupView.findViewById(R.id.reg_pop1);
        identityOption2 = (TextView) popupView.findViewById(R.id.reg_pop2);
        identityOption3 = (TextView) popupView.findViewById(R.id.reg_pop3);
        identityOption4 = (TextView) popupView.findViewById(R.id.reg_pop4);
        identityOption5 = (TextView) popupView.findViewById(R.id.reg_pop5);
        identityOption6 = (TextView) popupView.findViewById(R.id.reg_pop6);
    }

    /**
     * Validates the form in a fixed order and toasts only the first rule broken. The rules are: a
     * valid phone, a non-empty code, a username with no leading or trailing whitespace and a
     * trimmed length from 2 to 16, and a trimmed password of at least 6 characters that is neither
     * all letters nor all digits. The password must also equal the confirmation, an identity must
     * be chosen and the agreement ticked.
     */
    private void attemptRegister() {
        if (!StringUtils.isPhone(phoneEdit.getText().toString().trim())) {
            ToastUtils.showShort(R.string.reg_phone_format_error);
        } else if (checkCodeEdit.getText().toString().trim().isEmpty()) {
            showToast("请输入手机验证码!");
        } else if (TextUtils.isEmpty(usernameEdit.getText().toString().trim())) {
            ToastUtils.showShort(R.string.reg_name_isempty);
        } else if (usernameEdit.getText().toString().trim().length() != usernameEdit.getText().toString().length()) {
            showToast("用户名不能有空格");
        } else if (usernameEdit.getText().toString().trim().length() < 2) {
            showToast("用户名不能少于2位");
        } else if (usernameEdit.getText().toString().trim().length() > 16) {
            showToast("用户名不能多于16位");
        } else if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
            showToast(R.string.reg_pass_isempty);
        } else if (passwordEdit.getText().toString().trim().length() < 6) {
            showToast("密码不能少于6位");
        } else if (isAllLetters(passwordEdit.getText().toString().trim())) {
            showToast("密码不能是纯字母");
        } else if (isAllDigits(passwordEdit.getText().toString().trim())) {
            showToast("密码不能是纯数字");
        } else if (!passwordEdit.getText().toString().equals(rePasswordEdit.getText().toString())) {
            showToast("密码与确认密码不一致，重新输入");
        } else if (TextUtils.isEmpty(identityText.getText().toString().trim())) {
            showToast("请选择你的身份");
        } else if (identityType == 0) {
            showToast("请选择你的身份");
        } else if (!agreeCheckBox.isChecked()) {
            showToast("您还未同意使用协议！");
        } else {
            showLoading("注册中，请稍后");
            // The command carries the raw, untrimmed field text and the numeric identity.
            Command request = new Command("AndroidUserRegisterService/UserRegister")
                    .add("Mobile", phoneEdit.getText().toString())
                    .add("UserName", usernameEdit.getText().toString())
                    .add("Password", passwordEdit.getText().toString())
                    .add("MobileCheckCode", checkCodeEdit.getText().toString())
                    .add("ConsumerType", identityType);
            // registerPresenter is created in initListeners, and this path is reached only from
            // the submit listener set there, so it is never null here.
            registerPresenter.request(request, new JsonCallback<LoginData>(this, LoginData.class) {
                @Override
                public void onError(int erroCode, String erroMsg) {
                    // Shows the server message and hides the loading dialog opened before the
                    // request.
                    ToastUtils.showShort(erroMsg);
                    dismissLoading();
                }

                @Override
                public void handleSuccess(LoginData data) {
                    //注册成功后返回标识的
                    if ((data.getMFlag() & 0x100) != (1 << 8)) {
                        getBundle().putString("phone", data.getPhoneNumber());
                        openActivityWithData(RegisterVerifyActivity.class, data);
                    } else {
                        LoginData.saveData(data);
                        data.setErrorCommandName(request.getCommandName());
                        startActivity(new Intent(context, MainTabActivity.class));
                        finish();
                    }
                }
            });
        }
    }

    /**
     * The 60 second countdown with one-second ticks is tied to getCodeButton; it and the request
     * helper are created before the handlers that use them.
     */
    @Override
    public void initListeners() {
        verifyCountDownTimer = new VerifyCodeTimer(activity, 60000L,
                1000L, getCodeButton);
        registerPresenter = new HttpRequester();
        //注册
        submitButton.setOnClickListener(new DebouncedClickListener(context, "submit") {
            @Override
            public void onEventClick(View v) {
                attemptRegister();
            }
        });
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only unticking warns; ticking again is silent.
                if (!isChecked) {
                    showToast("您还未同意使用协议！");
                }
            }
        });
        //查看软件使用协议
        ruleText.setOnClickListener(new DebouncedClickListener(context, "useAgreement") {

            @Override
            public void onEventClick(View v) {
                openActivity(SoftUseAgreementActivity.class);
            }
        });
        passwordEyeIcon.setOnClickListener(new DebouncedClickListener(context, "eye") {
            @Override
            public void onEventClick(View v) {
                // The first argument tells the helper whether the password is currently masked,
                // judged by its transformation method.
                InputUtils.togglePasswordVisibility(passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod, passwordEdit, passwordEyeIcon);

            }
        });

        identityText.setOnClickListener(new DebouncedClickListener(context, "identity") {
            @Override
            public void onEventClick(View v) {
                // showIdentityPopup guarantees popupWindow is non-null for the showAtLocation
                // call, which anchors it to the bottom of the window.
                showIdentityPopup();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        getCodeButton.setOnClickListener(new DebouncedClickListener(context, "getCode") {
            @Override
            public void onEventClick(View v) {
                requestVerifyCode();
            }
        });
        identityOption1.setOnClickListener(new DebouncedClickListener(context, "pop1") {
            @Override
            public void onEventClick(View v) {
                // Each option stores its fixed type, shows its own label and dismisses the popup
                // without clearing the field, so the same window is reused next time.
                identityType = 1;
                identityText.setText(((TextView) v).getText().toString());
                popupWindow.dismiss();
            }
        });
        identityOption2.setOnClickListener(new DebouncedClickListener(context, "pop2") {
            @Override
            public void onEventClick(View v) {
                identityType = 2;
                identityText.setText(((TextView) v).getText().toString());
                popupWindow.dismiss();
            }
        });
        identityOption3.setOnClickListener(new DebouncedClickListener(context, "pop3") {
            @Override
            public void onEventClick(View v) {
                identityType = 3;
                identityText.setText(((TextView) v).getText().toString());
                popupWindow.dismiss();
            }
        });
        identityOption4.setOnClickListener(new DebouncedClickListener(context, "pop4") {
            @Override
            public void onEventClick(View v) {
                identityType = 4;
                identityText.setText(((TextView) v).getText().toString());
                popupWindow.dismiss();
            }
        });
        identityOption5.setOnClickListener(new DebouncedClickListener(context, "pop5") {
            @Override
            public void onEventClick(View v) {
                identityType = 5;
                identityText.setText(((TextView) v).getText().toString());
                popupWindow.dismiss();
            }
        });
        identityOption6.setOnClickListener(new DebouncedClickListener(context, "pop6") {
            @Override
            public void onEventClick(View v) {
                identityType = 6;
                identityText.setText(((TextView) v).getText().toString());
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Builds a pattern whose repeat count equals the input length, so it matches only when every
     * character is 0-9; "123456" gives [0-9]{6} and matches, while "12a456" does not.
     */
    private boolean isAllDigits(String password) {
        Pattern pattern = Pattern.compile("[0-9]{" + password.length() + "}");
        return pattern.matcher(password).matches();

    }

    /**
     * Built the same way as isAllDigits with the ASCII letter ranges; letters outside a-z and A-Z
     * do not count.
     */
    private boolean isAllLetters(String password) {
        Pattern pattern = Pattern.compile("[a-zA-Z]{" + password.length() + "}");
        return pattern.matcher(password).matches();

    }

    /**
     * Sends the SMS code request only for a valid phone number, using a new request helper each
     * call. On success it toasts, makes the button unclickable and starts the 60 second countdown.
     * On failure, error code 203 gets the already-registered message and any other code shows the
     * server's message.
     */
    private void requestVerifyCode() {
        //获取注册验证码,提交用户的手机号码，向用户对应的手机号发送短信验证码
        if (!StringUtils.isPhone(phoneEdit.getText().toString().trim())) {
            ToastUtils.showShort(R.string.reg_phone_format_error);
        } else if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            Command request = new Command("AndroidUserRegisterService/SendMoblileCheckCode")
                    .add("Mobile", phoneEdit.getText().toString());
            HttpRequester attach = new HttpRequester();
            attach.request(request, new JsonCallback<LoginData>(this, LoginData.class) {
                @Override
                public void handleSuccess(LoginData data) {
                    ToastUtils.showShort(R.string.register_send_succeed);
                    getCodeButton.setClickable(false);
                    verifyCountDownTimer.start();
                }

                @Override
                public void onError(int erroCode, String erroMsg) {
                    if (erroCode == 203) {
                        showToast("该手机号已注册，请登录，或者更换手机号注册");
                    } else {
                        showToast(erroMsg);
                    }
                }
            });
        } else if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && StringUtils.isPhone(phoneEdit.getText().toString())) {
            requestVerifyCode();
        } else {
            showToast("手机号码为空，或格式不正确！");
        }
    }
}
