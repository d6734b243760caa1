package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for BGAAdapter's BGAOnRVItemClickListener: told which RecyclerView item was tapped.
 */
public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
