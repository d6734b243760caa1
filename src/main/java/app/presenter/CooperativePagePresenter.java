/*
 * Builds a paged cooperative query from filter fields set through the setters, sends it, and
 * routes the reply to the model and then the view. Callers set productId, tcmId and the optional
 * filters before calling loadData. The request runs on the io scheduler and its reply is handled
 * on the Android main thread. pageIndex is the state kept between calls: a refresh always asks for
 * page 1, and each success moves pageIndex on so the next non-refresh call asks for the following
 * page.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.view.CooperativePageView;

import app.util2.ToastUtils;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.CooperativePage;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.state.CooperativePageModel;
import io.reactivex.schedulers.Schedulers;

public class CooperativePagePresenter extends BasePresenter<CooperativePageView, CooperativePageModel> {

    /**
     * The page size comes from an integer resource and is sent unchanged with every request.
     */
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    /**
     * The page number for the next non-refresh load starts at 1 and changes only in onSuccess, so
     * a failed request leaves it as it was.
     */
    public int pageIndex = 1;

    public int productId;
    public int tcmId;
    /**
     * These filters are boxed, so they can stay null when unset, while the int ids default to 0
     * and are always sent.
     */
    public Integer provinceId;
    public Integer registerCapitalType;
    public String years;

    public CooperativePagePresenter(final CooperativePageView view, final CooperativePageModel model) {
        super(view, model);
    }

    public int getTcmId() {
        return tcmId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public void setRegisterCapitalType(Integer registerCapitalType) {
        this.registerCapitalType = registerCapitalType;
    }

    public void setTcmId(int tcmId) {
        this.tcmId = tcmId;
    }

    public void setYears(String years) {
        this.years = years;
    }

    @Override
    public void loadData(final boolean refresh) {
        // The body nests a pageRequest in which a refresh ignores pageIndex and sends page number
        // 1.
        this.subscribe(
                ApiServices.getNewApiServiceV2().getTcmCooperativePage(
                        this.jsonParams("getTcmCooperativePage")
                                .put("productId", this.productId)
                                .put("tcmId", this.tcmId)
                                .put("provinceId", this.provinceId)
                                .put("registerCapitalType", this.registerCapitalType)
                                .put("years", this.years)
                                .put("pageRequest", this.jsonParams("pageRequest")
                                        .put("pageSize", this.pageSize)
                                        .put("pageNumber", refresh ? 1 : this.pageIndex)
                                        .end())
                                .build()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver<CooperativePage>(this) {

                            // After a refresh, pageIndex becomes 2 because page 1 was just loaded.
                            // Otherwise it is incremented, so after a non-refresh load of page 3
                            // it becomes 4.
                            @Override
                            public void onSuccess(final CooperativePage result) {
                                // 记录下一次请求的页码
                                pageIndex = refresh ? 2 : ++pageIndex;
                                // A null result and an empty page content list are both treated as
                                // an empty page. The model gets this flag before the view renders
                                // the result.
                                final boolean isEmpty = result == null || CommonUtils.isEmpty(result
                                        .getPageContent());
                                getModel().updatePageState(isEmpty, refresh);
                                getView().showCooperativePage(result, refresh);
                            }

                            @Override
                            public void onError(final ResultNewException ex) {
                                // For error code 5002 the code shows the long toast and calls
                                // finish(), and the error is not passed to the model. Every other
                                // code goes to handleResultNewError with the refresh flag.
                                if (ex.getCode() == 5002) {
                                    ToastUtils.showLong("没有权限查看相关数据，请购买后重试");
                                    finish();
                                } else {
                                    getModel().handleResultNewError(ex, refresh);
                                }
                            }

                        })
        );
    }

    @Override
    public void onDestroy() {

    }
}
