/*
 * Pages through one seller's supply listings. setUserId must come before loadData, because userId
 * starts at -1 and is sent as it is. Paging works as in the followed-seller list: pageNum is the
 * next page and moves forward only after a successful load. Both success and failure are reported
 * to the request view model with the refresh flag.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import request.RequestParams;

import mainthread.MainScheduler;

import reny.core.ResultNewException;
import reny.entity.response.SellerInfoSupplyData;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.util3.Logger;

import app.view.SupplyBeanView;

import app.state.SellerHomeSellModel;

import background.IoScheduler;

/**
 *
 * 商家供应列表数据加载
 */

public class SellerSupplyListPresenter extends BasePresenter<SupplyBeanView, SellerHomeSellModel> {

    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageNum = 1;

    public long userId = -1;

    public SellerSupplyListPresenter(SupplyBeanView supplyBeanView, SellerHomeSellModel sellerHomeSellModel) {
        super(supplyBeanView, sellerHomeSellModel);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void loadData(final boolean refresh) {
        RequestParams requestParams = newRequest("getSellerSupplyData")
                .put2("userId", userId)
                .put2("state1", 1)
                .put2("pageNum", refresh ? 1 : pageNum)
                .put2("pageSize", pageSize)
                .build();

        addSubscription(ApiServices.<SellerInfoSupplyData>getNewApiServiceV2()
                .getSellerSupplyData(requestParams)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new BaseObserver<SellerInfoSupplyData>(this) {
                    @Override
                    public void onError(ResultNewException e) {
                        Logger.error(e.getMessage());
                        getRequestViewModel().handleResultNewError(e, refresh);
                    }

                    @Override
                    public void onSuccess(SellerInfoSupplyData result) {
                        // Example: a refresh loads page 1 and leaves pageNum at 2, and a later
                        // load-more asks for 2 and leaves 3. A failure keeps pageNum, so the same
                        // page is requested again.
                        pageNum = refresh ? 2 : (pageNum + 1);

                        getRequestViewModel().onDataLoaded(result, refresh);

                        // The view model gets every successful result, but the view is called only
                        // when the supply list is non-empty, so an empty page does not reach
                        // showSupplyBeans.
                        if (result!=null && !CommonUtils.isEmpty(result.getSupplyList())){
                            getView().showSupplyBeans(result.getSupplyList().getDatas(), refresh);
                        }
                    }
                }));
    }
}
