/*
 * Single-method interface whose implementations supply a View, which may be null.
 */
package app.cache;

import android.view.View;

import androidx.annotation.Nullable;

public interface ViewProvider {

    @Nullable
    View getView();
}
