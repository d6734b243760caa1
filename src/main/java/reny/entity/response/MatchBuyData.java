/*
 * Buy-side match result holding the recommendation ids, an H5 page URL and the matched buy items,
 * each with a getter and setter.
 */
package reny.entity.response;

import java.util.List;

public class MatchBuyData {

    /**
     * BuyRecommendId : 138
     * BuyList : [{"BuyName":"茄子","BuyPrice":2,"City":22},{"BuyName":"九佛萝卜","BuyPrice":4,"City":324}]
     * SupplyRecmmendId :
     */

    public String H5Url;
    public String BuyRecommendId;
    public String SupplyRecmmendId;
    public List<BuyListBean> BuyList;

    public List<BuyListBean> getBuyList() {
        return BuyList;
    }

    public String getBuyRecommendId() {
        return BuyRecommendId;
    }

    public String getH5Url() {
        return H5Url;
    }

    public String getSupplyRecmmendId() {
        return SupplyRecmmendId;
    }

    public void setBuyList(List<BuyListBean> buyList) {
        BuyList = buyList;
    }

    public void setBuyRecommendId(String buyRecommendId) {
        BuyRecommendId = buyRecommendId;
    }

    public void setH5Url(String h5Url) {
        H5Url = h5Url;
    }

    public void setSupplyRecmmendId(String supplyRecmmendId) {
        SupplyRecmmendId = supplyRecmmendId;
    }
}
