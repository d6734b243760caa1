/*
 * Loads a paged buy list and, on each refresh, an ad banner for the same screen. buildRequest
 * assembles the shared BuyRequest from type, pageIndex, pageSize and the reset screen filter.
 * loadData reuses that request, posts it to the fallback API and advances pageIndex on success. A
 * successful refresh then calls resolveMbidAndLoad, which looks up an id for materialsName when
 * one is set and passes it, or null, to loadAdPushData. loadAdPushData hands a non-empty result to
 * the view, and all callbacks run on the main thread.
 */
package app.presenter;

import android.text.TextUtils;

import com.ralvavo.tdw.R;

import app.view.AdListView;

import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultException;
import reny.entity.database.CacheScreen;
import reny.entity.other.Enumerations;
import reny.entity.request.BuyRequest;
import reny.entity.response.AdListData;
import reny.entity.response.BuyListData;
import reny.entity.response.MBIDData;

import app.net.ResultObserver;
import app.net.BasePresenter;
import app.net.RequestHelper;
import app.net.ApiServices;

import app.util3.Logger;

import app.state.BuyListModel;
import io.reactivex.schedulers.Schedulers;

public class BuyListPresenter extends BasePresenter<AdListView, BuyListModel> {
    public String materialsName;

    /**
     * Next page to request: after a refresh, loadData's success sets it to 2, and after a
     * load-more it adds one, e.g. 1 → refresh → 2 → more → 3.
     */
    public int pageIndex = 1;
    public int pageSize;
    public BuyRequest request;
    /**
     * Ad block whose id and count are sent by loadAdPushData; a block id of 0 skips the ad request
     * entirely.
     */
    public Enumerations.PushBlockID blockId = Enumerations.PushBlockID.BUY_LIST_BANNER;

    public BuyListPresenter(AdListView view, BuyListModel model) {
        super(view, model);
        this.pageSize = ResourceUtils.getInteger(R.integer.pageSize);
    }

    public int type = 0;

    public CacheScreen screen = new CacheScreen();
    public RequestHelper requestBuilder = new RequestHelper();

    /**
     * Must run before loadData, which dereferences request without building it; the screen filter
     * is reset first so the new request is built from a fresh filter.
     */
    public void buildRequest() {
        screen.reset();
        request = new BuyRequest(type, pageIndex, pageSize);
        request.setScreenData(screen);
        // An empty name is left unset here, but loadData later copies materialsName in even when
        // it is null.
        if (!TextUtils.isEmpty(materialsName)) {
            request.setMaterialsName(materialsName);
        }
    }

    /**
     * With no name, the id lookup is skipped and ads load with a null mbid; otherwise the mbid
     * comes from the legacy IsMName method.
     */
    public void resolveMbidAndLoad() {
        if (TextUtils.isEmpty(materialsName)) {
            loadAdPushData(blockId, null);
            return;
        }
        RequestBody params = createLegacyRequest("getMBID")
                .method("AndroidMCodexQueryService/IsMName")
                .put("SearchKey", materialsName)
                .build();

        addDisposable(ApiServices.getApiServiceFallback().getMBIDData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<MBIDData>(this) {
                    @Override
                    public void onError(ResultException t) {
                        Logger.e(t.getMessage());
                    }

                    @Override
                    public void onSuccess(MBIDData data) {
                        // An mbid is passed only when the response reports a match; otherwise the
                        // ads load with null.
                        loadAdPushData(blockId, data.isValue() ? data.getMBID() : null);
                    }
                }));
    }

    private void loadAdPushData(Enumerations.PushBlockID blockId, Integer mbid) {
        // Returns without any request for a block id of 0.
        if (blockId.getId() == 0) {
            return;
        }
        RequestBody params = createRequest("getAdPushDataList")
                .put("pushBlockID", blockId.getId()).put("topNum", blockId.getNum())
                .put("mbid", mbid).build();
        addDisposable(ApiServices.getNewApiServiceV2().getAdPushDataList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<AdListData>(this) {
                    @Override
                    public void onError(ResultException t) {
                        Logger.e(t.getMessage());
                    }

                    @Override
                    public void onSuccess(AdListData data) {
                        // A null or empty ad list leaves any banner already shown untouched.
                        if (data != null && !CommonUtils.isEmpty(data.getListData())) {
                            getView().showAdList(data.getListData());
                        }
                    }
                }));
    }

    @Override
    public void initialize() {

    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh always asks for page 1, while pageIndex keeps its old value until success, so
        // a failed refresh does not reset paging.
        request.setPageIndex(refresh ? 1 : pageIndex);
        request.setMaterialsName(materialsName);
        RequestBody params = requestBuilder.method("AndroidBuyQueryService/GetBuyList").body(request).build();
        addDisposable(ApiServices.getApiServiceFallback().getBuyList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<BuyListData>(this) {
                    @Override
                    public void onError(ResultException t) {
                        getViewModel().showFailure(t, refresh);
                    }

                    @Override
                    public void onSuccess(BuyListData data) {
                        // After a refresh, page 1 was loaded, so the next page is 2; after a
                        // load-more, the page just loaded was pageIndex, so one is added.
                        pageIndex = refresh ? 2 : pageIndex + 1;
                        if (refresh) {
                            // Ads reload only on refresh, not on each extra page.
                            resolveMbidAndLoad();
                        }
                        getViewModel().showData(data, refresh);
                    }
                }));
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }
}
