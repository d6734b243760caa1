/*
 * Callback for a click, receiving the View that was clicked.
 */
package app.listeners;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
