package reny.entity.event;

/**
 * Result count of one tab (pos) of the seller search screen, posted by the tab that loaded it.
 */
public class SellerInfoSearchTabCount {
    public int pos;
    public int count;

    /**
     * pos names the tab the count belongs to, so several tabs can post this event type without
     * their counts mixing.
     */
    public SellerInfoSearchTabCount(int pos, int count) {
        this.pos = pos;
        this.count = count;
    }

    public int getPos() {
        return pos;
    }

    public int getCount() {
        return count;
    }
}
