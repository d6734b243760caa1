/*
 * Models one entry of a document list, either an ordinary entry built from an id and filled field
 * by field, or an advertisement entry holding a list of ad items, told apart by dataType. The
 * Parcelable part has writeToParcel emit a fixed sequence of numbers, strings and the image URL
 * list. The Parcel constructor reads them back in exactly that order, so the two must always
 * change together. The nullable wrappers authorId and delFlag travel with a leading marker byte.
 * The fields user, userInfo, mbs, adListData, createTime, docId and newFlag are not written, so
 * they come back null after a parcel round trip.
 */
package reny.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements Parcelable so an entry can be put into an Android Parcel, for example inside an
 * Intent or Bundle, and rebuilt through CREATOR.
 */
public class InfoBeanData implements Parcelable {
    /**
     * Creates an ordinary entry carrying only its id; dataType stays at its initializer value 0
     * and every other field keeps its Java default of null or 0 until set.
     */
    public InfoBeanData(long id){
        this.id = id;
    }
    /**
     * 0:default, 1:advertisement
     */
    public int dataType = 0;
    /**
     * 广告数据
     */
    public List<AdListData.ListDataBean> adListData;

    /**
     * The field initializer has already set dataType to 0 before this body runs, so the body
     * overwrites it with 1; the caller's list object itself is kept, and a null list is accepted.
     */
    public InfoBeanData(List<AdListData.ListDataBean> adListData) {
        dataType = 1;
        this.adListData = adListData;
    }

    /**
     * Rebuilds an entry from data produced by writeToParcel; a Parcel has no field names, so each
     * read must match the type and position of its write, and one misaligned read shifts every
     * later value.
     */
    public InfoBeanData(Parcel in) {
        id = in.readLong();
        catalogName = in.readString();
        title = in.readString();
        catalogId = in.readInt();
        summary = in.readString();
        author = in.readString();
        // A 0 marker means authorId was null when written; any other marker is followed by the
        // long value, e.g. marker 1 then 906 gives authorId 906.
        if (in.readByte() == 0) {
            authorId = null;
        } else {
            authorId = in.readLong();
        }
        createUserId = in.readInt();
        createUserName = in.readString();
        imageIds = in.readString();
        videoIds = in.readString();
        flag = in.readInt();
        isAfterAudit = in.readInt();
        statusId = in.readInt();
        mbIds = in.readString();
        areaIds = in.readString();
        tagIds = in.readString();
        showTime = in.readString();
        maxNewMonth = in.readInt();
        invalidTime = in.readLong();
        type = in.readInt();
        // Pairs with writeStringList; a null list was written as length -1 and comes back as null,
        // not as an empty list.
        imageUrl = in.createStringArrayList();
        videoUrl = in.readString();
        reason = in.readString();
        // 0: null, 1: true, 2: false
        byte tmpDelFlag = in.readByte();
        // Any byte other than 0 or 1 reads as false: a written 2 is not 0, and 2 == 1 is false, so
        // delFlag becomes Boolean.FALSE.
        delFlag = tmpDelFlag == 0 ? null : tmpDelFlag == 1;
        isTop = in.readInt();
        // Read last because it was written last, replacing the initializer's 0; an ad entry
        // therefore keeps dataType 1, while its adListData is not in the parcel and stays null.
        dataType = in.readInt();
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public static final and
     * be called exactly CREATOR.
     */
    public static final Creator<InfoBeanData> CREATOR = new Creator<InfoBeanData>() {
        @Override
        public InfoBeanData createFromParcel(Parcel in) {
            return new InfoBeanData(in);
        }

        @Override
        public InfoBeanData[] newArray(int size) {
            // Only allocates the array; every slot starts as null until filled.
            return new InfoBeanData[size];
        }
    };

    /**
     * createTime : null
     * id : 906
     * catalogName : 养殖技术
     * catalogId : 3
     * title : 你好
     */

    public Object createTime;
    /**
     * First value in the parcel, and the only field the long-id constructor sets.
     */
    public long id;
    public String catalogName;
    public int catalogId;
    public String title;
    public String summary; //摘要
    public String author;  //作者名称
    /**
     * Boxed so it can be null, unlike the primitive ids beside it; writeLong would unbox it and
     * throw NullPointerException on null, hence the marker byte in the parcel.
     */
    public Long authorId;    //作者id
    public int createUserId;   //创建人id
    public String createUserName; //创建人名称
    public String imageIds;    //图片id
    public String videoIds;    //视频Id
    public int flag;
    /**
     * docId and newFlag are typed Object, so whatever is assigned is kept as is; neither is
     * written to the parcel.
     */
    public Object docId;
    public Object newFlag;
    public int isAfterAudit; //是否审核
    public int statusId;   //当前状态
    public String mbIds;   //mbid 逗号分隔
    public String areaIds; //地区id 逗号
    public String tagIds;  //标签id  逗号
    public String showTime; //上传时间  date
    public int maxNewMonth; //几号去除
    public long invalidTime;   //有效开始时间
    public int type;
    /**
     * Nested author profile; not written to the parcel, so a rebuilt copy has it null.
     */
    public AuthorUser user;
    public StateUserInfo userInfo;
    /**
     * Each element pairs a name with an id string; this list is not parceled, while the
     * comma-separated mbIds string is.
     */
    public List<MbsBean> mbs;//栽培 养殖
    /**
     * May be null; setImageUrl keeps the caller's list object itself.
     */
    public List<String> imageUrl;  //图片url
    public String videoUrl;
    public String reason;    //审核失败的原因
    /**
     * Three states, null, true and false, which is why the parcel encodes it as one byte instead
     * of a plain boolean.
     */
    public Boolean delFlag;    //是否被删除
    public int isTop;          //是否置顶 0,1

    /**
     * The constructors here yield only 0 or 1, but the public field can be assigned any int, and a
     * parcel restores whatever was written.
     */
    public int getDataType() {
        return dataType;
    }

    public List<AdListData.ListDataBean> getAdListData() {
        return adListData;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public String getAuthor() {
        return author;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public Object getDocId() {
        return docId;
    }

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public String getImageIds() {
        return imageIds;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public int getIsAfterAudit() {
        return isAfterAudit;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getMaxNewMonth() {
        return maxNewMonth;
    }

    public String getMbIds() {
        return mbIds;
    }

    public List<MbsBean> getMbs() {
        return mbs;
    }

    public Object getNewFlag() {
        return newFlag;
    }

    public String getReason() {
        return reason;
    }

    public String getShowTime() {
        return showTime;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getSummary() {
        return summary;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public AuthorUser getUser() {
        return user;
    }

    public StateUserInfo getUserInfo() {
        return userInfo;
    }

    public String getVideoIds() {
        return videoIds;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setDocId(Object docId) {
        this.docId = docId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageIds(String imageIds) {
        this.imageIds = imageIds;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setIsAfterAudit(int isAfterAudit) {
        this.isAfterAudit = isAfterAudit;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setMaxNewMonth(int maxNewMonth) {
        this.maxNewMonth = maxNewMonth;
    }

    public void setMbIds(String mbIds) {
        this.mbIds = mbIds;
    }

    public void setMbs(List<MbsBean> mbs) {
        this.mbs = mbs;
    }

    public void setNewFlag(Object newFlag) {
        this.newFlag = newFlag;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(AuthorUser user) {
        this.user = user;
    }

    public void setUserInfo(StateUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideoIds(String videoIds) {
        this.videoIds = videoIds;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Writes fields in the one order the Parcel constructor reads them, so adding, removing or
     * reordering a write needs the same change there; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(catalogName);
        dest.writeString(title);
        dest.writeInt(catalogId);
        dest.writeString(summary);
        dest.writeString(author);
        // The marker goes before the value because dest.writeLong(authorId) unboxes and would
        // throw NullPointerException on null.
        if (authorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(authorId);
        }
        dest.writeInt(createUserId);
        dest.writeString(createUserName);
        dest.writeString(imageIds);
        dest.writeString(videoIds);
        dest.writeInt(flag);
        dest.writeInt(isAfterAudit);
        dest.writeInt(statusId);
        dest.writeString(mbIds);
        dest.writeString(areaIds);
        dest.writeString(tagIds);
        dest.writeString(showTime);
        dest.writeInt(maxNewMonth);
        dest.writeLong(invalidTime);
        dest.writeInt(type);
        // Writes the list size then each string, or -1 alone for a null list.
        dest.writeStringList(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(reason);
        // 0: null, 1: true, 2: false
        dest.writeByte((byte) (delFlag == null ? 0 : delFlag ? 1 : 2));
        dest.writeInt(isTop);
        // dataType goes last; the ad list it refers to is not written at all.
        dest.writeInt(dataType);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Name and id pair for one element of mbs; it is not Parcelable, matching mbs being left out
     * of writeToParcel.
     */
    public static class MbsBean {
        /**
         * MName : 果桔
         * Mbid : 58
         */

        public String MName;
        /**
         * Held as text, e.g. "58" in the sample, not as an int.
         */
        public String Mbid;

        public String getMName() {
            return MName;
        }

        public String getMbid() {
            return Mbid;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }

        public void setMbid(String Mbid) {
            this.Mbid = Mbid;
        }
    }

    /**
     * Author profile attached to an entry, holding only data with getters and setters; it is
     * neither Parcelable nor Serializable, so it does not survive a parcel round trip of the
     * parent.
     */
    public static class AuthorUser {

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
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

        public int getSex() {
            return sex;
        }

        public String getShopDesc() {
            return shopDesc;
        }

        public String getShopName() {
            return shopName;
        }

        public int getStatus() {
            return status;
        }

        public TailsBean getTails() {
            return tails;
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

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShopDesc(String shopDesc) {
            this.shopDesc = shopDesc;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTails(TailsBean tails) {
            this.tails = tails;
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

        /**
         * id : 0
         * avatar : null
         * status : 0
         * tails : {}
         * address : null
         * userType : 0
         * sex : 0
         * shopName : null
         * shopDesc : null
         * platId : 2
         * area : null
         * areaId : 0
         * mobileVisible : 1
         * mobileArea : 北京市&京&010
         * productList : null
         * productListId : null
         */

        public int id;
        public String avatar;
        public String nickName;
        public int status;
        /**
         * Typed as TailsBean, which declares no fields, so a tails object carries no readable data
         * here.
         */
        public TailsBean tails;
        public String address;
        public int userType;
        public int sex;
        public String mobile;
        public String shopName;
        public String shopDesc;
        public String updatedAt;
        public String createdAt;
        public int platId;
        public String uid;
        public String area;
        public int areaId;
        public int mobileVisible;
        public String mobileArea;
        public String productList;
        public String productListId;

        /**
         * Declares no members; the sample above shows tails as an empty object.
         */
        public static class TailsBean {
        }
    }
}
