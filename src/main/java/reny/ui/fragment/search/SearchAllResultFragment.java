package reny.ui.fragment.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.SearchAllResultBinding;

import app.util.UrlRouter;

import java.util.ArrayList;
import java.util.List;

import presenter.SearchAllResultPresenter;

import model.SearchAllResultModel;

import adapter.BannerAdapter;
import adapter.BuyAdapter;
import adapter.CategoryAdapter;
import adapter.InfoListAdapter;
import adapter.PriceAdapter;
import adapter.SellListAdapter;

import contract.ChandiPriceView;
import contract.SearchResultView;

import app.util2.CommonUtils;
import app.util2.ResourceUtils;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseFragment;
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
 * 全部搜索结果
 */

public class SearchAllResultFragment extends MyBaseFragment<SearchAllResultBinding> implements SearchResultView, ChandiPriceView{

    private PriceAdapter
            marketPriceAdapter,//市场价格 集合
            productionPriceAdapter;//产地价格 集合
    private SellListAdapter sellAdapter;//出售列表 集合
    private BuyAdapter buySupplyAdapter;//求购/供应 集合
    private InfoListAdapter infoRecommendAdapter;//推荐咨询 集合

    private SearchAllResultPresenter presenter;
    private MBInfoData mbInfo;
    private String keyword;
    private boolean scrollToTopPending = false;
    private boolean initialized = false; // 标记 fragment 是否已经初始化过

    public void setScrollToTopPending(boolean pending) {
        this.scrollToTopPending = pending;
    }

    /**
     * Acts only when a scroll-to-top was requested and the fragment has already loaded once;
     * before lazyInit has run, the flag is cleared and nothing reloads, because lazyInit will do
     * the first load itself.
     */
    public void dismissDialog() {
        if (presenter != null && presenter.getModel() != null) {
            if (scrollToTopPending) {
                // Cleared before the reload so that a second call does not scroll and load again.
                scrollToTopPending = false; // 重置标志位
                if (initialized) {
                    presenter.getModel().selectedIndex.set(0);
                    presenter.getModel().needRefresh = true;
                    // The scroll is wrapped so a failure here still lets the reload below run.
                    try {
                        binding.scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                    
                    presenter.loadData(true);
                }
            }
        }
    }

    /**
     * Stores the keyword even before the presenter exists; initViews later pushes it into the
     * presenter, so calling this before or after creation both reach the presenter.
     */
    public SearchAllResultFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }


    @Override
    protected BasePresenter createPresenter() {
        // Reuses the existing presenter, so setKeyword and the view share one instance however
        // often this is called.
        if (presenter == null) {
            presenter = new SearchAllResultPresenter(this, new SearchAllResultModel());
        }
        return presenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        presenter.setKeyword(keyword);
        // Must run after binding is set, since the presenter and model are bound to the layout
        // here.
        binding.refreshLayout.b(false);
        binding.tvVarietyAction.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                if (mbInfo != null) {
                    presenter.submitVarietyName(mbInfo.getMBName());
                }
            }
        });
        binding.rvPayDataLinks.setNestedScrollingEnabled(false);
        binding.rvPayDataLinks.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // One chip per entry in categoryNames; the last chip gets the MF mark, so the array must
        // not be empty or get() throws.
        List<PayDataLinkBean> chips = new ArrayList<>(categoryNames.length);
        for (String categoryName : categoryNames) {
            chips.add(new PayDataLinkBean(categoryName));
        }
        chips.get(chips.size() - 1).setShowMF(true);

        CategoryAdapter chipsAdapter = new CategoryAdapter(binding.rvPayDataLinks);
        chipsAdapter.setData(chips);
        binding.rvPayDataLinks.setAdapter(chipsAdapter);
        chipsAdapter.setOnRVItemClickListener((BGAOnRVItemClickListener) (parent, v, pos) -> {//点击事件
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
    protected void lazyInit(Bundle savedInstanceState) {
        super.lazyInit(savedInstanceState);
        
        presenter.loadData(true);//获取数据
        // Set only after the first load is started, so dismissDialog does not trigger a reload
        // before the initial one.
        initialized = true;
    }

    @Override
    public void showCombinePrice(CombinePriceData combinePriceData) {
        if (combinePriceData == null) {
            return;
        }
        // Runs before the null checks below, so the title shows for every non-null result even
        // when every section is missing.
        binding.tvRelatedTitle.setText(String.format("%s相关数据", keyword));
        if (combinePriceData.getMainData() != null) {
            showMBInfo(combinePriceData.getMainData());
            // Related data is requested only when the main variety info came back.
            presenter.loadRelatedData();
        }
        if (combinePriceData.getShichangPrice() != null) { // 市场价格
            if (marketPriceAdapter == null) {
                marketPriceAdapter = new PriceAdapter(binding.rvShichangPrice);
                binding.rvShichangPrice.setAdapter(marketPriceAdapter);
            }
            // Each list is cleared before refilling; a section whose data is null keeps its old
            // rows.
            marketPriceAdapter.clear();
            marketPriceAdapter.setData(combinePriceData.getShichangPrice().getListPrice());
        }
        if (combinePriceData.getChandiPrice() != null) { // 产地价格
            if (productionPriceAdapter == null) {
                productionPriceAdapter = new PriceAdapter(binding.rvChandiPrice);
                binding.rvChandiPrice.setAdapter(productionPriceAdapter);
            }
            productionPriceAdapter.clear();
            productionPriceAdapter.setData(combinePriceData.getChandiPrice().getListPrice());
        }

        if (combinePriceData.getAdListData() != null && !CommonUtils.isEmpty(combinePriceData.getAdListData().getListData())) {
            binding.combineAdContainer.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>(combinePriceData.getAdListData().getListData().size());
            for (AdListData.ListDataBean link : combinePriceData.getAdListData().getListData()) {
                urls.add(link.getImgURL());
            }
            // The click handler reads the same list the urls came from, so banner position n opens
            // the href of item n.
            binding.combineAdBanner.setOnItemClickListener(position -> { // 点击事件
                UrlRouter.openLink(getActivity(), combinePriceData.getAdListData().getListData().get(position).getHref(), "");
            });
            BannerAdapter bannerAdapter = new BannerAdapter(binding.combineAdBanner, urls);
            binding.combineAdBanner.setAdapter(bannerAdapter);
            // With a single image the hint dots are removed and the banner is stopped if it is
            // playing, so one ad does not auto-scroll.
            if (urls.size() == 1) {
                binding.combineAdBanner.setHintView(null); // 设置 hint
                if (binding.combineAdBanner.isPlaying()) {
                    binding.combineAdBanner.pause();
                }
            } else {
                binding.combineAdBanner.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimen(R.dimen.x22))); // 设置 hint
            }
        } else { // 隐藏广告
            binding.combineAdContainer.setVisibility(View.GONE);
        }

        if (combinePriceData.getSellList() != null) {
            if (sellAdapter == null) {
                sellAdapter = new SellListAdapter(binding.rvSellList, 3);
                binding.rvSellList.setAdapter(sellAdapter);
            }
            sellAdapter.clear();
            if (!CommonUtils.isEmpty(combinePriceData.getSellList().getPageContent())) {
                // Shows at most previewLimit items; for example 10 items with a limit of 3 shows
                // the first 3. subList is a view over the response list, not a copy.
                sellAdapter.setData(combinePriceData.getSellList().getPageContent().size() > presenter.previewLimit ? combinePriceData.getSellList().getPageContent().subList(0, presenter.previewLimit) : combinePriceData.getSellList().getPageContent());//超出部分截取
            }
        }

        if (combinePriceData.getBuySupplyListData() != null) {
            if (buySupplyAdapter == null) {
                buySupplyAdapter = new BuyAdapter(binding.rvBuySupply, false);
                binding.rvBuySupply.setAdapter(buySupplyAdapter);
            }
            buySupplyAdapter.clear();
            if (!CommonUtils.isEmpty(combinePriceData.getBuySupplyListData().getBuyList())) {
                buySupplyAdapter.setData(combinePriceData.getBuySupplyListData().getBuyList().size() > presenter.previewLimit ? combinePriceData.getBuySupplyListData().getBuyList().subList(0, presenter.previewLimit) : combinePriceData.getBuySupplyListData().getBuyList());//超出部分截取
            }
        }

        // These listeners cast the host to SearchResultNewActivity, so this fragment only works
        // inside that activity; the numbers are its tab indexes.
        binding.tvMarketPriceMore.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(4);
        });
        binding.tvSellListMore.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(5);
        });
        binding.tvBuySupplyMore.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(6);
        });
        binding.tvHistoryPriceMore.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(7);
        });
        binding.tvPlantingExpMore.setOnClickListener(v -> {
            ((SearchResultNewActivity) getActivity()).selectTab(1);
        });
    }

 

    @Override
    public void showInfoRecommend(InfoRecommendData infoRecommendData) {
        // The adapter and its divider are created once; adding the decoration again on each call
        // would stack dividers.
        if (infoRecommendAdapter == null) {
            infoRecommendAdapter = new InfoListAdapter(binding.rvInfoRecommend, 0);
            binding.rvInfoRecommend.addItemDecoration(new SpaceItemDecoration());
            binding.rvInfoRecommend.setAdapter(infoRecommendAdapter);
        }
        // Cleared even when the data is null or empty, so a failed load leaves the list blank.
        infoRecommendAdapter.clear();
        if (infoRecommendData != null && !CommonUtils.isEmpty(infoRecommendData.getPageContent())) {
            infoRecommendAdapter.setData(infoRecommendData.getPageContent());
        }
    }

    @Override
    public void showEmptyState(boolean isEmptyWord) {
        binding.emptyWordView.setVisibility(isEmptyWord ? View.VISIBLE : View.GONE);
        binding.tvVarietyAction.setVisibility(isEmptyWord ? View.GONE : View.VISIBLE);
        // Replaces the listener set in initViews; this one drops the login check and checks only
        // the empty-word flag.
        binding.tvVarietyAction.setOnClickListener(v -> {
            if (!isEmptyWord) {
                if (mbInfo != null) {
                    presenter.submitVarietyName(mbInfo.getMBName());
                }
            }
        });
    }

    @Override
    public void showAdBanner(AdListData adListData) {
        if (adListData != null && !CommonUtils.isEmpty(adListData.getListData())) {
            binding.adContainer.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>(adListData.getListData().size());
            for (AdListData.ListDataBean link : adListData.getListData()) {
                urls.add(link.getImgURL());
            }
            binding.adBanner.setOnItemClickListener(position -> { // 点击事件
                UrlRouter.openLink(getActivity(), adListData.getListData().get(position).getHref(), "");
            });
            BannerAdapter bannerAdapter = new BannerAdapter(binding.adBanner, urls);
            binding.adBanner.setAdapter(bannerAdapter);
            if (urls.size() == 1) {
                binding.adBanner.setHintView(null); // 设置 hint
                if (binding.adBanner.isPlaying()) {
                    binding.adBanner.pause();
                }
            } else {
                binding.adBanner.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimen(R.dimen.x22))); // 设置 hint
            }
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * mbInfo must not be null; it is kept so the share title and variety action can use it later.
     */
    public void showMBInfo(MBInfoData mbInfo) {
        this.mbInfo = mbInfo;
        binding.tvMBName.setText(mbInfo.getMBName());
        binding.tvAlias.setText(String.format("（别名：%s）", mbInfo.getAlias()));
        // The alias line is hidden when the alias is empty, though its text is still set.
        binding.tvAlias.setVisibility(TextUtils.isEmpty(mbInfo.getAlias()) ? View.GONE : View.VISIBLE);
        binding.tvProduceTime.setText(String.format("产新期：%s", mbInfo.getProduceTime()));
        binding.tvFeature.setText(String.format("品种特点：%s", mbInfo.getFeature()));
        binding.mbDetailView.setOnClickListener(v -> {
            // The link is built from presenter.varietyId at click time, not when this info is
            // shown.
            UrlRouter.openLink(getActivity(), String.format("https://m.herbtrade.example/gongxiao%s.html", presenter.varietyId), "");
        });
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String getShareTitle() {
        // Before any variety info arrives a fixed placeholder title is returned.
        return mbInfo == null ? "品种信息未获取" : String.format("%s(别名：%s)的综合详情", mbInfo.getMBName(), mbInfo.getAlias());
    }

    @Override
    public String getShareUrl() {
        return "https://app.herbtrade.example/Lead.html";
    }

    @Override
    public String getShareDesc() {
        return ResourceUtils.getString(R.string.shareDisc);
    }

    /**
     * Order matters: the position switch in initViews and the last-item MF mark both depend on it.
     */
    private String[] categoryNames = new String[]{"种植成本", "产量数据", "种植合作社", "成药企业", "成药产品", "折干率"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_all_result;
    }
}
