package app.presenter;

import com.ralvavo.tdw.R;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.state.BuyListStateModel;
import app.util2.ResourceUtils;
import app.view.BuyListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import reny.core.ResultException;
import reny.entity.request.BuyRequest;
import reny.entity.response.BuyListData;

/**
 * Presenter of the buy requests of a variety on a price's detail (PriceDetailBuyFragment): the
 * first page of AndroidBuyQueryService/GetBuyList for the variety's name.
 */
public class BuyListPresenter2 extends BasePresenter<BuyListView, BuyListStateModel> {
    public String materialsName;
    public int pageSize = ResourceUtils.getInteger(R.integer.pageSize);
    public int pageIndex = 1;

    public BuyListPresenter2(BuyListView view, BuyListStateModel model) {
        super(view, model);
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    @Override
    public void loadData(boolean refresh) {
        BuyRequest request = new BuyRequest(0, refresh ? 1 : pageIndex, pageSize);
        request.setMaterialsName(materialsName);
        addDisposable(ApiServices.getApiServiceFallback().getBuyList(apiRequest("main")
                .service("AndroidBuyQueryService/GetBuyList").body(request).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<BuyListData>(this) {
                    @Override
                    public void onError(ResultException e) {
                        getModel().onLoadFailed(e, refresh);
                    }

                    @Override
                    public void onSuccess(BuyListData data) {
                        pageIndex = refresh ? 2 : pageIndex + 1;
                        getModel().onLoaded(data, refresh);
                        getView().showBuyList(data);
                    }
                }));
    }
}
