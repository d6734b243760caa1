/*
 * Holds buy and supply search results as two lists, with a count for each.
 */
package reny.entity.response;

import java.util.List;

public class SearchSellBuyResult {

    /**
     * Each count is a separate int, not derived from its list, so BuyDataCount can differ from
     * BuyList.size(), and SupplyDataCount from SupplyList.size().
     */
    public int BuyDataCount;
    public int SupplyDataCount;
    public List<BuyListBean> BuyList;
    public List<SupplyListBean> SupplyList;

    public int getBuyDataCount() {
        return BuyDataCount;
    }

    public List<BuyListBean> getBuyList() {
        return BuyList;
    }

    public int getSupplyDataCount() {
        return SupplyDataCount;
    }

    public List<SupplyListBean> getSupplyList() {
        return SupplyList;
    }

    public void setBuyDataCount(int BuyDataCount) {
        this.BuyDataCount = BuyDataCount;
    }

    public void setBuyList(List<BuyListBean> BuyList) {
        this.BuyList = BuyList;
    }

    public void setSupplyDataCount(int SupplyDataCount) {
        this.SupplyDataCount = SupplyDataCount;
    }

    public void setSupplyList(List<SupplyListBean> SupplyList) {
        this.SupplyList = SupplyList;
    }
}
