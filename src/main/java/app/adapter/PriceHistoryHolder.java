/*
 * Draws one row per year of monthly price history into a grid of twelve cells. convert writes the
 * year, then walks that year's month entries and fills the cell for each month number. A month
 * with data gets the entry's background and text colors and its formatted price; a month without
 * data gets a white placeholder. If highlightMonths is false, a second pass after the loop
 * overwrites every cell's colors with white and gray but keeps the text, so the order of the two
 * passes matters.
 */
package app.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.text.DecimalFormat;
import java.util.List;

import reny.entity.response.PriceChartData;

public class PriceHistoryHolder extends BaseRecyclerAdapter<PriceChartData.HistoryPriceListBean> {

    /**
     * Read during convert, so a change only shows on rows bound afterwards.
     */
    public boolean                                              highlightMonths = true;
    /**
     * Shows up to four fraction digits and drops trailing zeros: 12.5 becomes "12.5" and 30.0
     * becomes "30".
     */
    public DecimalFormat                                        priceFormat     = new DecimalFormat( "###.####" );

    public PriceHistoryHolder( RecyclerView recyclerView ) {
        super( recyclerView, R.layout.item_history_price_compare );
    }

    /**
     * For each month present in the list, the cell's background, text color and text are all set,
     * because cells are reused from the row's previous binding.
     */
    @Override
    public void convert( BaseViewHolder helper, final int position, final PriceChartData.HistoryPriceListBean bean ) {
        //年
        helper.setText( R.id.tv_year, bean.getYear() + "年" );

        //月
        List<PriceChartData.HistoryPriceListBean.ListTdMonthPriceBean> monthPrices = bean.getListTdMonthPrice();
        // monthPrices must be non-null. A month missing from it leaves its cell as the previous
        // binding left it, and a month that appears twice ends up with its later entry.
        for ( PriceChartData.HistoryPriceListBean.ListTdMonthPriceBean priceItem : monthPrices ) {
            // Month numbers 1 to 12 map to tv_month_1 through tv_month_12; any other number
            // matches no case and is ignored.
            switch ( priceItem.getMonth() ) {
                case 1:
                    //月内是否含有数据
                    if ( priceItem.isIsHave() ) {
                        // The colors come from the entry as strings and go through
                        // Color.parseColor, which throws IllegalArgumentException for a string it
                        // cannot parse.
                        helper.setBackgroundColor( R.id.tv_month_1, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_1, Color.parseColor( priceItem.getFontColor() ) );
                        // A month marked as having data can still have a null price; it then keeps
                        // the entry's colors but shows "--". Example: a price of 12.3456789 is
                        // shown as "12.3457".
                        helper.setText( R.id.tv_month_1, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        // A month without data gets a fixed white background, gray text and "--",
                        // whatever its price field holds.
                        helper.setBackgroundColor( R.id.tv_month_1, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_1, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_1, "--" );
                    }
                    // Without this break, month 1 would fall through into month 2's case and also
                    // write its price into tv_month_2.
                    break;
                // Month 2 writes to tv_month_2 under the same rules as month 1.
                case 2:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_2, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_2, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_2, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_2, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_2, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_2, "--" );
                    }
                    break;
                // Month 3 writes to tv_month_3, with the same data and no-data handling as month
                // 1.
                case 3:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_3, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_3, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_3, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_3, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_3, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_3, "--" );
                    }
                    break;
                // Month 4 writes to tv_month_4 under the same rules; its break keeps it out of
                // month 5.
                case 4:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_4, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_4, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_4, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_4, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_4, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_4, "--" );
                    }
                    break;
                // Month 5 writes to tv_month_5 under the same rules as month 1.
                case 5:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_5, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_5, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_5, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_5, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_5, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_5, "--" );
                    }
                    break;
                // Month 6 writes to tv_month_6, with the same null-price "--" fallback.
                case 6:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_6, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_6, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_6, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_6, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_6, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_6, "--" );
                    }
                    break;
                // Month 7 writes to tv_month_7 under the same rules as month 1.
                case 7:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_7, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_7, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_7, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_7, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_7, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_7, "--" );
                    }
                    break;
                // Month 8 writes to tv_month_8, parsing the entry's colors the same way.
                case 8:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_8, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_8, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_8, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_8, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_8, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_8, "--" );
                    }
                    break;
                // Month 9 writes to tv_month_9 under the same rules as month 1.
                case 9:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_9, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_9, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_9, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_9, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_9, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_9, "--" );
                    }
                    break;
                // Month 10 writes to tv_month_10 under the same rules as month 1.
                case 10:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_10, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_10, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_10, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_10, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_10, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_10, "--" );
                    }
                    break;
                // Month 11 writes to tv_month_11 under the same rules as month 1.
                case 11:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_11, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_11, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_11, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_11, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_11, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_11, "--" );
                    }
                    break;
                // Month 12 writes to tv_month_12; it is the last case, so no month number above 12
                // is handled.
                case 12:
                    if ( priceItem.isIsHave() ) {
                        helper.setBackgroundColor( R.id.tv_month_12, Color.parseColor( priceItem.getColor() ) );
                        helper.setTextColor( R.id.tv_month_12, Color.parseColor( priceItem.getFontColor() ) );
                        helper.setText( R.id.tv_month_12, priceItem.getPrice() == null ? "--" : priceFormat.format( priceItem.getPrice() ) );
                    } else {
                        helper.setBackgroundColor( R.id.tv_month_12, Color.parseColor( "#ffffff" ) );
                        helper.setTextColor( R.id.tv_month_12, Color.parseColor( "#999999" ) );
                        helper.setText( R.id.tv_month_12, "--" );
                    }
                    break;
            }
        }

        // Runs after the loop so it overrides the entry colors while keeping the texts the loop
        // wrote. It also recolors cells for months that were absent from the list.
        if ( !highlightMonths ) {
            helper.setBackgroundColor( R.id.tv_month_1, Color.WHITE );
            // This gray is used for all twelve cells, whether or not their month had data, so the
            // no-data gray from the loop is replaced as well.
            helper.setTextColor( R.id.tv_month_1, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_2, Color.WHITE );
            helper.setTextColor( R.id.tv_month_2, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_3, Color.WHITE );
            helper.setTextColor( R.id.tv_month_3, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_4, Color.WHITE );
            helper.setTextColor( R.id.tv_month_4, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_5, Color.WHITE );
            helper.setTextColor( R.id.tv_month_5, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_6, Color.WHITE );
            helper.setTextColor( R.id.tv_month_6, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_7, Color.WHITE );
            helper.setTextColor( R.id.tv_month_7, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_8, Color.WHITE );
            helper.setTextColor( R.id.tv_month_8, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_9, Color.WHITE );
            helper.setTextColor( R.id.tv_month_9, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_10, Color.WHITE );
            helper.setTextColor( R.id.tv_month_10, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_11, Color.WHITE );
            helper.setTextColor( R.id.tv_month_11, Color.parseColor( "#555555" ) );
            helper.setBackgroundColor( R.id.tv_month_12, Color.WHITE );
            helper.setTextColor( R.id.tv_month_12, Color.parseColor( "#555555" ) );
        }
    }

    /**
     * Takes effect the next time each row is converted.
     */
    public void setHighlightMonths( boolean highlightMonths ) {
        this.highlightMonths = highlightMonths;
    }

}
