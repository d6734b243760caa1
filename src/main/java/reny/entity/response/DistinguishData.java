package reny.entity.response;

import java.util.List;

/**
 * product/getTcmDistinguish: how to tell a variety, and the articles (topics) about it.
 */
public class DistinguishData {
    public String tcmName;
    public List<ListTopicBean> listTopic;

    public String getTcmName() {
        return tcmName;
    }

    public List<ListTopicBean> getListTopic() {
        return listTopic;
    }

    /**
     * An article; videoIds is set when it is a video.
     */
    public static class ListTopicBean {
        /**
         * A long here, while InfoDetailsData.ArticleBean uses an int id.
         */
        public long id;
        public String title;
        /**
         * A single string, not a list; null or empty for a text article.
         */
        public String videoIds;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoIds() {
            return videoIds;
        }
    }
}
