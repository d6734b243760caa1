/*
 * Holds one parent-linked name record: an id, its parent's id, a display name and a second name
 * form. It can be filled in one step through the four-argument constructor, or created empty and
 * filled through setters.
 */
package com.ralvavo.tdw.event;

public class LetterDataListBean {

    /**
     * PCAID : 1
     * ParentID : 0
     * PCAName : 内蒙古自治区
     * _PCAName : Nei
     */

    private Long PCAID;
    /**
     * These are Long wrappers, not long, so an id can be null, and two ids must be compared with
     * equals rather than ==.
     */
    private Long ParentID;
    private String PCAName;
    private String _PCAName;

    /**
     * Stores each argument exactly as given; none is checked for null.
     */
    public LetterDataListBean(Long PCAID, Long ParentID, String PCAName, String _PCAName) {
        this.PCAID = PCAID;
        this.ParentID = ParentID;
        this.PCAName = PCAName;
        this._PCAName = _PCAName;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public LetterDataListBean() {
    }

    public Long getPCAID() {
        return PCAID;
    }

    public void setPCAID(Long PCAID) {
        this.PCAID = PCAID;
    }

    public Long getParentID() {
        return ParentID;
    }

    public void setParentID(Long ParentID) {
        this.ParentID = ParentID;
    }

    public String getPCAName() {
        return PCAName;
    }

    public void setPCAName(String PCAName) {
        this.PCAName = PCAName;
    }

    public String get_PCAName() {
        return _PCAName;
    }

    public void set_PCAName(String _PCAName) {
        this._PCAName = _PCAName;
    }
}
