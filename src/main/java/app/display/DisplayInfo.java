package app.display;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util2.DisplayUtils;

/**
 * Static holder whose companion instance forwards display metrics to DisplayUtils; no state is
 * kept, so every call asks DisplayUtils afresh.
 */
public final class DisplayInfo {
    @NonNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final int getStatusBarHeight(@NonNull Context context) {
            return DisplayUtils.getStatusBarHeight(context);
        }

        public final int getNavigationBarHeight(@NonNull Context context) {
            return DisplayUtils.getNavigationBarHeight(context);
        }
    }
}
