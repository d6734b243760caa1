package reny.entity.response;

/**
 * The custom payload of a push message: its body carries the page to open.
 */
public class UmPushData {
    /**
     * The page to open is in body; the outer object holds nothing else.
     */
    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * The link to open and its title.
     */
    public static class BodyBean {
        /**
         * The link to open, with title going with it.
         */
        public String url;
        public String title;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
