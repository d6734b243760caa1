/*
 * Carries one buy entry's full detail as public fields and moves it between Android components
 * through a Parcel. writeToParcel writes every field except userInfo in a fixed order, and the
 * Parcel constructor reads them back in that same order. Three further constructors copy a shared
 * subset of fields out of a BuyListBean, a BuyItemBean or a PublishPriceBuyModel: id, material,
 * standard, amount, unit, place names and area ids, and the bill, pay, location, quality, package
 * and samples types. Every other field keeps its Java default in those cases. The nullable
 * hasAttention travels as a single byte with three possible values, and the getters and setters
 * only read and assign fields.
 */
package reny.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvavo.tdw.entity.PublishPriceBuyModel;

public class BuyDetailsData implements Parcelable{

    /**
     * Held as a string while most other ids here are ints; all three copy constructors pass their
     * source's id straight through.
     */
    public String id;
    public String materialsName;
    public int materialsId;
    public String standard;
    /**
     * Stored apart from unit; the class never combines or converts the two.
     */
    public int amount;
    public String unit;
    /**
     * Each coded int such as billType has a matching ...Name string, but the class never derives
     * one from the other. As a result, the copy constructors set the code and leave the name null.
     */
    public int billType;
    public String billTypeName;
    public String productPlaceName;
    public int productPlaceProvinceId;
    public int productPlaceCityId;
    public int productPlaceAreaId;
    public String inventoryPlaceName;
    public int inventoryPlaceProvinceId;
    public int inventoryPlaceCityId;
    public int inventoryPlaceAreaId;
    public int qualityType;
    public String qualityTypeName;
    public String linkMan;
    public String linkTel;
    /**
     * state1, state2 and failReason are plain codes with no names or checks here; the copy
     * constructors leave all three at 0.
     */
    public int state1;
    public int state2;
    public int failReason;
    public String detail;
    public int userId;
    /**
     * The only double field, so it needs writeDouble and readDouble in the parcel methods; an
     * int-sized read or write in its place would shift every value after it.
     */
    public double integrity;
    /**
     * The time fields are ints holding whatever integer the source supplies; no conversion is done
     * here.
     */
    public int createTime;
    public int updateTime;
    public int utilTime;
    public int locType;
    public String locTypeName;
    public int isSendSamples;
    public String isSendSamplesName;
    public int payType;
    public String payTypeName;
    public int pakageType;
    public String pakageTypeName;
    /**
     * Counters are stored as given and nothing here increments them. They survive a parcel round
     * trip but are 0 after any copy constructor.
     */
    public int viewCount;
    public int collectCount;
    public int relationCount;
    public int precedenceTime;
    public int precedenceTag;
    public int quotationSum;

    /**
     * Neither written by writeToParcel nor read by the Parcel constructor, so an instance rebuilt
     * from a parcel has userInfo null. None of the copy constructors set it either.
     */
    public StateUserInfo userInfo;
    /**
     * distanceVal and lastDay are written right after quotationSum, so in the parcel they sit
     * after the counters with no userInfo data between.
     */
    public int distanceVal;
    public int lastDay;
    /**
     * Boxed Boolean so it can be null as well as true or false; the parcel encodes those three
     * states in one byte.
     */
    public Boolean hasAttention;
    public String h5Url;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
     * Parcel stores no field names, so adding, removing or reordering a read without the matching
     * write shifts every later value. For example, dropping the readInt for materialsId would make
     * the next readString start at materialsId's bytes.
     */
    public BuyDetailsData(Parcel in) {
        id = in.readString();
        materialsName = in.readString();
        materialsId = in.readInt();
        standard = in.readString();
        amount = in.readInt();
        unit = in.readString();
        billType = in.readInt();
        billTypeName = in.readString();
        productPlaceName = in.readString();
        productPlaceProvinceId = in.readInt();
        productPlaceCityId = in.readInt();
        productPlaceAreaId = in.readInt();
        inventoryPlaceName = in.readString();
        inventoryPlaceProvinceId = in.readInt();
        inventoryPlaceCityId = in.readInt();
        inventoryPlaceAreaId = in.readInt();
        qualityType = in.readInt();
        qualityTypeName = in.readString();
        linkMan = in.readString();
        linkTel = in.readString();
        state1 = in.readInt();
        state2 = in.readInt();
        failReason = in.readInt();
        detail = in.readString();
        userId = in.readInt();
        integrity = in.readDouble();
        createTime = in.readInt();
        updateTime = in.readInt();
        utilTime = in.readInt();
        locType = in.readInt();
        locTypeName = in.readString();
        isSendSamples = in.readInt();
        isSendSamplesName = in.readString();
        payType = in.readInt();
        payTypeName = in.readString();
        pakageType = in.readInt();
        pakageTypeName = in.readString();
        viewCount = in.readInt();
        collectCount = in.readInt();
        relationCount = in.readInt();
        precedenceTime = in.readInt();
        precedenceTag = in.readInt();
        quotationSum = in.readInt();
        // This read follows quotationSum directly because userInfo is skipped on the write side
        // too.
        distanceVal = in.readInt();
        lastDay = in.readInt();
        // 0 = null, 1 = true, 2 = false
        byte tmpHasAttention = in.readByte();
        // Any byte other than 0 or 1 reads as false. For example, a written true arrives as 1 and
        // yields Boolean.TRUE, while 2 or any stray value yields false.
        hasAttention = tmpHasAttention == 0 ? null : tmpHasAttention == 1;
        // Read last because it is written last; a new field must go into both methods at the same
        // position.
        h5Url = in.readString();
    }

    /**
     * The Parcelable contract uses this public static CREATOR to rebuild instances;
     * createFromParcel hands the parcel to the reading constructor.
     */
    public static final Creator<BuyDetailsData> CREATOR = new Creator<BuyDetailsData>() {
        @Override
        public BuyDetailsData createFromParcel(Parcel in) {
            return new BuyDetailsData(in);
        }

        @Override
        public BuyDetailsData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new BuyDetailsData[size];
        }
    };

    /**
     * The accessors from here on only read or assign the public field, so a direct field write and
     * a setter call have the same effect. No setter validates its input.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterialsName() {
        return materialsName;
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    public int getMaterialsId() {
        return materialsId;
    }

    public void setMaterialsId(int materialsId) {
        this.materialsId = materialsId;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getProductPlaceName() {
        return productPlaceName;
    }

    public void setProductPlaceName(String productPlaceName) {
        this.productPlaceName = productPlaceName;
    }

    public int getProductPlaceProvinceId() {
        return productPlaceProvinceId;
    }

    public void setProductPlaceProvinceId(int productPlaceProvinceId) {
        this.productPlaceProvinceId = productPlaceProvinceId;
    }

    public int getProductPlaceCityId() {
        return productPlaceCityId;
    }

    public void setProductPlaceCityId(int productPlaceCityId) {
        this.productPlaceCityId = productPlaceCityId;
    }

    public int getProductPlaceAreaId() {
        return productPlaceAreaId;
    }

    public void setProductPlaceAreaId(int productPlaceAreaId) {
        this.productPlaceAreaId = productPlaceAreaId;
    }

    public String getInventoryPlaceName() {
        return inventoryPlaceName;
    }

    public void setInventoryPlaceName(String inventoryPlaceName) {
        this.inventoryPlaceName = inventoryPlaceName;
    }

    public int getInventoryPlaceProvinceId() {
        return inventoryPlaceProvinceId;
    }

    public void setInventoryPlaceProvinceId(int inventoryPlaceProvinceId) {
        this.inventoryPlaceProvinceId = inventoryPlaceProvinceId;
    }

    public int getInventoryPlaceCityId() {
        return inventoryPlaceCityId;
    }

    public void setInventoryPlaceCityId(int inventoryPlaceCityId) {
        this.inventoryPlaceCityId = inventoryPlaceCityId;
    }

    public int getInventoryPlaceAreaId() {
        return inventoryPlaceAreaId;
    }

    public void setInventoryPlaceAreaId(int inventoryPlaceAreaId) {
        this.inventoryPlaceAreaId = inventoryPlaceAreaId;
    }

    public int getQualityType() {
        return qualityType;
    }

    public void setQualityType(int qualityType) {
        this.qualityType = qualityType;
    }

    public String getQualityTypeName() {
        return qualityTypeName;
    }

    public void setQualityTypeName(String qualityTypeName) {
        this.qualityTypeName = qualityTypeName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public int getState1() {
        return state1;
    }

    public void setState1(int state1) {
        this.state1 = state1;
    }

    public int getState2() {
        return state2;
    }

    public void setState2(int state2) {
        this.state2 = state2;
    }

    public int getFailReason() {
        return failReason;
    }

    public void setFailReason(int failReason) {
        this.failReason = failReason;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getIntegrity() {
        return integrity;
    }

    public void setIntegrity(double integrity) {
        this.integrity = integrity;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getUtilTime() {
        return utilTime;
    }

    public void setUtilTime(int utilTime) {
        this.utilTime = utilTime;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getLocTypeName() {
        return locTypeName;
    }

    public void setLocTypeName(String locTypeName) {
        this.locTypeName = locTypeName;
    }

    public int getIsSendSamples() {
        return isSendSamples;
    }

    public void setIsSendSamples(int isSendSamples) {
        this.isSendSamples = isSendSamples;
    }

    public String getIsSendSamplesName() {
        return isSendSamplesName;
    }

    public void setIsSendSamplesName(String isSendSamplesName) {
        this.isSendSamplesName = isSendSamplesName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getPakageType() {
        return pakageType;
    }

    public void setPakageType(int pakageType) {
        this.pakageType = pakageType;
    }

    public String getPakageTypeName() {
        return pakageTypeName;
    }

    public void setPakageTypeName(String pakageTypeName) {
        this.pakageTypeName = pakageTypeName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getRelationCount() {
        return relationCount;
    }

    public void setRelationCount(int relationCount) {
        this.relationCount = relationCount;
    }

    public int getPrecedenceTime() {
        return precedenceTime;
    }

    public void setPrecedenceTime(int precedenceTime) {
        this.precedenceTime = precedenceTime;
    }

    public int getPrecedenceTag() {
        return precedenceTag;
    }

    public void setPrecedenceTag(int precedenceTag) {
        this.precedenceTag = precedenceTag;
    }

    public int getQuotationSum() {
        return quotationSum;
    }

    public void setQuotationSum(int quotationSum) {
        this.quotationSum = quotationSum;
    }

    public StateUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(StateUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getDistanceVal() {
        return distanceVal;
    }

    public void setDistanceVal(int distanceVal) {
        this.distanceVal = distanceVal;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    /**
     * May return null, so unboxing the result into a boolean without a check throws
     * NullPointerException.
     */
    public Boolean getHasAttention() {
        return hasAttention;
    }

    public void setHasAttention(Boolean hasAttention) {
        this.hasAttention = hasAttention;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }


    /**
     * Copies the fields a BuyListBean shares with this class. Province and city ids, the names for
     * coded types, link details, states, counts, times, userInfo, hasAttention and h5Url are not
     * set, and keep 0, 0.0 or null.
     */
    public BuyDetailsData(BuyListBean buyListBean) {
        setId(buyListBean.getId());
        setMaterialsName(buyListBean.getMaterialsName());
        setMaterialsId(buyListBean.getMaterialsId());
        setStandard(buyListBean.getStandard());
        setAmount(buyListBean.getAmount());
        setUnit(buyListBean.getUnit());
        setProductPlaceAreaId(buyListBean.getProductPlaceAreaId());
        setInventoryPlaceAreaId(buyListBean.getInventoryPlaceAreaId());
        setProductPlaceName(buyListBean.getProductPlaceName());
        setInventoryPlaceName(buyListBean.getInventoryPlaceName());
        setBillType(buyListBean.getBillType());
        setPayType(buyListBean.getPayType());
        // The source's location type is a string, so it is parsed to int. For "3", locType becomes
        // 3. A null, empty or non-numeric value such as "abc" throws NumberFormatException, which
        // is caught and printed; locType stays 0 and the copies below still run.
        try {
            setLocType(Integer.parseInt(buyListBean.getLocType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These copies come after the try block, so a failed parse does not skip them.
        setQualityType(buyListBean.getQualityType());
        setPakageType(buyListBean.getPakageType());
        setIsSendSamples(buyListBean.getIsSendSamples());
    }

    //当新建对象时添加默认信息
    public BuyDetailsData(BuyItemBean buyItemBean) {
        // Same subset as the BuyListBean constructor, except that the location type is assigned
        // directly without parsing, so this constructor has no try block.
        setId(buyItemBean.getId());
        setMaterialsName(buyItemBean.getMaterialsName());
        setMaterialsId(buyItemBean.getMaterialsId());
        setStandard(buyItemBean.getStandard());
        setAmount(buyItemBean.getAmount());
        setUnit(buyItemBean.getUnit());
        setProductPlaceAreaId(buyItemBean.getProductPlaceAreaId());
        setInventoryPlaceAreaId(buyItemBean.getInventoryPlaceAreaId());
        setProductPlaceName(buyItemBean.getProductPlaceName());
        setInventoryPlaceName(buyItemBean.getInventoryPlaceName());
        setBillType(buyItemBean.getBillType());
        setPayType(buyItemBean.getPayType());
        setLocType(buyItemBean.getLocType());
        setQualityType(buyItemBean.getQualityType());
        setPakageType(buyItemBean.getPakageType());
        setIsSendSamples(buyItemBean.getIsSendSamples());
    }

    /**
     * Same subset as the BuyListBean constructor, including the string-to-int parse of the
     * location type with locType left at 0 when parsing fails.
     */
    public BuyDetailsData(PublishPriceBuyModel publishPriceBuyModel) {
        setId(publishPriceBuyModel.getId());
        setMaterialsName(publishPriceBuyModel.getMaterialsName());
        setMaterialsId(publishPriceBuyModel.getMaterialsId());
        setStandard(publishPriceBuyModel.getStandard());
        setAmount(publishPriceBuyModel.getAmount());
        setUnit(publishPriceBuyModel.getUnit());
        setProductPlaceAreaId(publishPriceBuyModel.getProductPlaceAreaId());
        setInventoryPlaceAreaId(publishPriceBuyModel.getInventoryPlaceAreaId());
        setProductPlaceName(publishPriceBuyModel.getProductPlaceName());
        setInventoryPlaceName(publishPriceBuyModel.getInventoryPlaceName());
        setBillType(publishPriceBuyModel.getBillType());
        setPayType(publishPriceBuyModel.getPayType());
        try {
            setLocType(Integer.parseInt(publishPriceBuyModel.getLocType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setQualityType(publishPriceBuyModel.getQualityType());
        setPakageType(publishPriceBuyModel.getPakageType());
        setIsSendSamples(publishPriceBuyModel.getIsSendSamples());
    }

    /**
     * 0 reports that the parcel holds no file descriptors; every value written is a string, a
     * number or a byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them, and ignores flags.
     * String fields may be null, since writeString and readString carry null through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(materialsName);
        dest.writeInt(materialsId);
        dest.writeString(standard);
        dest.writeInt(amount);
        dest.writeString(unit);
        dest.writeInt(billType);
        dest.writeString(billTypeName);
        dest.writeString(productPlaceName);
        dest.writeInt(productPlaceProvinceId);
        dest.writeInt(productPlaceCityId);
        dest.writeInt(productPlaceAreaId);
        dest.writeString(inventoryPlaceName);
        dest.writeInt(inventoryPlaceProvinceId);
        dest.writeInt(inventoryPlaceCityId);
        dest.writeInt(inventoryPlaceAreaId);
        dest.writeInt(qualityType);
        dest.writeString(qualityTypeName);
        dest.writeString(linkMan);
        dest.writeString(linkTel);
        dest.writeInt(state1);
        dest.writeInt(state2);
        dest.writeInt(failReason);
        dest.writeString(detail);
        dest.writeInt(userId);
        dest.writeDouble(integrity);
        dest.writeInt(createTime);
        dest.writeInt(updateTime);
        dest.writeInt(utilTime);
        dest.writeInt(locType);
        dest.writeString(locTypeName);
        dest.writeInt(isSendSamples);
        dest.writeString(isSendSamplesName);
        dest.writeInt(payType);
        dest.writeString(payTypeName);
        dest.writeInt(pakageType);
        dest.writeString(pakageTypeName);
        dest.writeInt(viewCount);
        dest.writeInt(collectCount);
        dest.writeInt(relationCount);
        dest.writeInt(precedenceTime);
        dest.writeInt(precedenceTag);
        dest.writeInt(quotationSum);
        dest.writeInt(distanceVal);
        dest.writeInt(lastDay);
        // Uses the same three byte values the reading constructor decodes. The null test comes
        // first because testing a null hasAttention as a condition would unbox it and throw
        // NullPointerException.
        dest.writeByte((byte) (hasAttention == null ? 0 : hasAttention ? 1 : 2));
        dest.writeString(h5Url);
    }
}
