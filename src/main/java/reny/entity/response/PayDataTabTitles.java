/*
 * Gives the data products grouped by type: each type has its name and a list of products as id and
 * name pairs. It has the same two levels as OrderProductSkuList but no offers and no flags, and
 * its fields are read only through getters.
 */
package reny.entity.response;

import java.util.List;

/**
 * product/getProductMenuList: the data products by type, as the tabs of the data screen.
 */
public class PayDataTabTitles {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public static class ListDataBean {
        public String productTypeName;
        public List<ListProductViewBean> listProductView;

        public String getProductTypeName() {
            return productTypeName;
        }

        public List<ListProductViewBean> getListProductView() {
            return listProductView;
        }

        public static class ListProductViewBean {
            public int productId;
            public String productName;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }
        }
    }
}
