package app.presenter;

import android.text.TextUtils;

import app.view.EffectDataView;

import app.util2.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultNewException;
import reny.entity.response.EffectData;
import reny.entity.response.RelatedLinkData;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import callback.RelatedLinkCallback;

import app.util3.Logger;

import app.state.EffectDataModel;
import io.reactivex.schedulers.Schedulers;

/**
 * 中药材功效
 */
public class TcmEffectPresenter extends BasePresenter<EffectDataView, EffectDataModel> {

    /**
     * Sent as-is in the request and can still be null if setTcmId was never called.
     */
    public Integer tcmId;
    //本页面关联链接类型
    public int relatedType;
    //关联链接 重新加载触发标志
    public boolean relatedLinksLoaded = false;

    public TcmEffectPresenter(EffectDataView view, EffectDataModel effectDataModel) {
        super(view, effectDataModel);
    }

    public void setTcmId(Integer tcmId) {
        this.tcmId = tcmId;
    }

    public void setRelatedType(int type) {
        this.relatedType = type;
    }

    @Override
    public void loadTcmEffect(boolean needRelated) {
        addDisposable(ApiServices.getNewApiServiceV2()
                          .getTcmEffect(newRequest("getTcmEffect")
                                .put("tcmId", tcmId)
                                .build())
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribeWith(new BaseObserver<EffectData>(this) {
                                  @Override
                                  public void onFail(ResultNewException e) {
                                      Logger.log(e.getMessage());
                                      getViewModel().showError(e, needRelated);
                                  }

                                  @Override
                                  public void onSuccess(final EffectData response) {
                                      // A missing tcm name counts as empty data, and the view is
                                      // not asked to draw it.
                                      boolean empty = (response == null) || TextUtils.isEmpty(response.getTcmName());
                                      getViewModel().setEmpty(empty);
                                      if (!empty) {
                                          getView().showEffectData(response);
                                      }
                                  }
                              }
                          ));

        // Related links load in parallel with the effect data, and only until one load succeeds; a
        // failed load stays unmarked, so the next call tries again.
        if (needRelated && !relatedLinksLoaded) {
            ProductActions.loadRelatedLinks(this, relatedType, tcmId, new RelatedLinkCallback() {
                @Override
                public void onSuccess(RelatedLinkData relatedLinkData) {
                    relatedLinksLoaded = true;
                    getView().showRelatedLinks(relatedLinkData);
                }

                @Override
                public void onFail(ResultNewException e) {
                    ToastUtils.showLong(e.getMessage());
                    Logger.log("getTcmRelatedLinkData:" + e.getMessage());
                }
            });
        }
    }

    /**
     * Passing false forces the next loadTcmEffect(true) to fetch the related links again.
     */
    public void setRelatedLoaded(boolean relatedLoaded) {
        this.relatedLinksLoaded = relatedLoaded;
    }

    @Override
    public void release() {

    }
}
