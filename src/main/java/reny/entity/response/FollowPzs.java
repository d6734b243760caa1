/*
 * One page of followed varieties, each an int id and a name.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of the varieties the user follows (user/attention/get).
 */
public class FollowPzs {
    public List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public static class PageContentBean {
        /**
         * An int here, while InfoDetailsData.UserBean.MbsBean keeps mbid as a String, so convert
         * before matching.
         */
        public int MBID;
        public String MName;

        public int getMBID() {
            return MBID;
        }

        public String getMName() {
            return MName;
        }
    }
}
