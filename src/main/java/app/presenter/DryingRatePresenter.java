/*
 * Loads drying-rate data for one tcmId and, on the first refresh, the related links shown
 * alongside it. loadData sends both requests at once. Links are fetched only while linkLoaded is
 * false, and their success sets the flag so later refreshes skip them. setTcmId and setType must
 * be applied before loadData to take effect.
 */
package app.presenter;

import app.view.DryingRateView;

import app.util2.CommonUtils;
import app.util2.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.DryingRateList;
import reny.entity.response.RelatedLinkData;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import callback.RelatedLinkCallback;

import app.util3.Logger;

import app.state.DryingRateModel;
import io.reactivex.schedulers.Schedulers;

public class DryingRatePresenter extends BasePresenter<DryingRateView, DryingRateModel> {
    public Integer tcmId;
    public int type;
    public boolean linkLoaded = false;

    public DryingRatePresenter(DryingRateView view, DryingRateModel model) {
        super(view, model);
    }

    @Override
    public void loadData(boolean refresh) {
        addDisposable(ApiServices.getNewApiServiceV2().getTcmDryingRateList(
                createRequest("getTcmDryingRateList")
                        .put("tcmId", tcmId != null ? tcmId : 486)
                        .build()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<DryingRateList>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        Logger.e(t.getMessage());
                        getViewModel().showError(t, refresh);
                    }

                    @Override
                    public void onSuccess(DryingRateList data) {
                        // A null response or an empty list shows the empty state. Otherwise only
                        // the first entry reaches the view, e.g. a three-entry list shows just its
                        // first.
                        boolean isEmpty = data == null || CommonUtils.isEmpty(data.getListData());
                        getViewModel().showEmpty(isEmpty);
                        if (!isEmpty) {
                            getView().showDryingRate(data.getListData().get(0));
                        }
                    }
                }));

        // Load-more calls never fetch links, and a failed fetch leaves linkLoaded false so the
        // next refresh tries again.
        if (refresh && !linkLoaded) {
            ProductActions.loadRelatedLinks(this, type, tcmId, new RelatedLinkCallback() {
                @Override
                public void onSuccess(RelatedLinkData data) {
                    linkLoaded = true;
                    getView().showRelatedLinks(data);
                }

                @Override
                public void onError(ResultNewException e) {
                    // A link failure shows a toast but does not change the drying-rate content
                    // state.
                    ToastUtils.showLong(e.getMessage());
                    Logger.e("getTcmRelatedLinkData:" + e.getMessage());
                }
            });
        }
    }

    @Override
    public void initialize() {

    }

    public void setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Resetting the flag to false makes the next refresh request the links again.
     */
    public void setLinkLoaded(boolean linkLoaded) {
        this.linkLoaded = linkLoaded;
    }
}
