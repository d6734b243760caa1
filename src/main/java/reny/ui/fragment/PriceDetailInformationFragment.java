/*
 * Shows related news items for a keyword, using data handed in from outside instead of a presenter
 * of its own. setInfoData stores the data and renders it at once only after loadData has run;
 * before that, loadData renders whatever was stored. Rendering shows the list, or shows the empty
 * state when there is no data.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.InformationFragmentBinding;

import kf.InfoListAdapter;

import kh.ListUtils;

import km.SpaceItemDecoration;

import km.DividerItemDecoration2;

import reny.core.MyBaseFragment;
import reny.entity.response.InfoRecommendData;
import reny.ui.activity.SearchResultActivity;

/**
 * 用于展示根据标的搜索的相关资讯
 */
public class PriceDetailInformationFragment extends MyBaseFragment<InformationFragmentBinding> {

    private int position;
    private String keyword;
    private boolean loaded = false;
    private InfoRecommendData infoData;

    /**
     * Shows the loading state only when the view is already bound; the next render replaces it
     * with content or the empty state.
     */
    public PriceDetailInformationFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (binding != null && binding.stateLayout != null) {
            binding.stateLayout.showLoading();
        }
        return this;
    }

    public PriceDetailInformationFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Before the first loadData the data is only kept; loadData renders it later.
     */
    public void setInfoData(InfoRecommendData infoData) {
        this.infoData = infoData;
        if (loaded) {
            dismissDialog();
        }
    }

    /**
     * A null result or empty page content shows the empty state; otherwise a fresh adapter is
     * filled and attached.
     */
    private void dismissDialog() {
        if (null == infoData || ListUtils.isEmpty(infoData.getPageContent())) {
            binding.stateLayout.showEmpty();
            return;
        }

        binding.stateLayout.showContent();
        InfoListAdapter adapter = new InfoListAdapter(binding.recyclerView, 0);
        adapter.setData(infoData.getPageContent());
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        dismissDialog();
        // Set after the first render, so from then on setInfoData renders by itself.
        loaded = true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2());
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.tvMore.setOnClickListener(this::openSearch);
    }

    private void openSearch(View view) {
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.putExtra("KEY_WORD", keyword);
        intent.putExtra("KEY_TAG", getClass().getSimpleName());
        startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; content arrives only through setInfoData.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pricedetail_information;
    }
}
