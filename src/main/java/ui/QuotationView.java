package ui;

import contract.ActivityView;

/**
 * A quotation screen (publish a quote, my quote's detail) as its presenter and the contact-log
 * callbacks see it: an old-version screen with its activity, loading and messages.
 */
public interface QuotationView extends ActivityView {
}
