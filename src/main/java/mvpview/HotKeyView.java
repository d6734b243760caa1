package mvpview;

import com.ralvavo.tdw.entity.HotKeyData;

import ui.ApiView;

/**
 * A search screen's hot keywords (contract.PurchaseSearcher.loadKeywords): loaded, or failed.
 */
public interface HotKeyView extends ApiView {

    /**
     * The keywords to show on success.
     */
    void onHotKeyLoaded(HotKeyData hotKeyData);

    /**
     * The server's code and message.
     */
    void onHotKeyFailed(int code, String msg);
}
