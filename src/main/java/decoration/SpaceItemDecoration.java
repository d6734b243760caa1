package decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Separates the rows of a vertical list: a gap below every row but the last, with a thin grey
 * line across it. By default the gap is the line itself; a SpaceConfig widens the gap and starts
 * the line further right (past an avatar, say).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final SpaceConfig config;
    public final Paint paint = new Paint();

    public SpaceItemDecoration() {
        this(new SpaceConfig.Builder().build());
    }

    public SpaceItemDecoration(SpaceConfig config) {
        this.config = config;
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    public boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter every row counts as last, so no gaps are added.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The gap is rounded and never less than one pixel. For example, vertical 0.4 still gives
        // 1.
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : Math.max(1, Math.round(config.vertical)));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float left = parent.getPaddingLeft() + config.horizontal;
        float right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            float gap = Math.max(1, Math.round(config.vertical));
            // Centres the one-pixel line in the gap: a gap of 5 puts it 2 pixels below the row.
            // Adding translationY keeps the line with its row during animations.
            float top = child.getBottom() + child.getTranslationY() + (gap - 1) / 2f;
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
