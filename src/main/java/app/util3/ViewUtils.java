/*
 * Measures views outside a layout pass and resizes list and grid views to their content.
 * measureListViewHeight adds up every adapter item's height for a ListView, or multiplies the
 * first item's height by the row count for a GridView; setListViewHeight writes that figure into
 * the view's layout params and zeroes its margins. getViewHeight and getViewWidth run measureView
 * first, which uses the view's own layout params or, when there are none, a match-parent width and
 * a wrap-content height.
 */
package app.util3;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * View tools
 */
public class ViewUtils {
    public static int measureListViewHeight(AbsListView listView, int numColumns, int extraSpacing) {
        View itemView;
        int spacing;
        int itemHeight;
        int height;
        int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        listView.measure(unspecifiedSpec, unspecifiedSpec);
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // No adapter means 0, not extraSpacing.
            return 0;
        }
        int itemCount = listAdapter.getCount();
        if (listView instanceof ListView) {
            itemHeight = 0;
            for (int i = 0; i < itemCount; i++) {
                // Passing null as convertView makes the adapter build a new view for every
                // position.
                itemView = listAdapter.getView(i, null, listView);
                itemView.measure(unspecifiedSpec, unspecifiedSpec);
                itemHeight += itemView.getMeasuredHeight();
            }
            spacing = extraSpacing;
            // For a ListView, extraSpacing is the result only when the adapter is empty; otherwise
            // it is item heights plus one divider between each pair, for example three 40 px items
            // with a 2 px divider give 120 + 2 * 2 = 124.
            height = spacing;
            if (itemCount != 0) {
                height = itemHeight + ((ListView) listView).getDividerHeight() * (itemCount - 1);
            }
        } else {
            // An AbsListView that is neither a ListView nor a GridView gives 0.
            height = 0;
            if (listView instanceof GridView) {
                // numColumns must be positive, since 0 throws ArithmeticException here; rows ends
                // up 1 when the last row is only partly filled, else 0.
                int mod = itemCount % numColumns;
                int i = 1;
                if (mod <= 0) {
                    i = 0;
                }
                int rows = i;
                spacing = extraSpacing;
                height = spacing;
                if (listAdapter.getCount() != 0) {
                    itemView = listAdapter.getView(0, null, listView);
                    itemView.measure(unspecifiedSpec, unspecifiedSpec);
                    // itemHeight holds the row count here: full rows plus the partial one.
                    // Example: 7 items in 3 columns give 2 + 1 = 3 rows, and with 60 px items and
                    // extraSpacing 10 the height is 60 * 3 + 10 * 2 = 200.
                    itemHeight = itemCount / numColumns + rows;
                    height = itemView.getMeasuredHeight() * itemHeight + spacing * (itemHeight - 1);
                }
            }
        }
        return height;
    }

    public static int getViewHeight(View view) {
        measureView(view);
        return view.getMeasuredHeight();
    }

    public static int getViewWidth(View view) {
        measureView(view);
        return view.getMeasuredWidth();
    }

    public static void measureView(View view) {
        ViewGroup.LayoutParams params;
        if ((params = view.getLayoutParams()) == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed width is measured exactly
        // while match_parent or wrap_content widths are unconstrained; a positive height is exact
        // and any other height is unspecified.
        view.measure(ViewGroup.getChildMeasureSpec(0, 0, params.width), params.height > 0 ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public static void removeFromParent(View view) {
        ViewParent parent;
        // A view with no parent, or with a parent that is not a ViewGroup, is left where it is.
        if ((parent = view.getParent()) != null) {
            if ((parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static void setListViewHeight(AbsListView listView, int numColumns, int extraSpacing) {
        int measureHeight = measureListViewHeight(listView, numColumns, extraSpacing);
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // The list must already have layout params, or this throws NullPointerException; any
        // earlier height, including match_parent or wrap_content, is replaced by the measured
        // pixel value.
        layoutParams.height = measureHeight;
        // The params must be MarginLayoutParams or a subclass, otherwise this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginParams.setMargins(0, 0, 0, 0);
        listView.setLayoutParams(layoutParams);
    }
}
