/*
 * Carries one record of person and shop values as public fields, with getters and setters that
 * only read or overwrite them. Two flags, attentioned and auth, are primitive boolean with
 * is-prefixed accessors and read false when unset. hasCertification, hasIntegrity and
 * hasPayingMembers are boxed and stay null until set. Images come as a list, and tails points to
 * the empty nested TailsBean type.
 */
package reny.entity.response;

import java.util.List;

public class SellerInfoData {

    public String address;
    public String area;
    public int areaId;
    /**
     * Primitive boolean, so it reads false when never set. Unlike the boxed flags below, it cannot
     * show that a value is unknown.
     */
    public boolean attentioned;
    public int attentionedNum;
    public boolean auth;
    public String avatar;
    /**
     * Kept as a plain String with no parsing or format check, as is updatedAt. This differs from
     * the int time fields in SellItemData.
     */
    public String createdAt;
    /**
     * Boxed Boolean, so null when unset. Unboxing it in a condition throws NullPointerException in
     * that case.
     */
    public Boolean hasCertification;
    /**
     * Boxed Integer, so it may be null. Comparing two Integer objects with == compares references,
     * which gives false for equal values outside the cache range of -128 to 127, so equals or
     * intValue gives reliable results.
     */
    public Integer hasIntegrity;
    public Boolean hasPayingMembers;
    public int id;
    /**
     * The list is stored and returned by reference, not copied, and is null until set.
     */
    public List<String> images;
    public String mobile;
    public String mobileArea;
    public int mobileVisible;
    public String nickName;
    public int platId;
    public String productList;
    public String productListId;
    public String realName;
    public int sex;
    public String shopDesc;
    public String shopName;
    public int sourceId;
    public int status;
    public TailsBean tails;
    public int ugcLevel;
    public String uid;
    public String updatedAt;
    public int userType;
    public int vipLevel;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getAttentionedNum() {
        return attentionedNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean getHasCertification() {
        return hasCertification;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and throws NullPointerException
     * in that case.
     */
    public Integer getHasIntegrity() {
        return hasIntegrity;
    }

    public Boolean getHasPayingMembers() {
        return hasPayingMembers;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileArea() {
        return mobileArea;
    }

    public int getMobileVisible() {
        return mobileVisible;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPlatId() {
        return platId;
    }

    public String getProductList() {
        return productList;
    }

    public String getProductListId() {
        return productListId;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getStatus() {
        return status;
    }

    public TailsBean getTails() {
        return tails;
    }

    public int getUgcLevel() {
        return ugcLevel;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserType() {
        return userType;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean.
     */
    public boolean isAttentioned() {
        return attentioned;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAttentioned(boolean attentioned) {
        this.attentioned = attentioned;
    }

    public void setAttentionedNum(int attentionedNum) {
        this.attentionedNum = attentionedNum;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHasCertification(Boolean hasCertification) {
        this.hasCertification = hasCertification;
    }

    public void setHasIntegrity(Integer hasIntegrity) {
        this.hasIntegrity = hasIntegrity;
    }

    public void setHasPayingMembers(Boolean hasPayingMembers) {
        this.hasPayingMembers = hasPayingMembers;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileArea(String mobileArea) {
        this.mobileArea = mobileArea;
    }

    public void setMobileVisible(int mobileVisible) {
        this.mobileVisible = mobileVisible;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlatId(int platId) {
        this.platId = platId;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public void setProductListId(String productListId) {
        this.productListId = productListId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTails(TailsBean tails) {
        this.tails = tails;
    }

    public void setUgcLevel(int ugcLevel) {
        this.ugcLevel = ugcLevel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Declares no fields or methods, so an instance holds no data. It is a different type from
     * SellerListData.PageContentBean.TailsBean, and neither can be assigned to the other.
     */
    public static class TailsBean {
    }
}
