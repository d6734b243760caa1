/*
 * Lists the products of one order, each with its product id and name, a variety name, the number
 * of years covered, a unit price and a discount, all read through getters.
 */
package reny.entity.response;

import java.util.List;

/**
 * order/get_details: the products of an order; prices in cents, discount in percent.
 */
public class OrderDetails {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public static class ListDataBean {
        public int productId;
        public String productName;
        public String tcmName;
        public int years;
        /**
         * Whole cents held in an int, so 12800 stands for 128.00.
         */
        public int unitPrice;
        /**
         * Percent as a whole number, such as 80 for 80 percent.
         */
        public int discount;

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getTcmName() {
            return tcmName;
        }

        public int getYears() {
            return years;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public int getDiscount() {
            return discount;
        }
    }
}
