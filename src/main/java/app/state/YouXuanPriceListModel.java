/*
 * Selected price list state that both fills the adapter and sets the page state. showData and
 * showError are thin entry points, and setResult decides between replacing and appending rows
 * before it works out whether the response was empty.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ralvavo.tdw.R;

import app.databinding.ItemChandiPriceBinding;
import app.net.RequestViewModel;
import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;
import reny.core.ResultException;
import reny.entity.response.YouXuanPrice;

/**
 * Selected price list state: page state, no-more flag, the list adapter (item_chandi_price rows,
 * the presenter as their event handler).
 */
public class YouXuanPriceListModel extends RequestViewModel {
    public ObservableBoolean noMore = refreshing;
    public ObservableInt viewState = state;
    public boolean loaded = false;
    public BGABindingRecyclerViewAdapter<YouXuanPrice.ListYouXuanBean, ItemChandiPriceBinding> adapter =
            new BGABindingRecyclerViewAdapter<>(R.layout.item_chandi_price);

    public void showData(YouXuanPrice data, boolean fresh) {
        setResult(data, fresh);
    }

    public void showError(ResultException e, boolean fresh) {
        handleResultError(e, fresh);
    }

    /** Puts a loaded page into the list (a reload replaces it) and sets the page state. */
    public void setResult(YouXuanPrice data, boolean reload) {
        // A reload replaces the adapter's rows with this response's list; a load-more call with a
        // null response leaves the rows as they are.
        if (reload) {
            adapter.setData(data == null ? null : data.getListYouXuan());
        } else if (data != null) {
            adapter.addMoreData(data.getListYouXuan());
        }
        // Emptiness is judged on this response alone, not on the rows the adapter now holds.
        updatePageState(data == null || data.getListYouXuan() == null || data.getListYouXuan().isEmpty(), reload);
    }
}
