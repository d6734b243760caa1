/*
 * Pages through the sellers the user follows and lets the user unfollow one after a confirm
 * dialog. pageNum holds the next page to load and moves forward only in onSuccess, so
 * loadData(false) after a failure asks for the same page again. confirmUnfollow passes the row's
 * adapter position, with the presenter, to an IndexedCallback.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.view.SellerListView;

import app.util2.ResourceUtils;
import app.util2.TextFormat;

import request.RequestParams;

import mainthread.MainScheduler;

import reny.core.ResultNewException;
import reny.entity.response.SellerListData;

import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.ApiServices;

import app.state.SellerListModel;

import background.IoScheduler;

/**
 * 关注商家列表
 */
public class FollowSellerListPresenter extends BasePresenter<SellerListView, SellerListModel> {

    /**
     * The page size comes from the shared pageSize integer resource; pageNum starts at 1 and is
     * the page a non-refresh load asks for.
     */
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageNum = 1;

    public FollowSellerListPresenter(SellerListView sellerListView, SellerListModel sellerListModel) {
        super(sellerListView, sellerListModel);
    }

    @Override
    public void onDestroy() {
    }

    public void confirmUnfollow(final SellerListData.PageContentBean data, final int adapterPosition){
        // The dialog name is the first non-empty of shop name, real name and nickname, picked by
        // TextFormat.firstNonEmpty.
        String name = TextFormat.firstNonEmpty(data.getShopName(), data.getRealName(), data.getNickName());
        showConfirmDialog("是否取消关注商家“"+name+"”？", "否", "是",
                (dialog, which) -> {},
                (dialog, which) -> {
                    showLoading(true);
                    ProductActions.toggleCollect(false, this, data.getId(), 5, new IndexedCallback(this, adapterPosition));
                });
    }

    @Override
    public void loadData(final boolean refresh) {
        RequestParams requestParams = newRequest("getFollowSellerList")
                .put2("type", 5)
                .put2("pageSize", pageSize)
                .put2("pageNumber", refresh ? 1 : pageNum)
                .build();
        addSubscription(ApiServices.<SellerListData>getNewApiServiceV2()
                .getFollowSellerArr(requestParams)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new BaseObserver<SellerListData>(this) {
                    @Override
                    public void onError(ResultNewException e) {
                        getRequestViewModel().handleResultNewError(e, refresh);
                    }

                    @Override
                    public void onSuccess(SellerListData result) {
                        // Example: a refresh loads page 1 and sets pageNum to 2; the next
                        // loadData(false) loads page 2 and sets it to 3.
                        pageNum = refresh ? 2 : (pageNum + 1);

                        getRequestViewModel().onDataLoaded(result, refresh);
                        getView().showSellerList(result, refresh);
                    }
                }));
    }
}
