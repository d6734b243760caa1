package org.lzh.framework.updatepluginlib.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for UpdatePlugin 3.x's CheckEntity: the version-check request (URL, method, parameters).
 */
public class CheckEntity {
    private String method = "GET";
    private String url;
    private Map<String, String> params = new HashMap<>();

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public CheckEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
