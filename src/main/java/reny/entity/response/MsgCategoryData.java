/*
 * Holds a list of message-type entries, each pairing a type code with an unread count and one
 * nested message record. The outer list, each entry and each message are plain mutable holders.
 * Every field is public, so code can bypass the accessors, and no setter checks, copies or derives
 * anything. Nothing here computes unread totals or links entries to one another; that is left to
 * the callers that fill and read these objects.
 */
package reny.entity.response;

import java.util.List;

public class MsgCategoryData {

    /**
     * Null until set. The setter stores the given list itself, so later changes to that list show
     * through getDataList.
     */
    public List<DataListBean> DataList;

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * One entry per message type. The only constructor takes the type, so an entry cannot be built
     * here without one. UnreadCount starts at 0 and Message at null until they are set.
     */
    public static class DataListBean {
        public DataListBean(int MessageType ) {
            this.MessageType = MessageType;
        }

        public int MessageType;
        /**
         * Plain int, so an unset count reads as 0 and cannot be told apart from a real zero.
         */
        public int UnreadCount;
        /**
         * The constructor leaves this null, so readers must check for null before reaching into
         * it.
         */
        public MessageBean Message;

        public int getMessageType() {
            return MessageType;
        }

        public void setMessageType(int MessageType) {
            this.MessageType = MessageType;
        }

        public int getUnreadCount() {
            return UnreadCount;
        }

        public void setUnreadCount(int UnreadCount) {
            this.UnreadCount = UnreadCount;
        }

        public MessageBean getMessage() {
            return Message;
        }

        public void setMessage(MessageBean Message) {
            this.Message = Message;
        }

        /**
         * Flat record of one message. Its MessageType is stored apart from the enclosing entry's
         * MessageType, and nothing here keeps the two equal. Each time appears twice, as SendTime
         * and SendTimeStr and as CreateTime and CreateTimeStr, all plain strings with no parsing
         * or conversion between them.
         */
        public static class MessageBean {
            public int ID;
            public int MessageType;
            public int MessageStatus;
            public int SendPlatform;
            public String SendTime;
            public String SendTimeStr;
            public String UserNames;
            public String Content;
            public String CreateTime;
            public String CreateTimeStr;
            public String LinkUrl;
            public String LinkWords;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getMessageType() {
                return MessageType;
            }

            public void setMessageType(int MessageType) {
                this.MessageType = MessageType;
            }

            public int getMessageStatus() {
                return MessageStatus;
            }

            public void setMessageStatus(int MessageStatus) {
                this.MessageStatus = MessageStatus;
            }

            public int getSendPlatform() {
                return SendPlatform;
            }

            public void setSendPlatform(int SendPlatform) {
                this.SendPlatform = SendPlatform;
            }

            public String getSendTime() {
                return SendTime;
            }

            public void setSendTime(String SendTime) {
                this.SendTime = SendTime;
            }

            public String getSendTimeStr() {
                return SendTimeStr;
            }

            public void setSendTimeStr(String SendTimeStr) {
                this.SendTimeStr = SendTimeStr;
            }

            public String getUserNames() {
                return UserNames;
            }

            public void setUserNames(String UserNames) {
                this.UserNames = UserNames;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCreateTimeStr() {
                return CreateTimeStr;
            }

            public void setCreateTimeStr(String CreateTimeStr) {
                this.CreateTimeStr = CreateTimeStr;
            }

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getLinkWords() {
                return LinkWords;
            }

            public void setLinkWords(String LinkWords) {
                this.LinkWords = LinkWords;
            }
        }
    }
}
