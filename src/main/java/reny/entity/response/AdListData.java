/*
 * Holds a list of entries, each a flat record of strings and ints with a public getter and setter
 * for every field. Nothing in the class validates, converts or orders the values. The outer object
 * only wraps the list, and each nested ListDataBean carries one entry's title, subtitle, image
 * URL, link, keyword, time strings and integer ids, order and status codes.
 */
package reny.entity.response;

import java.util.List;

public class AdListData {

    /**
     * Public and also reachable through the accessors, so callers may read or replace it either
     * way. It is null until set, and the setter stores the caller's list reference as it is.
     */
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    /**
     * Static nested, so it can be created without an outer AdListData instance. The time fields
     * are kept as strings, so any parsing or comparison of dates happens outside this class.
     */
    public static class ListDataBean {
        public String BeginTime;
        public String CTime;
        public String CTimeStr;
        /**
         * Int fields stay 0 when never set, so here a 0 cannot be told apart from a value that was
         * never supplied.
         */
        public int DataID;
        public String EndTime;
        public String Href;
        public int ID;
        public String ImgURL;
        public String Keyword;
        public int MBID;
        public int PushBlockID;
        /**
         * Kept as a plain int; nothing in this class sorts the list by it.
         */
        public int ShowOrder;
        public int Status;
        public String SubTitle;
        public String Title;
        public int TypeID;

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getCTime() {
            return CTime;
        }

        public void setCTime(String CTime) {
            this.CTime = CTime;
        }

        public String getCTimeStr() {
            return CTimeStr;
        }

        public void setCTimeStr(String CTimeStr) {
            this.CTimeStr = CTimeStr;
        }

        public int getDataID() {
            return DataID;
        }

        public void setDataID(int DataID) {
            this.DataID = DataID;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getHref() {
            return Href;
        }

        public void setHref(String Href) {
            this.Href = Href;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getImgURL() {
            return ImgURL;
        }

        public void setImgURL(String ImgURL) {
            this.ImgURL = ImgURL;
        }

        public String getKeyword() {
            return Keyword;
        }

        public void setKeyword(String Keyword) {
            this.Keyword = Keyword;
        }

        public int getMBID() {
            return MBID;
        }

        public void setMBID(int MBID) {
            this.MBID = MBID;
        }

        public int getPushBlockID() {
            return PushBlockID;
        }

        public void setPushBlockID(int PushBlockID) {
            this.PushBlockID = PushBlockID;
        }

        public int getShowOrder() {
            return ShowOrder;
        }

        public void setShowOrder(int ShowOrder) {
            this.ShowOrder = ShowOrder;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getTypeID() {
            return TypeID;
        }

        public void setTypeID(int TypeID) {
            this.TypeID = TypeID;
        }
    }
}
