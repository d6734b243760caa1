/*
 * Loads a paged list of information items for one catalog, mixes promotion entries into it and
 * shows the result. catalogIndex picks an entry in catalogIds and the same position in
 * bannerBlockIds and insertBlockIds, so the three arrays must keep the same order and length.
 * loadData sends either a plain catalog request or, when a keyword, area or market is set, a
 * filtered search. The callbacks then load banner ads on a first load and fetch insert ads, for
 * mbid-linked blocks only after an mbid lookup by keyword. Every path ends in showRecommendList,
 * which places the ads and advances pageNumber.
 */
package app.presenter;

import android.text.TextUtils;

import com.ralvavo.tdw.R;

import app.view.ChandiView;

import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.api.ApiNewService;
import reny.core.ResultException;
import reny.core.ResultNewException;
import reny.entity.other.Enumerations.PushBlockID;
import reny.entity.response.AdListData;
import reny.entity.response.ChandiList;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.MBIDData;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ResultObserver;

import app.util3.Logger;

import app.state.InfoListModel;
import io.reactivex.schedulers.Schedulers;

public class InfoListPresenter3 extends BasePresenter<ChandiView, InfoListModel> {

    private String keyword;
    private int catalogIndex = 0;
    private int pageSize = ResourceUtils.getInteger(R.integer.pageSize);
    /**
     * Next page to request on a non-first load; showRecommendList sets it to 2 after a first load
     * and adds 1 after each later page.
     */
    private int pageNumber = 1;
    private Integer areaId, marketId;
    /**
     * Catalog ids sent to the server. catalogIndex must stay within 0..10, since it indexes this
     * array and both block arrays.
     */
    private int[] catalogIds = {-1, 200, 201, 202, 204, 203, 223, 205, 222, 221, 219};
    // 各栏目的横幅广告位，与 catalogIds 按下标对应
    private final PushBlockID[] bannerBlockIds = {
            PushBlockID.INFO_LIST_HOME_BANNER,
            PushBlockID.INFO_LIST_SC_BANNER,
            PushBlockID.INFO_LIST_CD_BANNER,
            PushBlockID.INFO_LIST_PZFX_BANNER,
            PushBlockID.INFO_LIST_CYGC_BANNER,
            PushBlockID.INFO_LIST_SCDP_BANNER,
            PushBlockID.INFO_LIST_ZCJD_BANNER,
            PushBlockID.INFO_LIST_CYBG_BANNER,
            PushBlockID.INFO_LIST_YQJC_BANNER,
            PushBlockID.INFO_LIST_HYXDX_BANNER,
            PushBlockID.INFO_LIST_CGZB_BANNER
    };
    // 各栏目列表内插入的推广位，与 catalogIds 按下标对应
    private final PushBlockID[] insertBlockIds = {
            PushBlockID.INFO_LIST_HOME_POS_INSERT,
            PushBlockID.INFO_LIST_SC_POS_INSERT,
            PushBlockID.INFO_LIST_CD_POS_INSERT,
            PushBlockID.INFO_LIST_PZFX_POS_INSERT,
            PushBlockID.INFO_LIST_CYGC_POS_INSERT,
            PushBlockID.INFO_LIST_SCDP_POS_INSERT,
            PushBlockID.INFO_LIST_ZCJD_POS_INSERT,
            PushBlockID.INFO_LIST_CYBG_POS_INSERT,
            PushBlockID.INFO_LIST_YQJC_POS_INSERT,
            PushBlockID.INFO_LIST_HYXDX_POS_INSERT,
            PushBlockID.INFO_LIST_CGZB_POS_INSERT
    };
    /**
     * True once a non-empty origin list has been shown, so it is not requested again. A failed or
     * empty answer leaves it false, and the next first load of catalog 201 retries.
     */
    private boolean chandiLoaded = false;
    private boolean pendingFlag = false;

    public InfoListPresenter3(ChandiView view, InfoListModel state) {super(view, state);}

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCatalogIndex(int catalogIndex) {
        this.catalogIndex = catalogIndex;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setPendingFlag(boolean pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public void setMarketId(Integer marketId) {
        this.marketId = marketId;
    }

    @Override
    public void loadData(final boolean firstLoad) {

        if (firstLoad) {
            // A first load replaces the list: the calls still running for the earlier one (another
            // market, area or keyword) are disposed, so a late answer cannot overwrite the new list.
            if (callbackManager != null) {
                callbackManager.clear();
            }
            // 201 栏目需要先加载产地列表
            if (!chandiLoaded && catalogIds[catalogIndex] == 201) {
                // Runs alongside the list request below; the origin list reaches the view through
                // its own callback.
                loadChandiList();
            }
        }

        ApiNewService service = ApiServices.getNewApiServiceV2();

        // A first load always asks for page 1, whatever pageNumber holds, and later loads use
        // pageNumber. Any one of keyword, areaId or marketId switches to the search request,
        // answered by MbidRecommendCallback instead of RecommendCallback.
        if (TextUtils.isEmpty(keyword) && areaId == null && marketId == null) {
            // 普通数据获取
            addSubscription(service.getInfoListData(
                    ReqParamsBuilder("getInfoRecommendData")
                            .put2("userFlag", true)
                            .put2("catalogIds", catalogIds[catalogIndex])
                            .put2("pageRequest", ReqParamsBuilder("PageRequest")
                                    .put2("pageSize", pageSize)
                                    .put2("pageNumber", firstLoad ? 1 : pageNumber).getJsonObject()).buildJsonBody())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RecommendCallback(this, this, firstLoad)));
        } else {
            // 搜索数据或市场、产地数据
            addSubscription(service.getInfoDataByKeyWord(
                    ReqParamsBuilder("getInfoDataByKeyWord")
                            .put2("userFlag", true)
                            .put2("catalogId", catalogIds[catalogIndex])
                            .put2("pageRequest", ReqParamsBuilder("PageRequest")
                                    .put2("pageSize", pageSize)
                                    .put2("pageNumber", firstLoad ? 1 : pageNumber).getJsonObject())
                            .put2("keyword", keyword)
                            .put2("marketId", marketId)
                            .put2("areaIds", areaId)
                            .buildJsonBody())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MbidRecommendCallback(this, this, firstLoad)));
        }

    }

    /**
     * Private accessors for the static nested callbacks, which reach the presenter only through
     * the reference they hold.
     */
    private int getCatalogIndex() {
        return catalogIndex;
    }

    private PushBlockID[] getInsertBlockIds() {
        return insertBlockIds;
    }

    private PushBlockID[] getBannerBlockIds() {
        return bannerBlockIds;
    }

    private String getKeyword() {
        return keyword;
    }

    private boolean isChandiLoaded() {
        return chandiLoaded;
    }

    private void setChandiLoaded(boolean chandiLoaded) {
        this.chandiLoaded = chandiLoaded;
    }

    /**
     * Requests one page of up to 100 origins; the list is shown only when it is non-empty.
     */
    private void loadChandiList() {
        RequestBody params = ReqParamsBuilder("getChandiList").put2("pageSize", 100).buildJsonBody();
        addSubscription(ApiServices.getNewApiServiceV2().getChandiList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<ChandiList>(this) {
            @Override
            public void onFailure(ResultNewException e) {
                Logger.error(e.getMessage());
                ToastUtils.showLong("获取产地列表失败,请刷新重试");
            }

            @Override
            public void onSuccess(ChandiList data) {
                // Null data and an empty page both count as not loaded.
                setChandiLoaded(!(data == null || CommonUtils.isEmpty(data.getPageContent())));
                if (isChandiLoaded() && data != null) {
                    // 在地区列表尾部加入不限地区对象
                    ChandiList.PageContentBean contentBean = new ChandiList.PageContentBean();
                    contentBean.setAreaName("所有产地");
                    data.getPageContent().add(contentBean);
                    getView().showChandiPages(data.getPageContent());
                }
            }
        }));
    }

    /**
     * Handles the plain catalog list. The presenter is held as a field because a static nested
     * class has no outer instance.
     */
    private static class RecommendCallback extends BaseObserver<InfoRecommendData> {

        private final boolean firstLoad;
        private final InfoListPresenter3 presenter;

        public RecommendCallback(InfoListPresenter3 presenter, BasePresenter basePresenter, boolean firstLoad) {
            super(basePresenter);
            this.presenter = presenter;
            this.firstLoad = firstLoad;
        }

        @Override
        public void onSuccess(InfoRecommendData data) {
            // Insert ads are fetched only on a first load of a catalog whose insert block id is
            // non-zero; otherwise the list is shown at once. The banner call in both branches does
            // nothing on a non-first load, since loadBannerFor checks firstLoad.
            if (!firstLoad || presenter.getInsertBlockIds()[presenter.getCatalogIndex()].getId() == 0) {
                presenter.loadBannerFor(firstLoad, presenter.getBannerBlockIds()[presenter.getCatalogIndex()], null);
                presenter.showRecommendList(data, null, firstLoad);
            } else {
                presenter.loadBannerFor(firstLoad, presenter.getBannerBlockIds()[presenter.getCatalogIndex()], null);
                ProductActions.loadAdPushList(presenter, presenter.getInsertBlockIds()[presenter.getCatalogIndex()].getId(),
                        presenter.getInsertBlockIds()[presenter.getCatalogIndex()].getNum(),
                        null, new AdListCallback(RecommendCallback.this, data));
            }
        }

        @Override
        public void onFailure(ResultNewException e) {
            Logger.error(e.getMessage());
            presenter.getState().showError(e, firstLoad);
        }

        /**
         * Waits for the insert ads, then shows the list kept from the first answer. A failed ad
         * request still shows the list, only without ads.
         */
        private static class AdListCallback implements callback.AdListCallback {

            private final InfoRecommendData recommendData;
            private final RecommendCallback callback;

            public AdListCallback(RecommendCallback callback, InfoRecommendData data) {
                this.callback = callback;
                this.recommendData = data;
            }

            @Override
            public void onSuccess(AdListData data_) {
                callback.presenter.showRecommendList(recommendData, data_, callback.firstLoad);
            }

            @Override
            public void onFailure(ResultNewException e) {
                callback.presenter.showRecommendList(recommendData, null, callback.firstLoad);
                Logger.error(e.getMessage());
            }
        }
    }

    /**
     * Ads are kept only when showOrder is 5 or 15, and all others are dropped. Each kept group
     * becomes one InfoBeanData entry in the page content. Without ads, data is passed on
     * unchanged, even when it is null.
     */
    private void showRecommendList(InfoRecommendData data, AdListData data_, boolean firstLoad) {
        if (data_ != null && !CommonUtils.isEmpty(data_.getListData())) {
            List<AdListData.ListDataBean> list = new ArrayList<>(1);
            List<AdListData.ListDataBean> list2 = new ArrayList<>(1);
            for (AdListData.ListDataBean bean : data_.getListData()) {
                if (bean.getShowOrder() == 5) {
                    list.add(bean);
                } else if (bean.getShowOrder() == 15) {
                    list2.add(bean);
                }
            }
            // 保存推广data
            if (!CommonUtils.isEmpty(list) || !CommonUtils.isEmpty(list2)) {
                // With ads but no list, an empty result object is created so the ads can still be
                // shown.
                if (data == null) {
                    data = new InfoRecommendData();
                }
                if (CommonUtils.isEmpty(data.getPageContent())) {
                    List<InfoBeanData> list1 = new ArrayList<>(1);
                    if (!CommonUtils.isEmpty(list)) {
                        list1.add(new InfoBeanData(list));
                    }
                    if (!CommonUtils.isEmpty(list2)) {
                        list1.add(new InfoBeanData(list2));
                    }
                    data.setPageContent(list1);
                } else {
                    // A page of five or fewer items gets the ad groups appended at the end, with
                    // the showOrder 5 group first.
                    if (data.getPageContent().size() <= 5) {
                        if (!CommonUtils.isEmpty(list)) {
                            data.getPageContent().add(new InfoBeanData(list));
                        }
                        if (!CommonUtils.isEmpty(list2)) {
                            data.getPageContent().add(new InfoBeanData(list2));
                        }
                    } else {
                        // Longer pages get the showOrder 5 group at index 5, after five items;
                        // e.g. 20 items become 21 with the group at index 5.
                        if (!CommonUtils.isEmpty(list)) {
                            data.getPageContent().add(5, new InfoBeanData(list));
                        }
                        if (!CommonUtils.isEmpty(list2)) {
                            if (!CommonUtils.isEmpty(list)) {
                                // The earlier insert shifted every later item by one, so index 16
                                // puts the showOrder 15 group after 15 list items, as index 15
                                // does when nothing was inserted. For example, 20 items plus both
                                // groups gives the groups at 5 and 16. A list too short for that
                                // index gets the group appended, e.g. 10 items give indexes 5 and
                                // 11.
                                if (data.getPageContent().size() > 16) {
                                    data.getPageContent().add(16, new InfoBeanData(list2));
                                } else {
                                    data.getPageContent().add(new InfoBeanData(list2));
                                }
                            } else {
                                if (data.getPageContent().size() > 15) {
                                    data.getPageContent().add(15, new InfoBeanData(list2));
                                } else {
                                    data.getPageContent().add(new InfoBeanData(list2));
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after every successful page, with or without ads; after a first load, the next
        // request asks for page 2.
        if (firstLoad) {
            pageNumber = 2;
        } else {
            pageNumber++;
        }

        getState().showData(data, firstLoad);
        getView().showRecommend(data, firstLoad);
    }

    /**
     * Banners are requested only on a first load and only for a block with a non-zero id. mbid,
     * when not null, is passed on to the ad request. An empty or failed answer leaves the view
     * unchanged.
     */
    private void loadBannerFor(final boolean firstLoad, final PushBlockID blockID, final Integer mbid) {
        if (firstLoad && blockID.getId() != 0) {
            ProductActions.loadAdPushList(this, blockID.getId(), blockID.getNum(), mbid,
                    new callback.AdListCallback() {

                        @Override
                        public void onSuccess(AdListData data) {
                            if (data != null && !CommonUtils.isEmpty(data.getListData())) {
                                getView().showAdList(data.getListData());
                            }
                        }

                        @Override
                        public void onFailure(ResultNewException e) {
                            Logger.error(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Handles keyword, market and area searches. For an insert block linked to an mbid, the
     * keyword is first looked up as an mbid through the fallback service with the older request
     * format, and MbidQueryCallback carries on with the result.
     */
    private static class MbidRecommendCallback extends BaseObserver<InfoRecommendData> {

        private final boolean firstLoad;
        private final InfoListPresenter3 presenter;

        public MbidRecommendCallback(InfoListPresenter3 presenter, BasePresenter basePresenter, boolean firstLoad) {
            super(basePresenter);
            this.presenter = presenter;
            this.firstLoad = firstLoad;
        }

        @Override
        public void onFailure(ResultNewException e) {
            presenter.getState().showError(e, firstLoad);
        }

        @Override
        public void onSuccess(InfoRecommendData data) {
            if (!presenter.getInsertBlockIds()[presenter.getCatalogIndex()].isLinkMbid()) {
                presenter.loadBannerFor(firstLoad, presenter.getBannerBlockIds()[presenter.getCatalogIndex()], null);
                // A zero insert block id means no insert ads for this catalog, so the list is
                // shown without them.
                if (presenter.getInsertBlockIds()[presenter.getCatalogIndex()].getId() == 0) {
                    presenter.showRecommendList(data, null, firstLoad);
                } else {
                    ProductActions.loadAdPushList(presenter, presenter.getInsertBlockIds()[presenter.getCatalogIndex()].getId(),
                            presenter.getInsertBlockIds()[presenter.getCatalogIndex()].getNum(),
                            null, new RecommendAdCallback(MbidRecommendCallback.this, data));
                }
            } else {
                // 关联至mbid的对象需要先进行mbid查询
                RequestBody params = presenter.OldReqParamsBuilder("getMBID")
                        .method("AndroidMCodexQueryService/IsMName")
                        .put("SearchKey", presenter.getKeyword())
                        .build();
                presenter.addSubscription(ApiServices.getApiServiceFallback().getMBIDData(params)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new MbidQueryCallback(MbidRecommendCallback.this, presenter, data)));
            }
        }
    }

    /**
     * Continues after the mbid lookup. The mbid is passed to the banner and insert-ad requests
     * only when isValue is true. A failed lookup takes the same path with no mbid, so the list is
     * still shown.
     */
    private static class MbidQueryCallback extends ResultObserver<MBIDData> {

        private final InfoRecommendData recommendData;
        private final MbidRecommendCallback callback;

        public MbidQueryCallback(MbidRecommendCallback callback, BasePresenter presenter, InfoRecommendData data) {
            super(presenter);
            this.callback = callback;
            this.recommendData = data;
        }

        @Override
        public void onSuccess(MBIDData mbidData) {
            callback.presenter.loadBannerFor(callback.firstLoad, callback.presenter.getBannerBlockIds()[callback.presenter.getCatalogIndex()],
                    mbidData.isValue() ? mbidData.getMBID() : null);
            if (callback.presenter.getInsertBlockIds()[callback.presenter.getCatalogIndex()].getId() == 0) {
                callback.presenter.showRecommendList(recommendData, null, callback.firstLoad);
            } else {
                ProductActions.loadAdPushList(callback.presenter, callback.presenter.getInsertBlockIds()[callback.presenter.getCatalogIndex()].getId(),
                        callback.presenter.getInsertBlockIds()[callback.presenter.getCatalogIndex()].getNum(),
                        mbidData.isValue() ? mbidData.getMBID() : null,
                        new MbidAdCallback(MbidQueryCallback.this));
            }
        }

        @Override
        public void onFailure(ResultException e) {
            callback.presenter.loadBannerFor(callback.firstLoad, callback.presenter.getBannerBlockIds()[callback.presenter.getCatalogIndex()], null);
            if (callback.presenter.getInsertBlockIds()[callback.presenter.getCatalogIndex()].getId() == 0) {
                callback.presenter.showRecommendList(recommendData, null, callback.firstLoad);
            } else {
                ProductActions.loadAdPushList(callback.presenter, callback.presenter.getInsertBlockIds()[callback.presenter.getCatalogIndex()].getId(),
                        callback.presenter.getInsertBlockIds()[callback.presenter.getCatalogIndex()].getNum(),
                        null,
                        new MbidAdFallbackCallback(MbidQueryCallback.this));
            }
            Logger.error(e.getMessage());
        }

        /**
         * MbidAdCallback and MbidAdFallbackCallback behave the same: the list is shown with the
         * ads on success and without them on failure.
         */
        private static class MbidAdCallback implements callback.AdListCallback {

            private final MbidQueryCallback queryCallback;

            private MbidAdCallback(MbidQueryCallback queryCallback) {
                this.queryCallback = queryCallback;
            }

            @Override
            public void onSuccess(AdListData data) {
                queryCallback.callback.presenter.showRecommendList(queryCallback.recommendData, data, queryCallback.callback.firstLoad);
            }

            @Override
            public void onFailure(ResultNewException e) {
                Logger.error(e.getMessage());
                queryCallback.callback.presenter.showRecommendList(queryCallback.recommendData, null, queryCallback.callback.firstLoad);
            }
        }

        private static class MbidAdFallbackCallback implements callback.AdListCallback {

            private final MbidQueryCallback queryCallback;

            private MbidAdFallbackCallback(MbidQueryCallback queryCallback) {
                this.queryCallback = queryCallback;
            }

            @Override
            public void onSuccess(AdListData data) {
                queryCallback.callback.presenter.showRecommendList(queryCallback.recommendData, data, queryCallback.callback.firstLoad);
            }

            @Override
            public void onFailure(ResultNewException e) {
                Logger.error(e.getMessage());
                queryCallback.callback.presenter.showRecommendList(queryCallback.recommendData, null, queryCallback.callback.firstLoad);
            }

        }
    }

    /**
     * Insert-ad callback for searches whose block is not linked to an mbid; like the others, it
     * shows the list even when the ad request fails.
     */
    private static class RecommendAdCallback implements callback.AdListCallback {

        private final InfoRecommendData data;
        private final MbidRecommendCallback callback;

        public RecommendAdCallback(MbidRecommendCallback callback, InfoRecommendData data) {
            this.callback = callback;
            this.data = data;
        }

        @Override
        public void onSuccess(AdListData data_) {
            callback.presenter.showRecommendList(data, data_, callback.firstLoad);
        }

        @Override
        public void onFailure(ResultNewException e) {
            Logger.error(e.getMessage());
            callback.presenter.showRecommendList(data, null, callback.firstLoad);
        }
    }

    @Override
    public void onDetach() {

    }
}
