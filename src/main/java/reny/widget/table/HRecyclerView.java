/*
 * Builds its whole view in the constructor: a header row with a blank spacer for the fixed column
 * and a clipped strip of titles, above a vertical RecyclerView. All moving parts share a single
 * horizontal offset. moveAll scrolls the header strip and each attached row's id_move_layout to
 * that offset, and every row is also scrolled when it attaches. The table takes a touch only when
 * it moves sideways past the slop and more than vertically, so vertical drags stay with the list.
 * The offset is clamped to 0 through maxOffset.
 */
package reny.widget.table;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.R;

/**
 * A table whose first column stays put while the other columns scroll sideways together: a
 * header row of column titles over a list of rows. Each row keeps its scrolling cells in a
 * layout with the id id_move_layout; a sideways drag anywhere on the table moves all of them and
 * the header by the same amount.
 */
public class HRecyclerView extends LinearLayout {

    public static final int TITLE_WIDTH_DP = 100;
    public static final int CELL_WIDTH_DP = 70;
    public static final int CELL_HEIGHT_DP = 40;

    public final LinearLayout headerMove;
    public final RecyclerView recyclerView;
    public int offset;
    public float lastX;
    public float downX;
    public float downY;
    public boolean dragging;

    public HRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setBackgroundColor(Color.parseColor("#F3F3F3"));
        // The blank spacer is as wide as the fixed column, so titles line up over cells only if
        // the row layouts use the same TITLE_WIDTH_DP width for their first column.
        header.addView(new View(context), new LayoutParams(dp(TITLE_WIDTH_DP), dp(CELL_HEIGHT_DP)));
        // The FrameLayout is the visible window; scrolling headerMove slides its titles inside it.
        FrameLayout clip = new FrameLayout(context);
        headerMove = new LinearLayout(context);
        headerMove.setOrientation(HORIZONTAL);
        clip.addView(headerMove, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp(CELL_HEIGHT_DP)));
        // Weight 1 with width 0 gives the title strip all of the width after the spacer.
        header.addView(clip, new LayoutParams(0, dp(CELL_HEIGHT_DP), 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Rows that are new or recycled are scrolled to the current offset on attach.
                // Without this, a row scrolled into view would show its cells at a stale position.
                moveRow(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        // Height 0 with weight 1 lets the list fill everything below the header.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * The titles of the scrolling columns, e.g. "2019年", "2020年".
     */
    public void setHeaderListData(String[] titles) {
        headerMove.removeAllViews();
        for (String title : titles) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setText(title);
            headerMove.addView(cell, dp(CELL_WIDTH_DP), dp(CELL_HEIGHT_DP));
        }
        // New titles reset the offset to 0, and moveAll realigns the header and every attached
        // row.
        offset = 0;
        moveAll();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * For example, 8 titles of 70dp at density 2 make 1120px; with a 600px strip this gives 520.
     * When the titles fit, the result is 0 and drags move nothing.
     */
    public int maxOffset() {
        int content = headerMove.getChildCount() * dp(CELL_WIDTH_DP);
        View clip = (View) headerMove.getParent();
        return Math.max(0, content - clip.getWidth());
    }

    public void moveRow(View row) {
        View move = row.findViewById(R.id.id_move_layout);
        if (move != null) {
            // scrollTo shifts the layout's content, not the layout itself, so a larger offset
            // slides the cells left inside the row.
            move.scrollTo(offset, 0);
        }
    }

    public void moveAll() {
        headerMove.scrollTo(offset, 0);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            moveRow(recyclerView.getChildAt(i));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Takes over only a clearly horizontal drag, one that is past the slop and larger
                // sideways than vertically.
                if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > dy) {
                    dragging = true;
                    // lastX restarts at the point of interception, so the first scroll step does
                    // not include the slop distance.
                    lastX = ev.getX();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            // Moving the finger left raises the offset and reveals later columns. For example, an
            // offset of 100 with the finger going from 300 to 280 becomes 120, then is clamped.
            offset = Math.max(0, Math.min(maxOffset(), offset + Math.round(lastX - ev.getX())));
            lastX = ev.getX();
            moveAll();
            return true;
        }
        // Once a drag has begun, every later event of the gesture is consumed here, including the
        // up.
        return dragging || super.onTouchEvent(ev);
    }
}
