/*
 * Loads identification data for one tcmId and, on the first refresh, the related links shown in
 * the same view. loadData starts both requests together. The links are fetched only while
 * linkLoaded is false, and their success sets the flag so later refreshes skip them. setTcmId and
 * setType must be applied before loadData for the requests to use them.
 */
package app.presenter;

import android.text.TextUtils;

import app.view.DistinguishView;

import app.util2.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.DistinguishData;
import reny.entity.response.RelatedLinkData;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import callback.RelatedLinkCallback;

import app.util3.Logger;

import app.state.DistinguishModel;
import io.reactivex.schedulers.Schedulers;

public class DistinguishPresenter extends BasePresenter<DistinguishView, DistinguishModel> {
    public Integer tcmId;
    public int type;
    public boolean linkLoaded = false;

    public DistinguishPresenter(DistinguishView view, DistinguishModel model) {
        super(view, model);
    }

    @Override
    public void loadData(boolean refresh) {
        addDisposable(ApiServices.getNewApiServiceV2().getTcmDistinguish(
                createRequest("getTcmDistinguish")
                        .put("tcmId", tcmId != null ? tcmId : 486)
                        .build()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<DistinguishData>(this) {
                    @Override
                    public void onError(ResultNewException t) {
                        Logger.e(t.getMessage());
                        getViewModel().showError(t, refresh);
                    }

                    @Override
                    public void onSuccess(DistinguishData data) {
                        // A response without a tcmName counts as empty, so the view model shows
                        // the empty state and the view is not called.
                        boolean isEmpty = data == null || TextUtils.isEmpty(data.getTcmName());
                        getViewModel().showEmpty(isEmpty);
                        if (!isEmpty) {
                            getView().showDistinguish(data);
                        }
                    }
                }));

        // Load-more calls never fetch links, and a failed fetch leaves linkLoaded false so the
        // next refresh retries.
        if (refresh && !linkLoaded) {
            ProductActions.loadRelatedLinks(this, type, tcmId, new RelatedLinkCallback() {
                @Override
                public void onSuccess(RelatedLinkData data) {
                    linkLoaded = true;
                    getView().showRelatedLinks(data);
                }

                @Override
                public void onError(ResultNewException e) {
                    // A link failure shows a toast but leaves the main content state untouched.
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
     * Resetting the flag to false makes the next refresh fetch the links again.
     */
    public void setLinkLoaded(boolean linkLoaded) {
        this.linkLoaded = linkLoaded;
    }
}
