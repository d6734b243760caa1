/*
 * Callback run when the refresh layout triggers a refresh.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新监听*
 */
public interface RefreshListener {
    void onRefresh(@NonNull RefreshLayout refresh);
}
