package reny.entity.other;

import java.util.List;

/**
 * The data products picked on the buy screen: their ids and the prices summed over them
 * (what is paid, what is saved and the original total).
 */
public class BuyPayDataOrder {
    /**
     * The three prices are sums over all productIds, not per product. Two products at 10 and 20,
     * for example, give totalPrice 30.
     */
    public List<Integer> productIds;
    public double payPrice;
    public double savePrice;
    public double totalPrice;

    public List<Integer> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * savePrice has no getter here; it is read through the public field.
     */
    public void setSavePrice(double savePrice) {
        this.savePrice = savePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
