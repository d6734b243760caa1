/*
 * One page of the areas below a parent, each row an id with its display name.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of areas under a parent area (area/get_area_page_by_parentid).
 */
public class ChandiList {
    public List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public static class PageContentBean {
        public int id;
        public String areaName;

        public int getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        /**
         * Only the name has a setter, so a caller can relabel an area while its id stays fixed.
         */
        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
