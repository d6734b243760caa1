/*
 * Keeps the user's token, phone number, names, IDs and head image, and moves them between memory,
 * a named CityPrefs store and Parcels. The shared instance me is refilled from the store by
 * readData. isLogIn treats a non-empty stored phone number as logged in; otherwise it posts three
 * events, each carrying 0. saveData, readData and the Parcel methods all handle the same seven
 * fields in the same order, and ErrorCommandName is left out of all of them.
 */
package com.ralvavo.tdw.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralvavo.tdw.event.BuyerAgreeCount;
import com.ralvavo.tdw.event.SellerPublishPriceWaitReply;
import com.ralvavo.tdw.event.UserMsgCountEvent;

import fa.CityPrefs;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录接口的结果对象
 */
public class LoginData implements Parcelable {

    private String Token;
    private String PhoneNumber;
    private String PerName;
    private String RoleName;
    private int PerId;
    private int MFlag;
    private String ErrorCommandName;
    private String HeadImg;

    /**
     * me is one shared, mutable instance. readData overwrites its fields in place, so every holder
     * of me sees the latest stored values after each isLogIn call.
     */
    public final static LoginData me = new LoginData();
    /**
     * Every CityPrefs call in this class passes this name, so saveData, readData and clear all act
     * on one store.
     */
    public final static String fileName = "loginInfo";

    public LoginData() {
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getPerName() {
        return PerName;
    }

    public void setPerName(String PerName) {
        this.PerName = PerName;
    }

    public int getPerId() {
        return PerId;
    }

    public void setPerId(int PerId) {
        this.PerId = PerId;
    }

    public int getMFlag() {
        return MFlag;
    }

    public void setMFlag(int MFlag) {
        this.MFlag = MFlag;
    }

    public String getErrorCommandName() {
        return ErrorCommandName;
    }

    public void setErrorCommandName(String ErrorCommandName) {
        this.ErrorCommandName = ErrorCommandName;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }


    /**
     * Writes each field under a key named after it and returns true unconditionally. The result
     * therefore reports nothing about the writes. Null strings are handed to CityPrefs as they
     * are.
     */
    public boolean saveData(Context app) {
        CityPrefs.putString(app, fileName, "Token", Token);
        CityPrefs.putString(app, fileName, "PhoneNumber", PhoneNumber);
        CityPrefs.putString(app, fileName, "PerName", PerName);
        CityPrefs.putString(app, fileName, "RoleName", RoleName);
        CityPrefs.putInt(app, fileName, "PerId", PerId);
        CityPrefs.putInt(app, fileName, "MFlag", MFlag);
        CityPrefs.putString(app, fileName, "HeadImg", HeadImg);
        return true;
    }

    /**
     * Overwrites the seven persisted fields of this object rather than building a new one. It
     * returns this so calls can chain, as in me.readData(context).getPhoneNumber().
     */
    public LoginData readData(Context context) {
        setToken(CityPrefs.getString(context, fileName, "Token"));
        setPhoneNumber(CityPrefs.getString(context, fileName, "PhoneNumber"));
        setPerName(CityPrefs.getString(context, fileName, "PerName"));
        setRoleName(CityPrefs.getString(context, fileName, "RoleName"));
        setPerId(CityPrefs.getInt(context, fileName, "PerId"));
        setMFlag(CityPrefs.getInt(context, fileName, "MFlag"));
        setHeadImg(CityPrefs.getString(context, fileName, "HeadImg"));
        return this;
    }


    public static boolean clear(Context context) {
        CityPrefs.clear(context, fileName);
        return true;
    }

    /**
     * Reads in the same order writeToParcel writes: four strings, two ints, then HeadImg. Changing
     * one side without the other shifts every later value.
     */
    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            LoginData loginData = new LoginData();
            loginData.setToken(in.readString());
            loginData.setPhoneNumber(in.readString());
            loginData.setPerName(in.readString());
            loginData.setRoleName(in.readString());
            loginData.setPerId(in.readInt());
            loginData.setMFlag(in.readInt());
            loginData.setHeadImg(in.readString());
            return loginData;
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Token);
        parcel.writeString(PhoneNumber);
        parcel.writeString(PerName);
        parcel.writeString(RoleName);
        parcel.writeInt(PerId);
        parcel.writeInt(MFlag);
        parcel.writeString(HeadImg);
    }

    /**
     * TextUtils.isEmpty is true for null or empty text, so a phone number that was never saved
     * counts as logged out and triggers the three zero-count posts.
     */
    public static boolean isLogIn(Context context) {

        boolean isLogIn = false;

        if (!TextUtils.isEmpty(me.readData(context).getPhoneNumber())) {
            isLogIn = true;
        } else {
            EventBus.getDefault().post(new UserMsgCountEvent(0));
            EventBus.getDefault().post(new SellerPublishPriceWaitReply(0));
            EventBus.getDefault().post(new BuyerAgreeCount(0));
        }

        return isLogIn;
    }
}
