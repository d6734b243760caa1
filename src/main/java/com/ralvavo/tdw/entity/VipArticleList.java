/*
 * Holds one result of articles: a total count and a list of entries, each with ids, a category
 * name, two time strings, a title, a summary and two address strings. The outer class and the
 * entry class are plain mutable holders whose setters store their arguments unchanged.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class VipArticleList {



    /**
     * TotalCount is set independently of DataList. Nothing here ties it to the list's size, so the
     * two can differ.
     */
    private int TotalCount;
    /**
     * Null until setDataList is called. The getter returns the same list reference that was
     * stored.
     */
    private List<DataListBean> DataList;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    public static class DataListBean {

        /**
         * TopicID and CataID are ints that start at 0, so 0 also means never set.
         */
        private int TopicID;
        private int CataID;
        private String CataName;
        private String MBID;
        /**
         * CTime and EndTime are Strings that are not parsed, so this class never compares or
         * orders them.
         */
        private String CTime;
        private String EndTime;
        private String Title;
        private String Summary;
        private String Url;
        private String ImgUrl;

        public int getTopicID() {
            return TopicID;
        }

        public void setTopicID(int TopicID) {
            this.TopicID = TopicID;
        }

        public int getCataID() {
            return CataID;
        }

        public void setCataID(int CataID) {
            this.CataID = CataID;
        }

        public String getCataName() {
            return CataName;
        }

        public void setCataName(String CataName) {
            this.CataName = CataName;
        }

        /**
         * Returns the stored String typed as Object, so callers must cast or call toString, and
         * may receive null.
         */
        public Object getMBID() {
            return MBID;
        }

        public void setMBID(String MBID) {
            this.MBID = MBID;
        }

        public String getCTime() {
            return CTime;
        }

        public void setCTime(String CTime) {
            this.CTime = CTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        /**
         * Like getMBID, this returns a String field as Object, so callers must cast it before
         * using it as text.
         */
        public Object getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }
    }
}
