/*
 * Holds a list of entries that each pair an MBID with several name strings, a type id, a collect
 * flag and a URL. getUsefulName picks the name to show: RealMName when MTypeID is 1 and RealMName
 * is not empty, and MName otherwise. All other members are plain field accessors.
 */
package reny.entity.response;

import android.text.TextUtils;

import java.util.List;

public class CodexNameSearchHasCollect {

    public List<SearchPzHasCollect> listData;

    public List<SearchPzHasCollect> getListData() {
        return listData;
    }

    public void setListData(List<SearchPzHasCollect> listData) {
        this.listData = listData;
    }

    public static class SearchPzHasCollect {

        public int MBID;
        public String MName;
        public String _MName;
        /**
         * Spelled isCollect in lower case here, unlike IsCollect in the category entries;
         * getIsCollect and setIsCollect map to it.
         */
        public int isCollect;
        public int MTypeID;
        public String RealMName;
        public String AuthorityMName;
        public String URL;

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getAuthorityMName() {
            return AuthorityMName;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getMBID() {
            return MBID;
        }

        public String getMName() {
            return MName;
        }

        public int getMTypeID() {
            return MTypeID;
        }

        public String getRealMName() {
            return RealMName;
        }

        // 类型为 1 且有 RealMName 时优先显示 RealMName
        public String getUsefulName() {
            // TextUtils.isEmpty treats null and "" alike. So MTypeID 1 with RealMName null or ""
            // returns MName, and MTypeID 2 returns MName whatever RealMName holds. The result is
            // null whenever MName is null on that branch.
            return MTypeID == 1 && !TextUtils.isEmpty(RealMName) ? RealMName : MName;
        }

        public String get_MName() {
            return _MName;
        }

        public void setAuthorityMName(String AuthorityMName) {
            this.AuthorityMName = AuthorityMName;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setMBID(int MBID) {
            this.MBID = MBID;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }

        public void setMTypeID(int MTypeID) {
            this.MTypeID = MTypeID;
        }

        public void setRealMName(String RealMName) {
            this.RealMName = RealMName;
        }

        public void set_MName(String _MName) {
            this._MName = _MName;
        }
    }
}
