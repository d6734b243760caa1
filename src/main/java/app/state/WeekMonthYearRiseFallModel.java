package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ralvavo.tdw.R;

import app.databinding.ItemRisefallPriceBinding;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;
import reny.entity.response.WeekMonthYearPrice;
import reny.entity.response.YouXuanPrice;

/**
 * Price rank list state: page state, the list adapter (item_risefall_price rows, the presenter as
 * their event handler).
 */
public class WeekMonthYearRiseFallModel extends RequestViewModel {
    /**
     * countField is the inherited state object, loadingFlag is loading and visibleFlag is
     * refreshing.
     */
    public ObservableInt countField = state;
    public ObservableBoolean loadingFlag = loading;
    public ObservableBoolean visibleFlag = refreshing;
    /**
     * Rows use item_risefall_price; the adapter lives as long as this model.
     */
    public BGABindingRecyclerViewAdapter<YouXuanPrice.ListYouXuanBean, ItemRisefallPriceBinding> adapter =
            new BGABindingRecyclerViewAdapter<>(R.layout.item_risefall_price);

    /** Puts a loaded page into the list (a refresh replaces it) and sets the page state. */
    public void updatePageData(WeekMonthYearPrice data, int timeType, boolean refresh) {
        if (refresh) {
            // A refresh with null data passes null to setData; a later page with null data leaves
            // the list unchanged.
            adapter.setData(data == null ? null : data.getListPrice());
        } else if (data != null) {
            adapter.addMoreData(data.getListPrice());
        }
        // Emptiness is judged on this page's list, not on all rows in the adapter: 20 rows
        // followed by an empty page still reports empty.
        updatePageState(data == null || CommonUtils.isEmpty(data.getListPrice()), refresh);
    }
}
