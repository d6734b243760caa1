/*
 * A two-field holder, both fields boxed Long so either may be null, with only a constructor and
 * accessors.
 */
package reny.entity.database;

public class QuerySearchCodex {
    public Long MBID;//型号id
    public Long Count;//值出现次数

    public QuerySearchCodex(Long MBID, Long count) {
        this.MBID = MBID;
        Count = count;
    }

    public Long getCount() {
        return this.Count;
    }

    public Long getMBID() {
        return this.MBID;
    }

    public void setCount(Long Count) {
        this.Count = Count;
    }

    public void setMBID(Long MBID) {
        this.MBID = MBID;
    }
}
