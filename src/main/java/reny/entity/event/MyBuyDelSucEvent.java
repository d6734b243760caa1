/*
 * Records the tab and the position within that tab where a deletion happened, as two ints the
 * constructor sets.
 */
package reny.entity.event;

public class MyBuyDelSucEvent {
    public int delTab;
    public int delPos;

    public MyBuyDelSucEvent(int delTab, int delPos) {
        this.delTab = delTab;
        this.delPos = delPos;
    }

    public int getDelPos() {
        return delPos;
    }

    public int getDelTab() {
        return delTab;
    }
}
