package me.shaohui.advancedluban;

import java.io.File;

/**
 * Stand-in for AdvancedLuban's OnCompressListener: told when compression starts, its result
 * file, or its error.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
