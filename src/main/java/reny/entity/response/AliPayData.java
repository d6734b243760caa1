package reny.entity.response;

/**
 * order/pay for Alipay: the signed order string to hand to the Alipay SDK.
 */
public class AliPayData {
    /**
     * Pass this to the Alipay SDK unchanged; any edit to the string breaks its signature.
     */
    public String result;

    public String getResult() {
        return result;
    }
}
