/*
 * Query object for the supply list, carrying location, list type, stock and origin places, sort,
 * price range, bill and quality filters, keyword and page. All fields are inherited from
 * SupplyRequest and are written directly. Single filters and the page can then be read or changed
 * one at a time, so the same object can be reused for the next query.
 */
package com.ralvavo.tdw.entity;

import reny.entity.request.SupplyRequest;

/**
 * Query of the older supply lists (AndroidSupplyQueryService/GetNearSupplyList): the real
 * program's SupplyRequest fields, set all at once as the older screens do (location, list type,
 * city, sort, filters, keyword, page).
 */
public class AllSupplyCSData extends SupplyRequest {

    public AllSupplyCSData(double longitude, double latitude, int supplyType, int inventoryPlaceId, int sortType,
                           int priceType, double lowPrice, double highPrice, int billType, int qualityType,
                           int productPlaceId, String materialsName, int pageIndex, int pageSize) {
        // The superclass constructor takes only location, type, sort, page and keyword; set then
        // assigns those again along with the remaining filters, so every field ends up holding the
        // value passed here.
        super(longitude, latitude, supplyType, sortType, pageIndex, pageSize, materialsName);
        set(longitude, latitude, supplyType, inventoryPlaceId, sortType, priceType, lowPrice, highPrice, billType,
                qualityType, productPlaceId, materialsName, pageIndex, pageSize);
    }

    public void set(double longitude, double latitude, int supplyType, int inventoryPlaceId, int sortType,
                    int priceType, double lowPrice, double highPrice, int billType, int qualityType,
                    int productPlaceId, String materialsName, int pageIndex, int pageSize) {
        // These assignments go straight to fields of SupplyRequest, so calling set again replaces
        // the whole query on the same object.
        Longitude = longitude;
        Latitude = latitude;
        SupplyType = supplyType;
        InventoryPlaceId = inventoryPlaceId;
        SortType = sortType;
        PriceType = priceType;
        LowPrice = lowPrice;
        HighPrice = highPrice;
        BillType = billType;
        QualityType = qualityType;
        ProductPlaceId = productPlaceId;
        MaterialsName = materialsName;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    /**
     * Returns SortType boxed as an Integer.
     */
    public Integer getSortType() {
        return SortType;
    }

    public int getInventoryPlaceId() {
        return InventoryPlaceId;
    }

    /**
     * Each of these setters changes one filter and leaves every other field as it was.
     */
    public void setInventoryPlaceId(int inventoryPlaceId) {
        InventoryPlaceId = inventoryPlaceId;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }

    public void setLowPrice(double lowPrice) {
        LowPrice = lowPrice;
    }

    public void setHighPrice(double highPrice) {
        HighPrice = highPrice;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public void setQualityType(int qualityType) {
        QualityType = qualityType;
    }
}
