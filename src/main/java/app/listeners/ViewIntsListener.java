/*
 * Callback receiving three int values and the View the event concerns.
 */
package app.listeners;

import android.view.View;

public interface ViewIntsListener {
    void onViewEvent(int value, int value1, int value2, View view);
}
