/*
 * Wraps a list of entries, which may mix ordinary and ad items, keeping the caller's list as
 * given.
 */
package reny.entity.response;

import java.util.List;

public class InfoListData {
    /**
     * 文档数据列表
     */
    public List<InfoBeanData> listData;

    public InfoListData(List<InfoBeanData> listData) {
        this.listData = listData;
    }

    public List<InfoBeanData> getListData() {
        return listData;
    }

    public void setListData(List<InfoBeanData> listData) {
        this.listData = listData;
    }
}
