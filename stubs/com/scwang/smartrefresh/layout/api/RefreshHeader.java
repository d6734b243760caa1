package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader: a view shown above the content while
 * pulling down.
 */
public interface RefreshHeader {
}
