/*
 * Renders price quotes with name, day price, monthly change rate, spec and area, colouring the
 * rate by trend and striping rows; a tap opens PriceDetailActivity with the quote.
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

public class NewPriceAdapter extends BaseRecyclerAdapter<YouXuanPrice.ListYouXuanBean> {
    /**
     * Colours are looked up once per adapter instance, not on each bind.
     */
    public int textGrayColor = ResourceUtils.getColor(R.color.color666);
    public int riseColor = ResourceUtils.getColor(R.color.rise);//上涨
    public int fallColor = ResourceUtils.getColor(R.color.fall);//下跌
    public int redBgColor = ResourceUtils.getColor(R.color.bg_red_sub);

    public NewPriceAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_price_new);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, YouXuanPrice.ListYouXuanBean item) {
        helper.setText(R.id.tv_MName, item.getMName());

        helper.setText(R.id.tv_price, TextFormat.formatDecimal(item.getDayPrice()));
        helper.setText(R.id.tv_rate, item.getMonthDiffRate());
        // Trend above 0 uses the rise colour, exactly 0 gray, below 0 the fall colour.
        helper.setTextColor(R.id.tv_rate, item.getTrendType() > 0 ? riseColor : item.getTrendType() == 0 ? textGrayColor : fallColor);

        helper.setText(R.id.tv_spec_area, item.getMSpec());
        helper.setText(R.id.tv_address, item.getMArea());
        // Even positions get the white selector and odd ones the red one, e.g. rows 0, 2 and 4 are
        // white.
        helper.setBackgroundResource(R.id.ll_wrapper, position%2 == 0 ? R.drawable.bg_white_selector : R.drawable.bg_red_selector);
        helper.getItemView().setOnClickListener(v -> {
            Intent intent = new Intent(context, PriceDetailActivity.class);
            // The extra key is the nested class's simple name, "ListYouXuanBean", which the
            // receiver must read with the same key.
            intent.putExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName(), item);
            context.startActivity(intent);
        });

    }
}
