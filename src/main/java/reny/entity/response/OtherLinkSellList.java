/*
 * Holds one page of SellItemData entries. setPageContent stores the given list itself, not a copy.
 */
package reny.entity.response;

import java.util.List;

public class OtherLinkSellList {

    public List<SellItemData> pageContent;

    public List<SellItemData> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<SellItemData> pageContent) {
        this.pageContent = pageContent;
    }
}
