/*
 * Fetches the logged-in user's quotation list page by page, filtered by a back type chosen through
 * an index, and passes each reply to the model and then the view. setBackTypeIndex picks which
 * entry of backTypes is sent as BackType on the next loadData. A refresh asks for page 1, and each
 * success sets the page number the next non-refresh load will use.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.view.MyPayForSellView;

import app.util2.ToastUtils;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultException;
import reny.entity.response.LoginData;
import reny.entity.response.MyPayForSellList;

import app.net.ResultObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.state.SellerPayMeModel;
import io.reactivex.schedulers.Schedulers;

public class QuotationListPresenter extends BasePresenter<MyPayForSellView, SellerPayMeModel> {

    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageIndex = 1;
    public int backTypeIndex = 0;
    /**
     * These are the values sent as BackType, picked by backTypeIndex; for example index 2 sends 2
     * and index 0 sends -1. An index outside 0 to 3 makes loadData throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[] backTypes = {-1, 0, 2, 1};

    public QuotationListPresenter(final MyPayForSellView view, final SellerPayMeModel model) {
        super(view, model);
    }

    @Override
    public void loadData(final boolean refresh) {
        // The form body sends an empty BuyId and LinkUserId -1. CustomerId is read from
        // LoginData.self each time the request is built.
        final RequestBody params = this.formParams("getMyPayForSellList")
                .url("AndroidQuotationQueryService/GetQuotationList")
                .put("BuyId", "")
                .put("PageIndex", refresh ? 1 : this.pageIndex)
                .put("PageSize", this.pageSize)
                .put("CustomerId", LoginData.self.getPerId())
                .put("LinkUserId", -1)
                .put("BackType", this.backTypes[this.backTypeIndex])
                .build();
        this.subscribe(
                ApiServices.getApiServiceFallback().getMyPayForSellList(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResultObserver<MyPayForSellList>(this) {
                            // An error shows its message as a long toast and is also passed to the
                            // model with the refresh flag.
                            @Override
                            public void onError(final ResultException ex) {
                                ToastUtils.showLong(ex.getMessage());
                                getModel().handleResultError(ex, refresh);
                            }

                            @Override
                            public void onSuccess(final MyPayForSellList result) {
                                // 记录下一次请求的页码
                                pageIndex = refresh ? 2 : ++pageIndex;
                                // Here the refresh flag is the first argument and the empty flag
                                // the second. A null result or an empty data list counts as empty.
                                getModel().updatePageState(refresh, result == null || CommonUtils.isEmpty(result.getDataList()));
                                getView().showMyPayForSell(refresh, result);
                            }
                        })
        );
    }

    public void setBackTypeIndex(final int backTypeIndex) {
        this.backTypeIndex = backTypeIndex;
    }

    @Override
    public void onDestroy() {

    }
}
