/*
 * Shows one tab of a news list. It passes the tab type, recommended flag and keyword to an
 * InfoListPresenter, asks it to load, and gets results back through the showRecommend,
 * showAreaFlow and showAds callbacks, which fill the list adapter, the area chips and an ad banner
 * header. The chainable setters can run before the presenter exists; they store values in fields
 * that initData later pushes into the presenter. A parent flags a pending refresh with
 * setNeedReload and then calls dismissDialog, which reloads only once the first load has happened.
 * The share getters build share text from the keyword and the tab.
 */
package reny.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.FragmentInfoListBinding;

import ij.WebNavigator;

import java.util.ArrayList;
import java.util.List;

import kd.InfoListPresenter;

import ke.InfoListModel;

import kf.AdBannerAdapter;
import kf.InfoListAdapter;

import kg.ChandiPriceView;
import kg.ShareView2;

import kh.ListUtils;
import kh.ResourceUtils;

import km.SpaceItemDecoration;

import reny.core.MyBaseFragment;
import reny.entity.response.AdListData;
import reny.entity.response.ChandiList;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoRecommendData;
import com.jude.rollviewpager.hintview.IconHintView;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class InfoListFragment extends MyBaseFragment<FragmentInfoListBinding> implements ChandiPriceView, ShareView2 {
    private InfoListPresenter presenter;
    /**
     * Index of the tab this list serves. Values 1 and 2 turn on topic-tab and area-filter
     * handling, and the value also indexes tabNames for the share text.
     */
    private int tabType = 0;
    private InfoListAdapter adapter;
    /**
     * Passed to the adapter in initView, so it must be set before the view is created to have any
     * effect.
     */
    private boolean showTopAd = true;
    private boolean recommended = false;

    /**
     * Topic ids indexed by the position in the tab row on tab type 1. The fifth entry is null,
     * which clears the topic filter, and initView selects tab 4 so the list starts unfiltered. A
     * tab position past 4 would index outside this array.
     */
    private Integer[] tabIds = new Integer[]{163, 1261, 2409, 2556, null};
    private String keyword;
    /**
     * needReload is a pending-refresh flag consumed by dismissDialog; loaded becomes true only
     * after initData has issued the first load.
     */
    private boolean needReload = false;
    private boolean loaded = false;

    /**
     * Can be called before the presenter exists; the stored value is applied to the presenter
     * again in initData and dismissDialog.
     */
    public InfoListFragment setTabType(int tabType) {
        this.tabType = tabType;
        if (presenter != null) {
            presenter.setTabType(tabType);
        }
        return this;
    }

    public InfoListFragment setRecommended(boolean recommended) {
        this.recommended = recommended;
        return this;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    //我要重载，我要主动告诉我自己，叽叽叽霍霍霍
    public void dismissDialog() {
        // Returns early until the presenter and its view model exist, leaving needReload set for a
        // later call.
        if (presenter == null || presenter.getViewModel() == null) {
            return;
        }
        if (needReload) {
            needReload = false;
            // If initData has not run yet, the flag is still cleared here, because initData will
            // load with the current field values anyway.
            if (loaded) {
                presenter.setTabType(tabType);
                if (tabType == 1) {//市场快讯
                    //重置topic所有状态
                    binding.tabLayout.setCurrentTab(4);
                    presenter.setTopicId(null);
                }
                // The flow area tag holds the child index of the selected chip. defIndex is the
                // last child, which is always the last area chip because separators go only
                // between chips. With 3 areas the children are chip, line, chip, line, chip, so
                // defIndex is 4.
                if (tabType == 2 && binding.flowArea.getVisibility() == View.VISIBLE && binding.flowArea.getTag() != null) {//产地快讯
                    int lastCheck = (int) binding.flowArea.getTag();
                    int defIndex = binding.flowArea.getChildCount() - 1;
                    if (lastCheck != defIndex) {
                        binding.flowArea.getChildAt(lastCheck).setSelected(false);
                        binding.flowArea.getChildAt(defIndex).setSelected(true);
                        binding.flowArea.setTag(defIndex);
                    }
                    presenter.setAreaId(null);
                }
                if (!TextUtils.isEmpty(keyword)) {
                    binding.loadingView.setTipEmpty(String.format("本栏目下暂未匹配到与“%s”相关的资讯，您可以更换或清除搜索条件后再试！", keyword));
                }
                // Resets the pager to page 0 and marks the load as a first load before
                // loadData(true), and scrolls to the top first so the new results start at the
                // top.
                presenter.getViewModel().pager.setPage(0);
                presenter.getViewModel().firstLoad = true;
                binding.recyclerView.scrollToPosition(0);//回到顶部
                presenter.loadData(true);
            }
        }
    }

    public InfoListFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    public InfoListFragment setShowTopAd(boolean showTopAd) {
        this.showTopAd = showTopAd;
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Reuses an existing presenter, so repeated calls and the setters that check it work on
        // one instance.
        return presenter != null ? presenter : (presenter = new InfoListPresenter(this, new InfoListModel()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());
        // tabType and showTopAd are read here only once, so changing them later does not reach
        // this adapter.
        adapter = new InfoListAdapter(binding.recyclerView, tabType);
        adapter.setShowTopAd(showTopAd);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setAdapter(adapter);
        if (tabType == 1) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.setTabData(ResourceUtils.getStringArray(R.array.tabNamesShiChangPrice));
            binding.tabLayout.setCurrentTab(4);
            // Choosing a topic reloads from the top and shows the loading indicator; reselecting
            // the current tab does nothing.
            binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    presenter.setTopicId(tabIds[position]);
                    binding.recyclerView.scrollToPosition(0);
                    showLoading(true);
                    presenter.loadData(true);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!TextUtils.isEmpty(keyword)) {
            binding.loadingView.setTipEmpty(String.format("本栏目下暂未匹配到与“%s”相关的资讯，您可以更换或清除搜索条件后再试！", keyword));
        }
        presenter.setTabType(tabType);
        presenter.setRecommended(recommended);
        presenter.setKeyword(keyword);
        presenter.loadData(true);
        loaded = true;
    }

    @Override
    public void showRecommend(InfoRecommendData infoRecommendData, boolean restart) {
        // A null or empty page returns early and leaves the adapter untouched, even when restart
        // is true.
        if (infoRecommendData == null || ListUtils.isEmpty(infoRecommendData.getPageContent())) {
            return;
        }
        List<InfoBeanData> pageContent = infoRecommendData.getPageContent();
        if (restart) {
            adapter.clear();
        }
        if (restart) {
            adapter.setData(pageContent);
            // On tab 0 with a keyword and exactly one header, the list scrolls to position 1 so
            // the first result shows at the top instead of the header. Scroll errors are only
            // logged.
            if (tabType == 0 && !TextUtils.isEmpty(keyword) && adapter.getHeaderCount() == 1) {
                try {
                    binding.recyclerView.scrollToPosition(1);
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            adapter.addData(pageContent);
        }
    }

    @Override
    public void showAreaFlow(List<ChandiList.PageContentBean> pageContent) {
        // Rebuilds both flows from scratch. flowArea holds the clickable chips and flowAreaMirror
        // holds a matching set kept invisible; the frame is reset to wrap its content.
        binding.flArea.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.flowArea.removeAllViews();
        binding.flowAreaMirror.removeAllViews();
        binding.flArea.setVisibility(View.VISIBLE);
        binding.flowAreaMirror.setVisibility(View.INVISIBLE);
        int lastIndex = pageContent.size() - 1;
        for (int i = 0; i < pageContent.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_text, null);
            tv.setText(pageContent.get(i).getAreaName());
            binding.flowArea.addView(tv);

            TextView tvMirror = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_text, null);
            tvMirror.setText(pageContent.get(i).getAreaName());
            binding.flowAreaMirror.addView(tvMirror);

            // index is the chip's child position in flowArea, counting separators, so chip i sits
            // at 2*i; position is its data index. The click handler stores index in the tag but
            // passes position to the listener.
            int index = binding.flowArea.getChildCount() - 1;
            // The last area is selected by default; dismissDialog and the listener treat it as the
            // unfiltered choice.
            if (i == lastIndex) {
                tv.setSelected(true);
                binding.flowArea.setTag(index);
            }
            int position = i;
            tv.setOnClickListener((v) -> {
                int lastCheck = (int) binding.flowArea.getTag();
                if (lastCheck != index) {
                    binding.flowArea.getChildAt(lastCheck).setSelected(false);
                    binding.flowArea.getChildAt(index).setSelected(true);
                    binding.flowArea.setTag(index);
                    if (binding.flowArea.getListener() != null) {
                        binding.flowArea.getListener().onClick(position);
                    }
                }
            });
            // Separators are added only between chips, never after the last one, which keeps the
            // last child a chip.
            if (i < lastIndex) {
                binding.flowArea.addView((LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_line, binding.flowArea, false)));
                binding.flowAreaMirror.addView((LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_line, binding.flowAreaMirror, false)));
            }
        }
        //控制行数，超过FlowLayout展开按钮
        int limitRowCount = ResourceUtils.getInteger(R.integer.flow_cd_list_max_rows);
        // Rows are unlimited before measuring so that getRowNum reports the full count. The posted
        // check then trims the flow to limitRowCount and shows the expand button only when the
        // chips overflow.
        binding.flowArea.setMaxRows(Integer.MAX_VALUE);
        binding.flowArea.post(() -> {//更新完布局后执行，才能获取到正确的行数
            if (binding.flowArea.getRowNum() > limitRowCount) {
                binding.flowArea.setMaxRows(limitRowCount);
                binding.expandButton.setVisibility(View.VISIBLE);
                binding.expandButton.setOnClickListener((v) -> {//点击展开
                    binding.flowArea.setMaxRows(Integer.MAX_VALUE);
                    binding.expandButton.setVisibility(View.GONE);
                    binding.shadowView.setVisibility(View.GONE);
                    binding.collapseBar.setVisibility(View.VISIBLE);
                    // Expanding lets the frame fill its parent; collapsing restores wrap content.
                    binding.flArea.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                });
                binding.collapseButton.setOnClickListener((v) -> {//点击收起
                    binding.flowArea.setMaxRows(limitRowCount);
                    binding.shadowView.setVisibility(View.VISIBLE);
                    binding.collapseBar.setVisibility(View.GONE);
                    binding.expandButton.setVisibility(View.VISIBLE);
                    binding.flArea.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                });
            } else {
                binding.expandButton.setVisibility(View.GONE);
                binding.shadowView.setVisibility(View.VISIBLE);
                binding.collapseBar.setVisibility(View.GONE);
            }
        });
        binding.flowArea.setListener((i) -> {
            // Picking an area first collapses an expanded flow back to limitRowCount, then reloads
            // the list from the top.
            if (binding.flowArea.getRowNum() > limitRowCount) {
                binding.flowArea.setMaxRows(limitRowCount);
                binding.shadowView.setVisibility(View.VISIBLE);
                binding.collapseBar.setVisibility(View.GONE);
                binding.expandButton.setVisibility(View.VISIBLE);
                binding.flArea.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ChandiList.PageContentBean item = pageContent.get(i);
            // Compares the data position i with the last data position; choosing the last area
            // sends null to clear the area filter.
            presenter.setAreaId(pageContent.size() - 1 == i ? null : Integer.valueOf(item.getId()));
            binding.recyclerView.scrollToPosition(0);
            showLoading(true);
            presenter.loadData(true);
        });
    }

    @Override
    public void showAds(List<AdListData.ListDataBean> listData) {
        // Only the first call builds the banner header; later calls are ignored while any header
        // exists.
        if (adapter.getHeaderCount() == 0) {
            View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_info_list_tj, binding.contentLayout, false);
            RollPagerView rpv = (RollPagerView) header.findViewById(R.id.rpv);
            List<String> imageUrls = new ArrayList<>(listData.size());
            List<String> titles = new ArrayList<>(listData.size());
            for (AdListData.ListDataBean bean : listData) {
                imageUrls.add(bean.getImgURL());
                titles.add(bean.getTitle());
            }
            // Click positions index listData, which is in the same order as imageUrls and titles.
            rpv.setOnItemClickListener(position -> openAd(listData, position));
            rpv.setAdapter(new AdBannerAdapter(rpv, imageUrls, titles));
            // A single image gets no page hint view; two or more images get icon hints.
            if (imageUrls.size() == 1) {
                rpv.setHintView(null);
                if (rpv.c()) {//可以播放
                    rpv.a();//关闭播放
                }
            } else {
                rpv.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p
                        , R.drawable.hint_vp_n, ResourceUtils.getDimensionPixelSize(R.dimen.x22)));
            }
            adapter.addHeader(header);
            // After the header is added, the RecyclerView is bound to getHeaderAdapter() instead
            // of the plain adapter.
            binding.recyclerView.setAdapter(adapter.getHeaderAdapter());
        }
    }

    private void openAd(List listData, int position) {
        // Looks up the clicked ad by its position and opens its href through WebNavigator.
        String href = ((AdListData.ListDataBean) listData.get(position)).getHref();
        WebNavigator.open(getActivity(), href, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_list;
    }

    /**
     * Indexed by tabType; entry 0 is empty.
     */
    private String[] tabNames = {"", "市场快讯", "产地快讯", "品种分析"};

    @Override
    public String getShareContent() {
        // Any tabType past the last entry falls back to the empty entry 0. With keyword "X" and
        // tabType 2 the inserted text is "X的产地快讯"; with no keyword only the tab name is inserted.
        return String.format("您的朋友正在浏览%s%s，立即前往查看", TextUtils.isEmpty(keyword) ? "" : (keyword + "的"),
                tabType > tabNames.length - 1 ? tabNames[0] : tabNames[tabType]);
    }

    @Override
    public String getShareTitle() {
        return ResourceUtils.getString(R.string.shareDisc);
    }

    @Override
    public String getShareUrl() {
        return "https://app.tradeportal.example/Lead.html";
    }
}
