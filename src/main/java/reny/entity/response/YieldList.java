/*
 * Maps the yield list response: listData holds one ListDataBean for each area and year, and the
 * getters only read the fields.
 */
package reny.entity.response;

import java.util.List;

/**
 * product/auth/getTcmYieldList: the yield of each area and year, with its change on the year
 * before.
 */
public class YieldList {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public static class ListDataBean {
        public int id;
        public int years;
        public String area;
        public double total;
        /**
         * The year-on-year change arrives as text, not a number, so it must be parsed before any
         * arithmetic.
         */
        public String yoy;

        public int getId() {
            return id;
        }

        public int getYears() {
            return years;
        }

        public String getArea() {
            return area;
        }

        public double getTotal() {
            return total;
        }

        public String getYoy() {
            return yoy;
        }
    }
}
