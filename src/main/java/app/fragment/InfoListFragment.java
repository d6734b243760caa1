/*
 * Shows a paged list of info articles for one catalog tab, which can be narrowed by a search
 * keyword, a market or a production area. It also supplies title, subtitle and button text through
 * TextProviderView. initView reads the arguments set by newInstance and builds the adapter, plus a
 * market segment bar on tab 1. initData then pushes the catalog index, banner flag and keyword
 * into InfoListPresenter3 and loads page one. The presenter calls back showRecommend,
 * showChandiPages and showAdList to fill the list, the area tag flow and the banner header. Each
 * tab, area or market choice changes a presenter filter, scrolls to the top and reloads.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adapter.BannerAdapter;
import app.adapter.InfoListHolder;
import app.net.BaseFragment;
import app.presenter.InfoListPresenter3;
import app.state.InfoListModel;
import app.util.UrlRouter;
import decoration.SpaceItemDecoration;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;
import app.view.ChandiView;
import app.view.TextProviderView;
import app.net.BasePresenter;
import app.databinding.InfoListBinding;
import com.jude.rollviewpager.hintview.IconHintView;

import com.jude.rollviewpager.RollPagerView;
import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import reny.entity.response.AdListData;
import reny.entity.response.ChandiList;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoRecommendData;

public class InfoListFragment extends BaseFragment<InfoListBinding> implements ChandiView, TextProviderView {

    /**
     * Set from outside through setLoaded. refreshOnResume reloads only while it is true and clears
     * it, so each setLoaded(true) gives at most one reload.
     */
    public boolean loaded = false;
    /**
     * Becomes true only at the end of initData. Before then refreshOnResume skips the reset and
     * reload, but it still clears loaded.
     */
    public boolean ready = false;

    /**
     * Read from the arguments. 1 adds the market segment tabs, 2 enables the area tag reset in
     * refreshOnResume, and the value also picks the name in getButtonText.
     */
    public int tabIndex = 0;
    public String searchStr;
    public boolean isJump = true;
    public boolean getInfoBanner = false;

    /**
     * Indexed by tabIndex in getButtonText. Entry 0 is empty and is the fallback for any index
     * past the end.
     */
    public String[] tabNames = {
            "",
            "市场快讯",
            "产地快讯",
            "品种分析"
    };
    public InfoListPresenter3 presenter;
    public InfoListHolder adapter;
    /*市场选项卡对应的市场 id，最后一项不限市场*/
    public Integer[] priceIds = {163, 1261, 2409, 2556, null};

    /**
     * Plain tab page: no banner request, isJump true and no keyword.
     */
    public static InfoListFragment newInstance(int tabIndex) {
        return newInstance(tabIndex, false, true
                , null);
    }

    /**
     * Keyword page: isJump false and no banner request.
     */
    public static InfoListFragment newInstance(int tabIndex, String searchStr) {
        return newInstance(tabIndex, false, false
                , searchStr);
    }

    /**
     * All four values go into the fragment arguments, which Android keeps across re-creation, and
     * initView reads them back.
     */
    public static InfoListFragment newInstance(int tabIndex, boolean getInfoBanner, boolean isJump,
                                               String searchStr) {
        InfoListFragment fg = new InfoListFragment();
        Bundle args = new Bundle();
        args.putInt("tabIndex", tabIndex);
        args.putBoolean("getInfoBanner", getInfoBanner);
        args.putBoolean("isJump", isJump);
        args.putString("searchStr", searchStr);
        fg.setArguments(args);
        return fg;
    }

    @Override
    public void showRecommend(InfoRecommendData resultBean, boolean isRefresh) {
        // A null result or an empty page returns early, so an empty refresh keeps the old rows. A
        // refresh clears the adapter and sets the page; any other call appends it.
        if (resultBean == null) return;
        if (CommonUtils.isEmpty(resultBean.getPageContent())) return;
        List<InfoBeanData> list = resultBean.getPageContent();
        if (isRefresh) adapter.clear();
        if (isRefresh) adapter.setData(list);
        else adapter.addData(list);
    }

    /**
     * Rebuilds the area tag flow. Each area gets one tag in topTags and a copy in bottomTags,
     * which is kept invisible. The last area starts selected, and the child index of the selected
     * tag is stored as the tag of topTags.
     */
    @Override
    public void showChandiPages(List<ChandiList.PageContentBean> list) {
        binding.container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        //清空数据
        binding.topTags.removeAllViews();
        binding.bottomTags.removeAllViews();
        binding.container.setVisibility(View.VISIBLE);
        binding.bottomTags.setVisibility(View.INVISIBLE);
        int N = list.size();
        for (int i = 0; i < N; i++) {
            TextView textView = (TextView) LayoutInflater.from(getHostContext()).inflate(R.layout.item_flow_text, null);
            textView.setText(list.get(i).getAreaName());
            binding.topTags.addView(textView);
            TextView textView1 = (TextView) LayoutInflater.from(getHostContext()).inflate(R.layout.item_flow_text, null);
            textView1.setText(list.get(i).getAreaName());
            binding.bottomTags.addView(textView1);
            // This is a child index, not an area index, because separators sit between tags. Area
            // i is child 2*i, so with 3 areas the last one is child 4.
            final int finalIndex = binding.topTags.getChildCount() - 1;
            if (i == N - 1) {
                textView.setSelected(true);
                binding.topTags.setTag(finalIndex);
            }
            final int position = i;
            textView.setOnClickListener(v -> {
                // The old selection is read from the stored tag. The listener fires only when a
                // different tag is clicked, and it receives the area index, not the child index.
                int oSelectedPosition = (int) binding.topTags.getTag();
                if (oSelectedPosition != finalIndex) {
                    binding.topTags.getChildAt(oSelectedPosition).setSelected(false);
                    binding.topTags.getChildAt(finalIndex).setSelected(true);

                    binding.topTags.setTag(finalIndex);

                    if (binding.topTags.getListener() != null) {
                        binding.topTags.getListener().onItemSelected(position);
                    }
                }
            });
            // Separators go only between neighbours, so the last tag is always the last child.
            if (i < N - 1) {
                binding.topTags.addView(LayoutInflater.from(getHostContext()).inflate(R.layout.item_flow_line, binding.topTags, false));
                binding.bottomTags.addView(LayoutInflater.from(getHostContext()).inflate(R.layout.item_flow_line, binding.bottomTags, false));
            }
        }
        /*最大行数*/
        final int maxLines = ResourceUtils.getInteger3(R.integer.flow_cd_list_max_rows);
        /*设置不限制行数*/
        binding.topTags.setMaxRows(Integer.MAX_VALUE);
        // Max rows was lifted just before this, so the posted check sees the full row count once
        // layout has run. With more rows than maxLines, the flow collapses: footerBar expands it
        // to fill the parent, and emptyIcon collapses it again. Otherwise the footer and header
        // are hidden and the divider is shown.
        binding.topTags.post(() -> {
            /*行数超出显示区域则限制行数,并监听箭头点击事件*/
            if (binding.topTags.getRowNum() > maxLines) {
                /*设置行数*/
                binding.topTags.setMaxRows(maxLines);
                binding.footerBar.setVisibility(View.VISIBLE);
                binding.footerBar.setOnClickListener(v -> {
                    binding.topTags.setMaxRows(Integer.MAX_VALUE);
                    binding.footerBar.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                    binding.headerBar.setVisibility(View.VISIBLE);
                    /*设置填充,占满父布局*/
                    binding.container.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT
                            , ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                });
                binding.emptyIcon.setOnClickListener(view -> {
                    binding.topTags.setMaxRows(maxLines);
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.headerBar.setVisibility(View.GONE);
                    binding.footerBar.setVisibility(View.VISIBLE);
                    binding.container.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                });
            } else {
                binding.footerBar.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);
                binding.headerBar.setVisibility(View.GONE);
            }
        });

        // Each area choice first collapses the flow again if it is too tall, then sets the area
        // filter and reloads page one from the top. The index maps straight into list.
        binding.topTags.setListener(index -> {
            /*行数超出显示区域则限制行数*/
            if (binding.topTags.getRowNum() > maxLines) {
                /*设置行数*/
                binding.topTags.setMaxRows(maxLines);
                binding.divider.setVisibility(View.VISIBLE);
                binding.headerBar.setVisibility(View.GONE);

                binding.footerBar.setVisibility(View.VISIBLE);

                binding.container.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT
                ));
            }
            ChandiList.PageContentBean pageContentBean = list.get(index);
            // The last area ("所有产地", appended by the presenter) clears the area filter.
            presenter.setAreaId(list.size() - 1 == index ? null : Integer.valueOf(pageContentBean.getId()));
            binding.infoList.scrollToPosition(0);
            refresh(true);
            presenter.loadData(true);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_list;
    }

    @Override
    public String getTitle() {
        return "https://app.sample-portal.example/Lead.html";
    }

    @Override
    public String getSubtitle() {
        return ResourceUtils.getString2(R.string.shareDisc);
    }

    @Override
    public String getButtonText() {
        // An out-of-range tab falls back to the empty name. For example, tabIndex 2 with keyword X
        // gives "您的朋友正在浏览X的产地快讯，立即前往查看".
        String tempTabName = tabIndex > tabNames.length - 1 ? tabNames[0] : tabNames[tabIndex];
        return String.format("您的朋友正在浏览%s%s，立即前往查看"
                , TextUtils.isEmpty(searchStr) ? "" : (searchStr + "的")
                , tempTabName
        );
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is created once and reused, so initView and initData work on the same
        // instance.
        if (presenter == null) {
            presenter = new InfoListPresenter3(this, new InfoListModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Keys missing from the arguments leave the field defaults in place.
        Bundle args = getArguments();
        if (args != null) {
            tabIndex = args.getInt("tabIndex", tabIndex);
            getInfoBanner = args.getBoolean("getInfoBanner", getInfoBanner);
            isJump = args.getBoolean("isJump", isJump);
            searchStr = args.getString("searchStr", searchStr);
        }

        // Relies on createPresenter having already run, since both bindings use the presenter.
        binding.setViewModel(presenter);
        binding.setClickHandler(presenter.getViewModel());

        adapter = new InfoListHolder(binding.infoList, tabIndex);
        adapter.setSearchInline(isJump);

        binding.infoList.addItemDecoration(new SpaceItemDecoration());
        binding.infoList.setAdapter(adapter);

        // Only tab 1 has market tabs. The tab position indexes priceIds directly, so the starting
        // tab 4 maps to the null entry, meaning no market filter.
        if (tabIndex == 1) {
            binding.segmentTabs.setVisibility(View.VISIBLE);
            binding.segmentTabs.setTabData(ResourceUtils.getStringArray3(R.array.tabNamesShiChangPrice));
            binding.segmentTabs.setCurrentTab(4);
            binding.segmentTabs.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // A null market id from the last tab clears the market filter before the
                    // reload.
                    presenter.setMarketId(priceIds[position]);
                    binding.infoList.scrollToPosition(0);
                    refresh(true);
                    presenter.loadData(true);
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!TextUtils.isEmpty(searchStr))
            binding.stateView.setTipEmpty(String.format("本栏目下暂未匹配到与“%s”相关的资讯，您可以更换或清除搜索条件后再试！", searchStr));
        // The filters reach the presenter before the first loadData(true), and ready is set only
        // after that call.
        presenter.setCatalogIndex(tabIndex);
        presenter.setPendingFlag(getInfoBanner);
        presenter.setKeyword(searchStr);
        presenter.loadData(true);
        ready = true;
    }

    public void refreshOnResume() {
        // Needs the presenter, its view model and a pending loaded flag. The flag is consumed even
        // when ready is still false.
        if (presenter == null || presenter.getViewModel() == null || !loaded) return;
        loaded = false;
        if (ready) {
            presenter.setCatalogIndex(tabIndex);
            // Tab 1 goes back to the last segment, and with it the market filter is cleared.
            if (tabIndex == 1) {
                binding.segmentTabs.setCurrentTab(4);
                presenter.setMarketId(null);
            }
            if (tabIndex == 2) {
                // If a different tag is selected, this reselects the last child, the same child
                // index showChandiPages gave the last area, and then drops the area filter.
                if (binding.topTags.getVisibility() == View.VISIBLE && binding.topTags.getTag() != null) {
                    int oSelectedPosition = (int) binding.topTags.getTag();
                    int finalIndex = binding.topTags.getChildCount() - 1;
                    if (oSelectedPosition != finalIndex) {
                        binding.topTags.getChildAt(oSelectedPosition).setSelected(false);
                        binding.topTags.getChildAt(finalIndex).setSelected(true);

                        binding.topTags.setTag(finalIndex);
                    }
                    presenter.setAreaId(null);
                }
            }
            if (!TextUtils.isEmpty(searchStr))
                binding.stateView.setTipEmpty(String.format("本栏目下暂未匹配到与“%s”相关的资讯，您可以更换或清除搜索条件后再试！", searchStr));
            // The view model state is set to 0 and marked ready before page one reloads from the
            // top.
            presenter.getViewModel().state.set(0);
            presenter.getViewModel().ready = true;
            binding.infoList.scrollToPosition(0);
            presenter.loadData(true);
        }
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Returns this for chaining. Before the presenter exists, only the field is set, and initData
     * passes it on later.
     */
    public InfoListFragment setSearchStr(String searchStr) {
        this.searchStr = searchStr;
        if (presenter != null) presenter.setKeyword(searchStr);
        return this;
    }

    @Override
    public void showAdList(List<AdListData.ListDataBean> list) {
        // Reuses a banner already inside the list if one is found; otherwise it fills the one in
        // the new header. The header is added, and the list switched to the header adapter, only
        // while the header count is zero, so later calls just refresh the banner.
        View header = LayoutInflater.from(getHostContext()).inflate(R.layout.header_info_list_tj, binding.refreshLayout, false);
        /*列表中已有轮播图时复用，否则使用新建头部中的*/
        RollPagerView view = binding.infoList.findViewById(R.id.rpv);
        if (view == null) view = header.findViewById(R.id.rpv);

        List<String> imgList = new ArrayList<>(list.size());
        List<String> title_list = new ArrayList<>(0);

        for (AdListData.ListDataBean dataBean : list) {
            imgList.add(dataBean.getImgURL());
        }

        // A click opens the href of the ad at the same position as its image.
        view.setOnItemClickListener(position -> UrlRouter.openLink(getHostContext(), list.get(position).getHref(), ""));

        view.setAdapter(new BannerAdapter(view, imgList, title_list));

        // A single image gets no hint dots and its playback is paused.
        if (imgList.size() == 1) {
            view.setHintView(null);
            if (view.isPlaying()) view.pause();
        } else {
            view.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n,
                    ResourceUtils.getDimensionPixelSize2(R.dimen.x22)));
        }

        if (adapter.getHeaderCount()==0) {
            adapter.addHeaderView(header);
            binding.infoList.setAdapter(adapter.getHeaderAdapter());
        }
    }
}
