/*
 * Turns a qualification result into page state: a null result counts as empty, any other as
 * content.
 */
package app.state;

import app.net.RequestViewModel;
import reny.entity.response.QualificationState;

/**
 * Qualification page state.
 */
public class QualificationStateModel extends RequestViewModel {
    public void setResult(QualificationState data, boolean isRefresh) {
        updatePageState(data == null, isRefresh);
    }
}
