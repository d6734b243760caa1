/*
 * Stores a message count together with a list of message records, and does nothing beyond holding
 * values. The outer object carries DataCount and DataList, and each nested DataListBean carries
 * one record's content, link, times, status, type, platform and user names. Every field is public,
 * and every accessor only reads or assigns it, with no checks or copies.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class MessageListData {

    /**
     * Set independently of DataList. Nothing here keeps it equal to DataList.size(), so the two
     * can disagree, for example a count of 20 beside a list of 10.
     */
    public int DataCount;

    /**
     * Null until setDataList runs or the field is assigned directly, so callers that loop over it
     * need a null check.
     */
    public List<DataListBean> DataList;

    public int getDataCount() {
        return DataCount;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataCount(int DataCount) {
        this.DataCount = DataCount;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Static, so records can be created without an enclosing MessageListData instance.
     */
    public static class DataListBean {

        public String Content;
        /**
         * The raw and Str variants of each time are separate fields, and neither is computed from
         * the other here. Both must be filled if both are read.
         */
        public String CreateTime;
        public String CreateTimeStr;
        public int ID;
        public String LinkUrl;
        public String LinkWords;
        /**
         * Unset int fields read as 0, which cannot be told apart from a real status, type or
         * platform value of 0.
         */
        public int MessageStatus;
        public int MessageType;
        public int SendPlatform;
        public String SendTime;
        public String SendTimeStr;
        public String UserNames;

        public String getContent() {
            return Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public int getID() {
            return ID;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public String getLinkWords() {
            return LinkWords;
        }

        public int getMessageStatus() {
            return MessageStatus;
        }

        public int getMessageType() {
            return MessageType;
        }

        public int getSendPlatform() {
            return SendPlatform;
        }

        public String getSendTime() {
            return SendTime;
        }

        public String getSendTimeStr() {
            return SendTimeStr;
        }

        public Object getUserNames() {
            return UserNames;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public void setLinkWords(String LinkWords) {
            this.LinkWords = LinkWords;
        }

        public void setMessageStatus(int MessageStatus) {
            this.MessageStatus = MessageStatus;
        }

        public void setMessageType(int MessageType) {
            this.MessageType = MessageType;
        }

        public void setSendPlatform(int SendPlatform) {
            this.SendPlatform = SendPlatform;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public void setSendTimeStr(String SendTimeStr) {
            this.SendTimeStr = SendTimeStr;
        }

        public void setUserNames(String UserNames) {
            this.UserNames = UserNames;
        }
    }
}
