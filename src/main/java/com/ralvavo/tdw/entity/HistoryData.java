/*
 * Holds a keyword with a Long time, an isShow flag and a Long id, all boxed so that any of them
 * may be null. Several constructors fill different subsets of these fields, and whatever a
 * constructor leaves out stays null.
 */
package com.ralvavo.tdw.entity;

public class HistoryData {

    public Long id;
    public String keyWord;
    public Long time;
    public Boolean isShow;

    public HistoryData() {
    }

    /**
     * Sets only id; keyWord, time and isShow stay null.
     */
    public HistoryData(Long id) {
        this.id = id;
    }

    /**
     * Sets all four fields directly from the arguments.
     */
    public HistoryData(Long id, String keyWord, Long time, Boolean isShow) {
        this.id = id;
        this.keyWord = keyWord;
        this.time = time;
        this.isShow = isShow;
    }

    // The Integer argument is accepted but not stored.
    public HistoryData(Long id, Integer integer, String keyWord, Long time, Boolean isShow) {
        this.id = id;
        this.keyWord = keyWord;
        this.time = time;
        this.isShow = isShow;
    }

    /**
     * Leaves id null, for a record that has no id yet.
     */
    public HistoryData(String keyWord, Long time, Boolean isShow) {
        this.keyWord = keyWord;
        this.time = time;
        this.isShow = isShow;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

}
