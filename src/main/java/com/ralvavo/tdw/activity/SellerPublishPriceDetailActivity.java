/*
 * A data-bound detail screen whose QuotationBackPresenter owns the model and does the calling and
 * the feedback submission. The activity only wires three debounced buttons to it. createPresenter
 * puts the presenter and its model into the layout, so binding must already exist when it runs.
 * 请联系我 submits feedback type 2 with no reasons. 不合适 opens a reason popup whose choice submits type
 * 1. onSubmitSuccess closes that popup.
 */
package com.ralvavo.tdw.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.SellerPublishPriceDetailBean;

import app.databinding.SellerPublishPriceDetailBinding;
import app.popup2.PublishPricePopup;

import listener.DebouncedClickListener;

import model.PriceDetailViewModel;

import base.BasePresenter;

import quotation.QuotationBackPresenter;

import ui.PriceDetailView;

/**
 * 类描述：卖家报价详情 (opened from SellerPayMeFragment with the quotation "id"): the buyer sees
 * the buy request and a seller's quote on it, calls the seller, and answers the quote while it
 * waits: 请联系我 (interested) or, through PublishPricePopup with its reasons, not suitable.
 */
public class SellerPublishPriceDetailActivity extends BaseDBActivity<SellerPublishPriceDetailBinding> implements PriceDetailView {
    public QuotationBackPresenter presenter;

    /**
     * Created on the first tap and then reused, so its listener is set only once.
     */
    public PublishPricePopup backPopup;

    @Override
    public BasePresenter createPresenter() {
        presenter = new QuotationBackPresenter(this, new PriceDetailViewModel());
        binding.setViewModel(presenter);
        binding.setActions(presenter.getModel());
        return presenter;
    }

    @Override
    public void init() {
        //联系卖家
        binding.layout1.setOnClickListener(new DebouncedClickListener(this, "llGoTel") {
            @Override
            public void onEventClick(View view) {
                // The detail may not be loaded yet. The tap does nothing until both it and its
                // quotation are present.
                SellerPublishPriceDetailBean detail = presenter.getModel().getDetail();
                if (detail != null && detail.getQuotation() != null) {
                    presenter.callSeller(detail.getQuotation().getQuotedLinkTel());
                }
            }
        });

        //请联系我
        binding.button2.setOnClickListener(new DebouncedClickListener(this, "tvPleaseContactMe") {
            @Override
            public void onEventClick(View view) {
                // The same call the popup makes, but with type 2, no reason bits and empty text.
                presenter.submitFeedback(2, 0, "");
            }
        });

        //不合适：选择原因后反馈给卖家
        binding.button1.setOnClickListener(new DebouncedClickListener(this, "tvLookAgain") {
            @Override
            public void onEventClick(View view) {
                showBackPopup();
            }
        });
    }

    public void showBackPopup() {
        if (backPopup == null) {
            // For example, checking the first and third reasons sends 1 | 4 = 5 together with the
            // typed text.
            backPopup = new PublishPricePopup(this);
            // The checked reasons go as one UnsatisfactionType, one bit each.
            backPopup.setListener((hasHistory, hasSimilar, hasFixed, txt) ->
                    presenter.submitFeedback(1, (hasHistory ? 1 : 0) | (hasSimilar ? 2 : 0) | (hasFixed ? 4 : 0), txt));
        }
        backPopup.showPopupWindow();
    }

    @Override
    public void onSubmitSuccess() {
        // Dismisses only a showing popup, so a success with no popup open, such as after 请联系我,
        // does nothing here.
        if (backPopup != null && backPopup.isShowing()) {
            backPopup.dismiss();
        }
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_publish_price_detail;
    }
}
