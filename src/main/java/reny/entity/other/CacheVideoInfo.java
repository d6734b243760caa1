/*
 * Holds the draft of a video post (title, video file, chosen thumbnail, search tag data, address
 * text and coordinates, video creation time) and makes it Parcelable so it can be passed between
 * Android components. Fields are public and also exposed through getters and setters.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order.
 */
package reny.entity.other;

import android.os.Parcel;
import android.os.Parcelable;

import reny.entity.database.SearchPz;

/**
 * explain : 路演发起者的视频发布数据缓存
 */
public class CacheVideoInfo implements Parcelable {

    public String title;//标题

    public String videoPath;//视频地址

    public String choseImgPath;//选择的缩略图

    public SearchPz pz;//搜索标签数据

    public String gpsAddress;//地址文字 xx广东省广州市xx

    public String gpsCoordinate;//地址坐标 23.22.22,113.856568

    /**
     * Boxed Long so that "no time" can be null; the parcel format carries that null through a
     * presence byte.
     */
    public Long videoCreateTime;//视频的创建时间 用于区分视频是不是新的

    public CacheVideoInfo() {
    }

    public String getChoseImgPath() {
        return choseImgPath;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public String getGpsCoordinate() {
        return gpsCoordinate;
    }

    public SearchPz getPz() {
        return pz;
    }

    public String getTitle() {
        return title;
    }

    public Long getVideoCreateTime() {
        return videoCreateTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setChoseImgPath(String choseImgPath) {
        this.choseImgPath = choseImgPath;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public void setGpsCoordinate(String gpsCoordinate) {
        this.gpsCoordinate = gpsCoordinate;
    }

    public void setPz(SearchPz pz) {
        this.pz = pz;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCreateTime(Long videoCreateTime) {
        this.videoCreateTime = videoCreateTime;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.videoPath);
        dest.writeString(this.choseImgPath);
        // Written as a nested Parcelable, so SearchPz must implement Parcelable; it is read back
        // with SearchPz's class loader.
        dest.writeParcelable(this.pz, flags);
        dest.writeString(this.gpsAddress);
        dest.writeString(this.gpsCoordinate);
        // Parcel has no null long, so a flag byte comes first: null writes only byte 0, while a
        // value of 5 writes byte 1 followed by the long 5.
        if (videoCreateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.videoCreateTime);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields.
     */
    public CacheVideoInfo(Parcel in) {
        this.title = in.readString();
        this.videoPath = in.readString();
        this.choseImgPath = in.readString();
        this.pz = in.readParcelable(SearchPz.class.getClassLoader());
        this.gpsAddress = in.readString();
        this.gpsCoordinate = in.readString();
        if (in.readByte() == 0) {
            videoCreateTime = null;
        } else {
            videoCreateTime = in.readLong();
        }
    }

    /**
     * The Android framework uses this static CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<CacheVideoInfo> CREATOR = new Creator<CacheVideoInfo>() {
        @Override
        public CacheVideoInfo createFromParcel(Parcel source) {
            return new CacheVideoInfo(source);
        }

        @Override
        public CacheVideoInfo[] newArray(int size) {
            return new CacheVideoInfo[size];
        }
    };
}
