package app.state;

import app.net.RequestViewModel;

/**
 * Money record list state.
 */
public class MoneyRecordModel extends RequestViewModel {

}
