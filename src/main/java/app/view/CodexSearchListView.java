/*
 * Contract for a view that receives a CodexNameSearch result and, separately, a list of product
 * SKU entries.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.CodexNameSearch;
import reny.entity.response.OrderProductSkuList;

public interface CodexSearchListView extends BaseView {
    void showCodexSearch(CodexNameSearch data);
    void showProductSkus(List<OrderProductSkuList.ListDataBean> skuItems);
}
