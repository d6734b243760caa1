package mvpview;

import ui.ApiView;

/**
 * A listing's detail screen as its side requests see it: the browse record was added (or not, for
 * the listing id), and the call to the owner was logged so the number may be dialled (or not).
 */
public interface CommonView extends ApiView {

    void onBrowseRecordSuccess();

    /**
     * Gets the id of the listing whose record was not added.
     */
    void onBrowseRecordFailed(String id);

    void onGetLinkTelSuccess();

    /**
     * The number is not to be dialled after this.
     */
    void onGetLinkTelFailed(int code, String msg);
}
