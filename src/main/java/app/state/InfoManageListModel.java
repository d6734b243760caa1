package app.state;

import androidx.databinding.ObservableBoolean;

import app.adapter.InfoListAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultNewException;
import reny.entity.response.InfoManageList;

/**
 * My articles list state: flags and the list adapter (set by the screen).
 */
public class InfoManageListModel extends RequestViewModel {
    /**
     * Same objects as the inherited refreshing and loading flags: a write to either name changes
     * both.
     */
    public ObservableBoolean isEmpty = refreshing;
    public ObservableBoolean isLoading = loading;
    /**
     * Must be set before the first setResult, or that call throws a NullPointerException.
     */
    public InfoListAdapter adapter;
    public boolean ready = false;

    /** Puts a loaded page into the list (a reload replaces it) and sets the page state. */
    public void setResult(InfoManageList data, boolean reload) {
        if (reload) {
            // A reload with null data passes null to setData; a later page with null data leaves
            // the list as it is.
            adapter.setData(data == null ? null : data.getPageContent());
        } else if (data != null) {
            adapter.addMoreData(data.getPageContent());
        }
        // Set after every result, empty or not.
        ready = true;
        // Emptiness is judged on this page only, not on all rows in the list.
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), reload);
    }

    public void setApiError(ResultNewException e, boolean reload) {
        handleResultNewError(e, reload);
    }
}
