/*
 * Loads the user's own published entries for one status as a paged list, and deletes single
 * entries. The constructor fixes the status. loadData builds a JSON request with the status and a
 * page block, and passes the result or error to the list model. The page counter is shared between
 * requests and moves forward only when a page arrives. deleteInfo2 reports its outcome only
 * through the caller's ActionCallback, not through the model.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.BaseView;
import app.util2.ResourceUtils;

import request.RequestParams;

import org.greenrobot.eventbus.EventBus;

import common.ResponseCheck;

import reny.core.ResultNewException;
import reny.entity.event.InfoManageReLoadEvent;
import reny.entity.response.InfoManageList;
import reny.entity.response.OnlyData;

import background.IoScheduler;
import mainthread.MainScheduler;

import callback.ActionCallback;

import app.state.InfoManageListModel;

public class InfoManagePresenter extends BasePresenter<BaseView, InfoManageListModel> {

    /**
     * The page size comes from an integer resource, so it is the same as in other lists that read
     * R.integer.pageSize.
     */
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    /**
     * Holds the next page to ask for when loading more. It starts at 1 and changes only in the
     * success handler of loadData.
     */
    public int pageNumber = 1;
    public String keyword = "";
    /**
     * Set once by the constructor and sent as statusId with every list request.
     */
    public int statusId;

    public InfoManagePresenter(BaseView view, InfoManageListModel model, int statusId) {
        super(view, model);
        this.statusId = statusId;
    }

    /**
     * 删除我发布信息
     */
    public void deleteInfo2(long id, ActionCallback callback) {

        showLoading(true);

        RequestParams params = newRequest("delete")
                .put2("id", id)
                .buildJsonBody();
        addDisposable(ApiServices.getNewApiServiceV2().deleteInfo(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new BaseObserver<OnlyData>(this) {

                    @Override
                    public void onSuccess(OnlyData onlyData) {
                        if (callback != null) {
                            // Success needs both a non-null response and a data value that
                            // ResponseCheck accepts. Any other reply reaches the callback as a
                            // generic failure message.
                            if (onlyData != null && ResponseCheck.isSuccess(onlyData.getData())) {
                                callback.onSuccess();
                            } else {
                                callback.onFailure("未知错误");
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResultNewException exception) {
                        // Without a callback the result of the delete is dropped. The list is not
                        // reloaded here.
                        if (callback != null) {
                            callback.onFailure(exception.getMessage());
                        }
                    }
                })
        );
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 我的发布
     */
    @Override
    public void loadData(final boolean reload) {

        // A reload first posts InfoManageReLoadEvent(false) on the default EventBus, before the
        // request is sent.
        if (reload) {
            EventBus.getDefault().post(new InfoManageReLoadEvent(false));
        }

        // A reload always asks for page 1, but pageNumber itself is not reset until that page
        // arrives.
        RequestParams params = newRequest("main")
                .put2("statusId", statusId)
                .put2("pageRequest", newRequest("pageRequest")
                        .put2("pageSize", pageSize)
                        .put2("pageNumber", reload ? 1 : pageNumber)
                        .getJsonObject())
                .buildJsonBody();

        addDisposable(ApiServices.getNewApiServiceV2().getInfoManageList(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new BaseObserver<InfoManageList>(this) {

                    @Override
                    public void onSuccess(InfoManageList infoManageList) {
                        // After a reload the next page is 2. After loading page 3 by load-more,
                        // the counter becomes 4.
                        pageNumber = reload ? 2 : pageNumber + 1;
                        getModel().setResult(infoManageList, reload);
                    }

                    @Override
                    public void onFailure(ResultNewException exception) {
                        // On failure pageNumber stays as it was, so the next load-more asks for
                        // the same page again.
                        getModel().setApiError(exception, reload);
                    }
                }));
    }

    @Override
    public void initListeners() {
    }

}
