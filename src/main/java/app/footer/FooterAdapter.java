package app.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Footer row of a list whose data has ended: tells the user there is nothing more to load.
 */
public class FooterAdapter extends TextView {

    public FooterAdapter(Context context) {
        super(context);
        // RecyclerView layout params, so the list accepts this view as a row.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        // 12 dp in pixels, truncated; for example, density 3.0 gives 36 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("没有更多了");
    }
}
