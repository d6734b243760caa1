/*
 * Holds only the BuyList list reference, which is null until set; getBuyList returns that same
 * list.
 */
package reny.entity.response;

import java.util.List;

public class HomePurchaseListData {
    public List<BuyListBean> BuyList;

    public List<BuyListBean> getBuyList() {
        return BuyList;
    }

    public void setBuyList(List<BuyListBean> BuyList) {
        this.BuyList = BuyList;
    }
}
