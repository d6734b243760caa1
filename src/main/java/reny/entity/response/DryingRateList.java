/*
 * Lists, per variety name, the least, greatest and average drying rate.
 */
package reny.entity.response;

import java.util.List;

/**
 * product/getTcmDryingRateList: how much fresh material a variety loses when dried.
 */
public class DryingRateList {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public static class ListDataBean {
        public String tcmName;
        /**
         * The three rates are doubles stored as received; the class sets no unit and no relation
         * among them.
         */
        public double minRate;
        public double maxRate;
        public double avgRate;

        public String getTcmName() {
            return tcmName;
        }

        public double getMinRate() {
            return minRate;
        }

        public double getMaxRate() {
            return maxRate;
        }

        public double getAvgRate() {
            return avgRate;
        }
    }
}
