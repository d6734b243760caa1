package reny.entity.response;

/**
 * order/get_details_all: the order itself; actualPayment in cents, orderType 2 is a price
 * cut.
 */
public class OrderDetailsAll {
    public OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {
        public String code;
        /**
         * 2 marks a price cut; no other values are described here.
         */
        public int orderType;
        /**
         * Cents, so 9900 is 99.00.
         */
        public int actualPayment;

        public String getCode() {
            return code;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getActualPayment() {
            return actualPayment;
        }
    }
}
