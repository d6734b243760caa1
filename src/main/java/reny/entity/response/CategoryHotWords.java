/*
 * Holds a list of entries, each pairing an int MBID with an MName string, reachable through the
 * public fields or their getters and setters.
 */
package reny.entity.response;

import java.util.List;

public class CategoryHotWords {

    public List<DataListBean> DataList;

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Static nested, so list entries can be created on their own.
     */
    public static class DataListBean {

        public int MBID;
        public String MName;

        public int getMBID() {
            return MBID;
        }

        public String getMName() {
            return MName;
        }

        public void setMBID(int MBID) {
            this.MBID = MBID;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }
    }
}
