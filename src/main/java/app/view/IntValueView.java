/*
 * Contract for a view receiving a loading flag and an integer total.
 */
package app.view;

import app.net.BaseView;

public interface IntValueView extends BaseView {
    void setLoading(boolean isLoading);
    void showTotal(int total);
}
