/*
 * Groups a list of LetterDataListBean entries under one Letter string, and CityData keeps a list
 * of these groups. Nothing here checks that the entries actually belong to that letter, and the
 * list is stored by reference.
 */
package com.ralvavo.tdw.entity;

import com.ralvavo.tdw.event.LetterDataListBean;

import java.util.List;

public class DataListBean {

    private String Letter;
    private List<LetterDataListBean> LetterDataList;

    public String getLetter() {
        return Letter;
    }

    public void setLetter(String Letter) {
        this.Letter = Letter;
    }

    public List<LetterDataListBean> getLetterDataList() {
        return LetterDataList;
    }

    public void setLetterDataList(List<LetterDataListBean> LetterDataList) {
        this.LetterDataList = LetterDataList;
    }
}
