/*
 * Model for a label/value text pair with an optional bold flag and an optional link callback. Each
 * of the three constructors sets the two texts plus at most one extra: bold stays false unless
 * passed, and the listener stays null unless passed.
 */
package reny.entity.other;

public class LeftRightTxtBean {

    public String leftTip;
    /**
     * Capitalised field name; its accessors are getRightContent and setRightContent.
     */
    public String RightContent;
    public boolean isBold = false;
    public LinkClickListener linkClickListener;

    public LeftRightTxtBean(String leftTip, String rightContent) {
        this.leftTip = leftTip;
        RightContent = rightContent;
    }

    public LeftRightTxtBean(String leftTip, String rightContent, boolean isBold) {
        this.leftTip = leftTip;
        RightContent = rightContent;
        this.isBold = isBold;
    }

    /**
     * Bold stays false here, so a linked row cannot be created bold without calling setBold
     * afterwards.
     */
    public LeftRightTxtBean(String leftTip, String rightContent, LinkClickListener linkClickListener) {
        this.leftTip = leftTip;
        RightContent = rightContent;
        this.linkClickListener = linkClickListener;
    }

    /**
     * The bean only stores this callback; callers supply the implementation and decide what string
     * onLink receives.
     */
    public interface LinkClickListener {
        void onLink(String tip);
    }

    public String getLeftTip() {
        return leftTip;
    }

    public LinkClickListener getLinkClickListener() {
        return linkClickListener;
    }

    public String getRightContent() {
        return RightContent;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setLeftTip(String leftTip) {
        this.leftTip = leftTip;
    }

    public void setLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public void setRightContent(String rightContent) {
        RightContent = rightContent;
    }
}
