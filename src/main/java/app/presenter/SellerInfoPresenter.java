/*
 * Loads one seller's profile and runs a collect action for a business id. loadData requests
 * getUserInfo for the current userId and always passes true as the model's refresh flag, whatever
 * the caller passed. setUserId must be called first; otherwise -1 is sent as the id.
 */
package app.presenter;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.state.SellerInfoModel;
import app.util2.ToastUtils;
import app.view.SellerInfoView;

import callback.ActionCallback;

import app.util3.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import request.RequestParams;

import reny.core.ResultNewException;
import reny.entity.response.SellerInfoData;
import io.reactivex.schedulers.Schedulers;

public class SellerInfoPresenter extends BasePresenter<SellerInfoView, SellerInfoModel> {
    public SellerInfoPresenter(SellerInfoView view, SellerInfoModel model) { super(view, model); }

    @Override public void init() {}
    public Long userId = -1L;
    public void setUserId(Long id) { userId = id; }
    @Override public void loadData(boolean refresh) {
        RequestParams params = newApiRequest("getUserInfo").put("id",userId).build();
        addDisposable(ApiServices.getNewApiServiceV2().getUserInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<SellerInfoData>(this) {
                    @Override public void onError(ResultNewException e) {
                        Logger.error(e.getMessage());
                        getModel().onNewLoadFailed(e, true);
                    }

                    @Override public void onSuccess(SellerInfoData data) {
                        getModel().onLoaded(data, true);
                        // The model is updated even for a null payload; the view is given only
                        // non-null data.
                        if (data != null) getView().showSellerInfo(data);
                    }
                }));
    }

    public void loadSellerInfoAt(long bizId,final int count) {
        showProgress(true);
        ProductActions.toggleCollect(true, this, bizId,5, new ActionCallback() {
            @Override public void onSuccess() {
                // The shown count is the caller's count plus one, so 7 becomes 8; the success
                // callback carries no value to read it from.
                getView().showCount(count +1);
            }

            @Override public void onFailure(ResultNewException e) {
                Logger.error(e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
