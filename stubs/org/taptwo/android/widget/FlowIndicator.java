package org.taptwo.android.widget;

/**
 * Stand-in for ViewFlow's FlowIndicator: told which view of the flow is shown.
 */
public interface FlowIndicator {
    void setViewFlow(ViewFlow view);

    void onSwitched(int position, int count);
}
