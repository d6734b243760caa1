package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin 3.x's UpdateParser: reads the server's answer into an Update.
 */
public interface UpdateParser {
    Update parse(String response) throws Exception;
}
