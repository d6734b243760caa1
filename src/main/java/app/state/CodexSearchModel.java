package app.state;

import app.net.RequestViewModel;

/**
 * Category search page state.
 */
public class CodexSearchModel extends RequestViewModel {

}
