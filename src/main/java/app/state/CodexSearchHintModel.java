package app.state;

import app.net.RequestViewModel;

/**
 * Price search page state.
 */
public class CodexSearchHintModel extends RequestViewModel {

}
