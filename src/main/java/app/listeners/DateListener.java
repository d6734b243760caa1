/*
 * Callback receiving a single Date when a date is selected.
 */
package app.listeners;

import java.util.Date;

public interface DateListener {
    void onDateSelected(Date date);
}
