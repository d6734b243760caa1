/*
 * Holds one price-detail payload: a name, a care flag and three lists. AreaList and MarketList
 * share the MarketListBean element type, while RelateInfoList carries RelateInfoListBean entries.
 * Every field is public and also has a matching getter and setter, so a write through either path
 * changes the same state. No method validates or copies anything. Each list is stored and returned
 * as the same reference, so changes a caller makes to a returned list show up in this object.
 */
package reny.entity.response;

import java.util.List;

public class PriceDetailData {

    /**
     * Primitive boolean, so it reads false until something sets it and has no null state.
     */
    public boolean IsCare;
    public String MName;
    /**
     * Typed with MarketListBean rather than a separate area type, so area rows and market rows
     * carry the same three fields.
     */
    public List<MarketListBean> AreaList;
    public List<MarketListBean> MarketList;
    public List<RelateInfoListBean> RelateInfoList;

    public List<MarketListBean> getAreaList() {
        return AreaList;
    }

    public String getMName() {
        return MName;
    }

    public List<MarketListBean> getMarketList() {
        return MarketList;
    }

    public List<RelateInfoListBean> getRelateInfoList() {
        return RelateInfoList;
    }

    /**
     * The getter name puts "is" in front of the field name IsCare, giving isIsCare under the usual
     * boolean accessor pattern.
     */
    public boolean isIsCare() {
        return IsCare;
    }

    public void setAreaList(List<MarketListBean> AreaList) {
        this.AreaList = AreaList;
    }

    public void setIsCare(boolean IsCare) {
        this.IsCare = IsCare;
    }

    public void setMName(String MName) {
        this.MName = MName;
    }

    public void setMarketList(List<MarketListBean> MarketList) {
        this.MarketList = MarketList;
    }

    public void setRelateInfoList(List<RelateInfoListBean> RelateInfoList) {
        this.RelateInfoList = RelateInfoList;
    }

    /**
     * Element type for both AreaList and MarketList: two strings and one int, with MAreaID reading
     * 0 when unset.
     */
    public static class MarketListBean {

        public String MArea;
        public String MArea2;
        public int MAreaID;

        public String getMArea() {
            return MArea;
        }

        public String getMArea2() {
            return MArea2;
        }

        public int getMAreaID() {
            return MAreaID;
        }

        public void setMArea(String MArea) {
            this.MArea = MArea;
        }

        public void setMArea2(String MArea2) {
            this.MArea2 = MArea2;
        }

        public void setMAreaID(int MAreaID) {
            this.MAreaID = MAreaID;
        }
    }

    /**
     * Element type for RelateInfoList; CTime and CTimeString are two independent strings, and no
     * code here derives one from the other.
     */
    public static class RelateInfoListBean {

        public String Author;
        public String CTime;
        public String CTimeString;
        /**
         * CataID and TopicID are primitive ints, so a missing value reads as 0 rather than null.
         */
        public int CataID;
        public String CataName;
        public String ImgUrl;
        public String Summary;
        public int TopicID;
        public String Title;
        public String Url;

        public String getAuthor() {
            return Author;
        }

        public String getCTime() {
            return CTime;
        }

        public String getCTimeString() {
            return CTimeString;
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

        public String getSummary() {
            return Summary;
        }

        public int getTopicID() {
            return TopicID;
        }

        public String getTitle() {
            return Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public void setCTime(String CTime) {
            this.CTime = CTime;
        }

        public void setCTimeString(String CTimeString) {
            this.CTimeString = CTimeString;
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

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public void setTopicID(int TopicID) {
            this.TopicID = TopicID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
