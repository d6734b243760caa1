/*
 * Holds a list of push entries, each with an image source, a link URL, a title, a subtitle and an
 * integer DCID, exposed through plain getters and setters with no logic. The outer object only
 * wraps the list. That list stays null until setPushDatas is called.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class HomeTopicHeaderData {
    private List<PushDatasBean> PushDatas;

    public List<PushDatasBean> getPushDatas() {
        return PushDatas;
    }

    public void setPushDatas(List<PushDatasBean> PushDatas) {
        this.PushDatas = PushDatas;
    }

    /**
     * Static nested, so entries can be built without an outer instance. Unset fields read as 0 for
     * DCID and null for the strings.
     */
    public static class PushDatasBean {
        /**
         * DCID : 0
         * SubTitle : SubTitle
         */

        private int DCID;
        private String ImgSrc;
        private String Url;
        private String Title;
        private String SubTitle;

        public int getDCID() {
            return DCID;
        }

        public void setDCID(int DCID) {
            this.DCID = DCID;
        }

        public String getImgSrc() {
            return ImgSrc;
        }

        public void setImgSrc(String ImgSrc) {
            this.ImgSrc = ImgSrc;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }
    }
}
