/*
 * Finishes a named supply search after the MBID lookup. It forwards the held list data to the
 * presenter, together with the refresh flag from the SupplyListCallback and the presenter's
 * recommend mode.
 */
package app.presenter;

import reny.core.ResultException;
import reny.entity.response.MBIDData;
import reny.entity.response.SupplyListData;

import callback.MbidCallback;

/**
 * 按品名搜索时先查询品名对应的mbid，再带着mbid处理供应列表数据
 */
public class SupplyMbidCallback implements MbidCallback {

    public final SupplyListCallback callback;
    public final SupplyListData data;

    public SupplyMbidCallback(SupplyListCallback callback, SupplyListData data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void onSuccess(MBIDData bean) {
        SupplyListPresenter2 presenter = callback.presenter;
        // The MBID is used only when the lookup's isValue is true; otherwise null is passed and
        // ads are requested without it.
        SupplyListPresenter2.dispatchSupplyData(presenter, data, callback.refresh,
                SupplyListPresenter2.isRecommendMode(presenter), bean.isValue() ? Integer.valueOf(bean.getMBID()) : null);
    }

    @Override
    public void onError(ResultException e) {
        // A failed lookup still shows the list, just with no MBID.
        SupplyListPresenter2 presenter = callback.presenter;
        SupplyListPresenter2.dispatchSupplyData(presenter, data, callback.refresh,
                SupplyListPresenter2.isRecommendMode(presenter), null);
    }
}
