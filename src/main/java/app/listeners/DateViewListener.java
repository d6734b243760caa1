/*
 * Callback receiving a selected Date together with the View it came from.
 */
package app.listeners;

import android.view.View;

import java.util.Date;

public interface DateViewListener {
    void onDateViewSelected(Date date, View view);
}
