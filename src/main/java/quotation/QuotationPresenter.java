/*
 * Minimal presenter binding a QuotationView to PriceDetailActions; onCreate does nothing.
 */
package quotation;

import ui.QuotationView;
import model.PriceDetailActions;
import base.BasePresenter;

public class QuotationPresenter extends BasePresenter<QuotationView, PriceDetailActions> {
    public QuotationPresenter(QuotationView view, PriceDetailActions model) {
        super(view, model);
    }

    @Override
    public void onCreate() {

    }
}
