/*
 * Renders two-column label/value rows, and a null item becomes a gray spacer row. Per-item flags
 * choose bold black text. An item with a link listener shows its value underlined in the theme
 * color and passes the value text to that listener when the value is tapped.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.other.LeftRightTxtBean;

import app.util2.ResourceUtils;

public class LeftRightTxtAdapter extends BaseRecyclerAdapter<LeftRightTxtBean> {

    public String placeholder = "占位符数";
    public boolean bold = false;
    public int grayColor = Color.parseColor("#888888");
    public int darkColor = Color.parseColor("#333333");
    public int themeColor = ResourceUtils.getColor(R.color.theme_blue);
    public int blackColor = Color.parseColor("#000000");

    public LeftRightTxtAdapter(RecyclerView rv) {
        super(rv);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, LeftRightTxtBean item) {
        if (item != null) {
            // Every row shows the same placeholder text in tv_tip_block, set adapter-wide through
            // setPlaceholder.
            holder.setText(R.id.tv_tip_block, placeholder);
            holder.setText(R.id.tv_tip, item.getLeftTip());
            // An item's own bold flag wins. The adapter-wide bold field only changes the weight of
            // non-bold items' left text, which stays in grayColor.
            if (item.isBold()) {
                holder.getTextView(R.id.tv_tip).setTextColor(blackColor);
                holder.getTextView(R.id.tv_tip).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.getTextView(R.id.tv_tip).setTextColor(grayColor);
                holder.getTextView(R.id.tv_tip).setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
            }

            if (item.getLinkClickListener() != null) {
                // The value is wrapped in u tags and parsed as HTML to draw the underline.
                holder.setText(R.id.tv_content, Html.fromHtml("<u>" + item.getRightContent() + "</u>"));
                holder.setTextColor(R.id.tv_content, themeColor);
            } else {
                holder.setText(R.id.tv_content, item.getRightContent());
                if (item.isBold()) {
                    holder.getTextView(R.id.tv_content).setTextColor(blackColor);
                    holder.getTextView(R.id.tv_content).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    holder.getTextView(R.id.tv_content).setTextColor(darkColor);
                    holder.getTextView(R.id.tv_content).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            // The click listener is installed on every row but forwards to the item's link
            // listener only when one exists.
            holder.getView(R.id.tv_content).setOnClickListener(v -> {
                if (item.getLinkClickListener() != null) {
                    item.getLinkClickListener().onLink(item.getRightContent());
                }
            });
        }
    }

    /**
     * Builds placeCount copies of one character, so 3 gives a three-character string, and 0 or a
     * negative count gives an empty one.
     */
    public void setPlaceholder(int placeCount) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < placeCount; i++) {
            builder.append("占");
        }
        placeholder = builder.toString();
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setGrayColor(int grayColor) {
        this.grayColor = grayColor;
    }

    @Override
    public int getItemViewType(int position) {
        // Null items select the spacer layout and are skipped in bindItem.
        if (getItem(position) == null) {
            return R.layout.item_space_gray;
        } else {
            return R.layout.item_left_right_table;
        }
    }
}
