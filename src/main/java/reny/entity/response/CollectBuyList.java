package reny.entity.response;

import java.util.List;

/**
 * The buy requests the user collected (user/attention/get).
 */
public class CollectBuyList {
    /**
     * The items are BuyListBean, a different type from BuyItemBean in the buy list.
     */
    public List<BuyListBean> pageContent;

    public List<BuyListBean> getPageContent() {
        return pageContent;
    }
}
