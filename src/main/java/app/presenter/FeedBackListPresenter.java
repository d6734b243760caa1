/*
 * Loads the user's feedback entries page by page into FeedBackListModel. init links the model's
 * adapter back to this presenter and then requests the first page. loadData sends a nested
 * pageRequest map and passes results or failures to the model with the refresh flag. The page
 * field is the only paging state, and it moves only on success.
 */
package app.presenter;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.BaseView;
import app.state.FeedBackListModel;
import app.util.ResUtils;
import app.util2.UserInfoUtil;

import com.ralvavo.tdw.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import request.RequestParams;

import reny.core.ResultNewException;
import reny.entity.response.FeedBackList;
import io.reactivex.schedulers.Schedulers;

public class FeedBackListPresenter extends BasePresenter<BaseView, FeedBackListModel> {
    public FeedBackListPresenter(BaseView view, FeedBackListModel model) { super(view, model); }
    public int page = 1;
    /**
     * The page size comes from an integer resource and is sent unchanged with every request.
     */
    public int pageSize = ResUtils.getInteger2(R.integer.pageSize);

    @Override public void init() {
        getModel().adapter.setPresenter(this);
        loadData(true);
    }

    @Override public void loadData(boolean refresh) {
        RequestParams request = newApiRequest("main").put("type",1).put("platId",1003)
                .put("userId", UserInfoUtil.getId())
                .put("pageRequest",newApiRequest("pageRequest").put("pageSize",pageSize)
                        .put("pageNumber",refresh ? 1 : page).toMap()).build();
        addDisposable(ApiServices.getNewApiServiceV2().getFeedBackList(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<FeedBackList>(this) {
                    @Override public void onError(ResultNewException e) {
                        FeedBackListModel vm = getModel(); vm.onNewLoadFailed(e,refresh);
                    }

                    @Override public void onSuccess(FeedBackList list) {
                        // A refresh fetched page 1, so the next load-more asks for page 2; a
                        // load-more of page 3 moves this to 4. A failure leaves it alone, so a
                        // retry repeats the same page.
                        page = refresh ? 2 : page+1;
                        FeedBackListModel vm = getModel();
                        vm.onLoaded(list, refresh);
                    }
                })
        );
    }
}
