/*
 * Holds one query of the buy-request list. The constructor and set replace all seven values at
 * once. Only the page index has its own setter, so moving to another page keeps the current
 * filter.
 */
package com.ralvavo.tdw.entity;

/**
 * The filter and page of the old buy-request list (PurchaseActivity): variety (MBID, 0 = all),
 * place of origin, place of stock, bill type, quality type, page index and page size.
 */
public class PurchaseCSData {
    private int MBID;
    private int ProductPlaceId;
    private int InventoryPlaceId;
    private int BillType;
    private int QualityType;
    private int PageIndex;
    private int PageSize;

    public PurchaseCSData(int mbid, int productPlaceId, int inventoryPlaceId, int billType, int qualityType, int pageIndex, int pageSize) {
        set(mbid, productPlaceId, inventoryPlaceId, billType, qualityType, pageIndex, pageSize);
    }

    /**
     * Replaces every value at once, so one object can be reused for a new filter; the constructor
     * goes through here as well.
     */
    public void set(int mbid, int productPlaceId, int inventoryPlaceId, int billType, int qualityType, int pageIndex, int pageSize) {
        MBID = mbid;
        ProductPlaceId = productPlaceId;
        InventoryPlaceId = inventoryPlaceId;
        BillType = billType;
        QualityType = qualityType;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    public int getMBID() {
        return MBID;
    }

    public int getProductPlaceId() {
        return ProductPlaceId;
    }

    public int getInventoryPlaceId() {
        return InventoryPlaceId;
    }

    public int getBillType() {
        return BillType;
    }

    public int getQualityType() {
        return QualityType;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * The only setter for a single value: setting the next page index keeps the filter and page
     * size unchanged.
     */
    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }
}
