/*
 * Renders price quotes like NewPriceAdapter but with spec and area on one line and rows striped by
 * plain colours; a tap opens PriceDetailActivity with the quote.
 */
package app.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;
import app.util2.TextFormat;

import reny.entity.response.YouXuanPrice;
import reny.ui.activity.PriceDetailActivity;

public class PriceAdapter extends BaseRecyclerAdapter<YouXuanPrice.ListYouXuanBean> {
    public int textGrayColor = ResourceUtils.getColor(R.color.color666);
    public int riseColor = ResourceUtils.getColor(R.color.rise);//上涨
    public int fallColor = ResourceUtils.getColor(R.color.fall);//下跌
    public int greenBgColor = ResourceUtils.getColor(R.color.bg_green);

    public PriceAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_price);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, YouXuanPrice.ListYouXuanBean item) {
        helper.setText(R.id.tv_MName, item.getMName());

        helper.setText(R.id.tv_price, TextFormat.formatDecimal(item.getDayPrice()));
        helper.setText(R.id.tv_rate, item.getMonthDiffRate());
        // Rate colour is rise for trend above 0, gray for 0, fall for below 0.
        helper.setTextColor(R.id.tv_rate, item.getTrendType() > 0 ? riseColor : item.getTrendType() == 0 ? textGrayColor : fallColor);

        // Spec and area share one text, joined by two spaces.
        helper.setText(R.id.tv_spec_area, item.getMSpec() + "  " + item.getMArea());
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, so even rows are white and odd rows take
        // greenBgColor.
        helper.setBackgroundColor(R.id.ll_wrapper, position%2 == 0 ? -1 : greenBgColor);

        helper.getItemView().setOnClickListener(v -> {
            Intent intent = new Intent(context, PriceDetailActivity.class);
            // Keyed by the simple class name "ListYouXuanBean", the same key NewPriceAdapter uses.
            intent.putExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName(), item);
            context.startActivity(intent);
        });

    }
}
