/*
 * Combines three parts of one reply: the variety on screen by name, its data products with a
 * bought flag, and varieties of the same kind as id and name pairs. Each part stays null when the
 * reply lacks it.
 */
package reny.entity.response;

import java.util.List;

/**
 * product/getTcmRelated: the variety shown, its data products (isAuth 1 when bought) and the
 * varieties of the same kind.
 */
public class RelatedLinkData {
    public CurrentTcmBean currentTcm;
    public List<ListProductAuthBean> listProductAuth;
    public List<ListSameTcmBean> listSameTcm;

    public CurrentTcmBean getCurrentTcm() {
        return currentTcm;
    }

    public List<ListProductAuthBean> getListProductAuth() {
        return listProductAuth;
    }

    public List<ListSameTcmBean> getListSameTcm() {
        return listSameTcm;
    }

    public static class CurrentTcmBean {
        public String name;

        public String getName() {
            return name;
        }
    }

    public static class ListProductAuthBean {
        public int id;
        public String name;
        /**
         * An int, not a boolean; the class comment gives 1 as bought, and no value is tested in
         * this class.
         */
        public int isAuth;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIsAuth() {
            return isAuth;
        }
    }

    public static class ListSameTcmBean {
        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
