/*
 * Holds the letter groups as SupportCityData items; setDataList replaces the whole list, for
 * example with one built locally.
 */
package reny.entity.response;

import java.util.List;

/**
 * AndroidBasePCAQueryService/GetCityData: the supported cities, grouped by letter.
 */
public class SupportCityList {
    public List<SupportCityData> DataList;

    public void setDataList(List<SupportCityData> dataList) {
        DataList = dataList;
    }

    public List<SupportCityData> getDataList() {
        return DataList;
    }
}
