/*
 * Detail screen built on BaseDBActivity with a generated binding. It creates a presenter around a
 * new view model and binds the presenter and its model into the layout. A tap on the first image
 * hides the header area, and the binding's toolbar becomes the action bar with back navigation.
 */
package com.ralvavo.tdw.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.databinding.ActivityMyPublishPriceDetailBinding;

import listener.DebouncedClickListener;

import model.PriceDetailViewModel;

import base.BasePresenter;

import quotation.MyPublishPriceDetailPresenter;

public class MyPublishPriceDetailActivity extends BaseDBActivity<ActivityMyPublishPriceDetailBinding> {
    public MyPublishPriceDetailPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new MyPublishPriceDetailPresenter(this, new PriceDetailViewModel());
        // binding is already set because initData inflates the layout before initPresenter calls
        // here.
        binding.setViewModel(presenter);
        binding.setActionModel(presenter.getModel());
        return presenter;
    }

    @Override
    public void init() {
        // Hides headerLayout for the rest of this screen's life; nothing here shows it again.
        binding.firstImage.setOnClickListener(new DebouncedClickListener(this,"ivCloseTip") {
            @Override
            public void onEventClick(View view) {
                binding.headerLayout.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public Toolbar getToolbar() {
        // Returning a non-null toolbar makes BaseDBActivity.initPage install it as the action bar,
        // which requires the binding to be inflated first.
        return binding.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_publish_price_detail;
    }
}
