/*
 * Contract for a view that is told when to show or hide loading.
 */
package app.view;

import app.net.BaseView;

public interface LoadingView extends BaseView {
    void setLoading(boolean isLoading);
}
