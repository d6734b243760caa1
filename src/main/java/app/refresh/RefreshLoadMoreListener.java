/*
 * Joins the refresh and load-more callbacks into one listener type.
 */
package app.refresh;

public interface RefreshLoadMoreListener extends RefreshListener, LoadMoreListener {
}
