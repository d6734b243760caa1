/*
 * Contract for a view that is told when a refresh has finished.
 */
package app.view;

import app.net.BaseView;

public interface RefreshView extends BaseView {
    void finishRefresh();
}
