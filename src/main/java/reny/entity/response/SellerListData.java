/*
 * Carries one page of results: four int paging counters plus a list of PageContentBean entries.
 * Each entry repeats the fields of SellerInfoData, but images is a single String and the three
 * has-flags are primitive, so they read false or 0 instead of null when unset. All accessors only
 * read or overwrite fields, and nothing here computes the paging numbers or checks them against
 * the list.
 */
package reny.entity.response;

import java.util.List;

public class SellerListData {

    /**
     * Neither the starting base (0 or 1) nor a bound against totalPages is enforced. Whatever is
     * set is kept.
     */
    public int pageNumber;
    public int pageSize;
    /**
     * Not derived from totalRows and pageSize. With totalRows 45 and pageSize 20, this holds
     * whatever was last set rather than a computed 3, and it reads 0 if nothing set it.
     */
    public int totalPages;
    public int totalRows;
    /**
     * Null until set. Its size is never compared with pageSize, so a list of 3 entries with
     * pageSize 20 is accepted as is.
     */
    public List<PageContentBean> pageContent;

    /**
     * Returns the stored list itself. Adding or removing entries through it changes this page's
     * contents.
     */
    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setPageContent(List<PageContentBean> pageContent) {
        this.pageContent = pageContent;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * Declared static, so instances exist without an outer SellerListData and are created as new
     * SellerListData.PageContentBean().
     */
    public static class PageContentBean {

        public String address;
        public String area;
        public int areaId;
        public boolean attentioned;
        public int attentionedNum;
        public boolean auth;
        public String avatar;
        public String createdAt;
        /**
         * Primitive here, unlike the Boolean in SellerInfoData, so an unset value reads false and
         * cannot show that it is unknown.
         */
        public boolean hasCertification;
        /**
         * Primitive int, so it reads 0 when unset. Copying a null SellerInfoData.hasIntegrity into
         * this field via setHasIntegrity would throw NullPointerException on unboxing.
         */
        public int hasIntegrity;
        public boolean hasPayingMembers;
        public int id;
        /**
         * A single String, unlike the List<String> in SellerInfoData. Moving data between the two
         * types needs an explicit conversion.
         */
        public String images;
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

        public int getHasIntegrity() {
            return hasIntegrity;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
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

        public boolean isAttentioned() {
            return attentioned;
        }

        public boolean isAuth() {
            return auth;
        }

        /**
         * Named with the is prefix because the field is primitive boolean, whereas SellerInfoData
         * exposes its boxed counterpart through getHasCertification.
         */
        public boolean isHasCertification() {
            return hasCertification;
        }

        public boolean isHasPayingMembers() {
            return hasPayingMembers;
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

        public void setHasCertification(boolean hasCertification) {
            this.hasCertification = hasCertification;
        }

        public void setHasIntegrity(int hasIntegrity) {
            this.hasIntegrity = hasIntegrity;
        }

        public void setHasPayingMembers(boolean hasPayingMembers) {
            this.hasPayingMembers = hasPayingMembers;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Takes one String. A List<String> from SellerInfoData.getImages does not compile here
         * without converting it first.
         */
        public void setImages(String images) {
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
         * Empty type with no fields, separate from SellerInfoData.TailsBean even though both
         * declare the same empty body.
         */
        public static class TailsBean {
        }
    }
}
