package reny.entity.database;

/**
 * A price search kept in the local history: the variety id (MBID) and name searched, and when.
 * Every search is a row of its own; the history groups them by MBID.
 */
public class SearchCodex {
    public Long id;
    public Long pId;
    /**
     * Boxed here, unlike the int MBID of CategorySearchHistory, so an unset MBID is null rather
     * than 0.
     */
    public Long MBID;
    public String MName;
    public Long time;

    public SearchCodex(Long id, Long pId, Long MBID, String MName, Long time) {
        this.id = id;
        this.pId = pId;
        this.MBID = MBID;
        this.MName = MName;
        this.time = time;
    }

    /**
     * Sets only MBID and MName. id, pId and time stay null until assigned, so each saved search
     * needs its own time set.
     */
    public SearchCodex(Long MBID, String MName) {
        this.MBID = MBID;
        this.MName = MName;
    }

    public SearchCodex() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPId() {
        return this.pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    public Long getMBID() {
        return this.MBID;
    }

    public void setMBID(Long MBID) {
        this.MBID = MBID;
    }

    public String getMName() {
        return this.MName;
    }

    public void setMName(String MName) {
        this.MName = MName;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
