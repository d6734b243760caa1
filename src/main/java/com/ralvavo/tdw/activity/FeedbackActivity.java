/*
 * Collects feedback content, a name and a phone number, and sends them to FeedbackPresenter after
 * checking that none is empty. A live counter shows how many of 300 characters are left. For a
 * logged-in user, initView prefills the name and phone from LoginData.self. The presenter reports
 * back through onSubmitSuccess, which thanks the user and closes the page, or onError, which shows
 * the message.
 */
package com.ralvavo.tdw.activity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import reny.entity.response.LoginData;

import fk.FeedbackPresenter;

import fl.FeedbackPresenterContract;

import fm.FeedbackView;

import listener.DebouncedClickListener;

import widget.TitleBar;

/**
 * 反馈意见
 */

public class FeedbackActivity extends BaseMVPActivity implements FeedbackView {

    /**
     * Feedback text; the counter in initPage tracks its length.
     */
    EditText contentEdit;
    AppCompatEditText nameEdit;
    AppCompatEditText phoneEdit;
    AppCompatButton submitButton;

    FeedbackPresenterContract presenter;

    @Override
    public void initPresenter() {
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void initPage() {
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Remaining count is 300 minus the current length. For example, 12 characters
                // shows "288/300". This method has no clamp, so 305 characters would show
                // "-5/300".
                int textCount = 300;
                int length = charSequence.length();
                int i = textCount - length;
                // The counter view is looked up again on every text change.
                TextView textView = (TextView) findViewById(R.id.textCount);
                textView.setText(String.format("%s/300", i));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        submitButton.setOnClickListener(new DebouncedClickListener(context, "submit") {
            @Override
            public void onEventClick(View v) {
                // The fields are read at click time, so edits made after the prefill are what gets
                // sent.
                String content = contentEdit.getText().toString();
                String name = nameEdit.getText().toString();
                String phone = phoneEdit.getText().toString();
                // Checks content, then name, then phone; only the first empty field gets a toast
                // and nothing is sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入您要反馈的内容");
                } else if (TextUtils.isEmpty(name)) {
                    showToast("请输入您的姓名");
                } else if (TextUtils.isEmpty(phone)) {
                    showToast("请输入联系电话");
                } else {
                    // Loading is shown just before the presenter call; the result comes back
                    // through onSubmitSuccess or onError.
                    showLoading("正在提交");
                    presenter.submitFeedback(content, name, phone);
                }
            }
        });
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("反馈意见");
        titleBar.setBackEnabled();
        titleBar.hideRightView();
        setTitleBar(titleBar);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        setContentLayout(R.layout.feedback);
        contentEdit = (EditText) findViewById(R.id.feedback);
        nameEdit = (AppCompatEditText) findViewById(R.id.link_man);
        phoneEdit = (AppCompatEditText) findViewById(R.id.link_tel);
        submitButton = (AppCompatButton) findViewById(R.id.feedback_submit);
        // A logged-in user gets name and phone prefilled from LoginData.self; otherwise both fields
        // are cleared.
        if (LoginData.hasToken()) {
            nameEdit.setText(LoginData.self.getRoleName());
            phoneEdit.setText(LoginData.self.getPhoneNumber());
        } else {
            nameEdit.setText("");
            phoneEdit.setText("");
        }
    }

    /**
     * Called by the presenter after a successful submit; it thanks the user and closes the page.
     */
    @Override
    public void onSubmitSuccess() {
        showToast("感谢您的反馈");
        finish();
    }

    @Override
    public void onError(int code, String message) {
        // Only the message is shown; the code argument is not used here.
        showToast(message);
    }
}
