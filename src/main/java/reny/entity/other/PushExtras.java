/*
 * Extra data carried with a push message: a link URL that starts with a preset default and the
 * text to show for the link.
 */
package reny.entity.other;

public class PushExtras {

    /**
     * 消息链接地址
     */
    public String linkUrl = "http://m.portal.example/Usercenter/Message";

    /**
     * 消息链接文字
     */
    public String linkWords;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkWords() {
        return linkWords;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkWords(String linkWords) {
        this.linkWords = linkWords;
    }
}
