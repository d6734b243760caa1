package reny.entity.other;

/**
 * A chip linking to a paid-data page; showMF marks the one shown with the free tip.
 */
public class PayDataLinkBean {
    public String name;
    public boolean showMF;

    /**
     * showMF starts false, and only setShowMF turns the free tip on.
     */
    public PayDataLinkBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isShowMF() {
        return showMF;
    }

    public void setShowMF(boolean showMF) {
        this.showMF = showMF;
    }
}
