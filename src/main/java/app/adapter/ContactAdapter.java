/*
 * Binds contact records to RecyclerView rows. Each row shows when the contact happened, the
 * caller's phone and name, the material name, and either a unit price or a wanted quantity,
 * depending on the record's business type. A call button dials the record's phone number through
 * CommonUtils. The listType given at construction decides whether the sell and buy badges are set.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.CommonUtils;
import app.util2.TextFormat;

import reny.entity.response.ContactBusinessData;

public class ContactAdapter extends BaseRecyclerAdapter<ContactBusinessData.PageContentBean> {

    public int listType;//为0时显示出售/求购标识

    public ContactAdapter(RecyclerView recyclerView, int listType) {
        super(recyclerView, R.layout.item_contact_business);
        this.listType = listType;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, ContactBusinessData.PageContentBean listBean) {
        holder.setText(R.id.tv_link_time, listBean.getLinkedTimeStr());
        // Only listType 0 touches the badges. Business type 0 shows the sell badge, type 1 shows
        // the buy badge, and any other value hides both.
        if (listType == 0) {
            holder.setVisibility(R.id.tv_sell_tip, listBean.getBusinessType() == 0 ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.tv_buy_tip, listBean.getBusinessType() == 1 ? View.VISIBLE : View.GONE);
        }
        holder.setText(R.id.tv_link, String.format("来电：%s   联系人：%s", TextFormat.orDefaultDash(listBean.getTelNo()), TextFormat.orDefaultDash(listBean.getNickName())));
        holder.setText(R.id.tv_pzs, String.format("品种：%s", TextFormat.orDefaultDash(listBean.getMaterialsName())));
        // Type 0 rows show the price, or "--" when it is null, with the unit appended only if it
        // is non-empty. Type 1 rows show the wanted amount.
        if (listBean.getBusinessType() == 0) {
            holder.setText(R.id.tv_price_or_num, String.format("单价：%s%s", listBean.getPrice() == null ? "--" : listBean.getPrice(), !TextUtils.isEmpty(listBean.getPriceUnit()) ? listBean.getPriceUnit() : ""));
        } else if (listBean.getBusinessType() == 1) {
            holder.setText(R.id.tv_price_or_num, String.format("求购数量：%s%s", listBean.getAmount(), !TextUtils.isEmpty(listBean.getUnit()) ? listBean.getUnit() : ""));
        }
        holder.findView(R.id.tv_call).setOnClickListener(v -> {
            CommonUtils.dialPhone(context, listBean.getTelNo());
        });
    }
}
