package app.presenter;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.UserBuyListData;

import app.util2.ResourceUtils;

import okhttp3.RequestBody;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.entity.event.MyBuyReLoadEvent;

import app.net.ApiServices;
import app.net.BaseView;
import app.net.BasePresenter;
import app.net.ResultObserver;

import callback.ActionCallback;

import app.state.UserBuyListModel;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the user's buy requests for one state and runs the batch shelf, refresh and delete actions
 * on them.
 */
public class MyBuyPresenter extends BasePresenter<BaseView,
        UserBuyListModel> {
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageIndex = 1;
    public int buyState;

    /**
     * Starts empty rather than null so the MaterialsName parameter is always sent.
     */
    public String materialsName = "";

    public MyBuyPresenter(BaseView handler, UserBuyListModel requester, int buyState) {
        super(handler, requester);
        this.buyState = buyState;
    }

    @Override
    public void onRelease() {

    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    /**
     * Refresh requests page 1; a load-more uses pageIndex, which is only advanced after a
     * successful response.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Posted before the request is sent, so listeners hear of the reload even if the
            // request later fails.
            EventBus.getDefault().post(new MyBuyReLoadEvent(false));
        }
        String URL = "main";

        RequestBody params = buildServiceRequest(URL)
                .method("AndroidBuyQueryService/GetUserBuyList")
                .add("State1", buyState)
                .add("MaterialsName", materialsName)
                .add("PageIndex", isRefresh ? 1 : pageIndex)
                .add("PageSize", pageSize)
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getMyBuyList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<UserBuyListData>(this) {
                    @Override
                    public void onFailure(ResultException e) {
                        getModel().onLoadError(e, isRefresh);
                    }

                    @Override
                    public void onSuccess(UserBuyListData data) {
                        // After a refresh, page 1 is loaded and the next load-more asks for page
                        // 2.
                        pageIndex = isRefresh ? 2 : ++pageIndex;
                        getModel().onLoadSuccess(data, isRefresh);
                    }
                }));
    }

    /**
     * 下架
     *
     * @param ids      求购ids
     * @param resultCB 回调
     */
    public void takeOffShelf(List<String> ids,
                             ActionCallback resultCB) {
        // Takes the given buy requests off the shelf by setting State1 to 3; putOnShelf sends the
        // same method with State1 set to 1.
        showLoading(true);

        String URL = "frame";
        RequestBody param = buildServiceRequest(URL)
                .method("AndroidBuyService/UpdateBuyState1")
                .add("State1", 3)
                .add("Ids", ids)
                .add("Extend", "下架")
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getEmptyData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override
                    public void onFailure(ResultException e) {
                        // The callback is optional; with a null callback the result is dropped
                        // after the loading state ends.
                        if (resultCB != null)
                            resultCB.onFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (resultCB != null)
                            resultCB.onSuccess();
                    }
                }));
    }

    /**
     * 上架
     *
     * @param ids      求购ids
     * @param resultCB 回调
     */
    public void putOnShelf(List<String> ids,
                           ActionCallback resultCB) {
        // Same request as takeOffShelf except State1 is 1 and the Extend text differs.
        showLoading(true);

        String URL = "frame";
        RequestBody param = buildServiceRequest(URL)
                .method("AndroidBuyService/UpdateBuyState1")
                .add("State1", 1)
                .add("Ids", ids)
                .add("Extend", "上架")
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getEmptyData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override
                    public void onFailure(ResultException e) {
                        if (resultCB != null)
                            resultCB.onFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (resultCB != null)
                            resultCB.onSuccess();
                    }
                }));
    }

    /**
     * 批量刷新求购
     *
     * @param ids      求购ids
     * @param resultCB 回调
     */
    public void refreshBuys(List<String> ids,
                            ActionCallback resultCB) {
        // Refreshes every id in the list in one request; the outcome is reported once for the
        // whole batch, not per id.
        showLoading(true);

        String URL = "refresh";
        RequestBody param = buildServiceRequest(URL)
                .method("AndroidBuyService/RefreshBuyByIds")
                .add("Ids", ids)
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getEmptyData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override
                    public void onFailure(ResultException e) {
                        if (resultCB != null)
                            resultCB.onFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (resultCB != null)
                            resultCB.onSuccess();
                    }
                }));
    }

    /**
     * 删除求购
     *
     * @param ids      求购ids
     * @param resultCB 回调
     */
    public void deleteBuys(List<String> ids,
                           ActionCallback resultCB) {
        // Deletes the given buy requests in one call; a failure reports only the exception message
        // to the callback.
        showLoading(true);

        String URL = "delete";
        RequestBody param = buildServiceRequest(URL)
                .method("AndroidBuyService/DelBuyByIds")
                .add("Ids", ids)
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getEmptyData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override
                    public void onFailure(ResultException e) {
                        if (resultCB != null)
                            resultCB.onFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (resultCB != null)
                            resultCB.onSuccess();
                    }
                }));
    }
}
