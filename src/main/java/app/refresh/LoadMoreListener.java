package app.refresh;

import g.h0_2;

import jf.j_2;

/**
 * 加载监听*
 */
public
interface LoadMoreListener {
    /**
     * Called when the list asks for more items.
     */
    void onLoadMore(@h0_2 j_2 refresh);
}
