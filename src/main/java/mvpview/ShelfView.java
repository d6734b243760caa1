package mvpview;

import com.ralvavo.tdw.entity.UserBuyListData;
import com.ralvavo.tdw.entity.UserSupplyListData;

/**
 * A screen or list that manages the user's own listings (presenter.ShelfPresenter): the outcome
 * of taking them off or putting them on the shelf, refreshing and deleting them, and a page of
 * the user's buy requests or supplies (each screen handles the kind it shows).
 */
public interface ShelfView extends RefreshView {

    /**
     * These outcomes carry no code or message.
     */
    void onOffShelfSuccess();

    void onOffShelfFailed();

    void onOnShelfSuccess();

    void onOnShelfFailed();

    void onDeleteSuccess();

    void onDeleteFailed();

    /**
     * Both default to nothing: a screen overrides only the kind of list it shows.
     */
    default void onListLoaded(UserBuyListData data) {
    }

    default void onListLoaded(UserSupplyListData data) {
    }

    /**
     * The list failed, with the server's code and message.
     */
    default void onListFailed(int code, String msg) {
    }
}
