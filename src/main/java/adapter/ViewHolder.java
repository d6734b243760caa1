package adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.request.ImageLoader;

/**
 * Holder of one row of a ListAdapter (older screens): the row view, inflated once and kept as its
 * tag, with its child views looked up by id once.
 */
public class ViewHolder {
    public final View convertView;
    public final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Not attached: the list adds the row itself, and parent only supplies the layout params.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag lets get() find this holder again when the list hands the row back for reuse.
        convertView.setTag(this);
    }

    /** The holder of a recycled row, or a new one with the row inflated. */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A recycled view without a ViewHolder tag is not reused; a new row is inflated instead.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            return (ViewHolder) convertView.getTag();
        }
        return new ViewHolder(context, parent, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id missing from the row stays null in the cache, so it is looked up again on each
            // call.
            views.put(viewId, view);
        }
        // Unchecked: a wrong type fails with a ClassCastException where the caller assigns the
        // result.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setImageUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        ImageLoader.load(imageView, url);
    }
}
