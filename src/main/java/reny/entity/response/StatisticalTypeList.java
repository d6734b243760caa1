/*
 * Lists the statistics one can pick as id and name pairs, read through getters; listData stays
 * null until a reply fills it.
 */
package reny.entity.response;

import java.util.List;

/**
 * product/getStatisticalTypeList: the statistics one can look up.
 */
public class StatisticalTypeList {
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
