package reny.entity.event;

/**
 * Asks the main tab at parentPos to show its child page childPos.
 */
public class MainTabChildSwitchEvent {
    public int parentPos;
    public int childPos;

    /**
     * Neither position is checked here; the receiver decides what an out-of-range position does.
     */
    public MainTabChildSwitchEvent(int parentPos, int childPos) {
        this.parentPos = parentPos;
        this.childPos = childPos;
    }

    public int getParentPos() {
        return parentPos;
    }

    public int getChildPos() {
        return childPos;
    }
}
