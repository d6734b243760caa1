/*
 * Wraps a list of pushed items, each holding an integer id, a title, an image source and a URL,
 * with plain getters and setters and no checks on the values.
 */
package reny.entity.response;

import java.util.List;

public class AdPushData {

    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show up here.
     */
    public List<PushDatasBean> PushDatas;

    public List<PushDatasBean> getPushDatas() {
        return PushDatas;
    }

    public void setPushDatas(List<PushDatasBean> PushDatas) {
        this.PushDatas = PushDatas;
    }

    public static class PushDatasBean {
        public int DCID;
        public String Title;
        public String ImgSrc;
        public String Url;

        public int getDCID() {
            return DCID;
        }

        public void setDCID(int DCID) {
            this.DCID = DCID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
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
    }
}
