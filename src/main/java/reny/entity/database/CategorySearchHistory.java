/*
 * Holds one row of variety search history, the name searched, the MBID it matched and a time, with
 * plain getters and setters.
 */
package reny.entity.database;

/**
 * A variety search kept in the local history: the name searched, its MBID and when.
 */
public class CategorySearchHistory {
    public Long id;
    public String keyWord;
    /**
     * MBID is a primitive int, so an unset value reads as 0, not null, unlike the Long id and
     * time.
     */
    public int MBID;
    public Long time;

    public CategorySearchHistory(Long id, String keyWord, int MBID, Long time) {
        this.id = id;
        this.keyWord = keyWord;
        this.MBID = MBID;
        this.time = time;
    }

    /**
     * Leaves id, keyWord and time null and MBID 0 until the setters fill them.
     */
    public CategorySearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getMBID() {
        return this.MBID;
    }

    public void setMBID(int MBID) {
        this.MBID = MBID;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
