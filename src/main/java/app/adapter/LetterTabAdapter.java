package app.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import c4.p_2;
import c4.t_2;

import com.ralvavo.tdw.R;

public class LetterTabAdapter extends p_2<String> {
    public int selectedIndex = 0;
    public int normalColor = Color.parseColor("#f1f1f1");
    public int selectedColor = Color.WHITE;
    public LetterTabAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_abc);
    }
    
    @Override
    public void m(t_2 r, int position, String item) {
        r.E(R.id.tv_abc,item);
        // Every branch resets both selection and background, since recycled views keep the
        // previous row's state.
        if (selectedIndex == position) {
            r.f(R.id.tv_abc).setSelected(true);
            r.f(R.id.tv_abc).setBackgroundColor(selectedColor);
        }else{
            r.f(R.id.tv_abc).setSelected(false);
            r.f(R.id.tv_abc).setBackgroundColor(normalColor);
        }
    }

    /**
     * Changing the index does not refresh the list by itself; the caller must notify the adapter.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
