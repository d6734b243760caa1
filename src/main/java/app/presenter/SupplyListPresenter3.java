/*
 * Manages the user's own supply listings: a paged list, filtered by a state fixed at construction
 * and an optional materials name, plus batch actions on selected ids. loadData fills
 * UserSupplyListModel. refreshSupplies, putOnShelf, pullDownSupplies and deleteSupplies report to
 * an optional ActionCallback, while setTop updates the adapter row in place. Every request goes
 * through the fallback API service on the io scheduler, is observed on the main thread and is
 * registered with addDisposable. Taking supplies down takes two steps: first a check request, then
 * the state change, which is sent only after a 317 or 318 error is confirmed.
 */
package app.presenter;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.BaseView;
import app.net.ResultObserver;
import app.state.UserSupplyListModel;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import callback.ActionCallback;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.UserSupplyListData;

import java.util.List;

import app.util3.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import request.RequestParams;

import reny.core.ResultException;
import reny.entity.event.MySellReLoadEvent;
import io.reactivex.schedulers.Schedulers;

public class SupplyListPresenter3 extends BasePresenter<BaseView, UserSupplyListModel> {
    public SupplyListPresenter3(BaseView view, UserSupplyListModel model,int state) {
        super(view, model);
        // state is sent as the State1 filter on every list request and changes only if the public
        // field is written.
        this.state = state;
    }

    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int page = 1;
    /**
     * This is empty by default, so the list is requested with an empty MaterialsName until
     * setMaterialsName is called.
     */
    public String materialsName = "";
    public int state;

    public void setMaterialsName(String materialsName) { this.materialsName = materialsName; }

    @Override public void init() { }

    @Override public void loadData(boolean refresh) {
        // A refresh posts MySellReLoadEvent(false) on the default EventBus before the request is
        // sent, so subscribers receive it whether or not the load succeeds.
        if (refresh) EventBus.getDefault().post(new MySellReLoadEvent(false));
        RequestParams request = apiRequest("main").service("AndroidSupplyQueryService/GetUserSupplyList")
                .param("State1",state).param("MaterialsName",materialsName)
                .param("PageIndex",refresh ? 1 : page)
                .param("PageSize",pageSize).build();
        addDisposable(ApiServices.getApiServiceFallback().getMySellList(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<UserSupplyListData>(this) {
                    @Override public void onError(ResultException e) {
                        UserSupplyListModel vm = getModel();
                        vm.onLoadFailed(e, refresh);
                    }

                    @Override public void onSuccess(UserSupplyListData data) {
                        // After a refresh the next page is 2, and each load-more adds one; a
                        // failed load leaves page unchanged.
                        page = refresh ? 2:page+1;
                        UserSupplyListModel vm = getModel();
                        vm.onLoaded(data,refresh);
                    }
                }));
    }

    /**
     * The callback may be null, since every call to it below is guarded. Failures pass it only the
     * message string.
     */
    public void refreshSupplies(List<String> ids, ActionCallback cb) {
        showProgress(true);
        RequestParams request = apiRequest("refresh").service("AndroidSupplyService/RefreshSupplyByIds")
                .param("Ids",ids).build();
        addDisposable(ApiServices.getApiServiceFallback().getEmptyData(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override public void onError(ResultException e) {
                        if (cb!=null) cb.onFailure(e.getMessage());
                    }

                    @Override public void onSuccess(Object result) {
                        if (cb!=null) cb.onSuccess();
                    }
                }));
    }

    public void setTop(String id,int top,int pos) {
        showProgress(true);
        RequestParams request = apiRequest("setTop").service("AndroidSupplyService/UpdateStick")
                .param("Id",id).param("Stick",top).build();
        addDisposable(ApiServices.getApiServiceFallback().getEmptyData(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override public void onError(ResultException e) {
                        Logger.error(e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override public void onSuccess(Object result) {
                        // A top value of 1 gets the pin toast; any other value gets the un-pin
                        // toast.
                        ToastUtils.showLong(top ==1 ?"置顶成功":"取消置顶成功");
                        // Any exception while reading or refreshing the adapter row at pos is
                        // printed and not rethrown; the server change has already succeeded at
                        // this point.
                        try {
                            getModel().adapter.getItem(pos).setStick(top);
                            getModel().adapter.notifyItemChanged(pos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public void putOnShelf(List<String> ids,ActionCallback cb) {
        showProgress(true);
        // State1 1 with its Extend text is the on-shelf change; pullDownSupplies uses State1 3 for
        // the take-down.
        RequestParams request = apiRequest("frame").service("AndroidSupplyService/UpdateSupplyState1")
                .param("State1",1).param("Ids",ids).param("Extend","上架").build();
        addDisposable(ApiServices.getApiServiceFallback().getEmptyData(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override public void onError(ResultException e) {
                        if (cb!=null) cb.onFailure(e.getMessage());
                    }

                    @Override public void onSuccess(Object result) {
                        if (cb!=null) cb.onSuccess();
                    }
                }));
    }

    public void pullDownSupplies(List<String> ids,ActionCallback cb) {
        showProgress(true);
        // This first call only checks the ids; the take-down itself is sent from the confirmation
        // dialog below.
        RequestParams request = apiRequest("xj_check").service("AndroidSupplyService/CheckPushData")
                .param("Ids",ids).build();
        addDisposable(ApiServices.getApiServiceFallback().getEmptyData(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override public void onError(ResultException e) {
                        // These codes ask the user to confirm before the supplies are taken down
                        if (e.getCode() == 317 || e.getCode() == 318) {
                            showDialog(Boolean.TRUE,"下架提示",
                                    e.getMessage(),null,null,null,(dialog, which) -> {
                                        // The dialog's click handler sends the take-down with
                                        // State1 3 and passes its result to cb through
                                        // SupplyOperationObserver. Here this is the enclosing
                                        // check observer, which is passed as the parent.
                                        showProgress(true);
                                        RequestParams req = apiRequest("xj").service("AndroidSupplyService/UpdateSupplyState1")
                                                .param("State1", 3).param("Ids", ids).param("Extend", "下架").build();
                                        addDisposable(ApiServices.getApiServiceFallback().getEmptyData(req)
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new SupplyOperationObserver(this, SupplyListPresenter3.this, cb)));
                                    });
                        } else {
                            // Any code other than 317 or 318 ends the flow with a logged error and
                            // a toast, and no take-down request is made.
                            Logger.error(e.getMessage());
                            ToastUtils.showLong(e.getMessage());
                        }
                    }

                    @Override public void onSuccess(Object result) {

                    }
                }));
    }

    public void deleteSupplies(List<String> ids,ActionCallback cb) {
        showProgress(true);
        RequestParams request = apiRequest("delete").service("AndroidSupplyService/DelSupplyByIds")
                .param("Ids",ids).build();
        addDisposable(ApiServices.getApiServiceFallback().getEmptyData(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override public void onError(ResultException e) {
                        // Delete follows the same pattern as refresh and on-shelf: the local list
                        // is not changed here, and the callback decides what happens next.
                        if (cb != null) cb.onFailure(e.getMessage());
                    }

                    @Override public void onSuccess(Object result) {
                        if (cb != null) cb.onSuccess();
                    }
                }));
    }
}
