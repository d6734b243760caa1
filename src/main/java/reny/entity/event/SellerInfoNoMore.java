/*
 * Pairs a tab position with a noMore flag. Both are taken from the constructor and exposed as
 * public fields and through getters.
 */
package reny.entity.event;

/**
 * 通讯
 */
public class SellerInfoNoMore {
    public int tabPos;
    public boolean noMore;

    public SellerInfoNoMore(int tabPos, boolean noMore) {
        this.tabPos = tabPos;
        this.noMore = noMore;
    }

    public int getTabPos() {
        return tabPos;
    }

    public boolean isNoMore() {
        return noMore;
    }
}
