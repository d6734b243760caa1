/*
 * Handles a supply-list response: errors go to the model, and on success the data is either shown
 * at once or first passed through an MBID lookup when the presenter has a search name.
 */
package app.presenter;

import android.text.TextUtils;

import reny.core.ResultException;
import reny.entity.response.SupplyListData;

import app.net.BasePresenter;
import app.net.ResultObserver;

public class SupplyListCallback extends ResultObserver<SupplyListData> {

    public final SupplyListPresenter2 presenter;
    public final boolean refresh;

    public SupplyListCallback(SupplyListPresenter2 presenter, BasePresenter p, boolean refresh) {
        super(p);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(ResultException e) {
        presenter.getModel().onLoadError(e, refresh);
    }

    @Override
    public void onSuccess(SupplyListData supplyData) {
        // With no search name there is no MBID, so null is passed; the presenter's recommend-mode
        // flag is passed in the isDataEnd position.
        if (TextUtils.isEmpty(SupplyListPresenter2.getMaterialsName(presenter))) {
            SupplyListPresenter2.dispatchSupplyData(presenter, supplyData, refresh,
                    SupplyListPresenter2.isRecommendMode(presenter), null);
        } else {
            presenter.queryMbid(SupplyListPresenter2.getMaterialsName(presenter), new SupplyMbidCallback(this, supplyData));
        }
    }
}
