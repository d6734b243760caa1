/*
 * Loads the breeds the user follows and a list of hot search words, and lets the user follow or
 * unfollow a breed. loadData fetches the followed-breed list through the V2 service and then calls
 * loadHotWords. loadHotWords uses the fallback service and stops sending requests once one has
 * succeeded, which hotWordsLoaded records. toggleFollowBreed goes through
 * ProductActions.toggleCollect and calls loadData(true) on success. Each request runs on the IO
 * scheduler, reports on the main scheduler and is registered with addSubscription.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.view.FollowPzsView;

import app.util2.ToastUtils;
import app.util2.ResourceUtils;

import request.RequestParams;

import mainthread.MainScheduler;

import background.IoScheduler;

import reny.core.ResultException;
import reny.core.ResultNewException;
import reny.entity.response.CategoryHotWords;
import reny.entity.response.FollowPzs;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.net.ApiServices;

import callback.ActionCallback;

import app.util3.Logger;

import app.state.FollowPzsModel;

/**
 * 关注品种
 */
public class FollowPzsPresenter extends BasePresenter<FollowPzsView, FollowPzsModel> {

    public FollowPzsPresenter(FollowPzsView view, FollowPzsModel model) {
        super(view, model);
    }

    /**
     * Set only in onSuccess, so a failed hot-word request leaves it false and the next loadData
     * tries again; once true, loadHotWords sends nothing.
     */
    public boolean hotWordsLoaded = false;

    public void loadHotWords() {
        if (!hotWordsLoaded) {
            // The number of words asked for comes from the integer resource
            // category_hot_words_num, not from the caller.
            RequestParams requestParams = newParamsBuilder("GetSearchHotKeywords")
                    .url("AndroidSearchQueryService/GetSearchHotBreeds")
                    .addParam("Count", ResourceUtils.getInteger3(R.integer.category_hot_words_num))
                    .build();
            addSubscription(ApiServices.<CategoryHotWords>getApiServiceFallback().getCategoryHotWords(requestParams)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.main())
                    .subscribeWith(new ResultObserver<CategoryHotWords>(this) {
                        @Override
                        public void onError(ResultException e) {
                            getView().showError(e);
                        }

                        @Override
                        public void onSuccess(CategoryHotWords result) {
                            getView().showHotWords(result);
                            hotWordsLoaded = true;
                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void loadData(boolean refresh) {
        // The refresh flag does not change the request: page 1 with 20 items of type 1 is asked
        // for every time, and refresh is only forwarded to the request view model's handlers.
        RequestParams requestParams = newRequest("getFollowPzs")
                .put2("type", 1)
                .put2("pageNumber", 1)
                .put2("pageSize", 20)
                .build();
        addSubscription(ApiServices.getNewApiServiceV2()
                .getFollowPzs(requestParams)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new BaseObserver<FollowPzs>(this) {
                    @Override
                    public void onError(ResultNewException e) {
                        getRequestViewModel().handleResultNewError(e,refresh);
                    }

                    @Override
                    public void onSuccess(FollowPzs result) {
                        getRequestViewModel().onDataLoaded(result, refresh);
                        getView().showFollowPzs(result);
                    }
                }));
        // Called right after the list request is subscribed, not after it completes, so both
        // requests can be in flight together.
        loadHotWords();
    }

    public void toggleFollowBreed(int breedId,String name,boolean follow){
        showLoading(true);
        // The 1 passed here is the same value loadData sends as type; follow chooses between
        // following and unfollowing, and the same flag picks the toast text below.
        ProductActions.toggleCollect(follow, this, breedId, 1,
                new ActionCallback() {
            @Override
            public void onSuccess() {
                String txt = follow?"您已成功关注“"+name+"”品种":("取消关注“"+name+"”品种成功");
                ToastUtils.showLong(txt);
                // The refresh reload shows the changed follow state; the loadHotWords call inside
                // it sends nothing once hot words have loaded.
                loadData(true);
            }

            @Override
            public void onFailure(ResultNewException e) {
                Logger.error(e.getMessage());
                ToastUtils.showLong(e.getMessage());

                getView().hideHotWords();
            }
        });
    }
}
