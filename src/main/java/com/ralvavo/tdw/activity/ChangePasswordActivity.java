/*
 * Change-password screen that validates the old, new and confirmation passwords locally. Once all
 * checks pass, it shows the loading overlay and hands the old and new values to the presenter,
 * which reports through onChangeSuccess or onChangeFailure. On success it replaces the shared
 * request id with a random UUID, clears stored login data and posts SetAliasAndTags. It then
 * finishes and opens the main screen with the login screen on top. The typed old and new passwords
 * survive recreation through the saved-state bundle.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiUrls;

import com.ralvavo.tdw.R;

import app.util3.AppUtils;
import app.util3.StringUtils;

import contract.ChangePasswordView;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import presenter.ChangePasswordPresenter;

import presenterimpl.ChangePasswordPresenterImpl;

import reny.entity.event.EventServiceEnum;
import reny.entity.response.LoginData;
import reny.ui.activity.LoginActivity;
import reny.ui.activity.MainActivity;

import widget.TitleBar;

import app.util2.ToastUtils;

public class ChangePasswordActivity extends BaseMVPActivity implements View.OnClickListener, ChangePasswordView {
    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState for the two password
     * fields.
     */
    public static final String OLD_PSW_KEY = "old_psw";
    public static final String NEW_PSW_KEY = "new_psw";

    public ChangePasswordPresenter presenter;

    public EditText oldPassInput;
    public EditText newPassInput;
    public EditText confirmPassInput;
    public ImageView eyeIcon;

    public String oldPassword;
    public String newPassword;

    @Override
    public void initView() {
        setContentLayout(R.layout.change_password);

        oldPassInput = (EditText) findViewById(R.id.old_pass);
        newPassInput = (EditText) findViewById(R.id.new_pass);
        confirmPassInput =findViewById(R.id.et_new_pass_again);
        // Pressing done on the confirmation field submits exactly like the submit button and then
        // hides the keyboard.
        confirmPassInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (confirmPassInput == textView && actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptChangePassword();
                    AppUtils.hideKeyboard(ChangePasswordActivity.this,newPassInput);
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.forget).setOnClickListener(this);

    }

    @Override
    public void initPage() {
    }

    private boolean isAllDigits(String password) {
        // The pattern length is the input length, so "123456" compiles [0-9]{6} and matches, while
        // "12345a" does not. An empty input gives {0} and matches, but callers reject blank input
        // first.
        String number = "[0-9]{" + password.length() + "}";
        Pattern numberPattern = Pattern.compile(number);
        Matcher numberMatcher = numberPattern.matcher(password);
        return numberMatcher.matches();
    }

    private boolean isAllLetters(String password) {
        // Only ASCII letters count, so any digit, symbol or non-Latin character makes this return
        // false.
        String word = "[a-zA-Z]{" + password.length() + "}";
        Pattern wordPattern = Pattern.compile(word);
        Matcher wordMatcher = wordPattern.matcher(password);
        return wordMatcher.matches();
    }

    private void attemptChangePassword() {
        oldPassword = oldPassInput.getText().toString();

        // Checks run in order and stop at the first failure, each with its own toast; nothing
        // reaches the presenter until every check passes.
        if (StringUtils.isBlank(oldPassword)) {
            ToastUtils.showLong("您输入的旧密码为空");
            return;
        }

        // The length must be 6 to 16 inclusive, counted on the raw text including spaces.
        if (oldPassword.length() < 6 || oldPassword.length() > 16) {
            ToastUtils.showLong("您输入的旧密码位数不正确");
            return;
        }

        newPassword = newPassInput.getText().toString();

        if (StringUtils.isBlank(newPassword)) {
            ToastUtils.showLong("您输入的新密码为空");
            return;
        }

        if (newPassword.length() < 6 || newPassword.length() > 16) {
            ToastUtils.showLong("密码不能少于6位");
            return;
        }

        // The letter and digit checks use the trimmed text while the length check uses the raw
        // text, so "abcdef " passes length 7 and is then rejected as all letters.
        if (isAllLetters(newPassword.trim())) {
            showToast("密码不能是纯字母");
            return;
        }
        if (isAllDigits(newPassword.trim())) {
            showToast("密码不能是纯数字");
            return;
        }
        String newPasswordEnsure = confirmPassInput.getText().toString();
        if (TextUtils.isEmpty(newPasswordEnsure)) {
            showToast("请再次输入新密码");
            return;
        }
        // The comparison is exact and untrimmed, so a trailing space on only one side counts as a
        // mismatch.
        if (!newPassword.equals(newPasswordEnsure)) {
            showToast("两次输入的新密码不一致");
            return;
        }


        showLoading("提交中");
        presenter.changePassword(oldPassword, newPassword);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initTitleBar() {
        TitleBar pickerDialog = new TitleBar(this);
        pickerDialog.setTitle("修改密码");
        pickerDialog.setBackEnabled();
        pickerDialog.setDividerVisible();
        setTitleBar(pickerDialog);
    }

    @Override
    public void initPresenter() {
        presenter = new ChangePasswordPresenterImpl(this);
    }

    @Override
    public void onChangeSuccess() {
        ApiUrls.requestId = UUID.randomUUID().toString();
        LoginData.clear();
        EventBus.getDefault().post(EventServiceEnum.SetAliasAndTags);
        showToast("密码修改成功，请重新登录");
        finish();
        // MainActivity sits at the bottom and LoginActivity on top, so leaving the login screen
        // lands on the main screen.
        startActivities(new Intent[]{new Intent(this, MainActivity.class), new Intent(this, LoginActivity.class)});
    }

    @Override
    public void onChangeFailure(int res, String message) {

        showToast(message);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves both fields as currently typed, not the last validated values; the confirmation
        // field is not saved.
        if (outState != null) {
            outState.putString(OLD_PSW_KEY, oldPassInput.getText().toString());
            outState.putString(NEW_PSW_KEY, newPassInput.getText().toString());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Each restored field gets its text, the cursor at the end and focus. When both are
        // present, the new-password field keeps focus because it requests it last.
        if (savedInstanceState != null) {
            oldPassword = savedInstanceState.getString(OLD_PSW_KEY);
            if (oldPassword != null) {
                oldPassInput.setText(oldPassword);
                oldPassInput.setSelection(oldPassword.length());
                oldPassInput.requestFocus();
            }

            newPassword = savedInstanceState.getString(NEW_PSW_KEY);
            if (newPassword != null) {
                newPassInput.setText(newPassword);
                newPassInput.setSelection(newPassword.length());
                newPassInput.requestFocus();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                attemptChangePassword();
                break;
            case R.id.forget:
                // The forget link opens the recovery flow without closing this screen.
                startActivityWithoutBundle(FindPassActivity.class);
                break;
        }
    }

}
