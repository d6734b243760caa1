package views;

import mvpview.DetailsView;

/**
 * View of the older supply edit screen: the supply's details load as DetailsView, then the edit
 * is sent (the matching id on success, or the failure, e.g. 306 for a banned word in the spec).
 */
public interface EditSupplyView extends DetailsView {
    void onEditSuccess(int matchingBillId);

    /**
     * Receives any failure of sending the edit, not only spec errors.
     */
    void onSpecError(int code, String errMsg);
}
