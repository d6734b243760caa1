package app.presenter;

import com.ralvavo.tdw.R;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.state.YouXuanPriceStateModel;
import app.util2.ResourceUtils;
import app.view.YouXuanPriceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import request.RequestParams;

import reny.core.ResultException;
import reny.entity.request.GetPriceRequest;
import reny.entity.response.YouXuanPrice;

/**
 * Presenter of the origin price list (PriceFragment): pages GetYouXuanPrice for the origin area
 * type through one shared request, and hands the areas that have prices to the view whenever the
 * variety name changes, with "所有产地" added last.
 */
public class PriceListPresenter extends BasePresenter<YouXuanPriceView, YouXuanPriceStateModel> {
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageIndex = 1;
    public GetPriceRequest request = new GetPriceRequest();
    /** The variety name the shown areas belong to. */
    public String materialName;

    public PriceListPresenter(YouXuanPriceView view, YouXuanPriceStateModel model) {
        super(view, model);
    }

    /**
     * The shared request, with the preferred-variety filter cleared, for the screen to change.
     */
    public GetPriceRequest resetRequest() {
        request.setYouXuan(0);
        request.setListSearch(null);
        return request;
    }

    /**
     * Origin prices of all areas in the default order.
     */
    public void initRequest() {
        request.setMAreaTypeID(2);
        request.setMAreaID(GetPriceRequest.MAreaIDs[4]);
        request.setOrderType(GetPriceRequest.OrderType_DEFAULT);
        request.setPageSize(pageSize);
    }

    @Override
    public void loadData(boolean refresh) {
        request.setPageIndex(refresh ? 1 : pageIndex);
        RequestParams params = apiRequest("main").service("AndroidPriceRankService/GetYouXuanPrice")
                .body(request).build();
        addDisposable(ApiServices.getApiServiceFallback().getYouXuanPrice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<YouXuanPrice>(this) {
                    @Override
                    public void onError(ResultException e) {
                        getModel().onLoadFailed(e, refresh);
                    }

                    @Override
                    public void onSuccess(YouXuanPrice price) {
                        pageIndex = refresh ? 2 : pageIndex + 1;
                        // a new variety name brings its own areas
                        if (price != null && request.getMName() != null && !request.getMName().equals(materialName)) {
                            materialName = request.getMName();
                            if (price.getListArea() != null && price.getListArea().size() > 0) {
                                price.getListArea().add(new YouXuanPrice.RankAreaDTO(0, "所有产地"));
                            }
                            getView().showRankAreas(price.getListArea());
                        }
                        getModel().onLoaded(price, refresh);
                        getView().showYouXuanPrice(price, refresh);
                    }
                }));
    }
}
