package reny.entity.response;

/**
 * The Baidu IP location reply: the address found for the caller's IP.
 */
public class BaiduApiAddress {
    public ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    /**
     * Any level may be null when the reply lacks it, and the getters do not guard against that.
     */
    public static class ContentBean {
        /**
         * The field name keeps the reply's snake_case key, and the fields are filled by name.
         */
        public AddressDetailBean address_detail;
        /** The place in bd09ll (the request's coor): x the longitude, y the latitude. */
        public PointBean point;

        public AddressDetailBean getAddress_detail() {
            return address_detail;
        }

        public PointBean getPoint() {
            return point;
        }

        /**
         * Doubles, so the coordinates are not rounded to whole degrees.
         */
        public static class PointBean {
            public double x;
            public double y;
        }

        public static class AddressDetailBean {
            public String province;
            public String city;
            public String district;
            public String street;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getStreet() {
                return street;
            }
        }
    }
}
