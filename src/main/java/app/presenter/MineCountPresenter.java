package app.presenter;

import app.view.CombineNumsView;

import app.util2.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.entity.response.CombineNums;
import reny.entity.response.LoginData;

import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ApiServices;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class MineCountPresenter extends BasePresenter<CombineNumsView, RequestViewModel> {

    public MineCountPresenter(CombineNumsView view, RequestViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void init() {

    }

    /**
     * When logged out, the loading indicator is cleared and nothing is requested.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (!LoginData.isLogin()) {
            showLoading(false);
            return;
        }
        // Nine count requests are combined into one; the //0 to //8 markers give the argument
        // order NumsCombiner relies on, so do not reorder them.
        request(Observable.zip(
                ApiServices.getApiServiceFallback().getMyBuyStateCountData(urlParamsBuilder("sellCount")
                        .url("AndroidSupplyQueryService/GetSupplyStateCountList")
                        .put("MaterialsName", "")
                        .build()),//0
                ApiServices.getApiServiceFallback().getMyBuyStateCountData(urlParamsBuilder("buyCount")
                        .url("AndroidBuyQueryService/GetBuyStateCountList")
                        .put("MaterialsName", "")
                        .build()),//1
                ApiServices.getNewApiServiceV2().getInfoManageNums(paramsBuilder("infoCount")
                        .build()),//2
                ApiServices.getApiServiceFallback().getCount(urlParamsBuilder("BackType2")
                        .url("AndroidQuotationQueryService/GetQuotationCountByStatus")
                        .put("ListType", 1)
                        .put("BackType", 2).build()), //3
                ApiServices.getApiServiceFallback().getCount(urlParamsBuilder("MyPayBackType1")
                        .url("AndroidQuotationQueryService/GetQuotationCountByStatus")
                        .put("ListType", 1)
                        .put("BackType", 1)
                        .build()),//4
                ApiServices.getApiServiceFallback().getCount(urlParamsBuilder("MyPayBackType0")
                        .url("AndroidQuotationQueryService/GetQuotationCountByStatus")
                        .put("ListType", 1)
                        .put("BackType", 0)
                        .build()),//5
                ApiServices.getApiServiceFallback().getCount(urlParamsBuilder("MyPayPayMeBackType2")
                        .url("AndroidQuotationQueryService/GetQuotationCountByStatus")
                        .put("ListType", 0)
                        .put("BackType", 2)
                        .build()),//6
                ApiServices.getApiServiceFallback().getCount(urlParamsBuilder("PayMeBackType1")
                        .url("AndroidQuotationQueryService/GetQuotationCountByStatus")
                        .put("ListType", 0)
                        .put("BackType", 1)
                        .build()),//7
                ApiServices.getApiServiceFallback().getCount(urlParamsBuilder("PayMeBackType0")
                        .url("AndroidQuotationQueryService/GetQuotationCountByStatus")
                        .put("ListType", 0)
                        .put("BackType", 0)
                        .build()),//8
                NumsCombiner.INSTANCE
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CombineNums>() {
                    @Override
                    public void onNext(CombineNums data) {
                        // A null combined result is skipped, but loading is still cleared.
                        if (data != null) {
                            getView().showCombineNums(data);
                        }
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                        ToastUtils.showLong(t.getMessage());
                    }
                }));
    }
}
