/*
 * Yield page state whose onDataLoaded reports the given emptiness, always as a refresh.
 */
package app.state;

import app.net.RequestViewModel;

/**
 * Yield data state.
 */
public class YieldListModel extends RequestViewModel {
    public boolean ready = false;

    public void onDataLoaded(boolean empty) {
        updatePageState(empty, true);
    }
}
