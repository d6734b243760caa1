/*
 * Lists plain strings, coloring an entry blue if it contains "男", red if it contains "女", and the
 * default text color otherwise. "男" is checked first, so an entry containing both is blue.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.ralvavo.tdw.R;

public class SheetTextAdapter extends BGARecyclerViewAdapter<String> {


    public SheetTextAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.view_sheet_txt);
    }


    @Override
    public void fillData(BGAViewHolderHelper r, int position, String item) {
        // The item layout's root view is itself the TextView, so the convert view is cast
        // directly.
        TextView viewById = (TextView) r.getConvertView();
        viewById.setText(item);
        if (item.contains("男")) {
            viewById.setTextColor(Color.parseColor("#0f6bea"));
        } else if (item.contains("女")) {
            viewById.setTextColor(Color.parseColor("#F13636"));
        } else {
            viewById.setTextColor(ResUtils.getColor(R.color.text_color));
        }

    }


}
