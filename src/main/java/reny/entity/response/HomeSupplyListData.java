/*
 * Holds only the SupplyList list reference, which is null until set; getSupplyList returns that
 * same list object.
 */
package reny.entity.response;

import java.util.List;

public class HomeSupplyListData {
    public List<SupplyListBean> SupplyList;

    public List<SupplyListBean> getSupplyList() {
        return SupplyList;
    }

    public void setSupplyList(List<SupplyListBean> SupplyList) {
        this.SupplyList = SupplyList;
    }
}
