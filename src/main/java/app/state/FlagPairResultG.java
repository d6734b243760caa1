package app.state;

import app.net.RequestViewModel;

/**
 * Quotation list state.
 */
public class FlagPairResultG extends RequestViewModel {

}
