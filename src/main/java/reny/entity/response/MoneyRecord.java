/*
 * Wraps a PayList of payment records, each PayListBean holding one record's ids, amount, state
 * text and time strings; the sample above describes one element of that list.
 */
package reny.entity.response;

import java.util.List;

public class MoneyRecord {
    /**
     * SubjectId : 7
     * PayMoney : 0
     * SrvLastTime : 0
     * DataId : 744046
     * PayLastTime : 0
     * SubjectName : 视频会诊
     * MoneyState : 待付款
     * StopTime : 99999999
     * SrvId : 0
     */

    public List<PayListBean> PayList;

    public List<PayListBean> getPayList() {
        return PayList;
    }

    public void setPayList(List<PayListBean> PayList) {
        this.PayList = PayList;
    }

    /**
     * Plain record for one payment entry with no checks, so any reference field may be null and
     * any int field 0 until set.
     */
    public static class PayListBean {

        /**
         * RequestTime, StopTime and SchTime are kept as strings in whatever format they arrive in;
         * nothing here parses them.
         */
        public String RequestTime;
        public int DataId;
        /**
         * An int, so only whole amounts can be held; fractions cannot be stored.
         */
        public int PayMoney;
        public String DataName;
        /**
         * Free text such as the sample's awaiting-payment value rather than a code, so any check
         * on it is a string comparison.
         */
        public String MoneyState;
        /**
         * Held as a String although the sample shows a number, so callers must parse it before any
         * arithmetic.
         */
        public String StopTime;
        public String SchTime;
        public int SrvId;
        public String SubjectName;

        public int getDataId() {
            return DataId;
        }

        public String getDataName() {
            return DataName;
        }

        public String getMoneyState() {
            return MoneyState;
        }

        public int getPayMoney() {
            return PayMoney;
        }

        public String getRequestTime() {
            return RequestTime;
        }

        public String getSchTime() {
            return SchTime;
        }

        public int getSrvId() {
            return SrvId;
        }

        public String getStopTime() {
            return StopTime;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setDataId(int dataId) {
            DataId = dataId;
        }

        public void setDataName(String dataName) {
            DataName = dataName;
        }

        public void setMoneyState(String moneyState) {
            MoneyState = moneyState;
        }

        public void setPayMoney(int payMoney) {
            PayMoney = payMoney;
        }

        public void setRequestTime(String requestTime) {
            RequestTime = requestTime;
        }

        public void setSchTime(String schTime) {
            SchTime = schTime;
        }

        public void setSrvId(int srvId) {
            SrvId = srvId;
        }

        public void setStopTime(String stopTime) {
            StopTime = stopTime;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }
    }
}
