/*
 * Collects spec rows, each with three text fields (spec, price, unit), and turns them into one
 * summary sentence. fillData records each bound row's fields by position and reports every text
 * edit to a SpecChangeListener, and getSummary reads the recorded fields back through buildSpec.
 * The item objects are never read; only the item count and the text on screen matter.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public  class SpecAdapter extends BGARecyclerViewAdapter<Object> {
    /**
     * Maps an adapter position to that row's spec, price and unit views, in that order; buildSpec
     * relies on this order.
     */
    public Map<Integer, List<TextView>> textViewsByPosition = new HashMap<>();
    public SpecChangeListener listener;

    public SpecAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_info_more_guige);
    }

    @Override
    public void fillData(BGAViewHolderHelper r, int position, Object item) {
        List<TextView> list = new ArrayList<>(3);
        list.add(r.getTextView(R.id.et_guige));
        list.add(r.getTextView(R.id.et_price));
        list.add(r.getTextView(R.id.et_unit));
        // A recycled holder may still be recorded under its old position. Any entry whose first
        // view is this holder's spec field is removed before the new position is stored, so one
        // set of views is never mapped under two positions.
        for (Iterator<List<TextView>> it = textViewsByPosition.values().iterator(); it.hasNext(); ) {
            if (it.next().get(0) == list.get(0)) it.remove();
        }
        textViewsByPosition.put(position,list);
        for(TextView tv:list) {
            tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (listener!=null) listener.onChanged();
                }
            });
        }
    }

    private String buildSpec(int position) {
        // A position with no recorded views contributes an empty string.
        if (!textViewsByPosition.containsKey(position)) return "";
        List<TextView> list = textViewsByPosition.get(position);
        String guige = list.get(0).getText().toString().trim();
        String price = list.get(1).getText().toString().trim();
        String unit = list.get(2).getText().toString().trim();
        String[] strings = new String[]{guige, price, unit};
        String[] ss = new String[]{"（%s）", "价格为%s元", "/%s"};
        StringBuilder sb = new StringBuilder();
        // For example, spec "A", price "10" and unit "kg" give "（A）价格为10元/kg，", and spec alone
        // gives "（A），". A unit without a price is left out. trim removes only whitespace, so the
        // trailing comma stays.
        if (!TextUtils.isEmpty(strings[0])) {
            sb.append(String.format(ss[0], strings[0]));
        }
        if (!TextUtils.isEmpty(strings[1])) {
            sb.append(String.format(ss[1], strings[1]));
            if (!TextUtils.isEmpty(strings[2])) {
                sb.append(String.format(ss[2], strings[2]));
                sb.append("，");
            } else {
                sb.append("，");
            }
        } else if (!TextUtils.isEmpty(strings[0])) {
            sb.append("，");
        }
        return sb.toString().trim();
    }

    /**
     * 获取规格介绍
     */
    public String getSummary() {
        StringBuilder sb = new StringBuilder();
        // Joins each position's text with no separator, relying on the comma that ends each
        // non-empty part.
        for (int pos = 0; pos < this.getItemCount(); pos++) {
            sb.append(buildSpec(pos));
        }
        return sb.toString().trim();
    }

    public interface SpecChangeListener{
        void onChanged();
    }

    public void setListener(SpecChangeListener listener) {
        this.listener = listener;
    }
}
