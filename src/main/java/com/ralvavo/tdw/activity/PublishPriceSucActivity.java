/*
 * Shows the screen confirming a published quotation: the presenter is built with a
 * PriceDetailActions model, the count it reports is shown, and the confirm button closes the
 * screen.
 */
package com.ralvavo.tdw.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ActivityPublishPriceSucBinding;

import contract.PublishPriceSucView;

import model.PriceDetailActions;

import com.ralvavo.tdw.R;

import listener.DebouncedClickListener;

import quotation.QuotationCountPresenter;

import base.BasePresenter;

/**
 * 类描述：发布报价成功页面
 */
public class PublishPriceSucActivity extends BaseDBActivity<ActivityPublishPriceSucBinding> implements PublishPriceSucView {
    public QuotationCountPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_price_suc;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new QuotationCountPresenter(this, new PriceDetailActions());
        return presenter;
    }

    @Override
    public void init() {
        binding.confirmButton.setOnClickListener(new DebouncedClickListener(this, "btnOk") {
            @Override
            public void onEventClick(View view) {
                finish();
            }
        });
    }

    @Override
    public Toolbar getToolbar() {
        // Hands the layout's toolbar to the base activity.
        return binding.toolbar;
    }

    @Override
    public void showQuotationCount(int count) {
        // The count is shown followed by 次, e.g. 3 shows "3次".
        binding.messageText.setText(count + "次");
    }
}
