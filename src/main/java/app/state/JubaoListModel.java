package app.state;

import app.net.RequestViewModel;
import reny.core.ResultNewException;
import reny.entity.response.JubaoList;

/**
 * Report reasons page state.
 */
public class JubaoListModel extends RequestViewModel {
    public void showData(JubaoList data, boolean refresh) {
        // Only null data counts as empty; its contents are not checked.
        updatePageState(data == null, refresh);
    }

    public void showError(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
