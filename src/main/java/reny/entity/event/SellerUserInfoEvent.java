/*
 * Holds the seller data reference passed in; the getter returns that same reference, not a copy.
 */
package reny.entity.event;

import reny.entity.response.SellerInfoData;

public class SellerUserInfoEvent {
    public SellerInfoData sellerInfoData;

    public SellerUserInfoEvent(SellerInfoData sellerInfoData) {
        this.sellerInfoData = sellerInfoData;
    }

    public SellerInfoData getSellerInfoData() {
        return sellerInfoData;
    }
}
