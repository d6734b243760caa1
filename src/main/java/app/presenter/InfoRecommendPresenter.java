/*
 * Pages through recommended info articles for one user and passes them to both
 * SellerHomeArticleModel and InfoBeanView. init does nothing, so callers must call setUserId and
 * then loadData themselves. Each request sends userFlag true, the user id and a nested pageRequest
 * map, and the results arrive on the main thread.
 */
package app.presenter;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.state.SellerHomeArticleModel;
import app.util2.ResourceUtils;
import app.view.InfoBeanView;

import com.ralvavo.tdw.R;

import app.util3.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import request.RequestParams;

import reny.core.ResultNewException;
import reny.entity.response.InfoRecommendData;
import io.reactivex.schedulers.Schedulers;

public class InfoRecommendPresenter extends BasePresenter<InfoBeanView, SellerHomeArticleModel> {
    public InfoRecommendPresenter(InfoBeanView view, SellerHomeArticleModel model) { super(view, model); }

    @Override public void init() {}
    /**
     * This stays -1 until setUserId is called, and in that case -1 is sent as the userId.
     */
    public long userId = -1;
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int page = 1;
    public void setUserId(long userId) { this.userId = userId; }

    @Override public void loadData(boolean refresh) {
        RequestParams params = newApiRequest("getInfoRecommendData")
                .put("userFlag",true)
                .put("userId",userId)
                .put("pageRequest",newApiRequest("PageRequest")
                    .put("pageSize",pageSize)
                    .put("pageNumber",refresh?1:page)
                    .toMap())
                .build();
        addDisposable(ApiServices.getNewApiServiceV2().getInfoListData(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<InfoRecommendData>(this) {
                    @Override public void onError(ResultNewException e) {
                        Logger.error(e.getMessage());
                        getModel().onNewLoadFailed(e, refresh);
                    }
                    @Override public void onSuccess(InfoRecommendData data) {
                        // After a refresh the next page is 2; otherwise it goes up by one. Errors
                        // leave it unchanged.
                        page = refresh?2:page+1;
                        getModel().onLoaded(data, refresh);
                        // The model is told about every success, even one with a null payload, but
                        // the view gets page content only when data is non-null.
                        if (data != null ) getView().showInfoBeans(data.getPageContent(),refresh);
                    }
                }));
    }
}
