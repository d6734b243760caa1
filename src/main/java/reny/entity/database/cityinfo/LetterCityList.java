/*
 * A plain holder for one area record: a numeric id, the id of its parent area, and two name
 * strings. It has a full constructor, a no-argument constructor and accessors, but no logic of its
 * own. All four fields are reference types, so each may be null, and nothing in this class links
 * ParentID to another record.
 */
package reny.entity.database.cityinfo;

public class LetterCityList {
    public Long PCAID; /*区域编号*/
    public  Long ParentID; /*父级*/
    public  String PCAName;  /*名称*/
    public  String _PCAName; /*中文名称*/
    public LetterCityList(Long PCAID, Long ParentID, String PCAName,
            String _PCAName) {
        this.PCAID = PCAID;
        this.ParentID = ParentID;
        this.PCAName = PCAName;
        this._PCAName = _PCAName;
    }
    public LetterCityList() {
    }
    public Long getPCAID() {
        return this.PCAID;
    }
    public String getPCAName() {
        return this.PCAName;
    }
    public Long getParentID() {
        return this.ParentID;
    }
    public String get_PCAName() {
        return this._PCAName;
    }
    public void setPCAID(Long PCAID) {
        this.PCAID = PCAID;
    }
    public void setPCAName(String PCAName) {
        this.PCAName = PCAName;
    }
    public void setParentID(Long ParentID) {
        this.ParentID = ParentID;
    }
    public void set_PCAName(String _PCAName) {
        this._PCAName = _PCAName;
    }


}
