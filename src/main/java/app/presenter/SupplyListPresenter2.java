/*
 * Loads the nearby supply list page by page, in normal or recommend mode, and mixes advertising
 * into it. requestSupplyList sends the request and SupplyListCallback takes the response, looking
 * up an MBID first when a search name is set. Either path ends in handleSupplyData, which on a
 * refresh with data fetches in-list ads, splices them into the list, loads the banner and then
 * calls renderSupplyList. blockIndex picks the banner and in-list ad blocks from two parallel
 * arrays and is also the list type sent on the request. Only renderSupplyList advances pageIndex.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.net.ApiServices;
import app.net.BaseLocationPresenter;
import app.net.RequestHelper;
import app.net.ResultObserver;
import app.state.SupplyListModel;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.SharedPrefs;
import app.view.SupplyListView;

import request.RequestParams;

import background.IoScheduler;

import mainthread.MainScheduler;

import java.util.ArrayList;
import java.util.List;

import reny.core.ResultException;
import reny.entity.database.CacheScreen;
import reny.entity.other.BDLocation;
import reny.entity.other.Enumerations;
import reny.entity.other.LocationData;
import reny.entity.request.SupplyRequest;
import reny.entity.response.AdListData;
import reny.entity.response.MBIDData;
import reny.entity.response.SupplyListBean;
import reny.entity.response.SupplyListData;

import callback.AdPushCallback;
import callback.MbidCallback;

import app.util3.Logger;

/**
 * 供应列表
 */
public class SupplyListPresenter2 extends BaseLocationPresenter<SupplyListView, SupplyListModel> {
    /**
     * Both arrays hold one entry per list type and are indexed by blockIndex, so blockIndex must
     * stay within 0 to 3.
     */
    public Enumerations.PushBlockID[] bannerBlockIds;
    public Enumerations.PushBlockID[] posBlockIds;

    /**
     * 搜索关键字
     */
    public String materialsName;
    /**
     * 排序类型
     */
    public Integer sortType = null;

    public int pageIndex = 1;
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    /**
     * 筛选
     */
    public CacheScreen screen = new CacheScreen();
    /**
     * 是否使用推荐模式
     */
    public boolean recommendMode = false;

    /**
     * 广告位数组的下标，同时作为供应列表请求的类型
     */
    public int blockIndex = 3;

    /**
     * Created on the first request and reused afterwards, so its location and type come from that
     * first call; later calls update only the name, sort type and page index.
     */
    public SupplyRequest supplyRequest;

    /**
     * A single builder shared by all list requests; its service and body are set again on each
     * call.
     */
    public RequestHelper requestBuilder = new RequestHelper();

    public SupplyListPresenter2(SupplyListView view, SupplyListModel model) {
        super(view, model);
        bannerBlockIds = new Enumerations.PushBlockID[]{Enumerations.PushBlockID.SelBuy_LIST_ZB_BANNER,
                Enumerations.PushBlockID.SelBuy_LIST_XH_BANNER,
                Enumerations.PushBlockID.SelBuy_LIST_ZG_BANNER,
                Enumerations.PushBlockID.SelBuy_LIST_INFO_BANNER};

        posBlockIds = new Enumerations.PushBlockID[]{Enumerations.PushBlockID.SelBuy_LIST_ZB_POS,
                Enumerations.PushBlockID.SelBuy_LIST_XH_POS,
                Enumerations.PushBlockID.SelBuy_LIST_ZG_POS,
                Enumerations.PushBlockID.SelBuy_LIST_INFO_POS};
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    public void setRecommendMode(boolean recommendMode) {
        this.recommendMode = recommendMode;
    }

    public void setBlockIndex(int blockIndex) {
        this.blockIndex = blockIndex;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    /**
     * These static helpers let SupplyListCallback and SupplyMbidCallback read presenter state and
     * feed results back into handleSupplyData.
     */
    public static boolean isRecommendMode(SupplyListPresenter2 presenter) {
        return presenter.recommendMode;
    }

    public static String getMaterialsName(SupplyListPresenter2 presenter) {
        return presenter.materialsName;
    }

    public static void dispatchSupplyData(SupplyListPresenter2 presenter, SupplyListData supplyData, boolean isRefresh,
            boolean isDataEnd, Integer mbid) {
        presenter.handleSupplyData(supplyData, isRefresh, isDataEnd, mbid);
    }

    private void renderSupplyList(SupplyListData supplyData, boolean isRefresh, boolean isDataEnd) {
        // An empty refresh that is not marked as ended is shown without changing pageIndex or
        // telling the model.
        if (isRefresh && (CommonUtils.isEmpty(supplyData) || CommonUtils.isEmpty(supplyData.getNearSupplyList())) && !isDataEnd) {
            getView().showSupplyList(supplyData, true, isDataEnd);
            return;
        }

        // After a refresh the next page is 2; otherwise the page moves up by one, so 3 becomes 4.
        pageIndex = isRefresh ? 2 : pageIndex + 1;

        getModel().onDataLoaded(supplyData, isRefresh);
        getView().showSupplyList(supplyData, isRefresh, isDataEnd);
    }

    /**
     * Asks the server whether the name matches a material and hands the result to the callback;
     * with a null callback both outcomes are ignored.
     */
    public void queryMbid(String name, MbidCallback callback) {
        RequestParams params = apiRequest("getMBID")
                .service("AndroidMCodexQueryService/IsMName")
                .param("SearchKey", name)
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getMBIDData(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<MBIDData>(this) {
                    @Override
                    public void onError(ResultException e) {
                        if (callback != null)
                            callback.onError(e);
                    }

                    @Override
                    public void onSuccess(MBIDData mbidData) {
                        if (callback != null)
                            callback.onSuccess(mbidData);
                    }
                }));
    }

    /**
     * 处理供应列表数据
     */
    private void handleSupplyData(SupplyListData supplyData, boolean isRefresh, boolean isDataEnd, Integer mbid) {
        // In-list ads are requested only when the response has supply items.
        boolean isNeedRequestAdPush = !CommonUtils.isEmpty(supplyData)
                && !CommonUtils.isEmpty(supplyData.getNearSupplyList());

        if (isNeedRequestAdPush) {
            // Only refreshes get in-list ads; a load-more page is rendered unchanged.
            if (isRefresh) {
                // 刷新时把列表内广告插入到供应数据中
                requestAdPushData(posBlockIds[blockIndex], mbid, new AdPushCallback() {
                    @Override
                    public void onSuccess(AdListData adListData) {
                        // Ads are spliced into supplyData's own list, so the object rendered and
                        // passed to the model contains them.
                        SupplyListData condition = supplyData != null ? supplyData : new SupplyListData();

                        if (adListData != null && !CommonUtils.isEmpty(adListData.getListData())) {
                            List<AdListData.ListDataBean> topAdList = new ArrayList<>(1);
                            List<AdListData.ListDataBean> bottomList = new ArrayList<>(1);

                            // Ads with showOrder 5 (SHOW_ORDER_FIVE) go into the top group and
                            // those with 15 into the bottom group; ads with any other order are
                            // dropped.
                            for (AdListData.ListDataBean bean : adListData.getListData()) {
                                if (bean.getShowOrder() == SHOW_ORDER_FIVE) {
                                    topAdList.add(bean);
                                } else if (bean.getShowOrder() == 15) {
                                    bottomList.add(bean);
                                }
                            }

                            if (!CommonUtils.isEmpty(topAdList) || !CommonUtils.isEmpty(bottomList)) {
                                // When there are no supply items, the ads form the whole list, top
                                // group first.
                                if (CommonUtils.isEmpty(condition.getNearSupplyList())) {
                                    List<SupplyListBean> adBeanList = new ArrayList<>(1);

                                    if (!CommonUtils.isEmpty(topAdList)) {
                                        adBeanList.add(new SupplyListBean(topAdList));
                                    }

                                    if (!CommonUtils.isEmpty(bottomList)) {
                                        adBeanList.add(new SupplyListBean(bottomList));
                                    }

                                    condition.setNearSupplyList(adBeanList);
                                } else if (condition.getNearSupplyList().size() <= 5) {
                                    // Lists of five or fewer items get both groups at the end, top
                                    // before bottom.
                                    if (!CommonUtils.isEmpty(topAdList)) {
                                        condition.getNearSupplyList().add(new SupplyListBean(topAdList));
                                    }

                                    if (!CommonUtils.isEmpty(bottomList)) {
                                        condition.getNearSupplyList().add(new SupplyListBean(bottomList));
                                    }
                                } else {
                                    // Longer lists get the top group at index 5, right after the
                                    // first five items.
                                    if (!CommonUtils.isEmpty(topAdList)) {
                                        condition.getNearSupplyList().add(5, new SupplyListBean(topAdList));
                                    }

                                    if (!CommonUtils.isEmpty(bottomList)) {
                                        // The bottom group goes before the item originally at
                                        // index 15. That is index 16 when the top group has
                                        // shifted the items by one, otherwise 15; shorter lists
                                        // get it appended. Example: with 20 items and both groups,
                                        // the top group at 5 makes 21 items, and the bottom group
                                        // at 16 lands just before the former item 15.
                                        if (!CommonUtils.isEmpty(topAdList)) {
                                            if (condition.getNearSupplyList().size() > 16) {
                                                condition.getNearSupplyList().add(16, new SupplyListBean(bottomList));
                                            } else {
                                                condition.getNearSupplyList().add(new SupplyListBean(bottomList));
                                            }
                                        } else {
                                            if (condition.getNearSupplyList().size() > 15) {
                                                condition.getNearSupplyList().add(15, new SupplyListBean(bottomList));
                                            } else {
                                                condition.getNearSupplyList().add(new SupplyListBean(bottomList));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The banner is loaded only once the in-list ads return, and the list is
                        // rendered as a refresh with the ads included.
                        loadBanner(mbid);
                        renderSupplyList(condition, true, isDataEnd);
                    }

                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                        loadBanner(mbid);
                        renderSupplyList(supplyData, true, isDataEnd);
                    }
                });
            } else {
                renderSupplyList(supplyData, false, isDataEnd);
            }
        } else {
            // A refresh with no items still loads the banner, so it can show even when the list is
            // empty.
            if (isRefresh) {
                loadBanner(mbid);
            }

            renderSupplyList(supplyData, isRefresh, isDataEnd);
        }
    }

    /**
     * Requests the banner block for the current blockIndex with the same MBID and shows it only if
     * at least one ad comes back; errors are only logged.
     */
    private void loadBanner(Integer mbid) {
        requestAdPushData(bannerBlockIds[blockIndex], mbid, new AdPushCallback() {
            @Override
            public void onSuccess(AdListData adListData) {
                if (adListData != null && !CommonUtils.isEmpty(adListData.getListData())) {
                    getView().showAdList(adListData.getListData(), recommendMode);
                }
            }

            @Override
            public void onError(ResultException e) {
                Logger.log(e.getMessage());
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The list request uses the last location stored in LocationData, before the location
        // request below has finished.
        requestSupplyList(isRefresh, LocationData.self().getBdLocation());

        // Only type index 0 starts a location request. The tip is shown once, tracked by the
        // PER_LOCATION_DLG preference, and hidden when location succeeds, fails or updates; a
        // cancel leaves it as it is.
        if (blockIndex == 0) {
            boolean locationTip = (boolean) SharedPrefs.getDefault().getValue(R.string.PER_LOCATION_DLG, false);

            if (!locationTip) {
                setLocationTipVisible(true);
                SharedPrefs.getDefault().putBoolean(R.string.PER_LOCATION_DLG, true);
            }

            startLocation("", false, new LocationCallback() {
                @Override
                public void onLocationSuccess(BDLocation bdLocation) {
                    setLocationTipVisible(false);
                }

                @Override
                public void onLocationFailed() {
                    setLocationTipVisible(false);
                }

                @Override
                public void onLocationCanceled() {
                }

                @Override
                public void onLocationUpdated(BDLocation bdLocation) {
                    setLocationTipVisible(false);
                }
            });
        }
    }

    private void requestSupplyList(boolean isRefresh, BDLocation bdLocation) {
        if (supplyRequest == null) {
            // The filter is reset and attached only when the request is first built.
            screen.reset();
            supplyRequest = new SupplyRequest(bdLocation.getLongitude(), bdLocation.getLatitude(), blockIndex, sortType, pageIndex, pageSize, "");
            supplyRequest.setScreen(screen);
        }

        // Recommend mode sends an empty name; otherwise the current search name is sent, which may
        // be null.
        supplyRequest.setMaterialsName(recommendMode ? "" : materialsName);
        supplyRequest.setSortType(sortType);
        // A refresh asks for page 1; otherwise it asks for the next page kept by renderSupplyList.
        supplyRequest.setPageIndex(isRefresh ? 1 : pageIndex);

        // recommendMode picks which of the two services receives the same request body.
        String url = recommendMode ? "AndroidSupplyQueryService/GetNearSupplyListRecommend" : "AndroidSupplyQueryService/GetNearSupplyList";

        RequestParams params = requestBuilder.service(url).body(supplyRequest).build();

        // SupplyListCallback gets this twice: once as the presenter it calls back into, and once
        // as the BasePresenter passed to ResultObserver's constructor.
        addDisposable(ApiServices.getApiServiceFallback()
                .getSupplyListData(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new SupplyListCallback(this, this, isRefresh)));
    }

    private void requestAdPushData(Enumerations.PushBlockID pushBlockId, Integer mbid, AdPushCallback callback) {
        // topNum comes from the block's own count; mbid is null when no MBID is known.
        RequestParams params = newApiRequest("getAdPushDataList")
                .put("pushBlockID", pushBlockId.getId())
                .put("topNum", pushBlockId.getNum())
                .put("mbid", mbid)
                .build();

        addDisposable(ApiServices.getNewApiServiceV2()
                .getAdPushDataList(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<AdListData>(SupplyListPresenter2.this) {
                    @Override
                    public void onError(ResultException e) {
                        // Both outcomes are forwarded only when a callback was given.
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(AdListData bean) {
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {

    }

    public static int TYPE_ZB = 1;

    public static int TYPE_XH = 2;

    public static int TYPE_ZG = 3;

    public static int SHOW_ORDER_SIX = 6;

    public static int SHOW_ORDER_FIVE = 5;
}
