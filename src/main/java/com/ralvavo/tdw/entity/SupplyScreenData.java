/*
 * Carries a set of filter choices (price type and price range, bill type, quality type and product
 * place) and passes them between Android components as a Parcelable. reset() puts every choice
 * into its no-selection state, and isDefault() tests for that state. writeToParcel and the Parcel
 * constructor must keep the same field order, because CREATOR relies on it to rebuild an instance.
 */
package com.ralvavo.tdw.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SupplyScreenData implements Parcelable {
    private int PriceType;
    private String ProductPlaceStr;
    private double LowPrice;
    private double HighPrice;
    private int BillType;
    private int QualityType;
    private int ProductPlaceId;

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }

    public String getProductPlaceStr() {
        return ProductPlaceStr;
    }

    public void setProductPlaceStr(String productPlaceStr) {
        ProductPlaceStr = productPlaceStr;
    }

    public double getLowPrice() {
        return LowPrice;
    }

    public void setLowPrice(double lowPrice) {
        LowPrice = lowPrice;
    }

    public double getHighPrice() {
        return HighPrice;
    }

    public void setHighPrice(double highPrice) {
        HighPrice = highPrice;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public int getQualityType() {
        return QualityType;
    }

    public void setQualityType(int qualityType) {
        QualityType = qualityType;
    }

    public int getProductPlaceId() {
        return ProductPlaceId;
    }

    public void setProductPlaceId(int productPlaceId) {
        ProductPlaceId = productPlaceId;
    }

    /**
     * Uses -1 rather than 0 for the code fields. A freshly constructed object has 0 in every int,
     * so it is not in the reset state until this method runs.
     */
    public void reset() {
        PriceType = -1;
        LowPrice = 0;
        HighPrice = 0;
        BillType = -1;
        QualityType = -1;
        ProductPlaceId = -1;
        ProductPlaceStr = "";
    }

    /**
     * Worked example: after new SupplyScreenData(), PriceType is 0, so this returns false. After
     * reset() it returns true. ProductPlaceStr is not checked. ProductPlaceId counts as default
     * when it is either 0 or -1. The prices are compared with exact ==, so 0.0 passes but 0.01
     * does not.
     */
    public boolean isDefault() {
        return PriceType == -1 &&
                LowPrice == 0 &&
                HighPrice == 0 &&
                BillType == -1 &&
                QualityType == -1 &&
                (ProductPlaceId == 0 || ProductPlaceId == -1);
    }

    public SupplyScreenData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (the ints and doubles first, ProductPlaceStr last) differs from the
        // order the fields are declared in. The reads in the Parcel constructor must follow this
        // order exactly.
        dest.writeInt(this.PriceType);
        dest.writeDouble(this.LowPrice);
        dest.writeDouble(this.HighPrice);
        dest.writeInt(this.BillType);
        dest.writeInt(this.QualityType);
        dest.writeInt(this.ProductPlaceId);
        dest.writeString(this.ProductPlaceStr);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Swapping any two reads would
     * place values in the wrong fields.
     */
    protected SupplyScreenData(Parcel in) {
        this.PriceType = in.readInt();
        this.LowPrice = in.readDouble();
        this.HighPrice = in.readDouble();
        this.BillType = in.readInt();
        this.QualityType = in.readInt();
        this.ProductPlaceId = in.readInt();
        this.ProductPlaceStr = in.readString();
    }

    /**
     * Android rebuilds instances through this public static field. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SupplyScreenData> CREATOR = new Parcelable.Creator<SupplyScreenData>() {
        @Override
        public SupplyScreenData createFromParcel(Parcel source) {
            return new SupplyScreenData(source);
        }

        @Override
        public SupplyScreenData[] newArray(int size) {
            return new SupplyScreenData[size];
        }
    };
}
