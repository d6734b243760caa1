/*
 * Lists provinces, each a boxed id with its name.
 */
package reny.entity.response;

import java.util.List;

/**
 * product/getTcmCooperativeAreaList: the provinces with cooperatives of a variety.
 */
public class CooperativeAreaList {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public static class ListDataBean {
        /**
         * provinceId is a boxed Integer and may be null; unboxing it into an int without a check
         * throws NullPointerException.
         */
        public Integer provinceId;
        public String province;

        public Integer getProvinceId() {
            return provinceId;
        }

        public String getProvince() {
            return province;
        }
    }
}
