/*
 * One splash or push item: id, image source, link, title, begin and end times and a path.
 * Parcelable lets it travel inside Android Intents and Bundles. writeToParcel and the Parcel
 * constructor must stay in step, with the same order and types: long, three Strings, two longs,
 * then a String. Because DCID, BeginTime and EndTime are boxed Longs handed to writeLong, each
 * must be non-null before writing; unboxing null throws NullPointerException.
 */
package com.ralvavo.tdw.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SplashData implements Parcelable{

	public Long DCID;
	public String ImgSrc;
	public String Url;
	public String Title;
	public Long BeginTime;
	public Long EndTime;
	public String path;

	//必须提供一个名为CREATOR的常量，其内容是Parcelable.Creator接口的实现
	public static final Creator<SplashData> CREATOR = new Creator<SplashData>() {
		@Override
		public SplashData createFromParcel(Parcel source) {
			return new SplashData(source);
		}

		@Override
		public SplashData[] newArray(int size) {
			return new SplashData[size];
		}
	};

	//实现接口后必须重写的方法，内容描述默认为0即可
	@Override
	public int describeContents() {
		return 0;
	}

	//实现接口后必须重写的方法，内容写入
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order here defines the wire layout that the Parcel constructor reads back; reordering
		// either side shifts every later value.
		dest.writeLong(this.DCID);
		dest.writeString(this.ImgSrc);
		dest.writeString(this.Url);
		dest.writeString(this.Title);
		dest.writeLong(this.BeginTime);
		dest.writeLong(this.EndTime);
		dest.writeString(this.path);
	}

	/**
	 * Stores all seven values as given, without null checks or copying.
	 */
	public SplashData(Long dcID, String imgSrc, String url,
					  String title, Long beginTime, Long endTime, String path) {
		super();
		DCID = dcID;
		ImgSrc = imgSrc;
		Url = url;
		Title = title;
		BeginTime = beginTime;
		EndTime = endTime;
		this.path = path;
	}

	/**
	 * Leaves every field null, so the three Long fields must be set before this object is
	 * parceled.
	 */
	public SplashData() {
		super();
	}

	public Long getBeginTime() {
		return BeginTime;
	}

	//必须提供构造器，该构造器必须加入Parcel参数
	public SplashData(Parcel in) {
		// Reads in exactly the order written; a String read back as null means null was written.
		DCID = in.readLong();
		ImgSrc = in.readString();
		Url = in.readString();
		Title = in.readString();
		BeginTime = in.readLong();
		EndTime= in.readLong();
		path = in.readString();
	}

	public Long getDCID() {
		return DCID;
	}

	public Long getEndTime() {
		return EndTime;
	}

	public String getImgSrc() {
		return ImgSrc;
	}

	public String getPath() {
		return path;
	}

	public String getTitle() {
		return Title;
	}

	public String getUrl() {
		return Url;
	}

	public void setBeginTime(Long beginTime) {
		BeginTime = beginTime;
	}

	public void setDCID(Long DCID) {
		this.DCID = DCID;
	}

	public void setEndTime(Long endTime) {
		EndTime = endTime;
	}

	public void setImgSrc(String imgSrc) {
		ImgSrc = imgSrc;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setUrl(String url) {
		Url = url;
	}


}
