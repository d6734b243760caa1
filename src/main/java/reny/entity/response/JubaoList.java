/*
 * Lists the reasons a report can give as id and name pairs, read through getters; listData has no
 * initializer, so it stays null until a reply fills it.
 */
package reny.entity.response;

import java.util.List;

/**
 * details/get_tag: the reasons a report can give.
 */
public class JubaoList {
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
