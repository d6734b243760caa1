package model;

import com.ralvavo.tdw.entity.ObservablePublishPrice;

import reny.entity.response.BuyDetailsData;

/**
 * Model of the publish-price page: the buy request being quoted and the quote being filled in
 * (quotationData, observed by the page's binding and sent as the AddQuotation data). The quote
 * starts from the buy request: its id, variety, standard, unit, places and wished-for options.
 */
public class PublishPriceListener {
    public final ObservablePublishPrice quotationData = new ObservablePublishPrice();
    public BuyDetailsData buyDetails;

    /**
     * data must not be null, since it is read at once. Each call overwrites these quote fields, so
     * call it before the user edits them.
     */
    public void setBuyDetails(BuyDetailsData data) {
        this.buyDetails = data;
        quotationData.setBuyId(data.getId());
        quotationData.setMaterialsId(data.getMaterialsId());
        quotationData.setMaterialsName(data.getMaterialsName());
        quotationData.setStandard(data.getStandard());
        quotationData.setUnit(data.getUnit());
        // The price unit starts as the request's quantity unit.
        quotationData.setPriceUnit(data.getUnit());
        // Places are copied as both area id and name, so the two stay a matching pair.
        quotationData.setProductPlaceId(data.getProductPlaceAreaId());
        quotationData.setProductPlaceName(data.getProductPlaceName());
        quotationData.setInventoryPlaceId(data.getInventoryPlaceAreaId());
        quotationData.setInventoryPlaceName(data.getInventoryPlaceName());
        quotationData.setBillType(data.getBillType());
        quotationData.setPayType(data.getPayType());
        quotationData.setLocType(data.getLocType());
        quotationData.setQualityType(data.getQualityType());
        quotationData.setPakageType(data.getPakageType());
        // Fields not set here, such as the price, keep whatever quotationData already held.
        quotationData.setIsSendSamples(data.getIsSendSamples());
    }
}
