/*
 * Bundles an MBInfoData, two SearchListPrice values, an OtherLinkSellList, a SearchSellBuyResult
 * and an AdListData into one object. The constructor sets the first five. adListData stays null
 * until setAdListData is called, so readers of getAdListData must allow for null.
 */
package reny.entity.response;

public class CombinePriceData {
    public MBInfoData mainData;
    /**
     * shichangPrice and chandiPrice share one type, so their constructor positions, second and
     * third, can be swapped without a compile error.
     */
    public SearchListPrice shichangPrice;
    public SearchListPrice chandiPrice;
    public OtherLinkSellList sellList;
    public SearchSellBuyResult buySupplyListData;
    public AdListData adListData;

    /**
     * Arguments are stored as given with no null checks, so a missing part reaches readers as
     * null.
     */
    public CombinePriceData(MBInfoData mainData, SearchListPrice shichangPrice, SearchListPrice chandiPrice, OtherLinkSellList sellList, SearchSellBuyResult buySupplyListData) {
        this.mainData = mainData;
        this.shichangPrice = shichangPrice;
        this.chandiPrice = chandiPrice;
        this.sellList = sellList;
        this.buySupplyListData = buySupplyListData;
    }

    public AdListData getAdListData() {
        return adListData;
    }

    public SearchSellBuyResult getBuySupplyListData() {
        return buySupplyListData;
    }

    public SearchListPrice getChandiPrice() {
        return chandiPrice;
    }

    public MBInfoData getMainData() {
        return mainData;
    }

    public OtherLinkSellList getSellList() {
        return sellList;
    }

    public SearchListPrice getShichangPrice() {
        return shichangPrice;
    }

    public void setAdListData(AdListData adListData) {
        this.adListData = adListData;
    }

    public void setBuySupplyListData(SearchSellBuyResult buySupplyListData) {
        this.buySupplyListData = buySupplyListData;
    }

    public void setChandiPrice(SearchListPrice chandiPrice) {
        this.chandiPrice = chandiPrice;
    }

    public void setMainData(MBInfoData mainData) {
        this.mainData = mainData;
    }

    public void setSellList(OtherLinkSellList sellList) {
        this.sellList = sellList;
    }

    public void setShichangPrice(SearchListPrice shichangPrice) {
        this.shichangPrice = shichangPrice;
    }
}
