package mvpview;

import ui.ApiView;

/**
 * A screen or list that refreshes listings (puts them back at the top of the lists): the outcome.
 */
public interface RefreshView extends ApiView {

    void onRefreshSuccess();

    /**
     * No code or message is given for the failure.
     */
    void onRefreshFailed();
}
