/*
 * Shows a ready-made InfoRecommendData in a non-scrolling list, or an empty state when there is
 * none. A button opens SearchResultActivity with the current search key. There is no presenter;
 * data arrives through setRecommend. Data set before initData is kept and rendered there, and
 * later data renders at once because ready is then true.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;

import app.adapter.InfoListHolder;

import app.net.BasePresenter;
import app.util2.CommonUtils;

import com.ralvavo.tdw.R;

import decoration.SpaceItemDecoration;

import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoRecommendData;
import reny.ui.activity.SearchResultActivity;

import app.databinding.FragmentPricedetailInformationBinding;

import app.base.BaseRecyclerAdapter;

import app.net.BaseFragment;

public class PriceInfoFragment extends BaseFragment<FragmentPricedetailInformationBinding> {

    public int tabIndex;
    public InfoRecommendData infoRecommend;
    public boolean ready = false;
    public String searchKey;

    public PriceInfoFragment setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        return this;
    }

    public void setRecommend(InfoRecommendData recommend) {
        this.infoRecommend = recommend;
        if (ready) renderRecommend();
    }

    /**
     * Builds a new adapter each call and adds an SpaceItemDecoration every time, so repeated
     * calls stack decorations on top of the one from initView.
     */
    private void renderRecommend() {
        // Null data or an empty page shows the empty state and leaves the list as it was.
        if (infoRecommend == null || CommonUtils.isEmpty(infoRecommend.getPageContent())) {
            binding.multiStateView.showEmpty();
            return;
        }
        binding.multiStateView.showContent();
        BaseRecyclerAdapter<InfoBeanData> adapter = new InfoListHolder(binding.recyclerView, 0);
        adapter.setData(infoRecommend.getPageContent());
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setAdapter(adapter);
    }

    public PriceInfoFragment setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // binding can still be null before the view exists, so the loading state is shown only
        // once it does. Nothing is fetched here.
        if (binding != null && binding.multiStateView != null) {
            binding.multiStateView.showLoading();
        }
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Sends the search key and this class's simple name as KEY_TAG, so SearchResultActivity
        // gets both.
        binding.roundTextView.setOnClickListener(view -> {
            Intent intent = new Intent(getHostContext(), SearchResultActivity.class);
            intent.putExtra("KEY_WORD", searchKey);
            intent.putExtra("KEY_TAG", PriceInfoFragment.class.getSimpleName());
            startActivity(intent);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Renders whatever setRecommend stored before the view was ready, and only then marks the
        // fragment ready.
        renderRecommend();
        ready = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pricedetail_information;
    }
}
