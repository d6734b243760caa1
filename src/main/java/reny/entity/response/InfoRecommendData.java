/*
 * One page of articles with a total row count.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of articles.
 */
public class InfoRecommendData {
    public int totalRows;
    public List<InfoBeanData> pageContent;

    public int getTotalRows() {
        return totalRows;
    }

    public List<InfoBeanData> getPageContent() {
        return pageContent;
    }

    /**
     * Replaces the list reference without copying, so later changes to the passed list show here.
     */
    public void setPageContent(List<InfoBeanData> pageContent) {
        this.pageContent = pageContent;
    }
}
