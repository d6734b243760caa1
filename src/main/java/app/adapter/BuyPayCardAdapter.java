/*
 * Renders purchasable products grouped by category, one card per category, with each card hosting
 * its own nested ProductSkuAdapter list, and totals the current selection into a BuyPayDataOrder.
 * Check flags live on the product and SKU beans, which the nested adapters flip on taps.
 * buildOrder reads those same beans back through getData(), so it reflects whatever the nested
 * lists last wrote. The selection listener is handed to each nested adapter only when a card
 * binds, so setSelectionListener must run before cards are bound for those lists to report
 * changes.
 */
package app.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.entity.other.BuyPayDataOrder;
import reny.entity.response.OrderProductSkuList;

import app.util2.CommonUtils;
import app.util2.DecimalMath;

public class BuyPayCardAdapter extends BaseRecyclerAdapter<OrderProductSkuList.ListDataBean> {
    public ProductSkuAdapter.SelectionListener selectionListener;
    public BuyPayDataOrder buyPayData;
    public List<Integer> productIds;

    public BuyPayCardAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_buy_pay_data_card);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, OrderProductSkuList.ListDataBean bean) {
        holder.setText(R.id.tv_name, bean.getProductTypeName());
        RecyclerView recyclerView_SKU = (RecyclerView) holder.getView(R.id.rv);
        recyclerView_SKU.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_SKU.setNestedScrollingEnabled(false);
        // A new nested adapter is created on every bind, so card state survives only in the beans,
        // not in the adapter.
        ProductSkuAdapter adapter = new ProductSkuAdapter(recyclerView_SKU);

        // 去除无SKU数据的
        List<OrderProductSkuList.ListDataBean.ListProductViewBean> list = new ArrayList<>();
        for (OrderProductSkuList.ListDataBean.ListProductViewBean productBean : bean.getListProductView()) {
            // Products with no SKU are dropped here because ProductSkuAdapter reads the first SKU
            // of every row it binds.
            if (!CommonUtils.isEmpty(productBean.getListProductSkuView())) {
                list.add(productBean);
            }
        }
        adapter.setData(list);
        adapter.setSelectionListener(selectionListener);
        recyclerView_SKU.setAdapter(adapter);
    }

    public BuyPayDataOrder buildOrder() {
        if (buyPayData == null) {
            buyPayData = new BuyPayDataOrder();
        }
        if (productIds == null) {
            productIds = new ArrayList<>();
        }
        // The order object and id list are reused across calls, so ids from the previous call are
        // cleared before refilling.
        productIds.clear();
        // Index 0 is the amount to pay, 1 the amount saved and 2 the price before discount.
        double[] sum = new double[]{0, 0, 0};
        for (OrderProductSkuList.ListDataBean categoryBean : getData()) {
            for (OrderProductSkuList.ListDataBean.ListProductViewBean productBean : categoryBean.getListProductView()) {
                // 过滤选中的商品
                if (!CommonUtils.isEmpty(productBean.getListProductSkuView()) && productBean.isCheck()) {
                    // With several SKUs, the first one whose years is 0 or -1 is taken. If none
                    // matches, this stays the first SKU while skuChecked stays false, so only the
                    // per-SKU loop below can count anything.
                    OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean currentSkuBean = productBean.getListProductSkuView().get(0);
                    boolean skuChecked = false;
                    if (productBean.getListProductSkuView().size() > 1) {
                        for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean skuBean : productBean.getListProductSkuView()) {
                            // 多个sku时取第一个年限为0或-1的sku
                            if (skuBean.getYears() == 0 || skuBean.getYears() == -1) {
                                currentSkuBean = skuBean;
                                skuChecked = skuBean.isCheck();
                                break;
                            }
                        }
                    } else {
                        skuChecked = currentSkuBean.isCheck();
                    }
                    // When the chosen SKU is checked, only it is counted, and any other checked
                    // SKUs of the product are ignored.
                    if (skuChecked) {
                        // 如果只有一个年限，那么依靠skuChecked判断即可
                        double payPrice = currentSkuBean.getDiscount() / 100.0 * currentSkuBean.getUnitPrice() / 100.0;
                        // 折扣比例*折扣前单价*单位价格换算
                        sum[0] = DecimalMath.add(sum[0], payPrice);
                        // 折扣前单价 - 折后价
                        sum[1] = DecimalMath.add(sum[1], DecimalMath.subtract(currentSkuBean.getUnitPrice() / 100.0, payPrice));
                        // 原单价
                        sum[2] = DecimalMath.add(sum[2], currentSkuBean.getUnitPrice() / 100.0);
                        productIds.add(currentSkuBean.getId());
                    } else {
                        // 如果是多个年限，只需要一个个取已经被选中的
                        for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean skuBean : productBean.getListProductSkuView()) {
                            // Only checked SKUs whose years is neither 0 nor -1 are added, each
                            // contributing its own price and id.
                            if (skuBean.isCheck() && (skuBean.getYears() != 0 && skuBean.getYears() != -1)) {
                                double payPrice = skuBean.getDiscount() / 100.0 * skuBean.getUnitPrice() / 100.0;
                                // 折扣比例*折扣前单价*单位价格换算
                                sum[0] = DecimalMath.add(sum[0], payPrice);
                                // 折扣前单价 - 折后价
                                sum[1] = DecimalMath.add(sum[1], DecimalMath.subtract(skuBean.getUnitPrice() / 100.0, payPrice));
                                // 原单价
                                sum[2] = DecimalMath.add(sum[2], skuBean.getUnitPrice() / 100.0);
                                productIds.add(skuBean.getId());
                            }
                        }
                    }

                }
            }
        }
        // Totals and ids are written into the reused order object, which is returned.
        buyPayData.setPayPrice(sum[0]);
        buyPayData.setSavePrice(sum[1]);
        buyPayData.setTotalPrice(sum[2]);
        buyPayData.setProductIds(productIds);
        return buyPayData;
    }

    public void setSelectionListener(ProductSkuAdapter.SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
