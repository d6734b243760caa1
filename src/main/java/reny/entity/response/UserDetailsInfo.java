/*
 * Keeps the signed-in user's profile in two places: the static self in memory and a JSON copy in
 * SharedPrefs, with file and key both named by R.string.UserDetailsInfo. saveData writes both,
 * readData loads the copy into self, and clear empties both. Many fields have setters so screens
 * can edit the profile; a setter changes only memory, so saveData must follow for the change to
 * survive a restart.
 */
package reny.entity.response;

import android.text.TextUtils;

import com.ralvavo.tdw.R;

import java.util.List;

import app.util2.SharedPrefs;

import common.JsonHelper;

/**
 * The signed-in user's details (zyctd-user/user/info). The static self holds them in memory;
 * saveData also stores them as JSON so readData (called by LoginData.readData at start) restores
 * them, and clear drops both. LoginData.isLogin needs self.
 */
public class UserDetailsInfo {
    /**
     * The boxed fields id, identityId and sourceId may be null, while the int fields default to 0;
     * unboxing a null throws.
     */
    public Integer id;
    public String mobile;
    public String nickName;
    public String avatar;
    public String realName;
    public Integer identityId;
    public String identityName;
    public int userType;
    public int vipLevel;
    public int ugcLevel;
    public int hasIntegrity;
    public boolean auth;
    /**
     * Has a setter but no getter in this class; read it through the field.
     */
    public boolean hasCertification;
    public Integer sourceId;
    public int sex;
    public String email;
    public int areaId;
    public String shopName;
    public String shopDesc;
    public String productList;
    public String productListId;
    public int mobileVisible;
    /**
     * May be null; setImages keeps the list passed, not a copy.
     */
    public List<String> images;
    /**
     * Has no setter here; it changes only through the field itself or a new object.
     */
    public UserExtra extra;

    /**
     * Null until saveData runs or readData finds stored JSON, and again after clear.
     */
    public static UserDetailsInfo self;

    public static void saveData(UserDetailsInfo data) {
        // Memory is set before the write, so self changes even if the write throws; the object is
        // kept as passed, so later setter calls on it change self too.
        self = data;
        SharedPrefs.getInstance(R.string.UserDetailsInfo).putValue(R.string.UserDetailsInfo, JsonHelper.gson.toJson(data));
    }

    /** Leaves self unchanged when nothing has been saved. */
    public static void readData() {
        String value = SharedPrefs.getInstance(R.string.UserDetailsInfo).getString(R.string.UserDetailsInfo);
        // TextUtils.isEmpty is true for null and for a zero-length string, so either case skips
        // the parse.
        if (!TextUtils.isEmpty(value)) {
            // Builds a new object that replaces any self in memory; malformed JSON makes fromJson
            // throw, and nothing here catches it.
            self = JsonHelper.gson.fromJson(value, UserDetailsInfo.class);
        }
    }

    public static void clear() {
        // Memory is cleared first, so self is null even if clearing storage throws.
        self = null;
        SharedPrefs.getInstance(R.string.UserDetailsInfo).clear();
    }

    public Integer getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Integer identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getUgcLevel() {
        return ugcLevel;
    }

    public int getHasIntegrity() {
        return hasIntegrity;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setHasCertification(boolean hasCertification) {
        this.hasCertification = hasCertification;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public UserExtra getExtra() {
        return extra;
    }
}
