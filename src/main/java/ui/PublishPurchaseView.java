package ui;

import contract.ActivityView;

/**
 * The old buy-request publish screen (PublishPurchaseActivity) as its presenter sees it: the new
 * request's id and variety id (MBID), or the failure (306: a forbidden word).
 */
public interface PublishPurchaseView extends ActivityView {

    /**
     * Id comes first, then MBID: the reverse of PublishSupplyView.onPublishSuccess.
     */
    void onPublishSuccess(String id, int mbid);

    void onPublishFailed(int code, String msg);
}
