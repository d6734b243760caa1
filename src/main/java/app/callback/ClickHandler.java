package app.callback;

import android.view.View;

/**
 * Click listener the binding classes create for the click expressions of their layouts (the data
 * binding compiler's generated callback): it passes the click on to the binding with the source id
 * of the expression.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        // The source id is fixed when the handler is made for its expression.
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // One binding serves all its click expressions; the source id tells it which one fired.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    /**
     * Implemented by the binding; sourceId tells which expression was clicked.
     */
    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
