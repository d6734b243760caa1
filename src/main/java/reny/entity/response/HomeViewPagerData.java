/*
 * Pairs one AdDataBean with a list of PushDatasBean entries; both share Title, DCID, ImgSrc and
 * Url, and the ad entry adds a SubTitle. The outer class only stores references, so AdData and
 * PushDatas are null until set.
 */
package reny.entity.response;

import java.util.List;

public class HomeViewPagerData {

    /**
     * AdData is a single object, not a list, so an instance carries at most one ad.
     */
    public AdDataBean AdData;
    public List<PushDatasBean> PushDatas;

    public AdDataBean getAdData() {
        return AdData;
    }

    public List<PushDatasBean> getPushDatas() {
        return PushDatas;
    }

    public void setAdData(AdDataBean AdData) {
        this.AdData = AdData;
    }

    public void setPushDatas(List<PushDatasBean> PushDatas) {
        this.PushDatas = PushDatas;
    }

    /**
     * SubTitle is typed Object, so a caller must check its runtime type before treating it as
     * text; the getter returns it without conversion.
     */
    public static class AdDataBean {
        public String Title;
        public int DCID;
        public String ImgSrc;
        public String Url;
        public Object SubTitle;

        public int getDCID() {
            return DCID;
        }

        public String getImgSrc() {
            return ImgSrc;
        }

        public Object getSubTitle() {
            return SubTitle;
        }

        public String getTitle() {
            return Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setDCID(int DCID) {
            this.DCID = DCID;
        }

        public void setImgSrc(String ImgSrc) {
            this.ImgSrc = ImgSrc;
        }

        public void setSubTitle(Object SubTitle) {
            this.SubTitle = SubTitle;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }

    /**
     * Has no SubTitle field, and is a distinct type from AdDataBean and the other PushDatasBean
     * classes, so values move between them only by copying fields.
     */
    public static class PushDatasBean {
        public String Title;
        public int DCID;
        public String ImgSrc;
        public String Url;

        public int getDCID() {
            return DCID;
        }

        public String getImgSrc() {
            return ImgSrc;
        }

        public String getTitle() {
            return Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setDCID(int DCID) {
            this.DCID = DCID;
        }

        public void setImgSrc(String ImgSrc) {
            this.ImgSrc = ImgSrc;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
