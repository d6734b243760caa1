package app.state;

import app.net.RequestViewModel;

/**
 * Search page state.
 */
public class EmptyFlagModelB extends RequestViewModel {

}
