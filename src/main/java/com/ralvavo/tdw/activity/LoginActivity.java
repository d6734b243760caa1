/*
 * Lets a user sign in with a name, a password and an optional image verification code, handing the
 * request to a LoginPresenter created in initPresenter. initView binds the fields and hides the
 * code row, initListeners wires the buttons, and the presenter calls back through the LoginView
 * methods to show or hide the code row, display the code image or report success. When a login
 * succeeds and its flag has bit 8 set, the data is saved, a JPush alias is set from the user id,
 * the data is returned with RESULT_OK, and two EventBus refresh events are posted.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.LoginCodeData;
import com.ralvavo.tdw.entity.LoginData;
import com.ralvavo.tdw.event.EventServiceEnum;

import app.util3.Logger;

import fa.CityPrefs;

import fk.LoginPresenterImpl;

import fl.LoginPresenter;

import fm.LoginView;

import widget.TitleBar;

import listener.DebouncedClickListener;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面
 */
public class LoginActivity extends BaseMVPActivity implements TextView.OnEditorActionListener,LoginView {

    /**
     * This is the preference key under which the phone number alone is stored in the LoginData
     * file when the login flag lacks bit 8.
     */
    public static final String PHONE_KEY = "phone";

    TextView regButton;
    TextView forgetPassButton;

    EditText nameEdit;
    EditText passEdit;
    ImageView verifyImage;
    EditText verifyEdit;
    LinearLayout verifyCodeLayout;
    TextView loginButton;
    LoginPresenter presenter;
    /** The command whose failure opened login; nothing in this version sets it. */
    String errorCommandName;

    @Override
    public void initTitleBar(){
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("登录");
        titleBar.setBackEnabled();
        titleBar.build();

        setTitleBar(titleBar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // This runs every time the screen returns to the foreground, including coming back from
        // registration or password recovery, so typed credentials and the code are cleared each
        // time.
        super.onResume();
        nameEdit.setText("");
        passEdit.setText("");
        verifyEdit.setText("");
    }

    @Override
    public void initView() {
        setContentLayout(R.layout.login);

        nameEdit = (EditText) findViewById(R.id.login_edit_name);
        passEdit = (EditText) findViewById(R.id.login_edit_pass);
        verifyEdit = (EditText) findViewById(R.id.login_edit_vifi);
        verifyImage = (ImageView) findViewById(R.id.login_img_vifi);
        loginButton = (TextView) findViewById(R.id.login_button_login);
        regButton = (TextView) findViewById(R.id.login_button_reg);
        forgetPassButton = (TextView) findViewById(R.id.login_button_fopass);
        verifyCodeLayout = (LinearLayout)findViewById(R.id.vifi_code);

        // The verification code row starts hidden and appears only when the presenter calls
        // showVerifyLayout.
        hideVerifyLayout();

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Here s is the text after the edit, so the warning appears once the name reaches
                // 16 characters and again on every later edit. The text itself is not trimmed.
                if(s.length()>=16) {
                    showToast("用户名不能超过16个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        passEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // Here s is the text before the edit, so with 16 characters already typed the 17th
                // keystroke triggers the warning. The length is not capped.
                if(s.length()>=16) {
                    showToast("密码不能超过16个字符");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    @Override
    public void initListeners() {

        regButton.setOnClickListener(new DebouncedClickListener(context, "reg") {
            @Override
            public void onEventClick(View v) {
                openActivity(RegisterActivity.class);
            }
        });

        loginButton.setOnClickListener(new DebouncedClickListener(context, "login") {
            @Override
            public void onEventClick(View v) {
                // The fields are read exactly as typed, empty strings included, and passed
                // straight to the presenter.
                String name = nameEdit.getText().toString();
                String pass = passEdit.getText().toString();
                String vifi = verifyEdit.getText().toString();
                presenter.login(name, pass, vifi);
                // The button is disabled right after the request is sent, so a second tap within
                // one second cannot resend it.
                lockButton(loginButton);
            }
        });

        verifyImage.setOnClickListener(new DebouncedClickListener(context, "imgvifi") {
            @Override
            public void onEventClick(View v) {
                // This asks the presenter for a new code image, which comes back through
                // showVerifyCode.
                presenter.refreshVerifyCode();
            }
        });

        forgetPassButton.setOnClickListener(new DebouncedClickListener(context, "fopass") {
            @Override
            public void onEventClick(View v) {
                openActivity(FindPassActivity.class);
            }
        });
    }

    @Override
    public void onLoginSuccess(LoginData loginData)
    {
        // The mask keeps only bit 8 (value 256). For a flag of 0x101 the result is 256 and the
        // full login below runs. For 0x001 it is 0, so only the phone number is stored and the
        // screen stays open.
        if((loginData.getMFlag()&(1<<8))!=256)
        {
            CityPrefs.putString(context, LoginData.fileName, PHONE_KEY,loginData.getPhoneNumber());
        }
        else
        {
            loginData.saveData(context);
            // The command name is set after saveData, so it travels on the object returned in the
            // result Intent.
            loginData.setErrorCommandName(errorCommandName);

            // The alias is the numeric user id as a string. The callback only logs the result
            // unless the code is 6002.
            JPushInterface.setAlias(getApplicationContext(), String.valueOf(loginData.getPerId()), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    Logger.log(tag, "s=" + s + "     i = " + i);
                    switch (i)
                    {
                        case 6002:
                            // This runs the whole success branch again with the same data, so the
                            // data is saved, the alias is requested, the result is set and both
                            // events are posted once more.
                            onLoginSuccess(loginData);
                            break;
                    }
                }
            });

            Intent intent = new Intent();
            // LoginData is put under the extra key j8, so the caller must read it from the
            // returned Intent with that key.
            intent.putExtra("j8",loginData);
            setResult(RESULT_OK,intent);
            finish();

            //更新消息计数
            EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
            //更新等待设置的商家回应数
            EventBus.getDefault().post(EventServiceEnum.SellerPublishPrice_getWaitReply);
        }
    }

    @Override
    public void onDestroy()
    {
        // A canceled result with an empty Intent is set as the activity is destroyed.
        setResult(RESULT_CANCELED,new Intent());
        super.onDestroy();
    }

    @Override
    public void onAliasResult(int i, String s)
    {

    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenterImpl(this);
    }

    @Override
    public void showVerifyCode(LoginCodeData codeData)
    {
        verifyImage.setImageBitmap(codeData.transformBitMap());
    }

    @Override
    public void showVerifyLayout()
    {
        verifyCodeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVerifyLayout()
    {
        verifyCodeLayout.setVisibility(View.GONE);
    }

    /** Blocks repeated taps on the button for a second. */
    private void lockButton(final View button) {
        // The button is disabled for 1000 ms. The Runnable is posted to the view, so it runs on
        // the UI thread and re-enables the button whether or not the request has finished.
        button.setEnabled(false);
        button.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
            }
        }, 1000);
    }

    @Override
    public boolean onEditorAction(TextView view, int keyCode, KeyEvent event)
    {
        // Only the password and code fields consume the Done action, returning true so its default
        // handling is skipped. Every other view or action returns false.
        if(view == passEdit || view == verifyEdit)
        {
            if(keyCode == EditorInfo.IME_ACTION_DONE)
            {
                return true;
            }
        }
        return false;
    }
}
