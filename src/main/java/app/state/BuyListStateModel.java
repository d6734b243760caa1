package app.state;

import app.net.RequestViewModel;

/**
 * Buy requests of a price detail page: the page index of the list.
 */
public class BuyListStateModel extends RequestViewModel {
    public int pageIndex = 1;
}
