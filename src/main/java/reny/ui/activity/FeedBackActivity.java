/*
 * Feedback form: a text box with a live character counter, a submit button that sends the trimmed
 * text through FeedBackPresenter, and a hint link that opens the feedback history screen.
 * createPresenter builds the presenter once and keeps it in a field, and the submit handler in
 * initView relies on that field. hideEmptyState, the EmptyActionView callback, is treated as the
 * completion signal: it thanks the user, closes the keyboard and finishes the screen.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.ActivityFeedBackBinding;
import app.net.RequestViewModel;
import app.presenter.FeedBackPresenter;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.view.EmptyActionView;

import reny.core.MyBaseActivity;
import reny.entity.response.LoginData;

/**
 * 意见反馈
 */
public class FeedBackActivity extends MyBaseActivity<ActivityFeedBackBinding> implements EmptyActionView {

    public int maxLength;
    public FeedBackPresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // maxLength comes from a resource integer and is only used for the counter text here.
        maxLength = ResourceUtils.getInteger(R.integer.feedback_content_len);
        binding.countText.setText(String.format("0/%s", maxLength));

        binding.feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters, spaces included, e.g. typing "ab " with maxLength 200
                // shows 3/200, although submission later trims the text.
                binding.countText.setText(String.format("%s/%s", s.toString().length(), maxLength));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //提交反馈
        binding.submitButton.setOnClickListener(view -> {
            // Submission stops here when the user is not logged in, with no message from this
            // handler.
            if (!LoginData.isLogin(getContext())) {
                return;
            }
            String content = binding.feedbackInput.getText().toString().trim();
            // Whitespace-only input trims to empty and is rejected with a toast instead of being
            // sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("请输入您要反馈的内容");
                return;
            }
            presenter.submitFeedBack(content);
        });

        //去往反馈历史
        binding.hintText.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FeedBackHistoryActivity.class));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar.toolbar;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            // Created lazily and cached, so repeated calls return the same presenter that the
            // submit handler uses.
            presenter = new FeedBackPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void hideEmptyState() {
        ToastUtils.showLong("感谢您的反馈");
        CommonUtils.hideKeyboard(binding.feedbackInput);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the keyboard first so it does not stay up over the previous screen, then
        // finishes directly.
        CommonUtils.hideKeyboard(binding.feedbackInput);
        finish();
    }
}
