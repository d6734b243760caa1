package app.state;

import app.net.RequestViewModel;

/**
 * Edit user info page state.
 */
public class EditUserInfoModel extends RequestViewModel {

}
