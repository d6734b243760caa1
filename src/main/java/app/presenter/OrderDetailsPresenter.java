/*
 * Fetches the details of one order and hands them to the view. setCreateOrder must be called
 * first, because loadData returns without a request while createOrder is null and takes the order
 * id from it. Errors are only logged and shown as a toast and are not passed to the request view
 * model. Success results are passed to the view model.
 */
package app.presenter;

import app.view.OrderDetailsView;

import app.util2.ToastUtils;
import app.util2.CommonUtils;

import mainthread.MainScheduler;

import reny.core.ResultNewException;
import reny.entity.response.BuyPayDataCreateOrder;
import reny.entity.response.OrderDetails;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.util3.Logger;

import app.state.FlagPairResultD;

import background.IoScheduler;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView, FlagPairResultD> {

    public BuyPayDataCreateOrder createOrder;

    public OrderDetailsPresenter(OrderDetailsView view, FlagPairResultD flagPairResultD) {
        super(view, flagPairResultD);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadData(boolean refresh) {
        if (createOrder == null) {
            return;
        }
        addSubscription(ApiServices.getNewApiServiceV2()
                .getOrderDetails(createOrder.getOrderId())
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new BaseObserver<OrderDetails>(this) {
                    @Override
                    public void onError(ResultNewException e) {
                        Logger.error(e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    public void onSuccess(OrderDetails result) {
                        // A null result and a result with empty list data both count as empty. The
                        // view model receives the flag, and the view receives the flag together
                        // with the result, which may be null.
                        boolean empty = result == null || CommonUtils.isEmpty(result.getListData());
                        getRequestViewModel().onDataLoaded(empty, refresh);
                        getView().showOrderDetails(empty, result);
                    }
                }));
    }

    public void setCreateOrder(BuyPayDataCreateOrder createOrder) {
        this.createOrder = createOrder;
    }

}
