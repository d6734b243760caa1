/*
 * Shows a column of letter tabs. The row at selectedIndex is marked selected with a white
 * background, and every other row gets the light gray default.
 */
package app.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.ralvavo.tdw.R;

public class LetterTabAdapter extends BGARecyclerViewAdapter<String> {
    public int selectedIndex = 0;
    public int normalColor = Color.parseColor("#f1f1f1");
    public int selectedColor = Color.WHITE;
    public LetterTabAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_abc);
    }
    
    @Override
    public void fillData(BGAViewHolderHelper r, int position, String item) {
        r.setText(R.id.tv_abc,item);
        if (selectedIndex == position) {
            r.getTextView(R.id.tv_abc).setSelected(true);
            r.getTextView(R.id.tv_abc).setBackgroundColor(selectedColor);
        }else{
            r.getTextView(R.id.tv_abc).setSelected(false);
            r.getTextView(R.id.tv_abc).setBackgroundColor(normalColor);
        }
    }

    /**
     * Only stores the index; the old and new rows repaint when the caller notifies the adapter.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
