/*
 * Binds each bargain record to a row showing the user name, a masked phone number and the price in
 * yuan.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.TextFormat;

import java.text.DecimalFormat;

import reny.entity.response.CutPriceListData;

public class CutPriceListAdapter extends BaseRecyclerAdapter<CutPriceListData.ListDataBean> {

    public CutPriceListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_cut_price_list);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, CutPriceListData.ListDataBean item) {
        helper.setText(R.id.tv_userName, item.getUserName());
        helper.setText(R.id.tv_mobile, TextFormat.maskPhone(item.getMobile()));
        // The raw price is divided by 100 and printed with at most two decimals and no trailing
        // zeros, e.g. 1250 becomes "12.5元" and 1200 becomes "12元".
        double price = item.getPrice()/(double)100;
        helper.setText(R.id.tv_cut_price, new DecimalFormat("###.##").format(price)+"元");
    }

}
