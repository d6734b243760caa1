/*
 * Holds a list of PushDatasBean entries, each with only a title, an image source and a link. All
 * three are strings that stay null until set, and there is no DCID or SubTitle here, unlike the
 * similarly named types in HomeTopicHeaderData and HomeViewPagerData.
 */
package reny.entity.response;

import java.util.List;

public class InfoBannerData {
    public List<PushDatasBean> PushDatas;

    public List<PushDatasBean> getPushDatas() {
        return PushDatas;
    }

    public void setPushDatas(List<PushDatasBean> PushDatas) {
        this.PushDatas = PushDatas;
    }

    public static class PushDatasBean {
        public String Title;
        public String ImgSrc;
        public String Url;

        public String getImgSrc() {
            return ImgSrc;
        }

        public String getTitle() {
            return Title;
        }

        public String getUrl() {
            return Url;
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
