package app.display;

import android.content.Context;

import app.annotation.NotNull;

import util.DisplayUtil;

/**
 * Static holder whose companion instance forwards display metrics to DisplayUtil; no state is
 * kept, so every call asks DisplayUtil afresh.
 */
public final class DisplayInfo {
    @NotNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final int getStatusBarHeight(@NotNull Context context) {
            return DisplayUtil.getStatusBarHeight(context);
        }

        public final int getNavigationBarHeight(@NotNull Context context) {
            return DisplayUtil.getNavigationBarHeight(context);
        }
    }
}
