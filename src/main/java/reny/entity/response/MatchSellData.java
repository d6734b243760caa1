/*
 * Holds the recommendation ids, an H5 URL and two lists, the matched supply items and the users
 * behind them, each with a getter and setter and no further logic.
 */
package reny.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Supply-side match result. The field SupplyRecommendId is read from the key SupplyRecmmendId,
 * spelled so in the service's response.
 */
public class MatchSellData {

    /**
     * BuyRecommendId : 662
     * SupplyRecmmendId :
     * SupplyList : [{"ProductName":"测试","Price":100,"City":33},{"ProductName":"1231","Price":0,"City":217}]
     */

    public String H5Url;
    public String BuyRecommendId;
    /**
     * Gson fills this field only from the annotated key, so a JSON key spelled SupplyRecommendId
     * would leave it null, and serializing writes the key back in the annotated spelling.
     */
    @SerializedName("SupplyRecmmendId")
    public String SupplyRecommendId;
    public List<SupplyListBean> SupplyList;
    public List<SupplyUserListBean> SupplyUserList;

    public String getBuyRecommendId() {
        return BuyRecommendId;
    }

    public String getH5Url() {
        return H5Url;
    }

    public List<SupplyListBean> getSupplyList() {
        return SupplyList;
    }

    public String getSupplyRecommendId() {
        return SupplyRecommendId;
    }

    public List<SupplyUserListBean> getSupplyUserList() {
        return SupplyUserList;
    }

    public void setBuyRecommendId(String buyRecommendId) {
        BuyRecommendId = buyRecommendId;
    }

    public void setH5Url(String h5Url) {
        H5Url = h5Url;
    }

    public void setSupplyList(List<SupplyListBean> supplyList) {
        SupplyList = supplyList;
    }

    public void setSupplyRecommendId(String supplyRecmmendId) {
        SupplyRecommendId = supplyRecmmendId;
    }

    public void setSupplyUserList(List<SupplyUserListBean> supplyUserList) {
        SupplyUserList = supplyUserList;
    }

    /**
     * One supplying user: a numeric PerId, a display name and a phone number.
     */
    public static class SupplyUserListBean {

        public int PerId;
        public String PerName;
        /**
         * Kept as text, so leading zeros or a plus sign survive.
         */
        public String Phone;

        public int getPerId() {
            return PerId;
        }

        public String getPerName() {
            return PerName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPerId(int perId) {
            PerId = perId;
        }

        public void setPerName(String perName) {
            PerName = perName;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }
    }
}
