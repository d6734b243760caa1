package reny.entity.response;

import java.util.List;

/**
 * A page of buy requests (buy/getUserBuyList, buy/getBuyList).
 */
public class OtherLinkBuyList {
    public List<BuyItemBean> pageContent;

    public List<BuyItemBean> getPageContent() {
        return pageContent;
    }
}
