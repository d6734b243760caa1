/*
 * Holds one search-result entry for a single item: its name, area and spec strings, today's price,
 * three change rates and two lists of related info rows. AreaInfoList and MarketInfoList both use
 * InfoListBean, so one row shape serves both, and InfoListBean in turn nests MBsBean for linked
 * entries. Fields are public and mirrored by plain accessors that store and return references
 * without copying or checking.
 */
package reny.entity.response;

import java.util.List;

public class SearchAllResultMainData {

    public String AreaName;
    /**
     * A plain int whose codes are not defined in this class; it starts at 0.
     */
    public int MCodexAreaType;
    /**
     * MId is a boxed Long, so unlike the primitive fields it can be null; unboxing it into a long
     * without a check throws NullPointerException.
     */
    public Long MId;
    public String MName;
    /**
     * The three rates and TodayPrice are doubles defaulting to 0.0; nothing here computes a rate
     * from prices, so each holds only what was set.
     */
    public double MonthDiffRate;
    public String SpecName;
    public double TodayPrice;
    public double WeekDiffRate;
    public double YearDiffRate;
    /**
     * The area and market lists are independent; either may be null while the other holds rows.
     */
    public List<InfoListBean> AreaInfoList;
    public List<InfoListBean> MarketInfoList;

    public List<InfoListBean> getAreaInfoList() {
        return AreaInfoList;
    }

    public String getAreaName() {
        return AreaName;
    }

    public int getMCodexAreaType() {
        return MCodexAreaType;
    }

    public Long getMId() {
        return MId;
    }

    public String getMName() {
        return MName;
    }

    public List<InfoListBean> getMarketInfoList() {
        return MarketInfoList;
    }

    public double getMonthDiffRate() {
        return MonthDiffRate;
    }

    public String getSpecName() {
        return SpecName;
    }

    public double getTodayPrice() {
        return TodayPrice;
    }

    public double getWeekDiffRate() {
        return WeekDiffRate;
    }

    public double getYearDiffRate() {
        return YearDiffRate;
    }

    public void setAreaInfoList(List<InfoListBean> AreaInfoList) {
        this.AreaInfoList = AreaInfoList;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public void setMCodexAreaType(int MCodexAreaType) {
        this.MCodexAreaType = MCodexAreaType;
    }

    public void setMId(Long MId) {
        this.MId = MId;
    }

    public void setMName(String MName) {
        this.MName = MName;
    }

    public void setMarketInfoList(List<InfoListBean> MarketInfoList) {
        this.MarketInfoList = MarketInfoList;
    }

    public void setMonthDiffRate(double MonthDiffRate) {
        this.MonthDiffRate = MonthDiffRate;
    }

    public void setSpecName(String SpecName) {
        this.SpecName = SpecName;
    }

    public void setTodayPrice(double TodayPrice) {
        this.TodayPrice = TodayPrice;
    }

    public void setWeekDiffRate(double WeekDiffRate) {
        this.WeekDiffRate = WeekDiffRate;
    }

    public void setYearDiffRate(double YearDiffRate) {
        this.YearDiffRate = YearDiffRate;
    }

    /**
     * Row type for both info lists. Four fields (Author, CataUrl, InfoIdentity, Mobile) are typed
     * Object, so whatever was stored must be checked with instanceof before a cast.
     */
    public static class InfoListBean {

        public Object Author;
        public String CTime;
        public String CTimeString;
        public int CataID;
        public String CataName;
        public Object CataUrl;
        /**
         * FlagID, Hits and TagID are primitive ints that read 0 when unset, so a 0 cannot be told
         * apart from a missing value.
         */
        public int FlagID;
        public int Hits;
        public String ImgUrl;
        public Object InfoIdentity;
        /**
         * MBID is a single String while MBIDs below is a List<Integer>; the two are separate
         * fields and nothing keeps them in sync.
         */
        public String MBID;
        public Object Mobile;
        public String Summary;
        public int TagID;
        public String Title;
        public int TopicID;
        public String Url;
        /**
         * Null until set; no empty list is created by default, so a caller iterating it should
         * check for null first.
         */
        public List<Integer> MBIDs;
        /**
         * Holds MBsBean entries, each an int ID plus a title and a url.
         */
        public List<MBsBean> MBs;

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

        /**
         * Returns the stored list itself, so adding to it changes this object's state.
         */
        public List<Integer> getMBIDs() {
            return MBIDs;
        }

        public List<MBsBean> getMBs() {
            return MBs;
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
         * Nested entry for MBs; ID is a primitive int, so an unset id reads 0, while Title and Url
         * default to null.
         */
        public static class MBsBean {

            public int ID;
            public String Title;
            public String Url;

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
