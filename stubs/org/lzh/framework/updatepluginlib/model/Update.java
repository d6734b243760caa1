package org.lzh.framework.updatepluginlib.model;

/**
 * Stand-in for UpdatePlugin 3.x's Update: the newest version the server offers (code, name,
 * download URL, what changed, whether the update is forced or may be ignored).
 */
public class Update {
    private String updateUrl;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private boolean forced;
    private boolean ignore;

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isIgnore() {
        return ignore;
    }
}
