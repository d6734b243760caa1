/*
 * Shows the combined search result for one keyword as a set of preview sections. The keyword can
 * be set before or after the presenter exists. initView binds the presenter and model, passes the
 * keyword on and builds the category chips, and lazyInit starts the first load. The presenter then
 * calls showCombinePrice, showRecommend, showAdData and setRefreshing to fill each section. The
 * text provider methods supply the share texts. refreshIfNeeded lets the host activity ask for a
 * reset and reload, but only once the first load has happened.
 */
package search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.net.BaseFragment;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.SearchAllResultBinding;
import app.presenter.SearchPricePresenter;
import app.state.SearchAllResultModel;
import app.view.CombinePriceView;
import app.view.TextProviderView;

import app.util.UrlRouter;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BannerAdapter;
import app.adapter.BuyListAdapter;
import app.adapter.PayDataLinkAdapter;
import app.adapter.InfoListAdapter;
import app.adapter.PriceAdapter;
import app.adapter.SupplyItemAdapter;

import app.util2.CommonUtils;
import app.util2.ResourceUtils;

import decoration.SpaceItemDecoration;

import reny.entity.other.PayDataLinkBean;
import reny.entity.response.AdListData;
import reny.entity.response.CombinePriceData;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.LoginData;
import reny.entity.response.MBInfoData;
import reny.ui.activity.SearchPayDataActivity;
import reny.ui.activity.SearchResultNewActivity;
import com.jude.rollviewpager.hintview.IconHintView;

/**
 * 全部搜索结果: the first tab of SearchResultNewActivity (the variety's info, its market and origin
 * prices, sell and buy lists, ads and articles for the searched keyword).
 */

public class AllResultFragment extends BaseFragment<SearchAllResultBinding> implements CombinePriceView, TextProviderView {

    /**
     * Each adapter is created the first time its section gets data and is reused after that; every
     * later fill clears it first.
     */
    private PriceAdapter
            marketPriceAdapter,//市场价格 集合
            productionPriceAdapter;//产地价格 集合
    private SupplyItemAdapter sellAdapter;//出售列表 集合
    private BuyListAdapter buySupplyAdapter;//求购/供应 集合
    private InfoListAdapter infoRecommendAdapter;//推荐咨询 集合

    /**
     * Created once by createPresenter; it is null before then, which setKeyword and
     * refreshIfNeeded both check.
     */
    private SearchPricePresenter presenter;
    /**
     * The last variety info shown; null until showMBInfo runs, which the follow button and
     * getButtonText check for.
     */
    private MBInfoData mbInfo;
    /**
     * The keyword as last set; the chips and the section title use it, and initView passes it on
     * to the presenter.
     */
    private String keyword;
    /**
     * Set by the host through setPendingReload and used up by refreshIfNeeded.
     */
    private boolean scrollToTopPending = false;
    private boolean initialized = false; // 标记 fragment 是否已经初始化过

    /**
     * Only records the request; nothing reloads until refreshIfNeeded is called.
     */
    public void setPendingReload(boolean pending) {
        this.scrollToTopPending = pending;
    }

    /**
     * Acts only when a reload was requested and the fragment has already loaded once;
     * before lazyInit has run, the flag is cleared and nothing reloads, because lazyInit will do
     * the first load itself.
     */
    public void refreshIfNeeded() {
        // Without a presenter or model the pending flag stays set, so a later call can still act
        // on it.
        if (presenter != null && presenter.getModel() != null) {
            if (scrollToTopPending) {
                // Cleared before the reload so that a second call does not scroll and load again.
                scrollToTopPending = false; // 重置标志位
                if (initialized) {
                    // Resets the model's state to 0 and marks it as a first load before loading
                    // again.
                    presenter.getModel().state.set(0);
                    presenter.getModel().firstLoad = true;
                    // The scroll is wrapped so a failure here still lets the reload below run.
                    try {
                        binding.scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                    
                    // Loads as a fresh load, like the first load in lazyInit.
                    presenter.loadData(true);
                }
            }
        }
    }

    /**
     * Stores the keyword even before the presenter exists; initView later pushes it into the
     * presenter, so calling this before or after creation both reach the presenter.
     */
    public AllResultFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }


    @Override
    public BasePresenter createPresenter() {
        // Reuses the existing presenter, so setKeyword and the view share one instance however
        // often this is called.
        if (presenter == null) {
            presenter = new SearchPricePresenter(this, new SearchAllResultModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setActions(presenter.getModel());
        presenter.setKeyword(keyword);
        // Must run after binding is set, since the presenter and model are bound to the layout
        // here. The page shows one preview page, so there is no loading of more.
        binding.refreshLayout.setEnableLoadMore(false);
        // Follows the variety by its name; this needs a login and loaded variety info, and
        // otherwise the tap does nothing.
        binding.button1.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                if (mbInfo != null) {
                    presenter.followProduct(mbInfo.getMBName());
                }
            }
        });
        // Nested scrolling is turned off so the chip grid moves with the outer scroll view instead
        // of scrolling by itself.
        binding.list3.setNestedScrollingEnabled(false);
        // Three chips per row; the six names fill two rows.
        binding.list3.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // One chip per entry in categoryNames; the last chip gets the MF mark, so the array must
        // not be empty or get() throws.
        List<PayDataLinkBean> chips = new ArrayList<>(categoryNames.length);
        for (String categoryName : categoryNames) {
            chips.add(new PayDataLinkBean(categoryName));
        }
        chips.get(chips.size() - 1).setShowMF(true);

        PayDataLinkAdapter chipsAdapter = new PayDataLinkAdapter(binding.list3);
        chipsAdapter.setData(chips);
        binding.list3.setAdapter(chipsAdapter);
        chipsAdapter.setOnRVItemClickListener((parent, v, pos) -> {//点击事件
            Intent intent = new Intent(getActivity(), SearchPayDataActivity.class);
            intent.putExtra("KEY_WORD", keyword);
            int index = 0;
            // Maps chip position to the index passed to SearchPayDataActivity: 0 to 0, 1 to 2, 2
            // to 3, 3 to 8, 4 to 9, 5 to 5. Any other position falls back to 0, so a chip added to
            // categoryNames needs its own case here.
            switch (pos) {
                case 1:
                    index = 2;
                    break;
                case 2:
                    index = 3;
                    break;
                case 3:
                    index = 8;
                    break;
                case 4:
                    index = 9;
                    break;
                case 5:
                    index = 5;
                    break;
            }
            intent.putExtra("KEY_INDEX", index);
            startActivity(intent);
        });
    }

    @Override
    public void lazyInit(Bundle savedInstanceState) {
        super.lazyInit(savedInstanceState);
        
        // Runs after the base class's lazy init, so the binding from initView is already in place.
        presenter.loadData(true);//获取数据
        // Set only after the first load is started, so refreshIfNeeded does not trigger a reload
        // before the initial one.
        initialized = true;
    }

    @Override
    public void showCombinePrice(CombinePriceData combinePriceData) {
        // A null result leaves every section exactly as it was.
        if (combinePriceData == null) {
            return;
        }
        // Runs before the null checks below, so the title shows for every non-null result even
        // when every section is missing.
        binding.text4.setText(String.format("%s相关数据", keyword));
        if (combinePriceData.getMainData() != null) {
            showMBInfo(combinePriceData.getMainData());
            // Related data is requested only when the main variety info came back.
            presenter.loadRecommend();
        }
        if (combinePriceData.getShichangPrice() != null) { // 市场价格
            if (marketPriceAdapter == null) {
                marketPriceAdapter = new PriceAdapter(binding.list5);
                binding.list5.setAdapter(marketPriceAdapter);
            }
            // Each list is cleared before refilling; a section whose data is null keeps its old
            // rows.
            marketPriceAdapter.clear();
            marketPriceAdapter.setData(combinePriceData.getShichangPrice().getListPrice());
        }
        if (combinePriceData.getChandiPrice() != null) { // 产地价格
            if (productionPriceAdapter == null) {
                productionPriceAdapter = new PriceAdapter(binding.list4);
                binding.list4.setAdapter(productionPriceAdapter);
            }
            productionPriceAdapter.clear();
            productionPriceAdapter.setData(combinePriceData.getChandiPrice().getListPrice());
        }

        // The ad section shows only when the list is present and non-empty; otherwise the whole
        // frame hides.
        if (combinePriceData.getAdListData() != null && !CommonUtils.isEmpty(combinePriceData.getAdListData().getListData())) {
            binding.frame2.setVisibility(View.VISIBLE);
            // Image URLs are collected in list order, so the banner's positions line up with the
            // list items.
            List<String> urls = new ArrayList<>(combinePriceData.getAdListData().getListData().size());
            for (AdListData.ListDataBean link : combinePriceData.getAdListData().getListData()) {
                urls.add(link.getImgURL());
            }
            // The click handler reads the same list the urls came from, so banner position n opens
            // the href of item n.
            binding.banner2.setOnItemClickListener(position -> { // 点击事件
                UrlRouter.openLink(getActivity(), combinePriceData.getAdListData().getListData().get(position).getHref(), "");
            });
            // A new banner adapter is built on each result rather than reused.
            BannerAdapter bannerAdapter = new BannerAdapter(binding.banner2, urls, null);
            binding.banner2.setAdapter(bannerAdapter);
            // With a single image the hint dots are removed and the banner is stopped if it is
            // playing, so one ad does not auto-scroll.
            if (urls.size() == 1) {
                binding.banner2.setHintView(null); // 设置 hint
                if (binding.banner2.isPlaying()) {
                    binding.banner2.pause();
                }
            } else {
                binding.banner2.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimen(R.dimen.x22))); // 设置 hint
            }
        } else { // 隐藏广告
            binding.frame2.setVisibility(View.GONE);
        }

        // A null sell list keeps the old rows; a non-null list with no content ends up cleared and
        // empty.
        if (combinePriceData.getSellList() != null) {
            if (sellAdapter == null) {
                sellAdapter = new SupplyItemAdapter(binding.list6, 3);
                binding.list6.setAdapter(sellAdapter);
            }
            sellAdapter.clear();
            if (!CommonUtils.isEmpty(combinePriceData.getSellList().getPageContent())) {
                // Shows at most pageSize items; for example 10 items with a size of 5 shows
                // the first 5. subList is a view over the response list, not a copy.
                sellAdapter.setData(combinePriceData.getSellList().getPageContent().size() > presenter.pageSize ? combinePriceData.getSellList().getPageContent().subList(0, presenter.pageSize) : combinePriceData.getSellList().getPageContent());//超出部分截取
            }
        }

        // The buy list follows the same rules as the sell list: a null list keeps the old rows, an
        // empty one clears them.
        if (combinePriceData.getBuySupplyListData() != null) {
            if (buySupplyAdapter == null) {
                buySupplyAdapter = new BuyListAdapter(binding.list1, false);
                binding.list1.setAdapter(buySupplyAdapter);
            }
            buySupplyAdapter.clear();
            if (!CommonUtils.isEmpty(combinePriceData.getBuySupplyListData().getBuyList())) {
                // Capped at presenter.pageSize the same way as the sell list.
                buySupplyAdapter.setData(combinePriceData.getBuySupplyListData().getBuyList().size() > presenter.pageSize ? combinePriceData.getBuySupplyListData().getBuyList().subList(0, presenter.pageSize) : combinePriceData.getBuySupplyListData().getBuyList());//超出部分截取
            }
        }

        // These listeners cast the host to SearchResultNewActivity, so this fragment only works
        // inside that activity; the numbers are its tab indexes.
        binding.text6.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(4);
        });
        binding.button5.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(6);
        });
        binding.button3.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(7);
        });
        binding.text5.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(5);
        });
        binding.button4.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(1);
        });
    }

 

    @Override
    public void showRecommend(InfoRecommendData infoRecommendData) {
        // The adapter and its divider are created once; adding the decoration again on each call
        // would stack dividers.
        if (infoRecommendAdapter == null) {
            infoRecommendAdapter = new InfoListAdapter(binding.list2, 0);
            binding.list2.addItemDecoration(new SpaceItemDecoration());
            binding.list2.setAdapter(infoRecommendAdapter);
        }
        // Cleared even when the data is null or empty, so a failed load leaves the list blank.
        infoRecommendAdapter.clear();
        if (infoRecommendData != null && !CommonUtils.isEmpty(infoRecommendData.getPageContent())) {
            infoRecommendAdapter.setData(infoRecommendData.getPageContent());
        }
    }

    @Override
    public void setRefreshing(boolean isFollowed) {
        // Whether the user follows the variety: "已关注" or the follow button.
        binding.button2.setVisibility(isFollowed ? View.VISIBLE : View.GONE);
        binding.button1.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the top banner the same way the combined result fills its ad section, using its own
     * frame and banner.
     */
    @Override
    public void showAdData(AdListData adListData) {
        if (adListData != null && !CommonUtils.isEmpty(adListData.getListData())) {
            binding.frame1.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>(adListData.getListData().size());
            for (AdListData.ListDataBean link : adListData.getListData()) {
                urls.add(link.getImgURL());
            }
            binding.banner1.setOnItemClickListener(position -> { // 点击事件
                // Position n opens the href of item n in the same list the images came from.
                UrlRouter.openLink(getActivity(), adListData.getListData().get(position).getHref(), "");
            });
            BannerAdapter bannerAdapter = new BannerAdapter(binding.banner1, urls, null);
            binding.banner1.setAdapter(bannerAdapter);
            // A single ad shows no hint dots and does not keep playing; two or more ads get the
            // icon hint view.
            if (urls.size() == 1) {
                binding.banner1.setHintView(null); // 设置 hint
                if (binding.banner1.isPlaying()) {
                    binding.banner1.pause();
                }
            } else {
                binding.banner1.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimen(R.dimen.x22))); // 设置 hint
            }
        } else {
            // A null or empty list hides the whole top banner frame.
            binding.frame1.setVisibility(View.GONE);
        }
    }

    /**
     * mbInfo must not be null; it is kept so the share title and variety action can use it later.
     */
    public void showMBInfo(MBInfoData mbInfo) {
        // Stored first, so getButtonText and the follow button use this variety straight away.
        this.mbInfo = mbInfo;
        binding.text2.setText(mbInfo.getMBName());
        // The alias is shown in full-width brackets, so an alias X reads （别名：X）.
        binding.text3.setText(String.format("（别名：%s）", mbInfo.getAlias()));
        // The alias line is hidden when the alias is empty, though its text is still set.
        binding.text3.setVisibility(TextUtils.isEmpty(mbInfo.getAlias()) ? View.GONE : View.VISIBLE);
        // The new-season time and the feature are shown with their labels even when the values are
        // empty.
        binding.text7.setText(String.format("产新期：%s", mbInfo.getProduceTime()));
        binding.text1.setText(String.format("品种特点：%s", mbInfo.getFeature()));
        binding.layout1.setOnClickListener(v -> {
            // The link is built from presenter.mbid at click time, not when this info is
            // shown.
            UrlRouter.openLink(getActivity(), String.format("https://m.herbtrade.example/gongxiao%s.html", presenter.mbid), "");
        });
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String getButtonText() {
        // Before any variety info arrives a fixed placeholder title is returned.
        return mbInfo == null ? "品种信息未获取" : String.format("%s(别名：%s)的综合详情", mbInfo.getMBName(), mbInfo.getAlias());
    }

    @Override
    public String getTitle() {
        // Returns a fixed link that does not depend on the keyword.
        return "https://app.herbtrade.example/Lead.html";
    }

    @Override
    public String getSubtitle() {
        // The share description comes from the shareDisc string resource.
        return ResourceUtils.getString(R.string.shareDisc);
    }

    /**
     * Order matters: the position switch in initView and the last-item MF mark both depend on it.
     */
    private String[] categoryNames = new String[]{"种植成本", "产量数据", "种植合作社", "成药企业", "成药产品", "折干率"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_all_result;
    }
}
