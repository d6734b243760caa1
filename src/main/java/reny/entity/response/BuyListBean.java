/*
 * Holds one row of a list as public fields: identity, amount, location ids and names, counts,
 * status codes, contact strings and flags. Each field has a getter and setter that read or write
 * that same field with no checks or conversion. Code that uses the fields directly and code that
 * uses the accessors therefore share one state. Time values are kept as raw strings and are never
 * parsed here.
 */
package reny.entity.response;

public class BuyListBean {

    /**
     * Id is a String, while UserId, MaterialsId and the place ids are int, so comparing Ids needs
     * equals rather than ==.
     */
    public String Id;
    public int UserId;
    public int UserType;
    public int BillType;
    public String Detail;
    public int Amount;
    public int PayType;
    /**
     * CreateTime, UtilTime and UpdateTime are stored exactly as assigned; nothing here parses,
     * validates or orders them.
     */
    public String CreateTime;
    public String Unit;
    public String LocType;
    public String Standard;
    /**
     * The inventory place is three separate int ids plus InventoryPlaceName, and nothing here
     * keeps the ids and the name consistent with each other.
     */
    public int InventoryPlaceProvinceId;
    public int InventoryPlaceCityId;
    public int InventoryPlaceAreaId;
    public String InventoryPlaceName;
    /**
     * The product place follows the same pattern: three ids and a name, each set independently of
     * the others.
     */
    public int ProductPlaceProvinceId;
    public int ProductPlaceCityId;
    public int ProductPlaceAreaId;
    public String ProductPlaceName;
    public int FailReason;
    /**
     * LastDay is a boxed Integer, so unlike the int fields it stays null until set; unboxing a
     * null getLastDay() into an int throws NullPointerException.
     */
    public Integer LastDay;
    public int RelationCount;
    public int ViewCount;
    public int CollectCount;
    public String UtilTime;
    public int IsIntegrity;
    public int IsSendSamples;
    public int MaterialsId;
    public String MaterialsName;
    public int State1;
    public int State2;
    public int QuotationSum;
    /**
     * Integrity is the only double field; IsIntegrity is a separate int, and neither is derived
     * from the other here.
     */
    public double Integrity;
    public int PakageType;
    public int QualityType;
    public String LinkMan;
    public String LinkTel;
    public String UpdateTime;
    public int UgcLevel;
    /**
     * Auth is a primitive boolean that defaults to false, while IsPayingMembers is a boxed Boolean
     * that stays null until assigned, so getPayingMembers can return null as a third state.
     */
    public boolean Auth;
    public int VipLevel;
    public Boolean IsPayingMembers;
    /**
     * select is the only field with an explicit initializer, so every new instance starts with it
     * false; unlike the others, its name is lower-case.
     */
    public boolean select=false;

    public int getAmount() {
        return Amount;
    }

    public int getBillType() {
        return BillType;
    }

    public int getCollectCount() {
        return CollectCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDetail() {
        return Detail;
    }

    public int getFailReason() {
        return FailReason;
    }

    public String getId() {
        return Id;
    }

    public double getIntegrity() {
        return Integrity;
    }

    public int getInventoryPlaceAreaId() {
        return InventoryPlaceAreaId;
    }

    public int getInventoryPlaceCityId() {
        return InventoryPlaceCityId;
    }

    public String getInventoryPlaceName() {
        return InventoryPlaceName;
    }

    public int getInventoryPlaceProvinceId() {
        return InventoryPlaceProvinceId;
    }

    public int getIsIntegrity() {
        return IsIntegrity;
    }

    public int getIsSendSamples() {
        return IsSendSamples;
    }

    /**
     * Returns the boxed value itself, so the result may be null.
     */
    public Integer getLastDay() {
        return LastDay;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public String getLinkTel() {
        return LinkTel;
    }

    public String getLocType() {
        return LocType;
    }

    public int getMaterialsId() {
        return MaterialsId;
    }

    public String getMaterialsName() {
        return MaterialsName;
    }

    public int getPakageType() {
        return PakageType;
    }

    public int getPayType() {
        return PayType;
    }

    /**
     * The accessor pair for IsPayingMembers is named getPayingMembers/setPayingMembers, dropping
     * the Is prefix, so code that finds accessors by name must look for payingMembers.
     */
    public Boolean getPayingMembers() {
        return IsPayingMembers;
    }

    public int getProductPlaceAreaId() {
        return ProductPlaceAreaId;
    }

    public int getProductPlaceCityId() {
        return ProductPlaceCityId;
    }

    public String getProductPlaceName() {
        return ProductPlaceName;
    }

    public int getProductPlaceProvinceId() {
        return ProductPlaceProvinceId;
    }

    public int getQualityType() {
        return QualityType;
    }

    public int getQuotationSum() {
        return QuotationSum;
    }

    public int getRelationCount() {
        return RelationCount;
    }

    public String getStandard() {
        return Standard;
    }

    public int getState1() {
        return State1;
    }

    public int getState2() {
        return State2;
    }

    public int getUgcLevel() {
        return UgcLevel;
    }

    public String getUnit() {
        return Unit;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUserId() {
        return UserId;
    }

    public int getUserType() {
        return UserType;
    }

    public String getUtilTime() {
        return UtilTime;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    /**
     * Uses the is- prefix because Auth is a primitive boolean, whereas the boxed IsPayingMembers
     * uses get-.
     */
    public boolean isAuth() {
        return Auth;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Setters store the argument as given, with no range or null check; for example, setAmount(-5)
     * leaves Amount at -5.
     */
    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public void setAuth(boolean Auth) {
        this.Auth = Auth;
    }

    public void setBillType(int BillType) {
        this.BillType = BillType;
    }

    public void setCollectCount(int CollectCount) {
        this.CollectCount = CollectCount;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    public void setFailReason(int FailReason) {
        this.FailReason = FailReason;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIntegrity(double Integrity) {
        this.Integrity = Integrity;
    }

    public void setInventoryPlaceAreaId(int InventoryPlaceAreaId) {
        this.InventoryPlaceAreaId = InventoryPlaceAreaId;
    }

    public void setInventoryPlaceCityId(int InventoryPlaceCityId) {
        this.InventoryPlaceCityId = InventoryPlaceCityId;
    }

    public void setInventoryPlaceName(String InventoryPlaceName) {
        this.InventoryPlaceName = InventoryPlaceName;
    }

    public void setInventoryPlaceProvinceId(int InventoryPlaceProvinceId) {
        this.InventoryPlaceProvinceId = InventoryPlaceProvinceId;
    }

    public void setIsIntegrity(int IsIntegrity) {
        this.IsIntegrity = IsIntegrity;
    }

    public void setIsSendSamples(int IsSendSamples) {
        this.IsSendSamples = IsSendSamples;
    }

    public void setLastDay(Integer LastDay) {
        this.LastDay = LastDay;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    public void setLinkTel(String LinkTel) {
        this.LinkTel = LinkTel;
    }

    public void setLocType(String LocType) {
        this.LocType = LocType;
    }

    public void setMaterialsId(int MaterialsId) {
        this.MaterialsId = MaterialsId;
    }

    public void setMaterialsName(String MaterialsName) {
        this.MaterialsName = MaterialsName;
    }

    public void setPakageType(int PakageType) {
        this.PakageType = PakageType;
    }

    public void setPayType(int PayType) {
        this.PayType = PayType;
    }

    /**
     * Assigns without this., which works only because the parameter name payingMembers differs
     * from the field name IsPayingMembers.
     */
    public void setPayingMembers(Boolean payingMembers) {
        IsPayingMembers = payingMembers;
    }

    public void setProductPlaceAreaId(int ProductPlaceAreaId) {
        this.ProductPlaceAreaId = ProductPlaceAreaId;
    }

    public void setProductPlaceCityId(int ProductPlaceCityId) {
        this.ProductPlaceCityId = ProductPlaceCityId;
    }

    public void setProductPlaceName(String ProductPlaceName) {
        this.ProductPlaceName = ProductPlaceName;
    }

    public void setProductPlaceProvinceId(int ProductPlaceProvinceId) {
        this.ProductPlaceProvinceId = ProductPlaceProvinceId;
    }

    public void setQualityType(int QualityType) {
        this.QualityType = QualityType;
    }

    public void setQuotationSum(int QuotationSum) {
        this.QuotationSum = QuotationSum;
    }

    public void setRelationCount(int RelationCount) {
        this.RelationCount = RelationCount;
    }

    /**
     * Only assigns, and nothing else in the class changes select, so it keeps its value until this
     * is called again.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStandard(String Standard) {
        this.Standard = Standard;
    }

    public void setState1(int State1) {
        this.State1 = State1;
    }

    public void setState2(int State2) {
        this.State2 = State2;
    }

    public void setUgcLevel(int UgcLevel) {
        this.UgcLevel = UgcLevel;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public void setUtilTime(String UtilTime) {
        this.UtilTime = UtilTime;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public void setVipLevel(int VipLevel) {
        this.VipLevel = VipLevel;
    }
}
