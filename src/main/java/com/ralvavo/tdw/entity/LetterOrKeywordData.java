/*
 * Wraps a list of entries. Each entry pairs an integer MBID with a name, plus a second name field,
 * _MName, that has its own accessors.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class LetterOrKeywordData {
    private List<MCodexListBean> MCodexList;

    public List<MCodexListBean> getMCodexList() {
        return MCodexList;
    }

    public void setMCodexList(List<MCodexListBean> MCodexList) {
        this.MCodexList = MCodexList;
    }

    public static class MCodexListBean {
        public String get_MName() {
            return _MName;
        }

        public void set_MName(String _MName) {
            this._MName = _MName;
        }

        /**
         * MBID : 1
         * MName : 铂
         */

        private int MBID;
        private String MName;

        /**
         * _MName is separate from MName. No method here copies one into the other, so each must be
         * set on its own.
         */
        private String _MName;


        public int getMBID() {
            return MBID;
        }

        public void setMBID(int MBID) {
            this.MBID = MBID;
        }

        public String getMName() {
            return MName;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }
    }
}
