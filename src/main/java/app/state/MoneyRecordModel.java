package app.state;

import java.util.List;

import app.adapter.MoneyRecordAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.MoneyRecord;

/**
 * Money record list state: page flags and the list adapter (set by the screen).
 */
public class MoneyRecordModel extends RequestViewModel {
    /**
     * Must be set before onLoadSuccess, or that call throws a NullPointerException.
     */
    public MoneyRecordAdapter adapter;

    /** The records come in one piece: they replace the list. */
    public void onLoadSuccess(MoneyRecord data) {
        // Null data gives a null list, which setData receives and which counts as empty.
        List<MoneyRecord.PayListBean> list = data == null ? null : data.getPayList();
        adapter.setData(list);
        // Always a refresh: records replace the list, never append.
        updatePageState(CommonUtils.isEmpty(list), true);
    }
}
