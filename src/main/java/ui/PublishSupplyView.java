package ui;

import contract.ActivityView;

/**
 * The old supply publish screen (PublishSupplyActivity) as its presenter sees it: the new
 * supply's variety id (MBID) and id, or the failure (306: a forbidden word).
 */
public interface PublishSupplyView extends ActivityView {

    /**
     * MBID comes first here, the reverse of PublishPurchaseView.onPublishSuccess.
     */
    void onPublishSuccess(int mbid, String supplyId);

    void onPublishFailed(int code, String desc);
}
