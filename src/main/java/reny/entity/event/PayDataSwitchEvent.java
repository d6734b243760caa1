/*
 * Carries a product id, an MBID and a search string, all set by the constructor.
 */
package reny.entity.event;

public class PayDataSwitchEvent {
    public int productId;
    /**
     * This is a boxed Integer, so unlike productId it can be null; getMBID returns it unchanged.
     */
    public Integer MBID;
    public String searchStr;

    public PayDataSwitchEvent(int productId, Integer MBID, String searchStr) {
        this.productId = productId;
        this.MBID = MBID;
        this.searchStr = searchStr;
    }

    public Integer getMBID() {
        return MBID;
    }

    public int getProductId() {
        return productId;
    }

    public String getSearchStr() {
        return searchStr;
    }
}
