/*
 * Lists supply offers loaded by SellPresenter, with an area filter, a price-or-distance sort
 * column, a rank sort column and a publish button. setSortMode turns a tab index into the internal
 * sortMode, and mode 0 turns the price column into a distance sort. Each filter or sort click
 * updates the presenter's filter or sort type, scrolls to the top and reloads from the first page.
 * showSupplies collects rows into the supplies list that backs the adapter. When a refreshed
 * result is empty outside empty-input mode, it puts the presenter into empty state, clears the
 * material name and reloads. In empty-input mode it shows the wrapped adapter with an AreaDialog
 * footer. Pending refresh works as on the search-result pages, but also reapplies the sort mode
 * and keyword.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.SellBinding;

import java.util.ArrayList;
import java.util.List;

import kd.ChatNavigator;
import kd.SellPresenter;

import ke.SellModel;

import kf.SellAdapter;

import kg.SellView;

import kh.Analytics;
import kh.AreaPicker;
import kh.ListUtils;
import kh.ResourceUtils;

import reny.core.MyBaseFragment;
import reny.entity.response.LoginData;
import reny.entity.response.SupplyListBean;
import reny.entity.response.SupplyListData;
import reny.ui.activity.PublishSellInfoActivity;
import reny.widget.AreaDialog;

public class SellFragment extends MyBaseFragment<SellBinding> implements SellView {

    private SellPresenter presenter;
    private SellAdapter adapter;
    private List<SupplyListBean> supplies;//存放供应列表

    private AreaDialog areaDialog;

    private String keyword;

    /**
     * The internal mode, default 3, is passed to the presenter and to every SellAdapter this
     * fragment creates.
     */
    private int sortMode = 3;//排序模式，0时按距离排序
    /**
     * Both counters only grow, and a modulo of the count picks the state. Clicking one sort column
     * resets the other's counter to 0.
     */
    private int priceSortState = 0;//排序状态的切换，取余得到图片索引
    private int rankSortState = 0;//排序状态的切换，取余得到图片索引
    /**
     * Icons indexed by sort state: 0 for no sort, 1 for the first direction, 2 for the second.
     */
    private Drawable[] sortIcons = new Drawable[]{
            ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_rise_mz),
            ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)
    };

    private boolean pendingRefresh = false;//标记是否有刷新请求
    private boolean ready = false;//该页面未被创建时，标记为未就绪

    public SellFragment setSortMode(int sortMode) {
        // Reverses the index: 0→3, 1→2, 2→1, 3→0. So the fourth tab (index 3) gets mode 0, the
        // distance sort. Any other value keeps the current mode.
        switch (sortMode) {
            case 0:
                this.sortMode = 3;
                break;
            case 1:
                this.sortMode = 2;
                break;
            case 2:
                this.sortMode = 1;
                break;
            case 3:
                this.sortMode = 0;
                break;
        }
        if (presenter != null) {
            presenter.setSortMode(this.sortMode);
        }
        return this;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * Besides resetting to page 0, it clears the empty state, reapplies the sort mode and keyword
     * and scrolls to the top, so a new search starts from a clean view.
     */
    public void dismissDialog() {
        if (presenter==null||presenter.getModel() == null) {
            return;
        }
        //当提示有刷新请求时，
        if (pendingRefresh) {
            pendingRefresh = false;//刷新请求失效
            if (ready) {//页面未就绪时请求刷新，不允许刷新
                presenter.setEmptyState(false);
                presenter.setSortMode(sortMode);
                //搜索请求加入
                presenter.setKeyword(keyword);
                presenter.getModel().pager.setPage(0);
                presenter.getModel().needRefresh = true;
                //recyclerview滚动到顶部
                binding.recyclerView.scrollToPosition(0);
                presenter.loadData(true);
            }
        }
    }

    public SellFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SellPresenter(this, new SellModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLifecycle().addObserver(presenter);
        getLifecycle().addObserver(presenter.getModel());

        //点击事件绑定
        binding.publish.setOnClickListener(this::onPublishClick);
        binding.areaFilter.setOnClickListener(this::onAreaClick);
        binding.priceSort.setOnClickListener(this::onPriceSortClick);
        binding.rankSort.setOnClickListener(this::onRankSortClick);

        //区域列表的参数设置
        AreaPicker.getInstance().setLoadAll(true);
    }

    private void onPublishClick(View unused) {
        //当用户选择发布信息时，判断登录状态，
        if (LoginData.isLogin(getActivity()))
            startActivity(new Intent(getActivity(), PublishSellInfoActivity.class));
        Analytics.onEvent(getActivity(), "publish_sell");
    }

    private void onAreaClick(View unused) {
        AreaPicker.getInstance().show(getActivity(), "选择产地", true, this::onAreaSelected);
    }

    /**
     * An id of 0 means all areas: the filter becomes -1 and the label goes back to "区域筛选"; any
     * other id is cast to int for both the filter and the name lookup.
     */
    private void onAreaSelected(long id, String ignore) {
        presenter.setEmptyState(false);
        presenter.filter.setProductPlaceId(id == 0 ? -1 : (int) id);
        binding.areaFilter.setText(id == 0 ? "区域筛选" : AreaPicker.getAreaName((int) id));
        scrollAndReload();
    }

    private void onPriceSortClick(View unused) {
        // Resetting the rank counter makes price the only active sort; onRankSortClick does the
        // reverse.
        rankSortState = 0;
        priceSortState++;
        updateSortIcons();
        scrollAndReload();
    }

    private void onRankSortClick(View unused) {
        priceSortState = 0;
        rankSortState++;
        updateSortIcons();
        scrollAndReload();
    }

    /*
     * 根据排序状态切换图片并设置排序方式
     */
    public void updateSortIcons() {
        // dirty records whether either column picked a sort type; if neither did, the sort type is
        // set to null.
        boolean dirty = false;
        if (sortMode == 0) {
            // In distance mode the price column has two states. An odd count means distance
            // ascending; for example, 3 clicks gives 3%2=1, so the sort is ascending.
            int i = priceSortState % 2;
            binding.priceSortIcon.setImageDrawable(sortIcons[i]);
            if (i != 0) {
                presenter.setSortType(SellPresenter.SORT_DISTANCE_ASC);
                dirty = true;
            }
        } else {
            // Otherwise there are three states: 1 is price ascending, 2 is price descending and 0
            // is no sort. For example, priceSortState 5 gives 5%3=2, which is SORT_PRICE_DESC.
            int i = priceSortState % 3;
            binding.priceSortIcon.setImageDrawable(sortIcons[i]);
            if (i != 0) {
                presenter.setSortType(i == 1 ? SellPresenter.SORT_PRICE_ASC : SellPresenter.SORT_PRICE_DESC);
                dirty = true;
            }
        }
        // Rank is checked after price. Because each click zeroes the other counter, at most one
        // column sets a sort type.
        int i = rankSortState % 3;
        binding.rankSortIcon.setImageDrawable(sortIcons[i]);
        if (i != 0) {
            presenter.setSortType(i == 1 ? SellPresenter.SORT_RANK_ASC : SellPresenter.SORT_RANK_DESC);
            dirty = true;
        }

        if (!dirty) {
            presenter.setSortType(null);
        }
    }

    /**
     * Scrolls to the top and shows the loading state before requesting the first page.
     */
    private void scrollAndReload() {
        binding.recyclerView.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        //加载数据
        if (sortMode == 0) binding.priceLabel.setText("距离");
        presenter.setSortMode(sortMode);
        presenter.setKeyword(keyword);
        presenter.loadData(true);
        ready = true;//该页面已经可被刷新
    }

    @Override
    public void showSupplies(SupplyListData supply, boolean refresh, boolean isEmptyInput) {
        if (refresh) {
            // 结果为空时清空药材名并重新加载
            if ((ListUtils.isEmpty(supply) || ListUtils.isEmpty(supply.getNearSupplyList())) && !isEmptyInput) {
                // 若查询得到的内容为空
                presenter.setEmptyState(true);
                presenter.filter.setMaterialsName("");
                presenter.loadData(true);
                return;
            }
        }

        // supplies is given to the adapter through setData and then extended in place. Refresh
        // clears it first; paging only adds rows.
        if (supplies == null)
            supplies = new ArrayList<>();
        if (refresh) {
            supplies.clear();
        }
        supplies.addAll(supply.getNearSupplyList());
        if (adapter == null) {
            adapter = new SellAdapter(binding.recyclerView, sortMode);
            adapter.setData(supplies);
            adapter.setOnItemClickListener((id, type, title) -> onItemClick(id, type, title));

            // In empty-input mode the AreaDialog footer is added once, and the wrapped adapter is
            // installed so the footer shows.
            if (isEmptyInput && adapter.getFooterCount() < 1) {
                adapter.setFooterView(getAreaDialog());
            }
            binding.recyclerView.setAdapter(isEmptyInput ? adapter.getWrappedAdapter() : adapter);
        } else {
            if (isEmptyInput && adapter.getFooterCount() < 1) {
                adapter.setFooterView(getAreaDialog());
            }
            if (refresh) {
                // 已有尾部视图时重新创建 adapter
                if (!isEmptyInput && adapter.getFooterCount() > 0) {
                    adapter = new SellAdapter(binding.recyclerView, sortMode);
                    adapter.setData(supplies);
                    adapter.setOnItemClickListener((id, type, title) -> onItemClick(id, type, title));
                }
                binding.recyclerView.setAdapter(isEmptyInput ? adapter.getWrappedAdapter() : adapter);
                binding.recyclerView.scrollToPosition(0);
            } else {
                // For a later page the rows were appended to supplies above, so a
                // notifyDataSetChanged call is enough.
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void onItemClick(String password, int showable, String entId) {
        // Passes the clicked item's password, showable and entId fields, plus the presenter and 0,
        // to ChatNavigator.openChat.
        ChatNavigator.openChat(presenter, 0, password, showable, entId);
    }

    /**
     * Creates a single AreaDialog and reuses it as the footer whenever empty-input mode needs it.
     */
    private AreaDialog getAreaDialog() {
        if (areaDialog == null) {
            areaDialog = new AreaDialog(getActivity());
        }
        return areaDialog;
    }
}
