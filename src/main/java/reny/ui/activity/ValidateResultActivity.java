/*
 * Shows a fixed result screen with a toolbar. Its only action is the confirm button, which closes
 * it. It has no presenter.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import reny.core.MyBaseActivity;

import app.databinding.ValidateResultBinding;

import app.net.BasePresenter;

public class ValidateResultActivity extends MyBaseActivity<ValidateResultBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_result;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includedBinding.toolbar;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Finishing returns the user to the previous activity in the back stack.
        binding.confirmButton.setOnClickListener(v -> finish());
    }

}
