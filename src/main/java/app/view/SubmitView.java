/*
 * Contract for a view that is told when a submission has completed.
 */
package app.view;

import app.net.BaseView;

public interface SubmitView extends BaseView {
    void completeSubmit();
}
