/*
 * Wraps one list of MCodexListBean entries, each holding an int MBID and three separate name
 * strings.
 */
package reny.entity.response;

import java.util.List;

public class PzsActivityPzData {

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
        public String RealMName;
        /**
         * MName, RealMName and _MName are stored independently; no code here fills one from
         * another, so each must be set on its own.
         */
        public String _MName;

        public int getMBID() {
            return MBID;
        }

        public String getMName() {
            return MName;
        }

        public String getRealMName() {
            return RealMName;
        }

        /**
         * Accessor names keep the leading underscore: get_MName and set_MName.
         */
        public String get_MName() {
            return _MName;
        }

        public void setMBID(int MBID) {
            this.MBID = MBID;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }

        public void setRealMName(String RealMName) {
            this.RealMName = RealMName;
        }

        public void set_MName(String _MName) {
            this._MName = _MName;
        }
    }
}
