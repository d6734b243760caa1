/*
 * Collects data for one named item: MName, an IsCare flag, and three lists of area, market and
 * related-info entries. The outer class and every nested bean only store what is assigned, and the
 * getters return the same references, so lists are shared with whoever set them and nothing is
 * filtered or sorted here. AreaListBean and MarketListBean have the same three fields but are
 * separate types. RelateInfoListBean nests its own MBsBean list.
 */
package reny.entity.response;

import java.util.List;

public class HistoryPriceArea {
    public String MName;
    /**
     * A primitive boolean, so an unset flag reads false; the getter is named isIsCare and the
     * setter setIsCare.
     */
    public boolean IsCare;
    public List<AreaListBean> AreaList;
    public List<MarketListBean> MarketList;
    public List<RelateInfoListBean> RelateInfoList;

    public List<AreaListBean> getAreaList() {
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

    public boolean isIsCare() {
        return IsCare;
    }

    public void setAreaList(List<AreaListBean> AreaList) {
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
     * MAreaID reads 0 when unset; MArea and MArea2 are independent strings, and neither is built
     * from the other.
     */
    public static class AreaListBean {
        public int MAreaID;
        public String MArea;
        public String MArea2;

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
     * Same field layout as AreaListBean, yet Java treats the two as unrelated types, so a
     * MarketListBean cannot be put in AreaList without copying its three fields into a new
     * AreaListBean.
     */
    public static class MarketListBean {
        public int MAreaID;
        public String MArea;
        public String MArea2;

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
     * One related entry. Its int fields read 0 when unset. Several fields, such as Author, Mobile,
     * MName, CataUrl and InfoIdentity, are typed Object and can hold any value, so callers must
     * check the runtime type before use.
     */
    public static class RelateInfoListBean {
        public int CataID;
        public int Hits;
        public int FlagID;
        public Object InfoIdentity;
        public int TagID;
        public String Title;
        /**
         * MBID is a single String while MBIDs is a list of Integer and MBs is a list of MBsBean;
         * nothing here keeps the three in step, so one may be set while the others are null.
         */
        public String MBID;
        public String Summary;
        public String ImgUrl;
        /**
         * CTime and CTimeString are both stored as given; setting one does not change the other.
         */
        public String CTime;
        public String Url;
        public String CataName;
        public Object Author;
        public Object Mobile;
        public int TopicID;
        /**
         * Typed Object, unlike the outer class's String MName; the two fields are unrelated.
         */
        public Object MName;
        public Object CataUrl;
        public String CTimeString;
        public List<MBsBean> MBs;
        /**
         * The list holds boxed Integer elements, so an element may be null, and unboxing it to int
         * would throw NullPointerException.
         */
        public List<Integer> MBIDs;

        public Object getAuthor() {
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

        public Object getCataUrl() {
            return CataUrl;
        }

        public int getFlagID() {
            return FlagID;
        }

        public int getHits() {
            return Hits;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public Object getInfoIdentity() {
            return InfoIdentity;
        }

        public String getMBID() {
            return MBID;
        }

        public List<Integer> getMBIDs() {
            return MBIDs;
        }

        public List<MBsBean> getMBs() {
            return MBs;
        }

        public Object getMName() {
            return MName;
        }

        public Object getMobile() {
            return Mobile;
        }

        public String getSummary() {
            return Summary;
        }

        public int getTagID() {
            return TagID;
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

        public void setAuthor(Object Author) {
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

        public void setCataUrl(Object CataUrl) {
            this.CataUrl = CataUrl;
        }

        public void setFlagID(int FlagID) {
            this.FlagID = FlagID;
        }

        public void setHits(int Hits) {
            this.Hits = Hits;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setInfoIdentity(Object InfoIdentity) {
            this.InfoIdentity = InfoIdentity;
        }

        public void setMBID(String MBID) {
            this.MBID = MBID;
        }

        public void setMBIDs(List<Integer> MBIDs) {
            this.MBIDs = MBIDs;
        }

        public void setMBs(List<MBsBean> MBs) {
            this.MBs = MBs;
        }

        public void setMName(Object MName) {
            this.MName = MName;
        }

        public void setMobile(Object Mobile) {
            this.Mobile = Mobile;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public void setTagID(int TagID) {
            this.TagID = TagID;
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

        /**
         * One entry of MBs with an int ID, which is 0 when unset, plus a Url string and a Title
         * string.
         */
        public static class MBsBean {
            public int ID;
            public String Url;
            public String Title;

            public int getID() {
                return ID;
            }

            public String getTitle() {
                return Title;
            }

            public String getUrl() {
                return Url;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
