/*
 * Wraps a list of entries, each pairing a numeric tcmId and tcmName with an allMonth string.
 * Nothing here parses allMonth or checks ids for duplicates.
 */
package reny.entity.response;

import java.util.List;

public class OutputList {

    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean {

        public int tcmId;
        public String tcmName;
        /**
         * Kept as one raw string; any splitting into months is left to the code that reads it.
         */
        public String allMonth;

        public int getTcmId() {
            return tcmId;
        }

        public void setTcmId(int tcmId) {
            this.tcmId = tcmId;
        }

        public String getTcmName() {
            return tcmName;
        }

        public void setTcmName(String tcmName) {
            this.tcmName = tcmName;
        }

        public String getAllMonth() {
            return allMonth;
        }

        public void setAllMonth(String allMonth) {
            this.allMonth = allMonth;
        }
    }
}
