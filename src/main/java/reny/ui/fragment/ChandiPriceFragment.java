/*
 * Shows a medicinal-material price list driven by the presenter's request, which holds a name, an
 * area id and an order type. The search screen result, the clear button, the sort button and the
 * ranked-area chips each edit that request and then reload from the top. When a name is known,
 * ranked production areas are fetched and shown as selectable chips in a flow layout capped at two
 * rows, with expand and collapse controls. As in the other list fragments, dismissDialog reloads
 * only after pendingRefresh is raised and onLazyLoad has run.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.ChandiPriceBinding;

import java.util.List;

import presenters.ChandiPricePresenter;

import models.ChandiPriceModel;

import views.ChandiPriceView;
import views.ShareView;

import utils.ListUtils;
import utils.ResourceUtils;

import reny.core.MyBaseFragment;
import reny.entity.request.GetPriceRequest;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.SearchPriceActivity;

/**
 * 中药材行情
 */
public class ChandiPriceFragment extends MyBaseFragment<ChandiPriceBinding> implements ChandiPriceView, ShareView {
    /**
     * Request code passed to startActivityForResult for the search screen and checked again in
     * onActivityResult.
     */
    public static int REQUEST_SEARCH = 2001;
    private ChandiPricePresenter presenter;

    private String keyword;//搜索关键词

    public ChandiPriceFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.getRequest().setMName(keyword);
        }
        return this;
    }

    /**
     * Grows by one per sort click and is read modulo 3, so it picks both the arrow icon and the
     * order type sent in the request.
     */
    private int sortIndex = 0;//排序index
    /**
     * The order here matches the modulo index in refreshSortIcon: index 0 uses the first drawable,
     * 1 the second, 2 the third.
     */
    private Drawable[] arrowDrawables = new Drawable[]{
            ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)};

    private boolean pendingRefresh = false;
    private boolean viewReady      = false;

    public void setPendingRefresh(boolean value) {
        pendingRefresh = value;
    }


    public void dismissDialog() {
        if (presenter == null || presenter.getModel() == null) return;
        if (pendingRefresh) {
            // The flag is consumed before viewReady is checked, so a request raised before the
            // first lazy load does not reload.
            pendingRefresh = false;
            if (viewReady) {
                presenter.getModel().pageHelper.setPage(0);
                presenter.getModel().needRefresh = true;
                // Resets the area to the fifth MAreaIDs entry and the sort to index 0, as
                // resetSearch does, before reapplying the stored keyword.
                presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
                sortIndex = 0;
                refreshSortIcon();
                presenter.getRequest().setMName(this.keyword);
                binding.rvList.scrollToPosition(0);
                presenter.loadData(true);
                if (!TextUtils.isEmpty(this.keyword)) {
                    presenter.loadRankAreas(this.keyword);
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new ChandiPricePresenter(this, new ChandiPriceModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        binding.tvSort.setOnClickListener(v -> onSortClick(v));
        binding.tvSearch.setOnClickListener(v -> onSearchClick(v));
        binding.ivClear.setOnClickListener(v -> onClearClick(v));
    }


    private void onSortClick(View v) {
        sortIndex++;
        refreshSortIcon();
        resetScroll();
    }

    private void onSearchClick(View v) {
        startActivityForResult(new Intent(getActivity(), SearchPriceActivity.class), REQUEST_SEARCH);
    }

    private void onClearClick(View v) {
        resetSearch();
    }

    public void refreshSortIcon() {
        // Example: after four sort clicks sortIndex is 4, so index is 1, the second drawable is
        // shown and order type 1 is sent. setBounds is needed because setCompoundDrawables draws
        // each drawable with its current bounds.
        int index = sortIndex % 3;
        this.arrowDrawables[index].setBounds(0, 0,
                this.arrowDrawables[index].getIntrinsicWidth(),
                this.arrowDrawables[index].getIntrinsicHeight());
        binding.tvSort.setCompoundDrawables(null, null,
                this.arrowDrawables[index], null);
        presenter.getRequest().setOrderType(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chandi_price;
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.init();
        // A keyword supplied before the view existed hides the search entry and is written to the
        // request before the first load; ranked areas load only for a non-empty keyword.
        if (!TextUtils.isEmpty(this.keyword)) {
            binding.tvSearch.setVisibility(View.GONE);
            presenter.getRequest().setMName(this.keyword);
        }
        presenter.loadData(true);
        viewReady = true;
        if (!TextUtils.isEmpty(this.keyword)) {
            presenter.loadRankAreas(this.keyword);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when the search screen returns result code 200; the chosen name comes back in
        // the "MName" extra.
        if (resultCode == 200 && requestCode == REQUEST_SEARCH) {
            String name = data.getStringExtra("MName");
            presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
            sortIndex = 0;
            refreshSortIcon();
            presenter.getRequest().setMName(name);
            binding.tvKeyword.setText(name);
            updateClearVisibility();
            resetScroll();
        }
    }

    /**
     * The clear icon is visible only while the keyword text is non-empty.
     */
    public void updateClearVisibility() {
        binding.ivClear.setVisibility(TextUtils.isEmpty(binding.tvKeyword.getText().toString()) ?
                View.GONE : View.VISIBLE);
    }


    /**
     * Clears name, area and sort together and empties the ranked-area chips before reloading.
     */
    public void resetSearch() {
        presenter.getRequest().setMAreaID(GetPriceRequest.MAreaIDs[4]);
        sortIndex = 0;
        refreshSortIcon();
        presenter.getRequest().setMName("");
        binding.tvKeyword.setText("");
        updateClearVisibility();
        presenter.resetRankAreas();
        resetScroll();
    }



    @Override
    public String getShareTitle() {
        // Formats the stored keyword, not a name chosen through the search screen.
        return String.format("中药材价格信息—%s价格—示例商城，立即前往查看", this.keyword);
    }

    @Override
    public String getShareDesc() {
        return ResourceUtils.getString(R.string.shareDisc);
    }

    @Override
    public  String getShareUrl() {
        return "https://app.market.example/Lead.html";
    }

    /**
     * 显示优先产地列表
     */
    @Override
    public void showRankAreas(final List<YouXuanPrice.RankAreaDTO> list) {
        // A null or empty list hides both the area container and its placeholder.
        if (ListUtils.isEmpty(list)) {
            binding.areaContainer.setVisibility(View.GONE);
            binding.flowAreaPlaceholder.setVisibility(View.GONE);
        } else {
            // The container starts at wrap-content height; expandRows switches it to match-parent
            // and collapseRows switches it back.
            binding.areaContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            binding.flowArea.removeAllViews();
            binding.flowAreaPlaceholder.removeAllViews();
            binding.areaContainer.setVisibility(View.VISIBLE);
            // The placeholder receives the same chips and separators but stays INVISIBLE, so it
            // keeps matching layout space while flowArea is shown.
            binding.flowAreaPlaceholder.setVisibility(View.INVISIBLE);
            int count = list.size();
            for (int i = 0; i < count; i++) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_text, null);
                tv.setText(list.get(i).getMArea());
                binding.flowArea.addView(tv);

                TextView tv2 = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_text, null);
                tv2.setText(list.get(i).getMArea());
                binding.flowAreaPlaceholder.addView(tv2);

                // A separator follows every chip except the last, so chip i lands at child index
                // 2*i: with three areas the chips sit at 0, 2 and 4 and the separators at 1 and 3.
                int index = binding.flowArea.getChildCount() - 1;
                // The last area starts selected and its child index goes into the tag, which
                // onRankAreaClick reads as the current selection.
                if (i == count - 1) {
                    tv.setSelected(true);
                    binding.flowArea.setTag(index);
                }
                int finalI = i;
                int finalIndex = index;
                tv.setOnClickListener(v -> onRankAreaClick(finalIndex, finalI, v));
                if (i < count - 1) {
                    binding.flowArea.addView(LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_line, binding.flowArea, false));
                    binding.flowAreaPlaceholder.addView(LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_line, binding.flowAreaPlaceholder, false));
                }
            }
            // Rows are unlimited first, and limitRows is posted so it runs after layout, when the
            // row count is known.
            binding.flowArea.setMaxRows(Integer.MAX_VALUE);
            binding.flowArea.post(() -> limitRows());
            binding.flowArea.setListener(position -> onRankAreaPicked(list, position));
        }
    }

    private void onRankAreaClick(int index, int finalI, View v) {
        // The tag holds the child index of the selected chip; a click on it again does nothing,
        // otherwise selection moves and the listener receives the list position, not the child
        // index.
        int lastIndex = (int) binding.flowArea.getTag();
        if (lastIndex != index) {
            binding.flowArea.getChildAt(lastIndex).setSelected(false);
            binding.flowArea.getChildAt(index).setSelected(true);
            binding.flowArea.setTag(index);
            if (binding.flowArea.getListener() != null) {
                binding.flowArea.getListener().onClick(finalI);
            }
        }
    }

    private void limitRows() {
        // With more than two rows the layout is capped at two and expand is offered; otherwise
        // both expand and collapse controls are hidden.
        if (binding.flowArea.getRowNum() > 2) {
            binding.flowArea.setMaxRows(2);
            binding.tvExpand.setVisibility(View.VISIBLE);
            binding.tvExpand.setOnClickListener(v -> expandRows(v));
            binding.tvCollapse.setOnClickListener(v -> collapseRows(v));
        } else {
            binding.tvExpand.setVisibility(View.GONE);
            binding.llCollapse.setVisibility(View.GONE);
        }
    }

    private void expandRows(View v) {
        binding.flowArea.setMaxRows(Integer.MAX_VALUE);
        binding.tvExpand.setVisibility(View.GONE);
        binding.llCollapse.setVisibility(View.VISIBLE);
        binding.areaContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void collapseRows(View v) {
        binding.flowArea.setMaxRows(2);
        binding.llCollapse.setVisibility(View.GONE);
        binding.tvExpand.setVisibility(View.VISIBLE);
        binding.areaContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void onRankAreaPicked(List<YouXuanPrice.RankAreaDTO> list, int position) {
        // An expanded layout collapses back to two rows, then the sort resets and the request
        // filters by the picked area's id before reloading.
        if (binding.flowArea.getRowNum() > 2) {
            binding.flowArea.setMaxRows(2);
            binding.llCollapse.setVisibility(View.GONE);
            binding.tvExpand.setVisibility(View.VISIBLE);
            binding.areaContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        sortIndex = 0;
        refreshSortIcon();
        presenter.getRequest().setMAreaID(list.get(position).getMAreaID());
        resetScroll();
    }

    // ===== 私有方法 =====

    private void resetScroll() {
        binding.rvList.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

}
