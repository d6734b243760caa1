package contract;

import ui.QuotationCountView;

/**
 * The quote-sent screen (PublishPriceSucActivity): it shows the buy request's quotation count.
 */
public interface PublishPriceSucView extends QuotationCountView {
}
