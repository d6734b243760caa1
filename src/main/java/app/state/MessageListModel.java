/*
 * Holds the message list's adapter and gives inherited flags other names for the layout.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapter.ItemListAdapter;
import app.net.RequestViewModel;

/**
 * Message list state.
 */
public class MessageListModel extends RequestViewModel {
    /**
     * These three fields are the inherited objects themselves, so a change through either name
     * shows under both.
     */
    public ObservableBoolean isEmpty = refreshing;
    public ObservableBoolean isLoading = loading;
    public ObservableInt viewState = state;
    public ItemListAdapter adapter = new ItemListAdapter();
}
