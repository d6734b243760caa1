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

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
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
