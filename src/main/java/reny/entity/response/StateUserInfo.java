package reny.entity.response;

/**
 * The publisher shown with a listing or article, with the badges: vipLevel, auth (real name),
 * hasIntegrity (years of integrity), userType (identity) and ugcLevel.
 */
public class StateUserInfo {
    public int id;
    public String nickName;
    public String realName;
    public String shopName;
    public String avatar;
    public int vipLevel;
    /**
     * A boolean here, while the other badges are ints.
     */
    public boolean auth;
    /**
     * A count of years, not a flag.
     */
    public int hasIntegrity;
    public int userType;
    public int ugcLevel;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isAuth() {
        return auth;
    }

    public int getHasIntegrity() {
        return hasIntegrity;
    }

    public int getUserType() {
        return userType;
    }

    public int getUgcLevel() {
        return ugcLevel;
    }
}
