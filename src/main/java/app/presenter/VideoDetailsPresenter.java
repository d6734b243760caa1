package app.presenter;

import android.text.TextUtils;

import app.util2.ToastUtils;
import app.util2.NetworkUtil;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.CombineVideoDetails;
import reny.entity.response.PublishInfoResponse;
import reny.entity.response.SecurityTokenInfo;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ApiServices;

import app.view.InfoDetailSecurityView;

import app.util3.Logger;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class VideoDetailsPresenter extends BasePresenter<InfoDetailSecurityView, RequestViewModel> {

    public PublishInfoResponse publishInfo;

    public VideoDetailsPresenter(InfoDetailSecurityView infoDetailView, RequestViewModel typeRequestViewModel) {
        super(infoDetailView, typeRequestViewModel);
    }

    /**
     * 获取视频有效认证信息
     */
    public void loadSecurityToken() {
        // Neither success branch turns loading off here, only the failure branch.
        showLoading(true);
        addDisposable(ApiServices.getNewApiServiceV2()
                          .getSecurityTokenInfo()
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribeWith(new BaseObserver<SecurityTokenInfo>(this) {
                              @Override
                              public void onFail(ResultNewException e) {
                                  Logger.log(e.getMessage());
                                  showLoading(false);
                                  ToastUtils.showLong(e.getMessage());
                              }

                              @Override
                              public void onSuccess(final SecurityTokenInfo response) {
                                  // All four token fields must be non-empty before the view gets
                                  // the token; a partial token is rejected.
                                  if (response != null && !TextUtils.isEmpty(response.getAccessKeyId())
                                      && !TextUtils.isEmpty(response.getAccessKeySecret())
                                      && !TextUtils.isEmpty(response.getSecurityToken())
                                      && !TextUtils.isEmpty(response.getExpiration())) {
                                      getView().showSecurityToken(response);
                                  } else {
                                      ToastUtils.showLong("未获取到视频有效认证信息，请重试");
                                  }
                              }
                          }));
    }

    /**
     * 获取选择帖子的详情及视频认证信息
     */
    public void loadVideoDetails() {
        showLoading(true);
        // A single page of size 1 fetches just the selected article.
        RequestBody paramMap = newRequest("InfoDetailsData")
                .put("article", newRequest("article").put("id", publishInfo.getId()).toObject())
                .put("pageRequest", newRequest("PageRequest").put("pageSize", 1).put("pageNumber", 1).toObject())
                .build();
        // Both requests must succeed for onSuccess; if either fails, the whole combined call goes
        // to onFail.
        addDisposable(Observable.zip(ApiServices.getNewApiServiceV2()
                                    .getSecurityTokenInfo(),
                                    ApiServices.getNewApiServiceV2()
                                    .getInfoDetailsData(paramMap), CombineVideoDetails::new)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeWith(new BaseObserver<CombineVideoDetails>(this) {
                      @Override
                      public void onFail(ResultNewException e) {
                          showLoading(false);
                          Logger.log(e.getMessage());
                          // When offline, a fixed network message replaces the server error; retry
                          // repeats both requests.
                          showDialog(NetworkUtil.isConnected() ? e.getMessage() : "网络未连接，请连接后重试", "取消", "重试", null, (dialog, which) -> loadVideoDetails());
                      }

                      @Override
                      public void onSuccess(CombineVideoDetails response) {
                          // Loading is not turned off here, so the view has to clear it.
                          if (response == null) {
                              ToastUtils.showLong("获取信息为空，请重试");
                              return;
                          }
                          //获取帖子信息
                          if (response.getInfoDetailsData() == null) {
                              ToastUtils.showLong("未获取到相关作者信息");
                          } else {
                              //记录VideoId
                              if (response.getInfoDetailsData().getArticle() != null) {
                                  // Written back into the shared publishInfo so later callers see
                                  // the current video ids.
                                  publishInfo.setVideoIds(response.getInfoDetailsData().getArticle().getVideoIds());
                              }
                              getView().showInfoDetails(response.getInfoDetailsData());
                          }
                          //获取视频认证信息
                          SecurityTokenInfo tokenInfo = response.getTokenInfo();
                          // The same all-four-fields check as loadSecurityToken, applied even when
                          // the article part was missing.
                          if (tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getAccessKeyId())
                              && !TextUtils.isEmpty(tokenInfo.getAccessKeySecret())
                              && !TextUtils.isEmpty(tokenInfo.getSecurityToken())
                              && !TextUtils.isEmpty(tokenInfo.getExpiration())) {
                              getView().showSecurityToken(response.getTokenInfo());
                          } else {
                              ToastUtils.showLong("未获取到视频有效认证信息，请重试");
                          }
                      }
                  })
        );
    }

    /**
     * Must be set before loadVideoDetails, which reads its id with no null check.
     */
    public void setPublishInfo(PublishInfoResponse publishInfoResponse) {
        publishInfo = publishInfoResponse;
    }

    public void showLoading(boolean needLoading) {
        getView().setLoading(needLoading);
    }

    public PublishInfoResponse getPublishInfo() {
        return publishInfo;
    }

    @Override
    public void release() {
    }
}
