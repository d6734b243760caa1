/*
 * Gathers one article view: ArticleBean for text, counters and the user's own marks, UserBean and
 * StateUserInfo for the author, and ReplyData for the first comments. ArticleBean and UserBean
 * expose getters only, while ReplyData is Parcelable and has setters for its counts and votes, so
 * one comment can be handed between Android components and updated in place after the user acts.
 * ArticleBean reuses UserBean.MbsBean, so the article's varieties and the author's share one type.
 */
package reny.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * details/article: an article with its author (user, userInfo), its first comments, the
 * declaration shown under it and the link it shares.
 */
public class InfoDetailsData {
    public ArticleBean article;
    public UserBean user;
    /**
     * The author again as a StateUserInfo, the same type BuyItemBean uses for a publisher; user
     * and userInfo are separate fields and either can be null.
     */
    public StateUserInfo userInfo;
    /**
     * Holds only the comments the reply carried; its size need not equal article.replyNum, which
     * nothing here keeps in step with it.
     */
    public List<ReplyData> replyList;
    public String declaration;
    public String linkUrl;

    public ArticleBean getArticle() {
        return article;
    }

    public UserBean getUser() {
        return user;
    }

    public StateUserInfo getUserInfo() {
        return userInfo;
    }

    public List<ReplyData> getReplyList() {
        return replyList;
    }

    public String getDeclaration() {
        return declaration;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * The article; sourceType 1 original, 2 reprinted; createTime in milliseconds; videoTime in
     * seconds.
     */
    public static class ArticleBean {
        public int id;
        public String title;
        public String summary;
        public String content;
        public String author;
        public int catalogId;
        public int sourceType;
        /**
         * Milliseconds need a long: a time such as 1,500,000,000,000 ms is far above the int limit
         * of 2,147,483,647.
         */
        public long createTime;
        public int hits;
        public int likeNum;
        public int hateNum;
        public int replyNum;
        /**
         * like and hate are the user's own marks on the article; with getters only, a changed vote
         * cannot be stored back here as it can in ReplyData.
         */
        public boolean like;
        public boolean hate;
        public boolean collected;
        public String gpsAddress;
        /**
         * Seconds, so 125 shows as 2:05 in minutes and seconds.
         */
        public long videoTime;
        /**
         * mbs and mbIds both name the article's varieties, as objects and as one string; nothing
         * here keeps the two consistent.
         */
        public List<UserBean.MbsBean> mbs;
        public String mbIds;
        public String videoIds;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

        public int getCatalogId() {
            return catalogId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getHits() {
            return hits;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getHateNum() {
            return hateNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public boolean isLike() {
            return like;
        }

        public boolean isHate() {
            return hate;
        }

        public boolean getCollected() {
            return collected;
        }

        public String getGpsAddress() {
            return gpsAddress;
        }

        public long getVideoTime() {
            return videoTime;
        }

        public List<UserBean.MbsBean> getMbs() {
            return mbs;
        }

        public String getMbIds() {
            return mbIds;
        }

        public String getVideoIds() {
            return videoIds;
        }
    }

    /**
     * The author; attentioned when the user follows them; mbs the varieties they deal in.
     */
    public static class UserBean {
        public int id;
        public String nickName;
        public String avatar;
        public String area;
        public boolean attentioned;
        public List<MbsBean> mbs;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getArea() {
            return area;
        }

        public boolean isAttentioned() {
            return attentioned;
        }

        public List<MbsBean> getMbs() {
            return mbs;
        }

        public static class MbsBean {
            public String MName;
            /**
             * mbid is a String here, unlike the int MBID of FollowPzs, so compare ids after
             * converting one side.
             */
            public String mbid;

            public String getMName() {
                return MName;
            }

            public String getMbid() {
                return mbid;
            }
        }
    }

    /**
     * A comment; like and hate are the user's own votes.
     */
    public static class ReplyData implements Parcelable {
        public int id;
        public String content;
        public long createTime;
        public String createUserName;
        public String headPhoto;
        public int likeNum;
        public int hateNum;
        public int replyNum;
        public boolean like;
        public boolean hate;

        /**
         * Rebuilds a comment in the exact order writeToParcel writes it: id, content, createTime,
         * createUserName, headPhoto, the three counts, then the two votes.
         */
        protected ReplyData(Parcel in) {
            this.id = in.readInt();
            this.content = in.readString();
            this.createTime = in.readLong();
            this.createUserName = in.readString();
            this.headPhoto = in.readString();
            this.likeNum = in.readInt();
            this.hateNum = in.readInt();
            this.replyNum = in.readInt();
            // Each boolean travels as one byte: writeToParcel writes 1 or 0 and any non-zero byte
            // reads back as true.
            this.like = in.readByte() != 0;
            this.hate = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.content);
            dest.writeLong(this.createTime);
            dest.writeString(this.createUserName);
            dest.writeString(this.headPhoto);
            dest.writeInt(this.likeNum);
            dest.writeInt(this.hateNum);
            dest.writeInt(this.replyNum);
            dest.writeByte(this.like ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hate ? (byte) 1 : (byte) 0);
        }

        /**
         * Static CREATOR that Android uses to rebuild a comment from a Parcel; newArray returns an
         * array of nulls of the given size.
         */
        public static final Creator<ReplyData> CREATOR = new Creator<ReplyData>() {
            @Override
            public ReplyData createFromParcel(Parcel source) {
                return new ReplyData(source);
            }

            @Override
            public ReplyData[] newArray(int size) {
                return new ReplyData[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public int getLikeNum() {
            return likeNum;
        }

        /**
         * Each setter stores its own value and updates nothing else, so a caller changing a vote
         * sets both flag and count: liking a comment with likeNum 4 means setLike(true) and
         * setLikeNum(5).
         */
        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getHateNum() {
            return hateNum;
        }

        public void setHateNum(int hateNum) {
            this.hateNum = hateNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean isHate() {
            return hate;
        }

        /**
         * Independent of setLike; nothing here stops like and hate from both being true, so a
         * caller that treats them as exclusive must clear the other itself.
         */
        public void setHate(boolean hate) {
            this.hate = hate;
        }
    }
}
