/*
 * Wraps one search string, stored and returned unchanged, including null.
 */
package reny.entity.event;

/**
 * 二手买卖搜索品种
 */
public class SearchPzChange {
    public String searchStr;

    public SearchPzChange(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }
}
