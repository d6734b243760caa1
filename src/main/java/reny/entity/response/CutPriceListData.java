package reny.entity.response;

import java.util.List;

/**
 * order/cut_price_record: who cut the price of an order and by how much (in cents).
 */
public class CutPriceListData {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public static class ListDataBean {
        public String userName;
        public String mobile;
        /**
         * In cents: 150 is 1.50 yuan, so divide by 100 before showing it.
         */
        public int price;

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public int getPrice() {
            return price;
        }
    }
}
