package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's OnCompressListener: told when an asynchronous compression starts, its
 * result file, or its error.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
