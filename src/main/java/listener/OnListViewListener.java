package listener;

/**
 * Listener of the older pull lists (PullListView, PullExpandableListView): pulled down to
 * refresh, or scrolled to the end / footer tapped to load more.
 */
public interface OnListViewListener {
    /**
     * Pulled down.
     */
    void onRefresh();

    /**
     * Scrolled to the end, or the footer was tapped.
     */
    void onLoadMore();
}
