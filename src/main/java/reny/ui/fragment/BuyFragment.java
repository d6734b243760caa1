/*
 * Shows a paged list of purchase requests driven by a presenter and model, with a keyword and a
 * production-area filter feeding the request. createPresenter builds the presenter once, initView
 * wires the bound views, click handlers and adapter to it, and onLazyLoad initialises it and does
 * the first load before marking the view ready. Callers can set a keyword and raise
 * pendingRefresh, and dismissDialog later consumes that flag and reloads from page zero, but only
 * after onLazyLoad has run.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.BuyBinding;

import presenters.BuyPresenter2;

import models.BuyModel2;

import adapters.BuyAdapter;

import utils.Analytics;
import utils.AreaPicker;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseFragment;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.response.LoginData;
import reny.ui.activity.PublishBuyInfoActivity;

/**
 * 求购信息
 */
public class BuyFragment extends MyBaseFragment<BuyBinding> {


    private BuyPresenter2 presenter;



    /**
     * Raised from outside through setPendingRefresh and cleared in dismissDialog; viewReady turns
     * true only at the end of onLazyLoad.
     */
    private boolean pendingRefresh = false;
    private boolean viewReady      = false;

    public void setPendingRefresh(boolean value) {
        pendingRefresh = value;
    }


    public void dismissDialog() {
        if (presenter == null || presenter.getModel() == null) return;
        // The flag is cleared before viewReady is checked, so a request raised before the first
        // lazy load is consumed without a reload.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (viewReady) {
                presenter.setKeyword(this.keyword);
                // Page 0 plus needRefresh makes the new results replace the list instead of being
                // appended.
                presenter.getModel().pageHelper.setPage(0);
                presenter.getModel().needRefresh = true;
                binding.rvList.scrollToPosition(0);
                presenter.loadData(true);
            }
        }
    }

    private String keyword;//搜索关键词

    /**
     * Returns this for chaining; without a presenter the keyword is only stored, and onLazyLoad
     * pushes it later.
     */
    public BuyFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new BuyPresenter2(this, new BuyModel2());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        binding.tvPublish.setOnClickListener(v -> onPublishClick(v));
        binding.tvArea.setOnClickListener(v -> onAreaClick(v));
        binding.tvInfo.setOnClickListener(v -> onMessageClick(v));
        presenter.getModel().adapter = new BuyAdapter(binding.rvList, false);
        binding.rvList.setAdapter(presenter.getModel().adapter);
        AreaPicker.getInstance().init(true);
    }


    private void onPublishClick(View v) {
        // Only a logged-in user reaches the publish screen, but the analytics event is sent on
        // every click.
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), PublishBuyInfoActivity.class));
        }
        Analytics.onEvent(getActivity(), "publish_buy");
    }

    private void onAreaClick(View v) {
        AreaPicker.getInstance().show(getActivity(), "选择产地", true,
                (areaId, areaName) -> onAreaSelected(areaId, areaName));
    }

    private void onAreaSelected(long areaId, String areaName) {
        // An area id of 0 clears the filter: the request gets -1 and the label returns to its
        // default text; otherwise, for example, id 37 becomes place id 37 and its looked-up name.
        presenter.request.setProductPlaceId(areaId == 0 ? -1 : (int) areaId);
        binding.tvArea.setText(areaId == 0 ? "区域筛选" : AreaPicker.getAreaName((int) areaId));
        refreshList();
    }

    private static void onMessageClick(View v) {
        EventBus.getDefault().post(new MainTabSwitchEvent(
                new MainTabSwitchEvent.ChildPos(
                        MainTabSwitchEvent.POS_INFO,
                        InformationFragment.maxTabCount)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy;
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.init();
        // The keyword is applied after init and before the first load, so one set before the view
        // existed still reaches the first request.
        presenter.setKeyword(this.keyword);
        presenter.loadData(true);
        viewReady = true;
    }

    // ===== 私有方法 =====

    private void refreshList() {
        // Scrolls to the top so the reloaded first page is visible, then shows the loading
        // indicator while loadData(true) runs.
        binding.rvList.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }


}
