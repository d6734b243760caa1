/*
 * Update package record that can be passed between components as a Parcelable. It holds the
 * version key, where the full app and the patch are downloaded from and saved to, their MD5 sums,
 * the change notes and the forced flag. It can be built empty and filled field by field, or built
 * at once with the full constructor. writeToParcel and the Parcel constructor must handle the ten
 * fields in the same order, and the nullable Long version and the boolean each need their own
 * encoding.
 */
package com.ralvavo.tdw.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app update package: its version (the key), where the full app and the patch are downloaded
 * from and saved to, their MD5 sums, the change notes and whether the update is forced.
 */
public class UpPackage implements Parcelable {
    /**
     * A boxed Long, so it can be null; that is why it is parceled with writeValue rather than
     * writeLong.
     */
    public Long version;
    public String versionName;
    public String appUrl;
    public String appFilePath;
    public String patchUrl;
    public String patchFilePath;
    public String describe;
    public String appMD5;
    public String patchMD5;
    /**
     * True when the update is forced.
     */
    public boolean constraint;

    public UpPackage(Long version, String versionName, String appUrl, String appFilePath,
                     String patchUrl, String patchFilePath, String describe, String appMD5,
                     String patchMD5, boolean constraint) {
        this.version = version;
        this.versionName = versionName;
        this.appUrl = appUrl;
        this.appFilePath = appFilePath;
        this.patchUrl = patchUrl;
        this.patchFilePath = patchFilePath;
        this.describe = describe;
        this.appMD5 = appMD5;
        this.patchMD5 = patchMD5;
        this.constraint = constraint;
    }

    /**
     * Empty instance: the objects are null and constraint is false until the setters run.
     */
    public UpPackage() {
    }

    public Long getVersion() {
        return this.version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppUrl() {
        return this.appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppFilePath() {
        return this.appFilePath;
    }

    public void setAppFilePath(String appFilePath) {
        this.appFilePath = appFilePath;
    }

    public String getPatchUrl() {
        return this.patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getPatchFilePath() {
        return this.patchFilePath;
    }

    public void setPatchFilePath(String patchFilePath) {
        this.patchFilePath = patchFilePath;
    }

    public String getDescribe() {
        return this.describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAppMD5() {
        return this.appMD5;
    }

    public void setAppMD5(String appMD5) {
        this.appMD5 = appMD5;
    }

    public String getPatchMD5() {
        return this.patchMD5;
    }

    public void setPatchMD5(String patchMD5) {
        this.patchMD5 = patchMD5;
    }

    /**
     * getConstraint and isConstraint both return the same flag.
     */
    public boolean getConstraint() {
        return this.constraint;
    }

    public boolean isConstraint() {
        return this.constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null version survives the round trip;
        // writeString also handles null strings.
        dest.writeValue(this.version);
        dest.writeString(this.versionName);
        dest.writeString(this.appUrl);
        dest.writeString(this.appFilePath);
        dest.writeString(this.patchUrl);
        dest.writeString(this.patchFilePath);
        dest.writeString(this.describe);
        dest.writeString(this.appMD5);
        dest.writeString(this.patchMD5);
        // The boolean goes into one byte, 1 for true and 0 for false.
        dest.writeByte(this.constraint ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UpPackage(Parcel in) {
        // The cast relies on writeValue having written a Long, or null, in this first slot; the
        // order of the reads that follow must match writeToParcel.
        this.version = (Long) in.readValue(Long.class.getClassLoader());
        this.versionName = in.readString();
        this.appUrl = in.readString();
        this.appFilePath = in.readString();
        this.patchUrl = in.readString();
        this.patchFilePath = in.readString();
        this.describe = in.readString();
        this.appMD5 = in.readString();
        this.patchMD5 = in.readString();
        // Any nonzero byte reads back as true.
        this.constraint = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild an UpPackage from a Parcel and to size arrays of them.
     */
    public static final Creator<UpPackage> CREATOR = new Creator<UpPackage>() {
        @Override
        public UpPackage createFromParcel(Parcel source) {
            return new UpPackage(source);
        }

        @Override
        public UpPackage[] newArray(int size) {
            return new UpPackage[size];
        }
    };
}
