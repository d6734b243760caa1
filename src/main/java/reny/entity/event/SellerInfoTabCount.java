package reny.entity.event;

/**
 * Result count of one tab (pos) of the seller page, posted by the tab that loaded it.
 */
public class SellerInfoTabCount {
    public int pos;
    public int count;

    /**
     * pos names the tab the count belongs to, so counts from different tabs stay apart.
     */
    public SellerInfoTabCount(int pos, int count) {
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
