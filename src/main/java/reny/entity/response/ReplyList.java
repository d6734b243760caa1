/*
 * Holds one page of comments as InfoDetailsData.ReplyData items, alongside a totalRows count read
 * through getTotalRows.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of comments (details/get_reply).
 */
public class ReplyList {
    public int totalRows;
    public List<InfoDetailsData.ReplyData> pageContent;

    public int getTotalRows() {
        return totalRows;
    }

    public List<InfoDetailsData.ReplyData> getPageContent() {
        return pageContent;
    }
}
