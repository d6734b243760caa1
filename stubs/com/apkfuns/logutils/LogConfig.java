package com.apkfuns.logutils;

import android.util.Log;

/**
 * Stand-in for apkfuns LogUtils' configuration (not served here): the fluent settings its callers
 * make; LogUtils reads whether logging is allowed, the lowest level and the tag.
 */
public class LogConfig {
    boolean allowLog = true;
    int level = Log.VERBOSE;
    String tagPrefix = "LogUtils";

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public LogConfig configLevel(int level) {
        this.level = level;
        return this;
    }

    public LogConfig configTagPrefix(String tagPrefix) {
        this.tagPrefix = tagPrefix;
        return this;
    }

    public LogConfig configMethodOffset(int offset) {
        return this;
    }

    /**
     * Ignored here; the library frames messages with borders.
     */
    public LogConfig configShowBorders(boolean showBorders) {
        return this;
    }

    public LogConfig configFormatTag(String formatTag) {
        return this;
    }
}
