package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin 3.x's UpdateStrategy: whether to ask before downloading, show the
 * download progress, and install as soon as it is downloaded.
 */
public interface UpdateStrategy {
    boolean isShowUpdateDialog(Update update);

    boolean isAutoInstall();

    boolean isShowDownloadDialog();
}
