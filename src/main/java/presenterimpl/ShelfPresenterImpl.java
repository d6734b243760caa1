/*
 * Sends the user's list, shelf-state, refresh and delete commands for one listing kind and passes
 * each reply or failure to the matching ShelfView callback. The constructor fixes kind once, and
 * every method builds its command name by splicing kind into a fixed pattern, so one instance only
 * talks to the supply services or only to the buy services. The methods store nothing between
 * calls; each builds its own command and its own JsonCallback.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.UserBuyListData;
import com.ralvavo.tdw.entity.UserSupplyListData;

import java.util.List;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.ShelfView;
import presenter.ShelfPresenter;

/**
 * The user's own listings over the command API, for supplies (type 0: AndroidSupplyService /
 * AndroidSupplyQueryService) or buy requests (type 1: AndroidBuyService / AndroidBuyQueryService):
 * GetUserSupplyList|GetUserBuyList {State1, MaterialsName, PageIndex, PageSize},
 * UpdateSupplyState1|UpdateBuyState1 {Ids, State1: 3 off shelf, 1 on shelf},
 * RefreshSupplyByIds|RefreshBuyByIds {Ids} and DelSupplyByIds|DelBuyByIds {Ids}.
 */
public class ShelfPresenterImpl extends BasePresenter<ShelfView, Object> implements ShelfPresenter {
    /**
     * Values that onShelf and offShelf send as State1; loadList passes its caller's state through
     * unchanged, so the list filter is not limited to these two.
     */
    public static final int STATE_ON_SHELF = 1;
    public static final int STATE_OFF_SHELF = 3;

    /** "Supply" or "Buy": the part of the command names that differs. */
    public final String kind;

    public ShelfPresenterImpl(ShelfView view, int type) {
        super(view, null);
        // Any type other than 0, not only 1, selects the buy services; with type 0, loadList's
        // command name becomes AndroidSupplyQueryService/GetUserSupplyList.
        kind = type == 0 ? "Supply" : "Buy";
    }

    @Override
    public void loadList(int state, String keyword, int pageIndex, int pageSize) {
        // After the command name, the arguments come as key, value pairs; keyword is passed as
        // given, with no trimming or null check here.
        Command command = new Command("Android" + kind + "QueryService/GetUser" + kind + "List", "State1", state,
                "MaterialsName", keyword, "PageIndex", pageIndex, "PageSize", pageSize);
        // The reply class differs by kind, so this branch picks the class the callback parses
        // into; both branches report to the same onListLoaded and onListFailed, which must accept
        // either data class.
        if (kind.equals("Buy")) {
            getHttpClient().request(command, new JsonCallback<UserBuyListData>(view, UserBuyListData.class) {
                @Override
                public void handleSuccess(UserBuyListData data) {
                    getView().onListLoaded(data);
                }

                @Override
                public void onError(int code, String msg) {
                    getView().onListFailed(code, msg);
                }
            });
        } else {
            getHttpClient().request(command, new JsonCallback<UserSupplyListData>(view, UserSupplyListData.class) {
                @Override
                public void handleSuccess(UserSupplyListData data) {
                    getView().onListLoaded(data);
                }

                @Override
                public void onError(int code, String msg) {
                    getView().onListFailed(code, msg);
                }
            });
        }
    }

    @Override
    public void offShelf(List<String> ids) {
        // Same command as onShelf but with State1 3; for type 1 the name is
        // AndroidBuyService/UpdateBuyState1. All ids go in one request, so success or failure is
        // reported once for the whole batch.
        getHttpClient().request(new Command("Android" + kind + "Service/Update" + kind + "State1", "Ids", ids, "State1", STATE_OFF_SHELF),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onOffShelfSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code and message are dropped here, so the view only learns that the
                        // change failed, not why.
                        getView().onOffShelfFailed();
                    }
                });
    }

    @Override
    public void onShelf(List<String> ids) {
        getHttpClient().request(new Command("Android" + kind + "Service/Update" + kind + "State1", "Ids", ids, "State1", STATE_ON_SHELF),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onOnShelfSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onOnShelfFailed();
                    }
                });
    }

    @Override
    public void refresh(List<String> ids) {
        // Sends only Ids, with no state value, unlike the two shelf commands.
        getHttpClient().request(new Command("Android" + kind + "Service/Refresh" + kind + "ByIds", "Ids", ids),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onRefreshSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onRefreshFailed();
                    }
                });
    }

    @Override
    public void delete(List<String> ids) {
        // Type 0 sends AndroidSupplyService/DelSupplyByIds; as with the other id commands, the
        // view gets one success or one failure callback for the whole list.
        getHttpClient().request(new Command("Android" + kind + "Service/Del" + kind + "ByIds", "Ids", ids),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onDeleteSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onDeleteFailed();
                    }
                });
    }
}
