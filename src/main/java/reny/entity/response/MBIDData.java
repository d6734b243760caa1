/*
 * Pairs an integer MBID with a boolean Value flag, as in the sample above.
 */
package reny.entity.response;

public class MBIDData {
    /**
     * Value : true
     * MBID : 63
     */

    public int MBID;
    public boolean Value;

    public int getMBID() {
        return MBID;
    }

    public boolean isValue() {
        return Value;
    }

    public void setMBID(int MBID) {
        this.MBID = MBID;
    }

    public void setValue(boolean Value) {
        this.Value = Value;
    }
}
