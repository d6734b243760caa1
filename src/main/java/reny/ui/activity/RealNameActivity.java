/*
 * Collects a real name and an ID number, checks them locally, and hands them to a
 * RealNameValidationPresenter created lazily in createPresenter. The submit handler checks, in
 * order, for a non-empty name, a non-empty ID, and an ID length equal to one of two lengths read
 * from integer resources in initView. When the presenter calls finishRefresh, the screen opens
 * ValidateResultActivity and closes itself.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.ActivityRealNameBinding;
import app.net.RequestViewModel;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.view.RefreshView;

import app.presenter.RealNameValidationPresenter;

import reny.core.MyBaseActivity;

import click.ClickUtils;

public class RealNameActivity extends MyBaseActivity<ActivityRealNameBinding> implements RefreshView {
    public RealNameValidationPresenter presenter;
    /**
     * Both lengths are set in initView. Until then they are 0, so the submit check relies on
     * initView having run.
     */
    public int idNumberMaxLength;
    public int idNumberOldLength;

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public void finishRefresh() {
        startActivity(new Intent(getContext(), ValidateResultActivity.class));
        // Finishing removes this form from the back stack, so pressing back on the result screen
        // does not return here.
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        // An existing presenter is reused, so repeated calls return the same instance that the
        // submit handler calls.
        if (presenter == null) {
            presenter = new RealNameValidationPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        idNumberMaxLength = ResourceUtils.getInteger3(R.integer.CHINA_ID_MAX_LENGTH);
        idNumberOldLength = ResourceUtils.getInteger3(R.integer.CHINA_ID_OLD_LENGTH);

        binding.photoView.setOnClickListener(view -> {
            binding.container.setVisibility(View.GONE);
        });

        ClickUtils.setClickListener(binding.submitButton, view -> {
            String name = binding.nameInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showLong("请填写真实姓名");
                return;
            }
            String idNumber = binding.idCardInput.getText().toString().trim();
            if (TextUtils.isEmpty(idNumber)) {
                ToastUtils.showLong("请填写证件号码");
                return;
            }
            // 证件号码只接受新旧两种长度
            if (idNumber.length() != idNumberMaxLength && idNumber.length() != idNumberOldLength) {
                ToastUtils.showLong("证件号码长度不正确");
                return;
            }
            presenter.submitRealName(name, idNumber);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }
}
