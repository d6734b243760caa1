/*
 * Grid cell model with a top drawable resource and a title; the showNew flag is not a constructor
 * argument and can only be changed afterwards.
 */
package reny.entity.other;

import androidx.annotation.DrawableRes;

public class HomeGridBean {

    public int drawTopId;
    public String title;
    /**
     * Starts false, so a cell shows no "new" state unless setShowNew(true) is called.
     */
    public boolean showNew = false;

    public HomeGridBean(@DrawableRes int drawTopId, String title) {
        this.drawTopId = drawTopId;
        this.title = title;
    }

    public int getDrawTopId() {
        return drawTopId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowNew() {
        return showNew;
    }

    public void setDrawTopId(@DrawableRes int drawTopId) {
        this.drawTopId = drawTopId;
    }

    public void setShowNew(boolean showNew) {
        this.showNew = showNew;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
