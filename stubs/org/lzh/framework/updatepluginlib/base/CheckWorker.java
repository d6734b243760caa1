package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.CheckEntity;

/**
 * Stand-in for UpdatePlugin 3.x's CheckWorker: fetches the version information from the server
 * (runs on a worker thread).
 */
public interface CheckWorker {
    String check(CheckEntity entity) throws Exception;
}
