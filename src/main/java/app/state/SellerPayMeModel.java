/*
 * Quotation list state that only reverses the argument order of updatePageState before handing the
 * call to the superclass.
 */
package app.state;

import app.net.RequestViewModel;

/**
 * Quotation list state. QuotationListPresenter passes the refresh flag first, then whether the
 * page came back empty.
 */
public class SellerPayMeModel extends RequestViewModel {

    @Override
    public void updatePageState(boolean refresh, boolean isEmpty) {
        super.updatePageState(isEmpty, refresh);
    }
}
