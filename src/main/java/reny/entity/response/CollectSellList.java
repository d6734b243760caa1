package reny.entity.response;

import java.util.List;

/**
 * The supplies the user collected (user/attention/get).
 */
public class CollectSellList {
    /**
     * The items are SupplyListBean; the endpoint is shared with the other collect lists.
     */
    public List<SupplyListBean> pageContent;

    public List<SupplyListBean> getPageContent() {
        return pageContent;
    }
}
