package org.lzh.framework.updatepluginlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.lzh.framework.updatepluginlib.UpdateConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for UpdatePlugin 3.x's UpdatePreference: the version codes the user chose to ignore
 * (preferences "update_preference", key "ignoreVersions").
 */
public class UpdatePreference {
    private static final String PREF_NAME = "update_preference";
    private static final String KEY_IGNORE = "ignoreVersions";

    private static SharedPreferences prefs() {
        return UpdateConfig.getConfig().getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static Set<String> getIgnoreVersions() {
        return new HashSet<>(prefs().getStringSet(KEY_IGNORE, new HashSet<>()));
    }

    public static void saveIgnoreVersion(int versionCode) {
        Set<String> set = getIgnoreVersions();
        set.add(String.valueOf(versionCode));
        prefs().edit().putStringSet(KEY_IGNORE, set).apply();
    }
}
