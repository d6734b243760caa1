package layout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the direction a list lays out its rows in (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
public interface LayoutDirectionHelper {
    /**
     * Asked per parent, so one helper can serve lists laid out in either direction.
     */
    int getLayoutDirection(RecyclerView parent);
}
