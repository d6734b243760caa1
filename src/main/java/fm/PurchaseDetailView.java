package fm;

import mvpview.DetailsView;

/**
 * View of the older buy-request edit screen: its details load as DetailsView, then the edit is
 * submitted (the matching id on success).
 */
public interface PurchaseDetailView extends DetailsView, CommonView {
    /**
     * mbid is the id that matches the edited buy request.
     */
    void onSubmitSuccess(int mbid);

    void onSubmitError(int code, String msg);
}
