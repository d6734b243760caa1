package ui;

import com.ralvavo.tdw.entity.HistoryData;

import java.util.List;

import mvpview.HotKeyView;

/**
 * An old search screen as contract.PurchaseSearcher sees it: the hot keywords and the local
 * search history (loaded, added, cleared, or the failure).
 */
public interface SearchErrorView extends HotKeyView {

    void onHistoryLoaded(List<HistoryData> historyDataList);

    void onHistoryFailed(int code, String msg);

    /**
     * The add and clear callbacks do nothing by default, so a screen overrides only those it
     * shows.
     */
    default void onHistoryAdded() {
    }

    default void onHistoryCleared() {
    }

    default void onHistoryClearFailed() {
    }
}
