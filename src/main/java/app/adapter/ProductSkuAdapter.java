/*
 * Lists one category's products, each with a checkbox. When a product has several SKUs, it also
 * gets an expandable nested PaySkuAdapter list of its SKUs whose years is not 0. Check and expand
 * state is stored on the product and SKU beans: each tap writes the beans, rebinds the row with
 * notifyItemChanged, then calls the SelectionListener. The summary line describes one default SKU,
 * which is the first SKU, or, with several SKUs, the first whose years is 0.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import reny.entity.response.OrderProductSkuList;

import app.util2.ResourceUtils;

public class ProductSkuAdapter extends BaseRecyclerAdapter<OrderProductSkuList.ListDataBean.ListProductViewBean> {
    public SelectionListener selectionListener;
    public int uncheckedColor = Color.parseColor("#444444");
    public int checkedColor = ResourceUtils.getColor(R.color.theme_blue);
    public Drawable arrowUp, arrowDown;

    public ProductSkuAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_buy_pay_data_product);
        arrowUp = ResourceUtils.getDrawable(R.mipmap.ic_arrow_up);
        arrowDown = ResourceUtils.getDrawable(R.mipmap.ic_arrow_down);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, OrderProductSkuList.ListDataBean.ListProductViewBean bean) {
        CheckBox cbName = (CheckBox) holder.getView(R.id.cb_name);
        cbName.setText(bean.getProductName());
        cbName.setChecked(bean.isCheck());
        cbName.setTextColor(bean.isCheck() ? checkedColor : uncheckedColor);
        // Ticking the product name checks or unchecks the product and all its SKUs together.
        cbName.setOnClickListener(v -> {
            bean.setCheck(cbName.isChecked());
            for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean skuBean : bean.getListProductSkuView()) {
                skuBean.setCheck(cbName.isChecked());
            }
            notifyItemChanged(position);
            if (selectionListener != null) {
                selectionListener.onChanged();
            }
        });

        List<OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean> list = new ArrayList<>();
        // 默认只显示长年限
        OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean longTimeSkuBean = bean.getListProductSkuView().get(0);
        // 如果多于一个sku，那么显示折叠布局
        if (bean.getListProductSkuView().size() > 1) {
            holder.setVisibility(R.id.ll_expand, bean.isExpand() ? View.VISIBLE : View.GONE);
            holder.getImageView(R.id.iv_arrow).setImageDrawable(bean.isExpand() ? arrowUp : arrowDown);
            // 过滤显示列表
            holder.setVisibility(R.id.iv_arrow, View.VISIBLE);
            for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean skuBean : bean.getListProductSkuView()) {
                // Only years 0 marks the default here, while BuyPayCardAdapter.buildOrder also
                // accepts -1. With no match, the first SKU stays the default.
                if (skuBean.getYears() == 0) {
                    longTimeSkuBean = skuBean;
                    break;
                }
            }
            OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean defaultSkuBean = longTimeSkuBean;
            for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean skuBean : bean.getListProductSkuView()) {
                // 长年限选中时，其他年限也设为选中
                if (skuBean.getYears() != 0) {
                    // Binding itself writes model state: when the default SKU is checked, every
                    // listed SKU is marked checked during this bind.
                    if (defaultSkuBean.isCheck()) {
                        skuBean.setCheck(true);
                    }
                    // The nested list holds every SKU whose years is not 0.
                    list.add(skuBean);
                }
            }
            RecyclerView recyclerView_SKU = (RecyclerView) holder.getView(R.id.rv);
            recyclerView_SKU.setLayoutManager(new LinearLayoutManager(context));
            recyclerView_SKU.setNestedScrollingEnabled(false);
            PaySkuAdapter adapter = new PaySkuAdapter(recyclerView_SKU);
            adapter.setData(list);
            // Nested changes sync upward. The default SKU becomes checked only when the nested
            // adapter reports all checked, and the product when any is checked. For example, one
            // of three ticked leaves the default unchecked but the product checked.
            adapter.setOnSkuChangeListener(new PaySkuAdapter.OnSkuChangedListener() {
                @Override
                public void onChanged() {
                    // 联动其他SKU选中状态
                    defaultSkuBean.setCheck(adapter.isAllChecked());
                    // 主控制选中状态
                    bean.setCheck(adapter.hasAnyChecked());
                    notifyItemChanged(position);
                    if (selectionListener != null) {
                        selectionListener.onChanged();
                    }
                }
            });
            recyclerView_SKU.setAdapter(adapter);
            // Expansion is toggled on the view and copied into the bean so that later rebinds
            // restore it.
            holder.getView(R.id.iv_arrow).setOnClickListener(v -> {
                View view = holder.getView(R.id.ll_expand);
                view.setVisibility(view.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                bean.setExpand(view.getVisibility() == View.VISIBLE);
                holder.getImageView(R.id.iv_arrow).setImageDrawable(bean.isExpand() ? arrowUp : arrowDown);
            });
        } else {
            holder.setVisibility(R.id.ll_expand, View.GONE);
        }

        CheckBox cbTime = (CheckBox) holder.getView(R.id.cb_time);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);

        // A checked default gets plain text tinted below; an unchecked one uses HTML with a grey
        // label and a red discount.
        String placeholder = longTimeSkuBean.isCheck() ? "%s ¥%s (%s折)" : "<font color='#444444'>%s ¥%s </font><font color='#FF0000'>(%s折)</font>";
        // Discount is stored out of 100 and shown out of 10 with trailing zeros dropped; for
        // example, 85 gives 8.5 and 80 gives 8.
        float discount = longTimeSkuBean.getDiscount() / 10.0f;
        DecimalFormat format = new DecimalFormat("###.####");
        String yearTxt = TextUtils.isEmpty(longTimeSkuBean.getNoYears()) ? "综合时间" : longTimeSkuBean.getNoYears();
        // The label is "N年" for a non-zero years, else noYears or a fallback text. The price is
        // unitPrice / 100 as a float; for example, 9900 gives 99.0.
        String showTxt = String.format(placeholder, longTimeSkuBean.getYears() != 0 ? longTimeSkuBean.getYears() + "年" : yearTxt,
                longTimeSkuBean.getUnitPrice() / 100.0f, format.format(discount));
        if (longTimeSkuBean.isCheck()) {
            cbTime.setTextColor(checkedColor);
            cbTime.setText(showTxt);
            tvTime.setTextColor(checkedColor);
            tvTime.setText(showTxt);
        } else {
            cbTime.setText(Html.fromHtml(showTxt));
            tvTime.setText(Html.fromHtml(showTxt));
        }
        cbTime.setChecked(longTimeSkuBean.isCheck());
        // With several SKUs, the default is a tappable checkbox that sets the product and all its
        // SKUs to its state. A single SKU is shown as plain text and hides the expand arrow.
        if (bean.getListProductSkuView().size() > 1) {
            tvTime.setVisibility(View.GONE);
            cbTime.setVisibility(View.VISIBLE);
            cbTime.setOnClickListener(v -> {
                bean.setCheck(cbTime.isChecked());
                // 联动其他SKU选中状态
                for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean skuBean : bean.getListProductSkuView()) {
                    skuBean.setCheck(cbTime.isChecked());
                }
                notifyItemChanged(position);
                if (selectionListener != null) {
                    selectionListener.onChanged();
                }
            });
        } else {
            tvTime.setVisibility(View.VISIBLE);
            cbTime.setVisibility(View.GONE);
            holder.setVisibility(R.id.iv_arrow, View.GONE);
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface SelectionListener {
        void onChanged();
    }
}
