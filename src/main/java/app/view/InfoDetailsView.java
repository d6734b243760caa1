/*
 * Contract for a view receiving InfoDetailsData together with a success flag.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.InfoDetailsData;

public interface InfoDetailsView extends BaseView {
    void showInfoDetails(InfoDetailsData data, boolean success);
}
