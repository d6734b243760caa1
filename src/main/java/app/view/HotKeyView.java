/*
 * Contract for a view receiving hot keys, a CodexNameSearch result, and errors as ResultException.
 */
package app.view;

import app.net.BaseView;
import com.ralvavo.tdw.entity.HotKeyData;
import reny.core.ResultException;
import reny.entity.response.CodexNameSearch;

public interface HotKeyView extends BaseView {
    void showHotKeys(HotKeyData hotKeyData);
    void showCodexSearch(CodexNameSearch data);
    void showError(ResultException e);
}
