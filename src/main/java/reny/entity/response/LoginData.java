/*
 * Keeps the signed-in session as a static singleton, self, persisted as JSON in shared
 * preferences. saveData sets self and stores it, readData restores self from the stored JSON and
 * then reloads user details, and clear drops both and overwrites the stored tokens with fresh
 * random UUIDs. hasToken needs only a non-empty phone number on self, while isLogin also needs
 * UserDetailsInfo.self. The Context overload shows a message and opens the login screen when that
 * check fails.
 */
package reny.entity.response;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvavo.tdw.R;

import app.util2.ToastUtils;
import app.util2.SharedPrefs;

import java.io.Serializable;
import java.util.UUID;

import reny.entity.other.BindBean;
import reny.ui.activity.LoginActivity;

import common.JsonHelper;

public class LoginData implements Serializable {

    public String
            Token,
            LoginToken,
            PhoneNumber,
            PerName,
            RoleName,                   //种植、养殖
            HeadImg;

    public int PerId, MFlag;

    /** The command that answered this login (the old register screen; not saved). */
    public transient String ErrorCommandName;

    /**
     * Current session, null until saveData or a successful readData, and null again after clear.
     */
    public static LoginData self;


    /**
     * Sets self first, then stores the whole object as JSON under the LoginData key.
     */
    public static void saveData(LoginData data){
        self = data;
        String json = JsonHelper.gson.toJson(data);
        SharedPrefs.getInstance(R.string.LoginData).putValue(R.string.LoginData, json);
    }

    public static void readData(){
        String value = SharedPrefs.getInstance(R.string.LoginData).getString(R.string.LoginData);
        // An empty or missing value leaves self unchanged, which is null on a fresh start; user
        // details are read either way.
        if (!TextUtils.isEmpty(value)){
            self = JsonHelper.gson.fromJson(value, LoginData.class);
        }
        UserDetailsInfo.readData();
    }

    public static void clear() {
        self = null;
        BindBean.self().clear();
        SharedPrefs.getInstance(R.string.LoginData).clear();
        // Token and LoginToken are replaced with new random UUIDs rather than removed, so their
        // preference entries still hold a value after logout.
        SharedPrefs.getInstance(R.string.Token).putString(R.string.Token, UUID.randomUUID().toString());
        SharedPrefs.getInstance(R.string.LoginToken).putString(R.string.LoginToken, UUID.randomUUID().toString());
        UserDetailsInfo.clear();
    }

    public static boolean hasToken() {
        return self != null && !TextUtils.isEmpty(self.getPhoneNumber());
    }

    /**
     * Also requires loaded user details, so after saveData alone this can be false while hasToken
     * is true.
     */
    public static boolean isLogin() {
        return self != null && !TextUtils.isEmpty(self.getPhoneNumber()) && UserDetailsInfo.self != null;
    }

    /**
     * Side effect: whenever isLogin() is false, it starts LoginActivity from the given context
     * before returning false.
     */
    public static boolean isLogin(Context context){
        if (isLogin())
            return true;
        ToastUtils.showShort("您未登录或登录过期，请重新登录");
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
    public String getHeadImg() {
        return HeadImg;
    }

    public String getLoginToken() {
        return LoginToken;
    }

    public int getMFlag() {
        return MFlag;
    }

    public int getPerId() {
        return PerId;
    }

    public String getPerName() {
        return PerName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getRoleName() {
        return RoleName;
    }

    public String getToken() {
        return Token;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setLoginToken(String loginToken) {
        LoginToken = loginToken;
    }

    public void setMFlag(int MFlag) {
        this.MFlag = MFlag;
    }

    public void setPerId(int perId) {
        PerId = perId;
    }

    public void setPerName(String perName) {
        PerName = perName;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    /**
     * Only sets the in-memory value; the field is transient, so Java serialization leaves it out.
     */
    public void setErrorCommandName(String errorCommandName) {
        ErrorCommandName = errorCommandName;
    }

    public void setToken(String token) {
        Token = token;
    }

}
