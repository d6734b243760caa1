package com.ralvavo.tdw.entity;

import java.util.List;

/**
 * Holds the letter-grouped list. The element type is the top-level
 * com.ralvavo.tdw.entity.DataListBean, not BuyerFeedBackList.DataListBean.
 */
public class CityData {

    private List<DataListBean> DataList;

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }
}
