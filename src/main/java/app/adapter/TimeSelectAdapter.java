/*
 * Offers a multi-select list of years plus an optional overall option (the value equal to
 * overallPosition), keeping each value's checked state in selectedMap. The map is built lazily by
 * initSelection with everything checked; click handlers keep at least one option checked and make
 * the overall option follow whether every year is checked, then notify an optional listener.
 * getSelectedItems turns the state into either just the overall value or the checked years.
 */
package app.adapter;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeSelectAdapter extends BaseRecyclerAdapter<Integer> {
    public OnSelectionChangedListener listener;
    /**
     * The data value treated as the overall option, labeled 综合时间 (overall time).
     */
    public int overallPosition = 0;

    public TimeSelectAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pay_data_times);
    }

    public void resetSelection(){
        initSelection();
        notifyDataSetChanged();
    }

    /**
     * Keyed by data value, not row index; entries exist only for values present when initSelection
     * last ran.
     */
    public Map<Integer, Boolean> selectedMap;

    @Override
    public void convert(BaseViewHolder helper, int position, Integer item) {
        if (selectedMap == null) {
            initSelection();
        }

        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_time);
        checkBox.setText(item == overallPosition ? "综合时间":String.format("%s年", item));
        checkBox.setChecked(selectedMap != null ? selectedMap.get(item) : true);


        checkBox.setOnClickListener(view -> {
            selectedMap.put(item, checkBox.isChecked());

            // Checking the overall option re-checks every year through resetSelection; unchecking
            // it is undone with a toast, since it cannot be cleared directly.
            if (selectedMap.containsKey(overallPosition)){
                if (item == overallPosition) {
                    if (!selectedMap.get(item)) {
                        ToastUtils.showLong("至少选中一个时间选项");
                        selectedMap.put(item, true);
                        checkBox.setChecked(true);
                    } else {
                        resetSelection();
                        if (listener != null) {
                            listener.onSelectionChanged();
                        }
                    }
                } else {
                    // Worked case: data [0, 2020, 2021], all checked, user unchecks 2021. Overall
                    // is still true, so getSelectedItems returns [0], size 1; overall then becomes
                    // isAllSelected(), false, and its row is redrawn; getSelectedItems now gives
                    // [2020].
                    int selectedItems = getSelectedItems().size();
                    if (selectedItems == 0) {
                        ToastUtils.showLong("至少选中一个时间选项");
                        selectedMap.put(item, true);
                        checkBox.setChecked(true);
                    } else {
                        selectedMap.put(overallPosition, isAllSelected());
                        notifyItemChanged(getData().indexOf(overallPosition));

                        if (listener != null) {
                            listener.onSelectionChanged();
                        }
                    }
                }
            } else {
                // Without an overall option the only rule is that the last checked year cannot be
                // unchecked.
                int selectedItems = getSelectedItems().size();
                if (selectedItems == 0) {
                    ToastUtils.showLong("至少选中一个时间选项");
                    selectedMap.put(item, true);
                    checkBox.setChecked(true);
                } else {
                    if (listener != null){
                        listener.onSelectionChanged();
                    }
                }
            }
        });
    }

    public List<Integer> getSelectedItems() {
        if (selectedMap == null) initSelection();
        // A checked overall option wins over the individual years, returning just that value.
        if (selectedMap.containsKey(overallPosition) && selectedMap.get(overallPosition)) { //综合时间
            return Arrays.asList(overallPosition);
        }
        List<Integer> list = new ArrayList<>();
        for (Integer item : getData()) {
            if (selectedMap.get(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public void initSelection() {
        if (selectedMap == null) {
            selectedMap = new HashMap<>(getItemCount());
        }
        // The map is cleared and refilled rather than replaced, so every current data value is set
        // to checked.
        selectedMap.clear();
        for (Integer item : getData()) {
            selectedMap.put(item, true);
        }
    }

    public boolean isAllSelected() {
        if (selectedMap == null) initSelection();
        for (int item : getData()) {
            // The overall value is skipped, so only years decide the result.
            if (item != overallPosition && !selectedMap.get(item)) {
                return false;
            }
        }
        return true;
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangedListener{
        void onSelectionChanged();
    }
}
