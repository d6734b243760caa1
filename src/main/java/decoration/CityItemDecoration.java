package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.measure.MeasuredViewCache;

import stickyheader.ItemAdapter;

/**
 * Sticky group headers for a vertical list: the first row of each group gets room above it for the
 * group's header, and the header of the group at the top stays pinned there until the next
 * group's header pushes it up. Headers come from the adapter, measured once per header id.
 */
public class CityItemDecoration extends RecyclerView.ItemDecoration {

    public final ItemAdapter adapter;
    public final MeasuredViewCache headers;

    public CityItemDecoration(ItemAdapter adapter) {
        this.adapter = adapter;
        // Headers are laid out along the list's orientation. The list must use a
        // LinearLayoutManager, or this cast fails.
        this.headers = new MeasuredViewCache(adapter,
                parent -> ((LinearLayoutManager) parent.getLayoutManager()).getOrientation());
    }

    /** The row starts a group that has a header. */
    public boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        // A negative id means no header. A group starts where the id differs from the row above
        // it. For example, ids 0, 0, 1 start groups at positions 0 and 2.
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows without an adapter position, such as rows being removed, get no space.
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            // The room left above a group's first row equals its header's height.
            outRect.set(0, headers.obtainView(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows in no group never draw a header.
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) {
                continue;
            }
            // The top row always shows its group's header; lower rows only where a group starts.
            if (i != 0 && !startsGroup(position)) {
                continue;
            }
            View header = headers.obtainView(parent, position);
            // The header sits directly above its row's top.
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // The pinned header never goes above the list's top edge.
                top = Math.max(0, top);
                // The next group's header pushes the pinned one up.
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)) {
                        // Keeps the pinned header's bottom above the next header's top. For
                        // example, with the next row's top at 100 and both headers 40 high, top is
                        // at most 20.
                        top = Math.min(top, next.getTop() - headers.obtainView(parent, nextPosition).getHeight() - header.getHeight());
                        break;
                    }
                }
            }
            // Save and restore keep the translation from reaching later draws.
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
