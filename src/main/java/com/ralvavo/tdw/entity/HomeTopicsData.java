/*
 * Carries a list of topic entries. Each entry has two integer IDs, a category name, an MBID, a
 * time string, a title, a summary, a link and an image URL, all reached through plain getters and
 * setters. The outer object only wraps the list. Nothing here parses, sorts or checks the entries,
 * so whatever fills the fields decides their content.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class HomeTopicsData {
    /**
     * Null until setTopicList runs. The setter stores the caller's list reference itself, so later
     * changes to that list show through getTopicList.
     */
    private List<TopicListBean> TopicList;

    public List<TopicListBean> getTopicList() {
        return TopicList;
    }

    public void setTopicList(List<TopicListBean> TopicList) {
        this.TopicList = TopicList;
    }

    public static class TopicListBean {
        /**
         * TopicID : 235388
         * CataID : 2089
         * CataName : 黄金精华
         * MBID : 10201001
         * CTime : 2小时前
         * Title : 少数资金坐稳方能空翻多
         * Summary : 4月3日星期五纽约金价收低，报收于每盎司1,188.15美元。尽管主流货币美元回吐了此前的部分跌幅，但是比利时的恐怖袭击打压风险偏好。现货白银收报于每盎司16.16美元。由于周五美国国债交易商休市，欧洲债务風波一触即发，加上“金市場已
         */

        private int TopicID;
        private int CataID;
        private String CataName;
        /**
         * MBID is a String here, while LetterOrKeywordData keeps an int MBID, so matching the two
         * needs a conversion.
         */
        private String MBID;
        /**
         * CTime is stored as text and never parsed, so it cannot order topics without a
         * conversion.
         */
        private String CTime;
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

        public String getMBID() {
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

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }
    }
}
