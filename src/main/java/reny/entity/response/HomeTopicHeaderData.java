/*
 * Holds a list of PushDatasBean entries, each with a title, a subtitle, an image source, a link
 * and a DCID. The list and every string start null and DCID starts at 0; the accessors do no
 * checks.
 */
package reny.entity.response;

import java.util.List;

public class HomeTopicHeaderData {
    public List<PushDatasBean> PushDatas;

    public List<PushDatasBean> getPushDatas() {
        return PushDatas;
    }

    public void setPushDatas(List<PushDatasBean> PushDatas) {
        this.PushDatas = PushDatas;
    }

    /**
     * A separate type from the PushDatasBean classes nested in HomeViewPagerData and
     * InfoBannerData, so entries cannot be passed between them without copying fields; of the
     * three, only this one carries a String SubTitle.
     */
    public static class PushDatasBean {
        public String Title;
        public int DCID;
        public String ImgSrc;
        public String Url;
        public String SubTitle;

        public int getDCID() {
            return DCID;
        }

        public String getImgSrc() {
            return ImgSrc;
        }

        public String getSubTitle() {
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

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
