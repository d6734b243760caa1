/*
 * Supplies a view for an item position and discards cached views.
 */
package app.recycler.measure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewProvider {
    View obtainView(RecyclerView parent, int itemPosition);
    void invalidate();
}
