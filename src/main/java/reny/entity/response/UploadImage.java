package reny.entity.response;

import java.util.List;

/**
 * common/uploadImage: the uploaded pictures, each with its id (name) and address.
 */
public class UploadImage {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public static class ListDataBean {
        /**
         * The picture's id, not a file name; url is its address.
         */
        public String name;
        public String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
