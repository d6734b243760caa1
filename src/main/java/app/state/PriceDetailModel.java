package app.state;

import app.net.RequestViewModel;

/**
 * Price detail page state.
 */
public class PriceDetailModel extends RequestViewModel {

}
