package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.ralvavo.tdw.entity.ImgsInfo;

import java.util.List;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.util2.CommonUtils;
import app.util2.Permissions;
import app.util2.ToastUtils;
import app.util2.UserInfoUtil;

import callback.ActionCallback;
import callback.AdListCallback;
import callback.CollectStateCallback;
import callback.RelatedLinkCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.core.ResultNewException;
import reny.entity.event.EventServiceEnum;
import reny.entity.request.EditUserInfoRequest;
import reny.entity.response.AdListData;
import reny.entity.response.IsCollect;
import reny.entity.response.LoginData;
import reny.entity.response.OnlyData;
import reny.entity.response.QualificationState;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.UserDetailsInfo;
import reny.ui.activity.ImagesActivity;

/**
 * Actions shared by many pages, each run for a presenter (its calls are released with it, its
 * loading indicator hidden when the call ends): follow/collect and its state, the related links
 * of a variety, an ad block, the "no data" report of the paid-data pages, a user's certificate
 * images, dialling a contact (after the permission and the call record), saving the profile.
 */
public class ProductActions {
    public static final String CALL_PHONE_TIP = "为了方便您在app中点击手机号即可拨打电话，我们将获取您手机拨打电话的权限。您也可以拒绝并自行拨打";

    /**
     * Follows (collect true) or unfollows something of the given type (1 variety, 3 buy request,
     * 4 supply, 5 seller, ...); needs a login.
     */
    public static void toggleCollect(boolean collect, BasePresenter presenter, Object dataId, int type, ActionCallback callback) {
        if (!LoginData.isLogin(presenter.getContext())) {
            presenter.showLoading(false);
            return;
        }
        subscribe(presenter, ApiServices.getNewApiServiceV2()
                .follow(presenter.newRequest("follow")
                        .put("dataId", dataId)
                        .put("type", type)
                        .put("isAttention", collect)
                        .build()),
                new BaseObserver<Object>(presenter) {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        callback.onError(e);
                    }
                });
    }

    public static void toggleCollectById(boolean collect, BasePresenter presenter, Object dataId, int type, ActionCallback callback) {
        toggleCollect(collect, presenter, dataId, type, callback);
    }

    /** Whether the signed-in user follows it (false when not signed in). */
    public static void loadCollectState(BasePresenter presenter, Object dataId, int type, CollectStateCallback callback) {
        subscribe(presenter, ApiServices.getNewApiServiceV2()
                .getIsCollect(presenter.newRequest("getIsCollect")
                        .put("dataId", dataId)
                        .put("type", type)
                        .build()),
                new BaseObserver<IsCollect>(presenter) {
                    @Override
                    public void onSuccess(IsCollect data) {
                        callback.onSuccess(data != null && data.isData());
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        callback.onError(e.getMessage());
                    }
                });
    }

    /** The related links of the variety tcmId for the page of this type. */
    public static void loadRelatedLinks(BasePresenter presenter, int type, int tcmId, RelatedLinkCallback callback) {
        subscribe(presenter, ApiServices.getNewApiServiceV2()
                .getTcmRelatedLinkData(presenter.newRequest("getTcmRelatedLinkData")
                        .put("type", type)
                        .put("tcmId", tcmId)
                        .build()),
                new BaseObserver<RelatedLinkData>(presenter) {
                    @Override
                    public void onSuccess(RelatedLinkData data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        callback.onError(e);
                    }
                });
    }

    /** The ads of an ad block (at most num; mbid, when given, the variety they are for). */
    public static void loadAdPushList(BasePresenter presenter, int blockId, int num, Object mbid, AdListCallback callback) {
        subscribe(presenter, ApiServices.getNewApiServiceV2()
                .getAdPushDataList(presenter.newRequest("getAdPushDataList")
                        .put("pushBlockID", blockId)
                        .put("topNum", num)
                        .put("mbid", mbid)
                        .build()),
                new BaseObserver<AdListData>(presenter) {
                    @Override
                    public void onSuccess(AdListData data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        callback.onFail(e);
                    }
                });
    }

    /** Reports that a paid-data page (product type, variety or category id, tab) has no data. */
    public static void sendFeedback(BasePresenter presenter, int productType, Object id, String tabName, String keyword) {
        sendFeedbackWithCondition(presenter, productType, id, tabName, keyword, null);
    }

    /** The same report, with the search condition that found nothing. */
    public static void sendFeedbackWithCondition(BasePresenter presenter, int productType, Object id, String tabName,
                                                 String keyword, String condition) {
        if (!LoginData.isLogin(presenter.getContext())) {
            return;
        }
        String suggestion = "【" + (keyword == null ? "" : keyword) + "】" + (tabName == null ? "" : tabName) + "暂无数据"
                + (TextUtils.isEmpty(condition) ? "" : "，" + condition);
        presenter.showLoading(true);
        subscribe(presenter, ApiServices.getNewApiServiceV2()
                .feedBack(presenter.newRequest("FeedBack")
                        .put("platId", 1003)
                        .put("type", 2)
                        .put("userId", UserInfoUtil.getId())
                        .put("linkman", UserInfoUtil.getDisplayName())
                        .put("contact", UserInfoUtil.getMobile())
                        .put("productType", productType)
                        .put("dataId", id)
                        .put("suggestion", suggestion)
                        .build()),
                new BaseObserver<Object>(presenter) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showLong("上报成功，我们会尽快处理");
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    /** The search condition of a report ("" without a keyword). */
    public static String searchText(String keyword) {
        return TextUtils.isEmpty(keyword) ? "" : "搜索：" + keyword;
    }

    /** Shows the certificate images of the user. */
    public static void loadQualificationImages(BasePresenter presenter, Integer userId) {
        presenter.showLoading(true);
        subscribe(presenter, ApiServices.getNewApiServiceV2()
                .getQualificationState(presenter.newRequest("getQualificationState")
                        .put("perid", userId)
                        .build()),
                new BaseObserver<QualificationState>(presenter) {
                    @Override
                    public void onSuccess(QualificationState data) {
                        if (data == null || CommonUtils.isEmpty(data.getImgUrls())) {
                            ToastUtils.showLong("暂无资质图片");
                            return;
                        }
                        Intent intent = new Intent(presenter.getContext(), ImagesActivity.class);
                        intent.putExtra(ImgsInfo.KEY, new ImgsInfo(data.getImgUrls(), 0));
                        presenter.startActivity(intent);
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    /**
     * Dials the contact of a listing (type, listing id, its owner) once the phone permission is
     * granted and the call is recorded.
     */
    public static void requestCallPhonePermission(BasePresenter presenter, int type, String id, int userId, String phone) {
        presenter.requestPermissions(Permissions.callPhonePermission, CALL_PHONE_TIP, new PhonePermission(
                presenter.newRequest("callPhoneCount")
                        .url("AndroidStatisticsService/RecordTel")
                        .put("Id", id)
                        .put("Type", type)
                        .put("PUserId", userId)
                        .put("TelNo", UserInfoUtil.getMobile())
                        .build(), presenter, phone));
    }

    /** Dials the contact of a quotation (link type, quotation id) once permitted and logged. */
    public static void requestCallPhonePermissionForLink(BasePresenter presenter, int linkType, Object id, String phone) {
        presenter.requestPermissions(Permissions.callPhonePermission, CALL_PHONE_TIP, new PhonePermission(
                presenter.newRequest("addLinkLog")
                        .url("AndroidQuotationService/AddLinkLog")
                        .put("QuotationId", id)
                        .put("LinkType", linkType)
                        .build(), presenter, phone));
    }

    /** Saves the profile; on success the local user is updated. */
    public static void saveUserInfo(BasePresenter presenter, EditUserInfoRequest request, ActionCallback callback) {
        presenter.showLoading(true);
        subscribe(presenter, ApiServices.getNewApiServiceV2()
                .editUserInfo(presenter.newRequest("saveUserInfo")
                        .putObject(request)
                        .build()),
                new BaseObserver<OnlyData>(presenter) {
                    @Override
                    public void onSuccess(OnlyData data) {
                        request.data2User();
                        UserDetailsInfo.saveData(UserDetailsInfo.self);
                        EventBus.getDefault().post(EventServiceEnum.UserAuth);
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        callback.onError(e);
                    }
                });
    }

    /** Runs the call on the io thread and its observer on the main thread, for the presenter. */
    private static <T> void subscribe(BasePresenter presenter, Observable<T> call, DisposableObserver<T> observer) {
        presenter.addDisposable(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /** After the phone permission: records the call (command API), then dials. */
    static class PhonePermission implements OnPermissionCallback {
        final RequestBody record;
        final BasePresenter presenter;
        final String phone;

        PhonePermission(RequestBody record, BasePresenter presenter, String phone) {
            this.record = record;
            this.presenter = presenter;
            this.phone = phone;
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            if (!all) {
                ToastUtils.showLong("没有拨打电话的权限");
                return;
            }
            presenter.showLoading(true);
            subscribe(presenter, ApiServices.getApiServiceFallback()
                    .getEmptyData(record),
                    new ResultObserver<Object>(presenter) {
                        @Override
                        public void onSuccess(Object o) {
                            Context context = presenter.getContext();
                            if (context != null) {
                                CommonUtils.callPhone(context, phone);
                            }
                        }

                        @Override
                        public void onError(ResultException e) {
                            ToastUtils.showLong(e.getMessage());
                        }
                    });
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
            ToastUtils.showLong("没有拨打电话的权限");
        }
    }
}
