package app.presenter;

import com.hjq.permissions.OnPermissionCallback;

import app.view.BuyDetailsView;

import app.util2.ToastUtils;
import app.util2.UserInfoUtil;
import app.util2.CommonUtils;
import app.util2.Permissions;

import androidx.annotation.NonNull;

import request.RequestParams;

import java.util.List;

import reny.core.ResultException;
import reny.core.ResultNewException;
import reny.entity.response.BuyDetailsData;
import reny.entity.response.BuyItemBean;
import reny.entity.response.LoginData;
import reny.entity.response.OtherLinkBuyList;

import app.net.BaseObserver;
import app.net.ResultObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import callback.CollectStateCallback;
import callback.ActionCallback;

import app.util3.Logger;

import app.state.BuyDetailModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for one buy-request detail screen. buyId must be set through setBuyId before loadData
 * runs, since it is sent as the request id and used to filter related lists.
 */
public class BuyDetailPresenter extends BasePresenter<BuyDetailsView, BuyDetailModel> {
    public String buyId;

    public BuyDetailPresenter(final BuyDetailsView view, BuyDetailModel emptyViewModel) {
        super(view, emptyViewModel);
    }

    /**
     * Always follows (the first argument is true) with type code 1; no unfollow path exists here.
     * The toast quotes plantName as given, so a null name prints "null".
     */
    void followCategory(final int id, final String plantName) {
        showLoading(true);
        ProductActions.toggleCollect(true, this, id, 1, new ActionCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showLong("您已成功关注“" + plantName + "”品种");
            }

            @Override
            public void onFail(ResultNewException ex) {
                Logger.error(ex.getMessage());
                ToastUtils.showLong(ex.getMessage());
            }
        });
    }

    /**
     * Fetches up to 4 buys linked to material mbid, drops the current buy and shows at most 3.
     * Asking for 4 leaves 3 to show even after the current buy is removed.
     */
    private void loadLinkBuys(int mbid) {
        addDisposable(ApiServices.getNewApiServiceV2().getLinkBuyList(newGetParams("getLinkBuyList")
                .put("mbid", mbid)
                .put("pageRequest", newGetParams("PageRequest").put("pageSize", 4)
                        .put("pageNumber", 1).build()).toBody())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<OtherLinkBuyList>(this) {
                    @Override
                    public void onFail(ResultNewException ex) {
                        Logger.error(ex.getMessage());
                        ToastUtils.showLong(ex.getMessage());
                    }

                    @Override
                    public void onSuccess(OtherLinkBuyList data) {
                        // A null response shows nothing. An empty or null page is still passed to
                        // appendBuyItems as is.
                        if (data != null) {
                            List<BuyItemBean> pageContent = data.getPageContent();
                            if (!CommonUtils.isEmpty(pageContent)) {
                                for (int i = 0; i < pageContent.size(); i++) {
                                    // Only the first entry matching buyId is removed. A null id on
                                    // an entry would throw here, and so would a null buyId only if
                                    // getId returned non-null first.
                                    if (pageContent.get(i).getId().equals(buyId)) {
                                        // Removing in place and then breaking keeps the loop index
                                        // valid; removal without the break would skip the next
                                        // element.
                                        pageContent.remove(i);
                                        break;
                                    }
                                }
                                // subList returns a view backed by the server list, not a copy.
                                // For example, 4 entries with no match become entries 0 to 2.
                                if (pageContent.size() > 3) {
                                    pageContent = pageContent.subList(0, 3);
                                }
                            }
                            getView().appendBuyItems(pageContent);
                        }

                    }
                }));
    }

    /**
     * Same filtering as loadLinkBuys, but keyed by the poster's userId, and it replaces the list
     * through showBuyItems instead of appending.
     */
    private void loadOtherBuys(int userId) {
        addDisposable(ApiServices.getNewApiServiceV2().getOtherBuyList(newGetParams("getOtherBuyList")
                .put("userId", userId)
                .put("pageRequest", newGetParams("PageRequest").put("pageSize", 4)
                        .put("pageNumber", 1).build()).toBody())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<OtherLinkBuyList>(this) {
                    @Override
                    public void onFail(ResultNewException ex) {
                        Logger.error(ex.getMessage());
                        ToastUtils.showLong(ex.getMessage());
                    }

                    @Override
                    public void onSuccess(OtherLinkBuyList data) {
                        if (data != null) {
                            List<BuyItemBean> pageContent = data.getPageContent();
                            if (!CommonUtils.isEmpty(pageContent)) {
                                for (int i = 0; i < pageContent.size(); i++) {
                                    if (pageContent.get(i).getId().equals(buyId)) {
                                        pageContent.remove(i);
                                        break;
                                    }
                                }
                                if (pageContent.size() > 3) {
                                    pageContent = pageContent.subList(0, 3);
                                }
                            }
                            getView().showBuyItems(pageContent);
                        }

                    }
                }));
    }

    /**
     * The call is recorded on the server before dialing. The phone only dials if that record
     * succeeds; on failure just a toast is shown.
     */
    public void callSeller(final int type, final String id, final int pUserId, final String linkTel) {
        requestPermission(Permissions.callPhonePermission, "为了方便您在app中点击手机号即可拨打电话，我们将获取您手机拨打电话的权限。您也可以拒绝并自行拨打", new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                ToastUtils.showLong("没有拨打电话的权限");
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // Partial grants (all == false) are treated the same as a denial.
                if (all) {

                    showLoading(true);
                    RequestParams params = newPostParams("callPhoneCount")
                            .service("AndroidStatisticsService/RecordTel")
                            .add("Id", id)
                            .add("Type", type)
                            .add("PUserId", pUserId)
                            .add("TelNo", UserInfoUtil.getMobile())
                            .toBody();
                    addDisposable(ApiServices.getApiServiceFallback().getEmptyData(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ResultObserver<Object>(BuyDetailPresenter.this) {
                                @Override
                                public void onFail(ResultException ex) {
                                    Logger.error(ex.getMessage());
                                    ToastUtils.showLong(ex.getMessage());
                                }

                                @Override
                                public void onSuccess(Object data) {
                                    CommonUtils.callPhone(BuyDetailPresenter.this.getActivity(), linkTel);
                                }
                            }));


                } else {
                    ToastUtils.showLong("没有拨打电话的权限");
                }
            }
        });
    }

    /**
     * The id is sent with type code 3. The type parameter is not used. The follow/unfollow
     * direction comes from isFollow.
     */
    public void toggleFollow(String id, int type, final boolean isFollow, final int mbid, final String mbName) {
        showLoading(true);
        ProductActions.toggleCollect(isFollow, this,
                id, 3, new BuyFollowCallback(this, isFollow, mbid, mbName));
    }

    /**
     * Nothing is sent until the user confirms the dialog. The whole ids list goes out in one
     * request.
     */
    public void confirmDeleteBuys(final List<String> ids) {
        showDialog(true, "删除提示", "您确定删除当前的求购吗？", null, null, null,
                (dialog, which) -> {
                    showLoading(true);

                    RequestParams params = newPostParams("delete").service("AndroidBuyService/DelBuyByIds")
                            .add("Ids", ids)
                            .toBody();
                    addDisposable(ApiServices.getApiServiceFallback().getEmptyData(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DeletePresenter(this, this)));


                });
    }

    /**
     * isTokenInvalid is not read here. Errors are always passed to the view model with true.
     */
    @Override
    public void loadData(final boolean isTokenInvalid) {
        addDisposable(ApiServices.getNewApiServiceV2().getBuyDetail(newGetParams("getBuyDetail")
                .put("id", buyId)
                .toBody())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<BuyDetailsData>(this) {
                    @Override
                    public void onFail(ResultNewException ex) {
                        Logger.error(ex.getMessage());
                        ToastUtils.showLong(ex.getMessage());
                        getViewModel().handleResultNewError(ex, true);
                    }

                    @Override
                    public void onSuccess(final BuyDetailsData data) {
                        // Only a null body counts as empty. A body with empty fields still
                        // renders.
                        boolean isEmpty = data == null;

                        getViewModel().updateEmpty(isEmpty);

                        if (!isEmpty) {
                            getView().showBuyDetails(data);
                            if (data.getUserInfo() != null) {
                                // The viewer counts as the poster when logged in and their mobile
                                // equals the buy's contact phone; in that case the follow state is
                                // not loaded. A null stored mobile would throw.
                                boolean isSelf = LoginData.isLogin() && UserInfoUtil.getMobile().equals(data.getLinkTel());
                                if (!isSelf) {
                                    ProductActions.loadCollectState(BuyDetailPresenter.this
                                            , data.getUserInfo().getId(), 5, new CollectStateCallback() {
                                                @Override
                                                public void onSuccess(boolean isFollow) {

                                                    // The follow state for the poster (type 5) is passed
                                                    // to setRefreshing as is.
                                                    getView().setRefreshing(isFollow);
                                                }

                                                @Override
                                                public void onFail(String msg) {
                                                    Logger.error(msg);
                                                }
                                            });
                                }
                            }
                            // Both related lists start only after the detail succeeds, because
                            // they need the poster's user id and material id from it.
                            loadOtherBuys(data.getUserId());
                            loadLinkBuys(data.getMaterialsId());
                        }
                    }
                }));
    }

    /**
     * Refreshes the given buys after the user confirms. The result is handled by RefreshCallback.
     */
    public void confirmRefreshBuys(final List<String> ids) {
        showDialog(true, "刷新提示", "您确定刷新当前的求购吗？", null, null, null,
                (dialog, which) -> {
                    showLoading(true);
                    RequestParams params = newPostParams("refresh")
                            .service("AndroidBuyService/RefreshBuyByIds")
                            .add("Ids", ids)
                            .toBody();

                    addDisposable(ApiServices.getApiServiceFallback().getEmptyData(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RefreshCallback(this, BuyDetailPresenter.this)));

                });
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    /**
     * State1 value 1 with Extend "上架" puts the buys on shelf. The same service with 3 takes them
     * off, see confirmShelfDown.
     */
    public void confirmShelfUp(final List<String> ids) {
        showDialog(true, "上架提示", "您确定上架当前的求购吗？", null, null, null,
                (dialog, which) -> {

                    showLoading(true);

                    RequestParams params = newPostParams("sj").service("AndroidBuyService/UpdateBuyState1")
                            .add("State1", 1)
                            .add("Ids", ids)
                            .add("Extend", "上架")
                            .toBody();

                    addDisposable(ApiServices.getApiServiceFallback().getEmptyData(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ShelveCallback(this, this)));

                });
    }

    public void confirmShelfDown(final List<String> ids) {
        showDialog(true, "下架提示", "您确定下架当前的求购吗？", null, null, null,
                (dialog, which) -> {

                    showLoading(true);

                    RequestParams params = newPostParams("xj").service("AndroidBuyService/UpdateBuyState1")
                            .add("State1", 3)//下架
                            .add("Ids", ids)
                            .add("Extend", "下架")
                            .toBody();

                    addDisposable(ApiServices.getApiServiceFallback().getEmptyData(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new OffShelfPresenter(this, this)));

                });
    }

    @Override
    public void onCreate() {
    }
}
