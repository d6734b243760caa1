/*
 * Pairs a DataCount with a page of price rows typed by YouXuanPrice.ListYouXuanBean; the count is
 * stored apart from the list, so it need not equal ListPrice.size().
 */
package reny.entity.response;

import java.util.List;

public class SearchListPrice {

    public int DataCount;
    public List<YouXuanPrice.ListYouXuanBean> ListPrice;

    public int getDataCount() {
        return DataCount;
    }

    public List<YouXuanPrice.ListYouXuanBean> getListPrice() {
        return ListPrice;
    }

    public void setDataCount(int DataCount) {
        this.DataCount = DataCount;
    }

    public void setListPrice(List<YouXuanPrice.ListYouXuanBean> ListPrice) {
        this.ListPrice = ListPrice;
    }
}
