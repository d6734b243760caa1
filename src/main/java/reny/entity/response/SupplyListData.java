package reny.entity.response;

import java.util.List;

/**
 * A page of supplies (AndroidSupplyQueryService/GetNearSupplyList) and how many there are in
 * all.
 */
public class SupplyListData {
    /**
     * Counts all matching supplies, not the size of NearSupplyList, which holds one page.
     */
    public int DataCount;
    public List<SupplyListBean> NearSupplyList;

    public int getDataCount() {
        return DataCount;
    }

    public List<SupplyListBean> getNearSupplyList() {
        return NearSupplyList;
    }

    /**
     * Replaces the page list only; DataCount keeps its value.
     */
    public void setNearSupplyList(List<SupplyListBean> NearSupplyList) {
        this.NearSupplyList = NearSupplyList;
    }
}
