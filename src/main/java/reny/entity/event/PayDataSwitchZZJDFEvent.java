/*
 * Carries a search string, with the product id fixed at 13 by its initializer.
 */
package reny.entity.event;

/**
 * 跳转周转金对品牌支付权限
 */
public class PayDataSwitchZZJDFEvent {

    public int productId = 13;
    public String searchStr;

    /**
     * Only searchStr is set here, so productId stays at 13 unless the public field is later
     * assigned.
     */
    public PayDataSwitchZZJDFEvent(String searchStr) {
        this.searchStr = searchStr;
    }

    public int getProductId() {
        return productId;
    }


    public String getSearchStr() {
        return searchStr;
    }
}
