/*
 * Callback run when the refresh layout asks for more items.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 加载监听*
 */
public
interface LoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refresh);
}
