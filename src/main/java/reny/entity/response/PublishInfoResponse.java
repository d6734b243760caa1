/*
 * Holds one published item's data (ids, author details, counters, text, media ids, location
 * strings) and moves it between Android components as a Parcelable. writeToParcel writes the long
 * id first, then thirteen ints, then fifteen strings. The Parcel constructor reads them back in
 * that same sequence, so the two lists form one contract. content, tagIds and tails are not
 * written, so an instance rebuilt from a parcel holds null in those three fields. The non-parcel
 * constructor sets only id and type and leaves the rest at Java defaults.
 */
package reny.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishInfoResponse implements Parcelable {

    /**
     * areaIds, imageIds, mbIds and videoIds are single strings rather than lists, and nothing in
     * this class splits or parses them.
     */
    public String areaIds;
    public String author;
    public int authorId;
    public String authorMobile;
    public int catalogId;
    public String catalogName;
    /**
     * content and tagIds are typed Object, so callers must check the runtime type before casting;
     * neither takes part in parcelling.
     */
    public Object content;
    public String createTime;
    public int createUserId;
    public String createUserName;
    public int flag;
    public String gpsAddress;
    public String gpsCoordinate;
    public int hateNum;
    public int hits;
    /**
     * id is a long while the other numeric fields are ints, which is why it is written with
     * writeLong and read with readLong; using writeInt on one side would shift every later value.
     */
    public long id;
    public String imageIds;
    public int isAfterAudit;
    public int likeNum;
    public String linkUrl;
    public String mbIds;
    public int replyNum;
    public int reportNum;
    public int sourceType;
    public int statusId;
    public String summary;
    public Object tagIds;
    /**
     * TailsBean declares no members, so this field can only be null or an empty instance and
     * carries no data.
     */
    public TailsBean tails;
    public String title;
    public int type;
    public String videoIds;
    public String videoTime;

    /**
     * Every field other than id and type starts as null or 0 here; callers fill the rest through
     * setters or the public fields.
     */
    public PublishInfoResponse(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public String getAuthor() {
        return author;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorMobile() {
        return authorMobile;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public Object getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getFlag() {
        return flag;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public String getGpsCoordinate() {
        return gpsCoordinate;
    }

    public int getHateNum() {
        return hateNum;
    }

    public int getHits() {
        return hits;
    }

    public long getId() {
        return id;
    }

    public String getImageIds() {
        return imageIds;
    }

    public int getIsAfterAudit() {
        return isAfterAudit;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMbIds() {
        return mbIds;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getReportNum() {
        return reportNum;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getSummary() {
        return summary;
    }

    public Object getTagIds() {
        return tagIds;
    }

    public TailsBean getTails() {
        return tails;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideoIds() {
        return videoIds;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAuthorMobile(String authorMobile) {
        this.authorMobile = authorMobile;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public void setGpsCoordinate(String gpsCoordinate) {
        this.gpsCoordinate = gpsCoordinate;
    }

    public void setHateNum(int hateNum) {
        this.hateNum = hateNum;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageIds(String imageIds) {
        this.imageIds = imageIds;
    }

    public void setIsAfterAudit(int isAfterAudit) {
        this.isAfterAudit = isAfterAudit;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMbIds(String mbIds) {
        this.mbIds = mbIds;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setReportNum(int reportNum) {
        this.reportNum = reportNum;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagIds(Object tagIds) {
        this.tagIds = tagIds;
    }

    public void setTails(TailsBean tails) {
        this.tails = tails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoIds(String videoIds) {
        this.videoIds = videoIds;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public static class TailsBean {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long goes first and is matched by readLong at the start of the Parcel constructor;
        // each later write pairs with the read at the same position.
        dest.writeLong(this.id);
        dest.writeInt(this.catalogId);
        dest.writeInt(this.createUserId);
        dest.writeInt(this.authorId);
        dest.writeInt(this.flag);
        dest.writeInt(this.hateNum);
        dest.writeInt(this.hits);
        dest.writeInt(this.isAfterAudit);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.replyNum);
        dest.writeInt(this.reportNum);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.statusId);
        dest.writeInt(this.type);
        // Strings follow all numbers; writeString accepts null and readString returns null for it,
        // so unset text fields come back as null.
        dest.writeString(this.areaIds);
        dest.writeString(this.author);
        dest.writeString(this.authorMobile);
        dest.writeString(this.catalogName);
        dest.writeString(this.createUserName);
        dest.writeString(this.imageIds);
        dest.writeString(this.mbIds);
        dest.writeString(this.summary);
        dest.writeString(this.title);
        dest.writeString(this.videoIds);
        // createTime is written here, after videoIds rather than next to the other author fields,
        // so the reader must take it at this same position.
        dest.writeString(this.createTime);
        dest.writeString(this.videoTime);
        dest.writeString(this.gpsCoordinate);
        dest.writeString(this.gpsAddress);
        dest.writeString(this.linkUrl);
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them, since
     * Parcel carries no field names. Example: if flag is 3 and hateNum is 7, they are written as 3
     * then 7, and swapping the two reads here would give flag 7 and hateNum 3 with no error
     * raised.
     */
    public PublishInfoResponse(Parcel in) {
        this.id = in.readLong();
        this.catalogId = in.readInt();
        this.createUserId = in.readInt();
        this.authorId = in.readInt();
        this.flag = in.readInt();
        this.hateNum = in.readInt();
        this.hits = in.readInt();
        this.isAfterAudit = in.readInt();
        this.likeNum = in.readInt();
        this.replyNum = in.readInt();
        this.reportNum = in.readInt();
        this.sourceType = in.readInt();
        this.statusId = in.readInt();
        // type ends the thirteen ints; the read after it starts the fifteen strings with areaIds.
        this.type = in.readInt();
        this.areaIds = in.readString();
        this.author = in.readString();
        this.authorMobile = in.readString();
        this.catalogName = in.readString();
        this.createUserName = in.readString();
        this.imageIds = in.readString();
        this.mbIds = in.readString();
        this.summary = in.readString();
        this.title = in.readString();
        this.videoIds = in.readString();
        this.createTime = in.readString();
        this.videoTime = in.readString();
        this.gpsCoordinate = in.readString();
        this.gpsAddress = in.readString();
        this.linkUrl = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so it must keep
     * that name. createFromParcel hands the parcel to the constructor above, and newArray makes a
     * typed array of the given size with null slots.
     */
    public static final Creator<PublishInfoResponse> CREATOR = new Creator<PublishInfoResponse>() {
        @Override
        public PublishInfoResponse createFromParcel(Parcel source) {
            return new PublishInfoResponse(source);
        }

        @Override
        public PublishInfoResponse[] newArray(int size) {
            return new PublishInfoResponse[size];
        }
    };
}
