/*
 * Drives an order screen for one tcmId. loadData fetches orderable product groups and shows them
 * only when at least one product has a SKU. searchCodexName feeds a name-suggestion list to the
 * view. createOrder submits the chosen SKU ids and then routes either to payment or to a web page.
 * setTcmId must run before loadData, and each subscription is registered through addDisposable
 * with handling on the main thread.
 */
package app.presenter;

import android.content.Intent;
import android.os.Bundle;

import app.view.CodexSearchListView;

import app.util2.CommonUtils;
import app.util2.ToastUtils;

import okhttp3.RequestBody;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.BuyPayDataCreateOrder;
import reny.entity.response.CodexNameSearch;
import reny.entity.response.OrderProductSkuList;
import reny.ui.activity.MyOrderActivity;
import reny.ui.activity.PayActivity;
import reny.ui.activity.WebActivity;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.util3.Logger;

import app.state.BuyOrderModel;
import io.reactivex.schedulers.Schedulers;

public class BuyOrderPresenter extends BasePresenter<CodexSearchListView, BuyOrderModel> {
    public Integer tcmId;

    public BuyOrderPresenter(CodexSearchListView view, BuyOrderModel model) {
        super(view, model);
    }

    @Override
    public void loadData(boolean refresh) {
        // tcmId is sent as it stands; nothing here substitutes a default when it is null.
        addDisposable(ApiServices.getNewApiServiceV2().getOrderProductSkuList(createRequest("getOrderProductSkuList")
                .put("tcmId", tcmId).build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<OrderProductSkuList>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        Logger.e(t.getMessage());
                        getViewModel().showError(t, refresh);
                    }

                    @Override
                    public void onSuccess(OrderProductSkuList data) {
                        // isEmpty holds true only when data is non-null and its list has entries,
                        // which guards the loop below.
                        boolean isEmpty = data != null && !CommonUtils.isEmpty(data.getListData());
                        boolean hasSku = false;
                        if (isEmpty) {
                            // Scans group by group and stops at the first product view with a
                            // non-empty SKU list. The inner break leaves only the product loop, so
                            // the outer check is needed to stop scanning groups.
                            for (OrderProductSkuList.ListDataBean bean : data.getListData()) {
                                for (OrderProductSkuList.ListDataBean.ListProductViewBean productView : bean.getListProductView()) {
                                    if (productView.getListProductSkuView().size() > 0) {
                                        hasSku = true;
                                        break;
                                    }
                                }
                                if (hasSku) {
                                    break;
                                }
                            }
                        }
                        // Lists whose products all lack SKUs count as empty, e.g. two groups that
                        // each hold one SKU-less product show the empty state instead.
                        if (hasSku) {
                            getView().showProductSkus(data.getListData());
                        }
                        // Runs on every success: it hides the empty state when SKUs exist and
                        // shows it otherwise, including for a null response.
                        getViewModel().showEmpty(!hasSku);
                    }
                }));
    }

    @Override
    public void initialize() {

    }

    public void searchCodexName(String key) {
        RequestBody params = createRequest("searchLike")
                .put("key", key).put("maxCount", 10).build();
        addDisposable(ApiServices.getNewApiServiceV2().getCodexNameByKey(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CodexNameSearch>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        // Search errors reach the user as a toast rather than through the view
                        // model.
                        ToastUtils.showLong(t.getMessage());
                        Logger.e(t.getMessage());
                    }

                    @Override
                    public void onSuccess(CodexNameSearch data) {
                        getView().showCodexSearch(data);
                    }
                }));
    }

    public void setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
    }

    /**
     * present chooses the flow after creation: false opens payment, while true opens the order
     * list with a web page on top and closes this screen.
     */
    public void createOrder(List<Integer> vipIds, boolean present) {
        showLoading(true);
        RequestBody params = createRequest("createOrder")
                .put("skuIdList", vipIds).build();
        addDisposable(ApiServices.getNewApiServiceV2().createOrder(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<BuyPayDataCreateOrder>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        Logger.e(t.getMessage());
                        ToastUtils.showLong(t.getMessage());
                    }

                    @Override
                    public void onSuccess(BuyPayDataCreateOrder data) {
                        // A null body counts as failure and shows a retry toast without
                        // navigating.
                        if (data == null) {
                            ToastUtils.showLong("订单创建失败，请重试");
                            return;
                        }
                        if (!present) {
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            // Order type 1 is set on the response before it travels to the payment
                            // screen as an extra keyed by the class's simple name.
                            data.setOrderType(1);
                            intent.putExtra(BuyPayDataCreateOrder.class.getSimpleName(), data);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                            Intent intent1 = new Intent(BuyOrderPresenter.this.activity, WebActivity.class);
                            Bundle bundle = new Bundle();
                            // The order id is substituted into the page address through
                            // String.format.
                            bundle.putString("url", String.format("https://m.herbmarket.example/data/kanjia.html?orderId=%s&fromApp=1", data.getOrderId()));
                            bundle.putString("title", "砍价1元看数据");
                            intent1.putExtras(bundle);
                            // Starting both intents as one stack puts the web page on top with the
                            // order list behind it, so backing out of the page lands on the
                            // orders; finish then removes this screen.
                            Intent[] intents = {intent, intent1};
                            getActivity().startActivities(intents);
                            finish();
                        }
                    }
                }));
    }
}
