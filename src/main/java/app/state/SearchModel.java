package app.state;

import app.net.RequestViewModel;

/**
 * Search page state.
 */
public class SearchModel extends RequestViewModel {

}
