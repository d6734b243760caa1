package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for BGAAdapter's BGAOnItemChildClickListener: told which child view of which item was
 * tapped.
 */
public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
