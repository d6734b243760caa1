/*
 * Report screen for one article. The article id comes from the "articleId" extra, and the screen
 * closes when it is missing. The presenter loads the report reasons, and showJubaoList adds one
 * radio button per reason, storing the reason bean in the button's tag. Choosing a reason named 其他
 * or 其它 shows a free-text box. Submitting then requires text only while that box is visible.
 * titleText acts as the submit control, and submitButton shows the typed length against
 * maxContentLen. A keyboard listener scrolls the form to the bottom whenever the keyboard changes.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import app.base.BasePresenter;
import app.databinding.ActivityJubaoBinding;
import app.state.JubaoListModel;
import app.util2.CommonUtils;
import app.util2.KeyboardHelper;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.view.JubaoView;

import com.ralvavo.tdw.R;

import app.presenter.ReportPresenter;

import reny.core.MyBaseActivity;
import reny.entity.response.JubaoList;

import click.ClickUtils;

/**
 * 举报相关
 */
public class JuBaoActivity extends MyBaseActivity<ActivityJubaoBinding> implements JubaoView {
    /**
     * Read from an integer resource. Here it is only shown in the "n/max" counter.
     */
    public int maxContentLen;
    public int textColor;
    public ReportPresenter presenter;
    /**
     * -1 means no article id was passed; initView closes the screen in that case.
     */
    public int articleId = -1;
    public KeyboardHelper keyboardHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jubao;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }


    @Override
    public void showJubaoList(JubaoList jubaoList, boolean b) {
        // With no reasons there is nothing to choose, so the screen closes.
        if (jubaoList == null || CommonUtils.isEmpty(jubaoList.getListData())) {
            ToastUtils.showLong("暂时无法进行举报");
            finish();
            return;
        }

        // Each reason becomes a radio button whose tag holds its bean. The submit handler reads
        // the bean back from the checked button.
        for (JubaoList.ListDataBean listData : jubaoList.getListData()) {
            RadioButton radioButton = new RadioButton(getContext());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are in pixels. setTextSize(14) uses sp, the TextView default
            // unit.
            params.setMargins(0, 10, 10, 10);
            radioButton.setLayoutParams(params);
            radioButton.setText(listData.getName());
            radioButton.setTag(listData);
            radioButton.setTextSize(14);
            radioButton.setGravity(Gravity.CENTER_VERTICAL);
            radioButton.setPadding(30, 10, 10, 10);
            radioButton.setTextColor(textColor);
            // Only a reason whose trimmed name is 其他 or 其它 controls the text box. The box hides
            // again when the group checks another button and this one reports unchecked.
            if (listData.getName().trim().equals("其他")||listData.getName().trim().equals("其它")) {
                radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    binding.contentLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                });
            }
            binding.reasonGroup.addView(radioButton);
        }
    }


    /**
     * ................继承父类..............
     */

    @Override
    public void onDestroy() {
        // Exceptions from releasing the keyboard helper are ignored so that destroy always reaches
        // super.
        if (keyboardHelper != null) {
            try {
                keyboardHelper.release();
            } catch (Exception ignore) {
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }


    @Override
    public BasePresenter getPresenter() {
        if(presenter==null){
            presenter=new ReportPresenter(this,new JubaoListModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The article id is read only when the extra exists. Otherwise it stays -1 and the screen
        // closes below.
        if (getIntent() != null && getIntent().hasExtra("articleId")) {
            articleId = getIntent().getIntExtra("articleId", -1);
        }
        if (articleId == -1) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }

        binding.setViewModel(presenter);
        binding.setActionModel(presenter.getViewModel());

        // The text color is set before loadData at the end, so the reason buttons built in
        // showJubaoList pick it up.
        textColor = ResourceUtils.getColor(R.color.color333);
        maxContentLen = ResourceUtils.getInteger3(R.integer.jubao_content_len);
        keyboardHelper = new KeyboardHelper(getContext());
        // Scrolls to the bottom on each keyboard change so the input and controls stay in view.
        keyboardHelper.setOnKeyboardChangeListener((isVisible, keyboardHeight) -> binding.scrollContainer.fullScroll(ScrollView.FOCUS_DOWN));
        binding.submitButton.setText("0/" + maxContentLen);

        binding.reportInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int inputLen = s.length();
                binding.submitButton.setText(inputLen + "/" + maxContentLen);
            }
        });
        ClickUtils.setOnClickListener(binding.titleText, v -> {
            // With nothing checked the group returns -1, no view matches, and a prompt to pick a
            // reason is shown.
            RadioButton checkedRadioButton = findViewById(binding.reasonGroup.getCheckedRadioButtonId());
            if (checkedRadioButton != null) {
                String content = binding.reportInput.getText().toString().trim();
                // Text is required only while the box is visible. Otherwise null is submitted,
                // even if text was typed earlier.
                if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showLong("请输入举报原因");
                    } else {
                        presenter.submitReport(articleId, (JubaoList.ListDataBean) checkedRadioButton.getTag(), content);
                    }
                } else {
                    presenter.submitReport(articleId, (JubaoList.ListDataBean) checkedRadioButton.getTag(), null);
                }
            } else {
                ToastUtils.showLong("请选择一个举报项");
            }
        });
        // Requests the reason list; showJubaoList builds the radio buttons when it arrives.
        presenter.loadData(true);
    }
}
