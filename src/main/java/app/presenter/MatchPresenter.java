/*
 * Loads the recommendations shown after a buy or sell post is published, and sends the user's
 * satisfaction answer. setPublishResult must run before loadData, which picks the sell-matching or
 * buy-matching endpoint from the published type, shows the result and keeps its two recommend ids.
 * satisfyRecommend later sends those ids back, so it depends on an earlier successful loadData.
 */
package app.presenter;

import app.view.MatchView;

import app.util2.ToastUtils;

import request.RequestParams;

import background.IoScheduler;
import mainthread.MainScheduler;

import app.util3.Logger;

import reny.core.ResultException;
import reny.entity.response.MatchBuyData;
import reny.entity.response.MatchSellData;
import reny.entity.response.PublishBuySellSucData;

import app.net.ResultObserver;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ApiServices;

/**
 * 卖采购发布成功匹配模块加载
 */
public class MatchPresenter extends BasePresenter<MatchView, RequestViewModel> {
    /**
     * Set through setPublishResult; loadData dereferences it without a null check.
     */
    public PublishBuySellSucData publishResult;
    /**
     * Both ids are filled only by a successful loadData that returns non-null data. Until then
     * they are null, and satisfyRecommend sends them as null.
     */
    public String buyRecommendId;
    public String supplyRecommendId;

    public MatchPresenter(MatchView view, RequestViewModel model) {
        super(view, model);
    }

    public void setPublishResult(PublishBuySellSucData publishResult) {
        this.publishResult = publishResult;
    }

    @Override
    public void loadData(boolean fresh) {
        // A QG publish gets matching sell offers; any other type gets matching buy requests.
        if (publishResult.getType() == PublishBuySellSucData.QG) {
            RequestParams params = createRequest("matchSellInfo")
                    .method("AndroidRecommendQueryService/GetBuyCompleteRecommend")
                    .param("MBID", publishResult.getMBID())
                    .param("Id", publishResult.getId())
                    .build();
            addDisposable(ApiServices.getApiServiceFallback()
                    .matchSellInfo(params)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                    .subscribeWith(new ResultObserver<MatchSellData>(MatchPresenter.this) {
                        @Override
                        public void onError(ResultException e) {
                            Logger.log(e.getMessage());
                            ToastUtils.showLong(e.getMessage());
                            getView().showError(e);
                        }

                        @Override
                        public void onSuccess(MatchSellData d) {
                            // The view receives the data even when it is null. The ids are
                            // replaced only for non-null data, so earlier ids survive an empty
                            // reply.
                            getView().showMatchSell(d);
                            if (d != null) {
                                buyRecommendId = d.getBuyRecommendId();
                                supplyRecommendId = d.getSupplyRecommendId();
                            }
                        }
                    }));
        } else {
            RequestParams params = createRequest("matchBuyInfo")
                    .method("AndroidRecommendQueryService/GetSupplyCompleteRecommend")
                    .param("MBID", publishResult.getMBID())
                    .param("Id", publishResult.getId())
                    .build();
            addDisposable(ApiServices.getApiServiceFallback()
                    .matchBuyInfo(params)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                    .subscribeWith(new ResultObserver<MatchBuyData>(MatchPresenter.this) {
                        @Override
                        public void onError(ResultException e) {
                            Logger.log(e.getMessage());
                            ToastUtils.showLong(e.getMessage());
                            getView().showError(e);
                        }

                        @Override
                        public void onSuccess(MatchBuyData d) {
                            getView().showMatchBuy(d);
                            // Same id handling as the sell branch: both fields are kept only when
                            // the reply is non-null.
                            if (d != null) {
                                buyRecommendId = d.getBuyRecommendId();
                                supplyRecommendId = d.getSupplyRecmmendId();
                            }
                        }
                    }));
        }
    }

    /**
     * 匹配更多，调用接口返回空数据
     */
    public void satisfyRecommend(int IsSatisfied) {
        // The loading indicator is turned on here; nothing in this method turns it off.
        showLoading(true);
        String methodName = "IsSatisfied";
        RequestParams params = createRequest("satisfy")
                .method("AndroidRecommendService/" + methodName)
                .param("BuyRecommendId", buyRecommendId)
                .param("SupplyRecmmendId", supplyRecommendId)
                .param("IsSatisfied", IsSatisfied)
                .build();
        addDisposable(ApiServices.getApiServiceFallback()
                .getEmptyData(params)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultObserver<Object>(MatchPresenter.this) {
                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Success only switches the view to its no-match state. Errors are logged
                        // and toasted but, unlike in loadData, are not passed to showError.
                        getView().showNoMatch();
                    }
                }));
    }

    @Override
    public void detachView() {}
}
