package reny.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * order/pay for WeChat: the fields of the WeChat PayReq; package is a Java keyword, so its
 * key is read into packageX.
 */
public class WxPayData {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * The annotation binds the JSON key. The field can be renamed, but the string must stay
     * "package".
     */
    @SerializedName("package")
    public String packageX;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
