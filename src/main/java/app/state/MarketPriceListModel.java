package app.state;

import androidx.databinding.ObservableInt;

import com.ralvavo.tdw.R;

import app.databinding.MarketPriceItemBinding;
import app.net.RequestViewModel;
import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;
import reny.core.ResultException;
import reny.entity.response.YouXuanPrice;

/**
 * Market price list state: page state, the list adapter (item_shichang_price rows, the presenter
 * as their event handler).
 */
public class MarketPriceListModel extends RequestViewModel {
    public boolean isRefresh = false;
    public ObservableInt loadStatus = new ObservableInt(0);
    public BGABindingRecyclerViewAdapter<YouXuanPrice.ListYouXuanBean, MarketPriceItemBinding> adapter =
            new BGABindingRecyclerViewAdapter<>(R.layout.item_shichang_price);

    /** Puts a loaded page into the list (a reload replaces it) and sets the page state. */
    public void setResult(YouXuanPrice data, boolean reload) {
        if (reload) {
            adapter.setData(data == null ? null : data.getListYouXuan());
        } else if (data != null) {
            adapter.addMoreData(data.getListYouXuan());
        }
        boolean pageEmpty = data == null || data.getListYouXuan() == null || data.getListYouXuan().isEmpty();
        updatePageState(reload ? adapter.getItemCount() == 0 : pageEmpty, reload);
    }

    public void setResultError(ResultException e, boolean reload) {
        handleResultError(e, reload);
    }
}
