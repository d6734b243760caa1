package ui;

/**
 * The buyer's detail of a quotation received (QuotationBackPresenter): a quotation screen that is
 * told when the buyer's answer has been sent.
 */
public interface PriceDetailView extends QuotationView {

    /**
     * The only callback this adds to what QuotationView offers.
     */
    void onSubmitSuccess();
}
