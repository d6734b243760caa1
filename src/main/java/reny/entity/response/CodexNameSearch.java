/*
 * Holds a list of SearchPz records in listData, readable and writable through the field itself or
 * through its accessor pair.
 */
package reny.entity.response;

import java.util.List;

import reny.entity.database.SearchPz;

public class CodexNameSearch {

    public List<SearchPz> listData;

    public List<SearchPz> getListData() {
        return listData;
    }

    public void setListData(List<SearchPz> listData) {
        this.listData = listData;
    }

}
