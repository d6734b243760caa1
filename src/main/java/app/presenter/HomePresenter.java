package app.presenter;

import com.ralvavo.tdw.R;

import org.greenrobot.eventbus.EventBus;
import org.lzh.framework.updatepluginlib.UpdateBuilder;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.state.LoadingFlagModel;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util3.Logger;
import app.view.HomeView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import reny.core.ResultException;
import reny.core.ResultNewException;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.other.Enumerations;
import reny.entity.response.AdListData;
import reny.entity.response.HomePurchaseListData;
import reny.entity.response.HomeSupplyListData;
import reny.entity.response.HomeViewPagerData;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.YouXuanPrice;

/**
 * Home tab presenter: the banners, the top and bottom ads, the editor's picked market and origin
 * prices, the newest sell and buy listings, and the recommended articles (pull to refresh reloads
 * everything, load more pages the articles), plus the version check.
 */
public class HomePresenter extends BasePresenter<HomeView, LoadingFlagModel> {
    /** Listings and picked prices shown on the home tab, per list. */
    public static final int HOME_LIST_COUNT = 5;
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    /** Next page of the recommended articles. */
    public int infoPageNumber = 1;
    /** The recommended articles of the pages loaded so far. */
    public List<InfoBeanData> recommendList = new ArrayList<>();

    public HomePresenter(HomeView view, LoadingFlagModel model) {
        super(view, model);
    }

    /**
     * The app checks for a new version once, when the home tab is made.
     */
    @Override
    public void onStart() {
        checkNewVersion();
    }

    /**
     * Pull to refresh (refresh) reloads the whole tab; load more asks for the next page of
     * articles.
     */
    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            refreshHome();
        } else {
            loadRecommend(false);
        }
    }

    public void refreshHome() {
        loadBanners();
        loadAds(Enumerations.PushBlockID.HOME_AD_IN_LIST_TOP, true);
        loadAds(Enumerations.PushBlockID.HOME_AD_IN_LIST, false);
        loadYouXuanPrices();
        loadHomeLists();
        loadRecommend(true);
    }

    /**
     * After a login the tab is loaded again for the user.
     */
    public void onLoginSuccess() {
        refreshHome();
    }

    /**
     * "查看更多资讯" opens the information tab.
     */
    public void onActionClick() {
        EventBus.getDefault().post(new MainTabSwitchEvent(MainTabSwitchEvent.INFO));
    }

    public void checkNewVersion() {
        UpdateBuilder.create().check();
    }

    public void loadBanners() {
        String methodName = "GetHomePushData";
        addDisposable(ApiServices.getApiServiceFallback()
                .getHomeViewPagerData(createRequest(methodName)
                        .method("AndroidPushQueryService/" + methodName)
                        .build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<HomeViewPagerData>(this) {
                    @Override
                    public void onSuccess(HomeViewPagerData data) {
                        getView().showBanners(data);
                    }

                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                    }
                }));
    }

    /**
     * The ad block above the price list (top) or below it.
     */
    public void loadAds(Enumerations.PushBlockID blockId, boolean top) {
        addDisposable(ApiServices.getNewApiServiceV2()
                .getAdPushDataList(newRequest("getAdPushDataList")
                        .put("pushBlockID", blockId.getId())
                        .put("topNum", blockId.getNum())
                        .build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<AdListData>(this) {
                    @Override
                    public void onSuccess(AdListData data) {
                        if (top) {
                            getView().showTopAds(data);
                        } else {
                            getView().showBottomAds(data);
                        }
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        Logger.log(e.getMessage());
                    }
                }));
    }

    /**
     * The editor's picks of the markets (area type 1) and of the producing areas (type 2).
     */
    public void loadYouXuanPrices() {
        addDisposable(Observable.zip(youXuanPrice(1), youXuanPrice(2), (market, origin) -> new YouXuanPrice[]{market, origin})
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<YouXuanPrice[]>(this) {
                    @Override
                    public void onSuccess(YouXuanPrice[] prices) {
                        getView().showYouXuanPrices(prices[0], prices[1]);
                    }

                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                    }
                }));
    }

    private Observable<YouXuanPrice> youXuanPrice(int areaType) {
        String methodName = "GetYouXuanPrice";
        return ApiServices.getApiServiceFallback()
                .getYouXuanPrice(createRequest(methodName)
                        .method("AndroidPriceRankService/" + methodName)
                        .param("MAreaTypeID", areaType)
                        .param("MAreaID", 0)
                        .param("YouXuan", 1)
                        .param("PageIndex", 1)
                        .param("PageSize", HOME_LIST_COUNT)
                        .build());
    }

    /**
     * The newest sell and buy listings, shown together.
     */
    public void loadHomeLists() {
        Observable<HomeSupplyListData> supply = ApiServices.getApiServiceFallback()
                .getHomeSupply(createRequest("GetHomeSupplyList")
                        .method("AndroidSupplyQueryService/GetHomeSupplyList")
                        .param("PageIndex", 1)
                        .param("PageSize", HOME_LIST_COUNT)
                        .build());
        Observable<HomePurchaseListData> buy = ApiServices.getApiServiceFallback()
                .getHomePurchase(createRequest("GetHomeBuyList")
                        .method("AndroidBuyQueryService/GetHomeBuyList")
                        .param("PageIndex", 1)
                        .param("PageSize", HOME_LIST_COUNT)
                        .build());
        addDisposable(Observable.zip(supply, buy, (s, b) -> new Object[]{s, b})
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object[]>(this) {
                    @Override
                    public void onSuccess(Object[] lists) {
                        getView().showHomeLists((HomeSupplyListData) lists[0], (HomePurchaseListData) lists[1]);
                    }

                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                    }
                }));
    }

    /**
     * One page of the recommended articles; the first page on refresh. The tab's refresh and
     * load-more indicators follow it.
     */
    public void loadRecommend(boolean refresh) {
        LoadingFlagModel model = getModel();
        model.loading.set(true);
        if (refresh) {
            model.refreshing.set(true);
        } else {
            model.loadingMore.set(true);
        }
        int page = refresh ? 1 : infoPageNumber;
        addDisposable(ApiServices.getNewApiServiceV2()
                .getHomeInfoListData(newRequest("getHomeInfoListData")
                        .put("pageRequest", newRequest("PageRequest")
                                .put("pageSize", pageSize)
                                .put("pageNumber", page).toObject())
                        .build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<InfoRecommendData>(this) {
                    @Override
                    public void onSuccess(InfoRecommendData data) {
                        boolean empty = data == null || CommonUtils.isEmpty(data.getPageContent());
                        infoPageNumber = page + 1;
                        loaded(refresh);
                        getModel().noMoreData.set(empty || page * pageSize >= data.getTotalRows());
                        if (refresh) {
                            recommendList.clear();
                        }
                        if (!empty) {
                            // The view shows the whole list each time: the pages so far, in a
                            // list of its own.
                            recommendList.addAll(data.getPageContent());
                            data.setPageContent(new ArrayList<>(recommendList));
                            getView().showRecommend(data);
                        }
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        Logger.log(e.getMessage());
                        loaded(refresh);
                    }
                }));
    }

    private void loaded(boolean refresh) {
        getModel().loading.set(false);
        if (refresh) {
            getModel().refreshing.set(false);
        } else {
            getModel().loadingMore.set(false);
        }
    }
}
