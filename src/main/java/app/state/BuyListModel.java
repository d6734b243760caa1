package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapter.BuyListAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultException;
import reny.entity.response.BuyListData;
import reny.entity.response.BuyListBean;
import java.util.List;

/**
 * Buy-request list page state: page state, refresh and no-more flags, the list adapter.
 */
public class BuyListModel extends RequestViewModel {
    public ObservableBoolean noData = loading;
    public BuyListAdapter adapter;
    public ObservableInt page = new ObservableInt(0);
    public boolean refresh = false;

    public void showData(BuyListData data, boolean refresh) {
        List<BuyListBean> list = data == null || data.getBuyPageData() == null ? null : data.getBuyPageData().getDatas();
        if (refresh) {
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        updatePageState(data == null || data.getBuyPageData() == null
                || CommonUtils.isEmpty(data.getBuyPageData().getDatas()), refresh);
    }

    public void showFailure(ResultException e, boolean refresh) {
        handleResultError(e, refresh);
    }
}
