/*
 * Message view contract: a loading flag, a form reset, and a message given as two strings.
 */
package app.view;

import app.net.BaseView;

public interface MessageView extends BaseView {

    void setLoading(boolean isLoading);

    void resetForm();

    void showMessage(String  success, String title);
}
