/*
 * Contract for a view that receives a CodexNameSearch result or an error as a ResultNewException.
 */
package app.view;

import app.net.BaseView;
import reny.core.ResultNewException;
import reny.entity.response.CodexNameSearch;

public interface CodexResultView extends BaseView {

    void showCodexSearch(CodexNameSearch content);

    void showResultError(ResultNewException e);
}
