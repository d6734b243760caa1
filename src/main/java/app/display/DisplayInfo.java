package app.display;

import android.content.Context;

import androidx.annotation.NonNull;

import util.DisplayUtil;

/**
 * Static holder whose companion instance forwards display metrics to DisplayUtil; no state is
 * kept, so every call asks DisplayUtil afresh.
 */
public final class DisplayInfo {
    @NonNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final int getStatusBarHeight(@NonNull Context context) {
            return DisplayUtil.getStatusBarHeight(context);
        }

        public final int getNavigationBarHeight(@NonNull Context context) {
            return DisplayUtil.getNavigationBarHeight(context);
        }
    }
}
