package reny.entity.other;

/**
 * A row of the settings list: its title, the text on its right and whether it shows the "new"
 * tip.
 */
public class SettingBean {
    public String title;
    public String subTitle;
    public boolean tipNew;

    /**
     * title is fixed at construction; only subTitle and tipNew can change later.
     */
    public SettingBean(String title, String subTitle, boolean tipNew) {
        this.title = title;
        this.subTitle = subTitle;
        this.tipNew = tipNew;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isTipNew() {
        return tipNew;
    }

    public void setTipNew(boolean tipNew) {
        this.tipNew = tipNew;
    }
}
