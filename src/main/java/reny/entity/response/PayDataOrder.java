/*
 * Holds one page of the user's data orders, each with its id, code, type, subject, amount paid,
 * status, four times as text and the variety ids. setStatusId is the only setter, so code can
 * change an order's shown state without a new request; the other fields are read only through
 * getters.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of the user's data orders (order/list); amounts in cents, statusId 0 unpaid,
 * 1 paid, 2 timed out.
 */
public class PayDataOrder {
    public List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public static class PageContentBean {
        public int id;
        public String code;
        /**
         * A boxed Integer that may be null, unlike the int fields; unboxing a null throws
         * NullPointerException.
         */
        public Integer orderType;
        public String subject;
        /**
         * Whole cents, so 4990 stands for 49.90.
         */
        public int actualPayment;
        public int statusId;
        public String createTime;
        /**
         * None of the four times is parsed in this class.
         */
        public String currentTime;
        public String payTime;
        public String utilTime;
        /** The varieties of the order, comma-separated ids. */
        public String tcmIds;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public String getSubject() {
            return subject;
        }

        public int getActualPayment() {
            return actualPayment;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getTcmIds() {
            return tcmIds;
        }

        public String getUtilTime() {
            return utilTime;
        }
    }
}
