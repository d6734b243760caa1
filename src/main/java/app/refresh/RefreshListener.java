package app.refresh;

import g.h0_2;

import jf.j_2;

/**
 * 刷新监听*
 */
public interface RefreshListener {
    /**
     * Called when a pull-to-refresh is triggered.
     */
    void onRefresh(@h0_2 j_2 refresh);
}
