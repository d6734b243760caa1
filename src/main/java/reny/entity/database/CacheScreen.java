/*
 * Holds one set of filter choices (a price range, two places, several type codes and two place
 * names) as a data-binding observable. Only the two place names have @Bindable getters, and only
 * their setters notify, so changes to any other field raise no binding event. setData copies
 * another instance's choices in, reset puts every choice back to a fixed default, and the other
 * getters and setters read and write the public fields directly.
 */
package reny.entity.database;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;
import com.ralvavo.tdw.BR;

public class CacheScreen extends BaseObservable {
    /**
     * Neither setData nor reset touches id, so it keeps whatever the constructor or setId gave it.
     */
    public Long id;
    public int PriceType; /*价格类型*/
    public double LowPrice;/*最低价*/
    public double HighPrice;/*最高价*/
    public int ProductPlaceId; /*产地*/
    public int InventoryPlaceId;/*库存地*/
    public int BillType; /*发票*/
    public int QualityType;/*质量*/
    public int ImageType;/*图片*/
    public int SendSamplesType; /*寄样*/
    public int PayType;/*支付*/
    public String ProductPlaceName;/*产地*/
    public String InventoryPlaceName;/*仓库*/

    /**
     * Sets all thirteen fields in declaration order, id included; either place name may be passed
     * as null.
     */
    public CacheScreen(Long id, int PriceType, double LowPrice, double HighPrice,
            int ProductPlaceId, int InventoryPlaceId, int BillType,
            int QualityType, int ImageType, int SendSamplesType, int PayType,
            String ProductPlaceName, String InventoryPlaceName) {
        this.id = id;
        this.PriceType = PriceType;
        this.LowPrice = LowPrice;
        this.HighPrice = HighPrice;
        this.ProductPlaceId = ProductPlaceId;
        this.InventoryPlaceId = InventoryPlaceId;
        this.BillType = BillType;
        this.QualityType = QualityType;
        this.ImageType = ImageType;
        this.SendSamplesType = SendSamplesType;
        this.PayType = PayType;
        this.ProductPlaceName = ProductPlaceName;
        this.InventoryPlaceName = InventoryPlaceName;
    }

    /**
     * Leaves the int fields at 0, both prices at 0.0, and id and both names null, which differs
     * from the -1 values and empty strings that reset assigns.
     */
    public CacheScreen() {
    }

    /**
     * Copies every field except id from the given instance through its getters, so this object
     * keeps its own id; a null argument leaves every field unchanged. The two names are assigned
     * directly rather than through their setters, so no property change is notified.
     */
    public void setData(CacheScreen cacheScreen){
        if (cacheScreen!=null){
            PriceType =cacheScreen.getPriceType(); /*价格类型*/
            LowPrice=cacheScreen.getLowPrice();/*最低价*/
            HighPrice=cacheScreen.getHighPrice();/*最高价*/
            ProductPlaceId=cacheScreen.getProductPlaceId(); /*产地*/
            InventoryPlaceId=cacheScreen.getInventoryPlaceId();/*库存地*/
            BillType=cacheScreen.getBillType(); /*发票*/
            QualityType=cacheScreen.getQualityType();/*质量*/
            ImageType=cacheScreen.getImageType();/*图片*/
            SendSamplesType=cacheScreen.getSendSamplesType(); /*寄样*/
            PayType=cacheScreen.getPayType();/*支付*/
            ProductPlaceName=cacheScreen.getProductPlaceName();/*产地*/
            InventoryPlaceName=cacheScreen.getInventoryPlaceName();/*仓库*/
        }
    }

    public int getBillType() {
        return this.BillType;
    }

    public double getHighPrice() {
        return this.HighPrice;
    }

    public Long getId() {
        return this.id;
    }

    public int getImageType() {
        return this.ImageType;
    }

    public int getInventoryPlaceId() {
        return this.InventoryPlaceId;
    }
    @Bindable
    public String getInventoryPlaceName() {
        return this.InventoryPlaceName;
    }

    public double getLowPrice() {
        return this.LowPrice;
    }

    public int getPayType() {
        return this.PayType;
    }

    public int getPriceType() {
        return this.PriceType;
    }

    public int getProductPlaceId() {
        return this.ProductPlaceId;
    }

    @Bindable
    public String getProductPlaceName() {
        return this.ProductPlaceName;
    }

    public int getQualityType() {
        return this.QualityType;
    }

    public int getSendSamplesType() {
        return this.SendSamplesType;
    }

    /**
     * Sets every int choice to -1, both prices to 0 and both names to the empty string, leaving id
     * as it is. As in setData, the names are written directly and no binding notification is sent.
     */
    public void reset(){
        PriceType =-1; /*价格类型*/
        LowPrice=0;/*最低价*/
        HighPrice=0;/*最高价*/
        ProductPlaceId=-1; /*产地*/
        InventoryPlaceId=-1;/*库存地*/
        BillType=-1; /*发票*/
        QualityType=-1;/*质量*/
        ImageType=-1;/*图片*/
        SendSamplesType=-1; /*寄样*/
        PayType=-1;/*支付*/
        ProductPlaceName="";/*产地*/
        InventoryPlaceName="";/*仓库*/
    }
    /**
     * The plain setters from here on only write their field; unlike the two name setters they send
     * no binding notification.
     */
    public void setBillType(int BillType) {
        this.BillType = BillType;
    }

    public void setHighPrice(double HighPrice) {
        this.HighPrice = HighPrice;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageType(int ImageType) {
        this.ImageType = ImageType;
    }

    public void setInventoryPlaceId(int InventoryPlaceId) {
        this.InventoryPlaceId = InventoryPlaceId;
    }

    public void setInventoryPlaceName(String InventoryPlaceName) {
        this.InventoryPlaceName = InventoryPlaceName;
        // BR.inventoryPlaceName is the generated binding id of the @Bindable getter; if the getter
        // is renamed or removed, this id goes stale.
        notifyPropertyChanged(BR.inventoryPlaceName);
    }

    public void setLowPrice(double LowPrice) {
        this.LowPrice = LowPrice;
    }

    public void setPayType(int PayType) {
        this.PayType = PayType;
    }

    public void setPriceType(int PriceType) {
        this.PriceType = PriceType;
    }

    public void setProductPlaceId(int ProductPlaceId) {
        this.ProductPlaceId = ProductPlaceId;
    }

    public void setProductPlaceName(String ProductPlaceName) {
        this.ProductPlaceName = ProductPlaceName;
        // BR.productPlaceName is the generated binding id of the @Bindable getter, in the same way
        // as in the inventory name setter.
        notifyPropertyChanged(BR.productPlaceName);
    }

    public void setQualityType(int QualityType) {
        this.QualityType = QualityType;
    }

    public void setSendSamplesType(int SendSamplesType) {
        this.SendSamplesType = SendSamplesType;
    }
}
