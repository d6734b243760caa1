/*
 * Contract for a view that receives one CodexNameSearch result.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.CodexNameSearch;

public interface CodexSearchDetailView extends BaseView {
    void showCodexSearch(CodexNameSearch list);
}
