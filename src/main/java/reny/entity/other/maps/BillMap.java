/*
 * Fills the invoice table with codes 0 to 3 in display order.
 */
package reny.entity.other.maps;

/**
 * Invoice options (billType0..3).
 */
public class BillMap extends BaseMaps {
    public BillMap() {
        put(0, "无");
        put(1, "发票");
        put(2, "收购手续");
        put(3, "发票或收购手续");
    }
}
