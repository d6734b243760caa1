package reny.entity.other.maps;

/**
 * Payment options (payType0..3); 0 is no preference.
 */
public class PayTypeMap extends BaseMaps {
    /**
     * 0 is the no-preference entry; 3 leaves payment to be agreed between the parties.
     */
    public PayTypeMap() {
        put(0, "不限");
        put(1, "先款后货");
        put(2, "货到付款");
        put(3, "面议");
    }
}
