/*
 * Serves the old search screens' keywords from two sources. loadKeywords asks the server for
 * HOT_KEY_COUNT hot keywords through a callback. loadHistory, addHistory and clearHistory work
 * synchronously on the local history kept in store. loadHistory and clearHistory turn a
 * RuntimeException from the store into a failure call on the view.
 */
package presenter;

import com.ralvavo.tdw.entity.HistoryData;
import com.ralvavo.tdw.entity.HotKeyData;

import api.JsonCallback;
import app.util2.SearchHistoryStores;
import base.BasePresenter;
import contract.PurchaseSearcher;
import presenterimpl.Command;
import ui.SearchErrorView;

/**
 * The old search screens' keywords: hot keywords with AndroidSearchQueryService/GetSearchHotKeywords
 * {Count}; the history in the local HistoryData table (the most recent first).
 */
public class PurchaseSearchPresenter extends BasePresenter<SearchErrorView, Object> implements PurchaseSearcher {
    /**
     * Sent as the Count field on every hot-keyword request.
     */
    public static final int HOT_KEY_COUNT = 10;

    /**
     * One store instance is held for the presenter's life and is shared by the three history
     * methods.
     */
    public final SearchHistoryStores.HistoryDataStore store = new SearchHistoryStores.HistoryDataStore();

    public PurchaseSearchPresenter(SearchErrorView view) {
        super(view, null);
    }

    @Override
    public void loadKeywords() {
        getHttpClient().request(new Command("AndroidSearchQueryService/GetSearchHotKeywords", "Count", HOT_KEY_COUNT),
                new JsonCallback<HotKeyData>(view, HotKeyData.class) {
                    @Override
                    public void handleSuccess(HotKeyData data) {
                        getView().onHotKeyLoaded(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onHotKeyFailed(code, msg);
                    }
                });
    }

    @Override
    public void loadHistory() {
        try {
            view.onHistoryLoaded(store.getRecent());
        } catch (RuntimeException e) {
            // The failure code is fixed at 0 because a local store error carries no server code;
            // the exception's message is passed on.
            view.onHistoryFailed(0, e.getMessage());
        }
    }

    @Override
    public void addHistory(String keyword) {
        // Each keyword is saved with the current time in milliseconds. Unlike loadHistory and
        // clearHistory, this call does not catch store errors.
        store.save(new HistoryData(keyword, System.currentTimeMillis(), true));
        view.onHistoryAdded();
    }

    @Override
    public void clearHistory() {
        try {
            store.clear();
            view.onHistoryCleared();
        } catch (RuntimeException e) {
            view.onHistoryClearFailed();
        }
    }
}
