package ui;

import contract.ActivityView;

/**
 * The screen QuotationCountPresenter reports to: it shows how many quotes the buy request has.
 */
public interface QuotationCountView extends ActivityView {

    /**
     * Only a count is passed; this view has no failure callback.
     */
    void showQuotationCount(int count);
}
