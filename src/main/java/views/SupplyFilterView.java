/*
 * Callbacks a supply list screen receives: the loaded page of data, or a failure's code and
 * message.
 */
package views;

import reny.entity.response.SupplyListData;

import contract.ActivityView;

/**
 * View of the older supply lists: a page of supplies, or the failure.
 */
public interface SupplyFilterView extends ActivityView {
    void onSupplyLoaded(SupplyListData data);

    void onLoadFailed(int code, String message);
}
