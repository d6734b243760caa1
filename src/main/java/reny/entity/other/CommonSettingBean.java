/*
 * Row model for a settings-style list: a left icon resource, title, a tip count, a subtitle and a
 * right icon resource, all set in one constructor and exposed through public fields, getters and
 * setters.
 */
package reny.entity.other;

import androidx.annotation.DrawableRes;

public class CommonSettingBean {

    /**
     * Both icon fields hold drawable resource IDs, not bitmaps or paths.
     */
    public int drawLeftId;
    public String title;
    public int tipNum;
    public String subTitle;
    public int drawRightId;

    public CommonSettingBean(@DrawableRes int drawLeftId, String title, int tipNum, String subTitle, @DrawableRes int drawRightId) {
        this.drawLeftId = drawLeftId;
        this.title = title;
        this.tipNum = tipNum;
        this.subTitle = subTitle;
        this.drawRightId = drawRightId;
    }

    public int getDrawLeftId() {
        return drawLeftId;
    }

    public int getDrawRightId() {
        return drawRightId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTipNum() {
        return tipNum;
    }

    public String getTitle() {
        return title;
    }

    public void setDrawLeftId(@DrawableRes int drawLeftId) {
        this.drawLeftId = drawLeftId;
    }

    public void setDrawRightId(@DrawableRes int drawRightId) {
        this.drawRightId = drawRightId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTipNum(int tipNum) {
        this.tipNum = tipNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
