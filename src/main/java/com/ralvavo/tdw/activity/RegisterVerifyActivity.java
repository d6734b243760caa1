/*
 * Phone SMS verification screen opened after registration. It takes the LoginData passed in when a
 * bundle is present and shows the phone field only when the intent carries no phone extra. The
 * finish button leads to the phone binding screen.
 */
package com.ralvavo.tdw.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import reny.entity.response.LoginData;

import app.util.VerifyCodeTimer;

import listener.DebouncedClickListener;

import widget.TitleBar;

/**
 * 功能描述：注册手机短信验证
 */
public class RegisterVerifyActivity extends BaseMVPActivity {
    //验证码
    private EditText codeEdit;
    //获取验证码
    private Button getCodeButton;
    //完成绑定按钮
    private Button finishButton;
    //用户手机号
    private EditText phoneEdit;

    //未收到
    private TextView notReceivedText;
    //接收的数据
    private LoginData loginData;
    //验证码倒计时
    private VerifyCodeTimer countDownTimer;

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("手机验证");
        titleBar.setBackEnabled();
        titleBar.hideRightView();
        setTitleBar(titleBar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The passed LoginData is read only when a bundle exists; otherwise loginData stays null.
        if (getBundle() != null) {
            loginData = (LoginData) getIntentObject();
        }
        setContentLayout(R.layout.register_verify_phone);
        codeEdit = (EditText) findViewById(R.id.verify_et_code);
        getCodeButton = (Button) findViewById(R.id.verify_btn_get);
        notReceivedText = (TextView) findViewById(R.id.verify_tv_not);
        finishButton = (Button) findViewById(R.id.verify_btn_finish);
        phoneEdit = (EditText) findViewById(R.id.verify_et_phone);

    }

    @Override
    public void initListeners() {
        // Countdown of 60 seconds with one-second ticks, bound to getCodeButton.
        countDownTimer = new VerifyCodeTimer(activity, 60000L,
                1000L, getCodeButton);

        // The phone field becomes visible only when there is no intent or its "phone" extra is
        // null or empty, so the user can type one.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            phoneEdit.setVisibility(View.VISIBLE);
        }
        //完成绑定
        finishButton.setOnClickListener(new DebouncedClickListener(context, "submit") {
            // Overrides onClick itself without calling super, so the binding screen opens from
            // here, and the empty onEventClick below does not handle the tap.
            @Override
            public void onClick(View v) {
                openActivity(BinddingPhoneActivity.class);
            }

            @Override
            public void onEventClick(View v) {

            }
        });


    }

    @Override
    public void initPresenter() {

    }


}
