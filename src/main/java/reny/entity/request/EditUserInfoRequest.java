/*
 * Works as an edit buffer over the shared user profile: init copies each editable field from
 * UserDetailsInfo.self, the setters change only the buffer, and data2User copies the buffer back.
 * The shared profile stays untouched until data2User runs, so an abandoned edit leaves it as it
 * was. init must run before the buffer is used, because a fresh object holds null strings and zero
 * numbers that would otherwise be sent as they are.
 */
package reny.entity.request;

import java.util.ArrayList;
import java.util.List;

import reny.entity.response.UserDetailsInfo;

/**
 * Body of user/edit: the editable profile of the signed-in user. init() fills it from
 * UserDetailsInfo.self, data2User() writes it back after the server saved it; update marks unsaved
 * edits and is not sent.
 */
public class EditUserInfoRequest {
    public String avatar;
    public String nickName;
    public int sex;
    public int areaId;
    /** The picked area's name (the city picker's label). */
    public String area;
    public String email;
    public String shopName;
    public String shopDesc;
    public String productList;
    public String productListId;
    public int mobileVisible;
    public Integer identityId;
    public String identityName;
    public List<String> images;
    /**
     * transient keeps the flag out of the serialized body; init and data2User both reset it to
     * false, and within this class only setUpdate can set it true.
     */
    public transient boolean update;

    public void init() {
        // Throws NullPointerException if UserDetailsInfo.self is null, so the profile must be
        // loaded before init is called.
        UserDetailsInfo user = UserDetailsInfo.self;
        avatar = user.getAvatar();
        nickName = user.getNickName();
        sex = user.getSex();
        // areaId is copied, but area, its label, is not, and data2User does not write it back
        // either; area only holds what setArea last stored.
        areaId = user.getAreaId();
        email = user.getEmail();
        shopName = user.getShopName();
        shopDesc = user.getShopDesc();
        productList = user.getProductList();
        productListId = user.getProductListId();
        mobileVisible = user.getMobileVisible();
        identityId = user.getIdentityId();
        identityName = user.getIdentityName();
        // The image list is copied, so adding or removing pictures in the buffer does not change
        // the profile's list; a null list stays null.
        images = user.getImages() == null ? null : new ArrayList<>(user.getImages());
        update = false;
    }

    public void data2User() {
        // Writes back every field that init read, in the same order; area and update are not part
        // of the profile.
        UserDetailsInfo user = UserDetailsInfo.self;
        user.setAvatar(avatar);
        user.setNickName(nickName);
        user.setSex(sex);
        user.setAreaId(areaId);
        user.setEmail(email);
        user.setShopName(shopName);
        user.setShopDesc(shopDesc);
        user.setProductList(productList);
        user.setProductListId(productListId);
        user.setMobileVisible(mobileVisible);
        user.setIdentityId(identityId);
        user.setIdentityName(identityName);
        user.setImages(images);
        // Clearing update after the write-back marks the buffer as matching the profile again.
        update = false;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * Stores only the label; setAreaId must also be called for the picked area's id to change.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public String getProductListId() {
        return productListId;
    }

    public void setProductListId(String productListId) {
        this.productListId = productListId;
    }

    public int getMobileVisible() {
        return mobileVisible;
    }

    public void setMobileVisible(int mobileVisible) {
        this.mobileVisible = mobileVisible;
    }

    public Integer getIdentityId() {
        return identityId;
    }

    /**
     * identityId is an Integer, so a null value is kept as null and passed through.
     */
    public void setIdentityId(Integer identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
