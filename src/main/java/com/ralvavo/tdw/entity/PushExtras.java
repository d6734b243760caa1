/*
 * Holds the extras of a push message: a link keyword, null until set, and a link target that keeps
 * a fixed default until setLinkUrl replaces it.
 */
package com.ralvavo.tdw.entity;

/**
 * desc   : 推送消息对象</br>
 */
public class PushExtras {
    //对应需要点击操作时对应的链接关键字
    private String linkWords;
    private String linkUrl="http://m.market.example/Usercenter/Message";

    public String getLinkWords() {
        return linkWords;
    }

    public void setLinkWords(String linkWords) {
        this.linkWords = linkWords;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
