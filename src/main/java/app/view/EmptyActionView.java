/*
 * Contract for a view that can be told to hide its empty state.
 */
package app.view;

import app.net.BaseView;

public interface EmptyActionView extends BaseView {

    void hideEmptyState();

}
