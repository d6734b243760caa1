/*
 * Lists the varieties with bought data as id and name pairs, read through getters; listData stays
 * null until a reply fills it.
 */
package reny.entity.response;

import java.util.List;

/**
 * product/get_user_mbs: the varieties the user bought data for.
 */
public class UserBuyPzs {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public static class ListDataBean {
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
