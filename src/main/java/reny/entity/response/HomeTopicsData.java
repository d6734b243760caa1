/*
 * Holds the TopicList list of TopicListBean entries, each describing one topic item with category,
 * title, summary, image, time, link and identifiers. The outer class stores only the list
 * reference; each bean stores its fields exactly as assigned, with pass-through getters and
 * setters.
 */
package reny.entity.response;

import java.util.List;

public class HomeTopicsData {
    public List<TopicListBean> TopicList;

    public List<TopicListBean> getTopicList() {
        return TopicList;
    }

    public void setTopicList(List<TopicListBean> TopicList) {
        this.TopicList = TopicList;
    }

    public static class TopicListBean {
        public int CataID;
        /**
         * MBID is a String here while CataID and TopicID are ints, so MBID may be null or hold any
         * text, and it is never parsed.
         */
        public String MBID;
        public String Title;
        public String Summary;
        public String ImgUrl;
        /**
         * CTime is kept as raw text and nothing here parses it, so any ordering by time must be
         * done by callers, either on the string or after their own parsing.
         */
        public String CTime;
        public String Url;
        public String CataName;
        public int TopicID;

        public String getCTime() {
            return CTime;
        }

        public int getCataID() {
            return CataID;
        }

        public String getCataName() {
            return CataName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getMBID() {
            return MBID;
        }

        public String getSummary() {
            return Summary;
        }

        public String getTitle() {
            return Title;
        }

        public int getTopicID() {
            return TopicID;
        }

        public String getUrl() {
            return Url;
        }

        public void setCTime(String CTime) {
            this.CTime = CTime;
        }

        public void setCataID(int CataID) {
            this.CataID = CataID;
        }

        public void setCataName(String CataName) {
            this.CataName = CataName;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setMBID(String MBID) {
            this.MBID = MBID;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setTopicID(int TopicID) {
            this.TopicID = TopicID;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
