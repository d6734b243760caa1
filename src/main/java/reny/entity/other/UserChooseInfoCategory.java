package reny.entity.other;

/**
 * The news channel the user picked to publish in (catalog id and name) and its area; kept as
 * JSON in the preferences.
 */
public class UserChooseInfoCategory {
    /**
     * The fields are public and default to 0 and null, which is what Gson leaves for keys missing
     * from the stored JSON.
     */
    public int catalogId;
    public String catalogName;
    /**
     * areaIds is kept as a String, unlike the int catalogId.
     */
    public String areaIds;
    public String areaName;

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
