/*
 * Holds a list of entries that each carry MBID, MName, _MName and an IsCollect int, with getters
 * and setters that read and write those public fields directly.
 */
package reny.entity.response;

import java.util.List;

public class CategorySearchLike {
    public List<MCodexListBean> MCodexList;

    public List<MCodexListBean> getMCodexList() {
        return MCodexList;
    }

    public void setMCodexList(List<MCodexListBean> MCodexList) {
        this.MCodexList = MCodexList;
    }

    public static class MCodexListBean {

        public int MBID;
        public String MName;
        public String _MName;
        /**
         * IsCollect is an int rather than a boolean, so callers compare it against numbers;
         * nothing here limits it to 0 or 1.
         */
        public int IsCollect;

        public int getIsCollect() {
            return IsCollect;
        }

        public int getMBID() {
            return MBID;
        }

        public String getMName() {
            return MName;
        }

        public String get_MName() {
            return _MName;
        }

        public void setIsCollect(int IsCollect) {
            this.IsCollect = IsCollect;
        }

        public void setMBID(int MBID) {
            this.MBID = MBID;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }

        public void set_MName(String _MName) {
            this._MName = _MName;
        }
    }
}
