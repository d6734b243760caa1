/*
 * Binds a two-column list of area names and daily prices into rows, turning the first row into a
 * column header and striping the rows after it. The constructor sets the colors and number format
 * once, and convert reads them for every row. areaType only decides the header text of the area
 * column.
 */
package app.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.text.DecimalFormat;

import reny.entity.other.AreaType;
import reny.entity.response.PriceChartData;

public class AreaPriceHolder extends BaseRecyclerAdapter<PriceChartData.AreaPriceListBean> {

    public AreaType      areaType;
    public int           highlightColor;
    public int           stripeColor;
    public DecimalFormat priceFormat;

    public AreaPriceHolder( RecyclerView recyclerView, AreaType areaType ) {
        super( recyclerView, R.layout.item_shichang_chandi_price_compare );
        this.areaType = areaType;
        // stripeColor is the highlight color's RGB with an alpha byte of 0x55 in front, so the
        // stripe is a see-through tint of the header color.
        highlightColor = Color.parseColor( "#e84242" );
        stripeColor = Color.parseColor( "#55e84242" );
        // Shows up to four fraction digits and drops trailing zeros: 12.5 becomes "12.5" and 8.0
        // becomes "8".
        priceFormat = new DecimalFormat( "###.####" );
    }

    @Override
    public void convert( BaseViewHolder helper, final int position, final PriceChartData.AreaPriceListBean bean ) {
        // Position 0 shows column headers instead of its bean's fields, so the first element of
        // the list is never displayed as data.
        if ( position == 0 ) {
            helper.setBackgroundColor( R.id.tv_area, highlightColor );
            helper.setBackgroundColor( R.id.tv_price, highlightColor );
            helper.setTextColor( R.id.tv_area, Color.WHITE );
            helper.setTextColor( R.id.tv_price, Color.WHITE );
            helper.setText( R.id.tv_area, areaType == AreaType.ShiChang ? "市场" : "产地" );
            helper.setText( R.id.tv_price, "价格（元）" );
        } else {
            // Even positions get the stripe and odd positions get white: position 1 is white, 2 is
            // striped, 3 is white. Both colors are set on every bind because row views are
            // recycled.
            helper.setBackgroundColor( R.id.tv_area, position % 2 == 0 ? stripeColor : Color.WHITE );
            helper.setBackgroundColor( R.id.tv_price, position % 2 == 0 ? stripeColor : Color.WHITE );
            helper.setTextColor( R.id.tv_area, Color.parseColor( "#333333" ) );
            helper.setTextColor( R.id.tv_price, Color.parseColor( "#333333" ) );
            helper.setText( R.id.tv_area, bean.getMArea() );
            helper.setText( R.id.tv_price, priceFormat.format( bean.getDayPrice() ) );
        }
    }

}
