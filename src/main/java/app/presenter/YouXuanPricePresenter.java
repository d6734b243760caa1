/*
 * Loads the paged preferred price list from one shared GetPriceRequest that the other methods
 * reshape. initRequestDefaults fills area, order and page size and creates the filter store, and
 * applyYouXuanFilter switches to preferred mode using recent search groups. prepareListingRequest
 * switches to plain listing, and nothing here switches it back. loadData sends the request and
 * shows the area list when the material name has changed since the last load.
 */
package app.presenter;

import android.content.Intent;

import com.ralvavo.tdw.R;

import app.view.YouXuanRankView;

import app.util2.ResourceUtils;
import app.util2.SearchHistoryStores;

import androidx.appcompat.app.AlertDialog;

import request.RequestParams;

import background.IoScheduler;
import mainthread.MainScheduler;

import app.util3.Logger;

import reny.core.ResultException;
import reny.entity.request.GetPriceRequest;
import reny.entity.response.MBIDData;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.PriceDetailActivity;

import app.net.ResultObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.state.YouXuanPriceListModel;

/**
 * 优选模块的原产地，药材名搜索，Mbid
 */
public class YouXuanPricePresenter extends BasePresenter<YouXuanRankView, YouXuanPriceListModel> {
    public GetPriceRequest priceRequest;
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageIndex = 1;
    /**
     * Created by initRequestDefaults and read by applyYouXuanFilter, so a fresh loadData before
     * any prepareListingRequest needs initRequestDefaults first.
     */
    public SearchHistoryStores.SearchCodexStore filter;
    public AlertDialog.Builder priceFilter;
    public String materialName;
    public boolean defaultFilter = false;
    public int mbid = 0;

    {
        // Runs before the constructor body, so materialName starts as the request's initial name.
        // A load then counts as a name change only once the request's name is set to a different
        // non-null value.
        priceRequest = new GetPriceRequest();
        materialName = priceRequest.getMName();
    }

    public YouXuanPricePresenter(YouXuanRankView view, YouXuanPriceListModel model) {
        super(view, model);
    }

    @Override
    public void loadData(boolean fresh) {
        priceRequest.setPageIndex(fresh ? 1 : pageIndex);
        // Until prepareListingRequest sets defaultFilter, each fresh load re-applies the preferred
        // filter with the latest recent groups. Paging loads keep the current settings.
        if (!defaultFilter && fresh) {
            applyYouXuanFilter();
        }
        String methodName = "GetYouXuanPrice";
        RequestParams params = createRequest("main")
                .method("AndroidPriceRankService/" + methodName)
                .body(priceRequest)
                .build();
        addDisposable(ApiServices.getApiServiceFallback()
                .getYouXuanPrice(params)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultObserver<YouXuanPrice>(YouXuanPricePresenter.this) {
                    @Override
                    public void onSuccess(YouXuanPrice data) {
                        pageIndex = fresh ? 2 : ++pageIndex;
                        //区分是否重置了搜索条件
                        boolean resetPriceRequestFilter =
                                priceRequest.getMName() != null &&
                                        !priceRequest.getMName().equals(materialName);
                        if (resetPriceRequestFilter) {
                            // 重置记录名
                            materialName = priceRequest.getMName();
                            // 动态添加数据
                            if (data.getListArea().size() > 0) {
                                // The catch-all area with id 0 goes at the end of the list, and
                                // only when the server sent some areas.
                                data.getListArea().add(new YouXuanPrice.RankAreaDTO(0, "所有产地"));
                            }
                            getView().showRankAreas(data.getListArea());
                        }
                        getModel().showData(data, fresh);
                    }

                    @Override
                    public void onError(ResultException e) {
                        getModel().showError(e, fresh);
                    }
                }));
    }

    public void openPriceDetail(YouXuanPrice.ListYouXuanBean item) {
        Intent toDetail = new Intent(getContext(), PriceDetailActivity.class);
        // The item travels in the intent under its class's simple name as the extra key.
        toDetail.putExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName(), item);
        startActivity(toDetail);
    }

    public void queryMbid(String mName) {
        String methodName = "getMBIDData";
        RequestParams params = createRequest(methodName)
                .method("AndroidMCodexQueryService/IsMName")
                .param("SearchKey", mName)
                .build();
        addDisposable(ApiServices.getApiServiceFallback()
                .getMBIDData(params)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultObserver<MBIDData>(YouXuanPricePresenter.this) {
                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                    }

                    @Override
                    public void onSuccess(MBIDData d) {
                        if (d != null) {
                            // mbid keeps its previous value, 0 at first, when the lookup fails or
                            // returns null.
                            mbid = d.getMBID();
                        }
                    }
                }));
    }

    public GetPriceRequest prepareListingRequest() {
        // Switches to listing mode by turning the preferred flag off and clearing the group
        // filter. Setting defaultFilter stops later fresh loads from turning the preferred filter
        // back on.
        defaultFilter = true;
        priceRequest.setYouXuan(0);
        priceRequest.setListSearch(null);
        return priceRequest;
    }

    public void initRequestDefaults() {
        if (filter == null)
            filter = new SearchHistoryStores.SearchCodexStore();
        priceRequest.setMAreaTypeID(2);
        priceRequest.setMAreaID(GetPriceRequest.MAreaIDs[4]);
        priceRequest.setOrderType(GetPriceRequest.OrderType_DEFAULT);
        // The request's page size follows the pageSize field, so the server pages match the paging
        // counter.
        priceRequest.setPageSize(pageSize);
    }

    @Override
    public void detachView() {
        getModel().adapter.setItemEventHandler(this);
    }

    public void applyYouXuanFilter() {
        priceRequest.setYouXuan(1);
        priceRequest.setListSearch(filter.getRecentGroups());
    }
}
