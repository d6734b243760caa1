/*
 * Groups the data products for sale in three levels: a type with its name, the products of that
 * type, and each product's offers. The product and offer check flags and the product expand flag
 * have setters, so screen code can mark what is chosen and open or fold a product's offers; these
 * objects thus carry reply data and screen state together. In a new object the flags start as
 * false.
 */
package reny.entity.response;

import java.util.List;

/**
 * product/getOrderProductSkuList: the data products for sale by type, each with its offers
 * (years covered, price in cents, discount in percent); check and expand hold the choice on screen.
 */
public class OrderProductSkuList {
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
            public List<ListProductSkuViewBean> listProductSkuView;
            /**
             * Whether this product is chosen; nothing here links it to the check flags of its
             * offers, so code that wants them to agree must set both.
             */
            public boolean check;
            /**
             * Whether this product's offer list is shown open.
             */
            public boolean expand;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public List<ListProductSkuViewBean> getListProductSkuView() {
                return listProductSkuView;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public static class ListProductSkuViewBean {
                public int id;
                public int productId;
                public int years;
                public String noYears;
                /**
                 * Whole cents, so 9900 stands for 99.00.
                 */
                public int unitPrice;
                /**
                 * Percent as a whole number, such as 80.
                 */
                public int discount;
                /**
                 * Whether this offer is chosen, separate from the product's own flag.
                 */
                public boolean check;

                public int getId() {
                    return id;
                }

                public int getProductId() {
                    return productId;
                }

                public int getYears() {
                    return years;
                }

                public String getNoYears() {
                    return noYears;
                }

                public int getUnitPrice() {
                    return unitPrice;
                }

                public int getDiscount() {
                    return discount;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
