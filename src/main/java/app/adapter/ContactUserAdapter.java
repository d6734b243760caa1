/*
 * Binds each supply user row to a name and a phone number, and wires two taps. The call icon opens
 * a confirmation dialog whose positive button dials that number through CommonUtils. The detail
 * link starts SellerHomeActivity with the user's id. All rows share one AlertDialog.Builder.
 */
package app.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util2.CommonUtils;

import androidx.appcompat.app.AlertDialog;

import reny.entity.response.MatchSellData;
import reny.ui.activity.SellerHomeActivity;

public class ContactUserAdapter extends BaseRecyclerAdapter<MatchSellData.SupplyUserListBean> {

    /**
     * Created on the first call tap and reused by every row after that. Each tap overwrites the
     * message and both buttons before showing, so the dialog always reflects the row that was
     * tapped.
     */
    public AlertDialog.Builder dialog;

    public ContactUserAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_contact_user);
    }


    @Override
    public void bindItem(BaseViewHolder holder, int position, MatchSellData.SupplyUserListBean bean) {
        holder.setText(R.id.tv_user_name, bean.getPerName());
        holder.setText(R.id.tv_tel, bean.getPhone());
        holder.getView(R.id.iv_call).setOnClickListener(v -> {
            if (dialog == null) {
                dialog = new AlertDialog.Builder(context);
            }
            dialog.setMessage("\n" + bean.getPhone() + "\n");
            dialog.setCancelable(false);
            dialog.setNegativeButton("取消", null);
            dialog.setPositiveButton("呼叫", (dialogInterface, which) -> {
                CommonUtils.dialPhone(context, bean.getPhone());
            });
            dialog.show();
        });
        holder.getView(R.id.tv_user_detail).setOnClickListener(v -> {
            Intent intent = new Intent(context, SellerHomeActivity.class);
            // The cast stores the extra as a long, so the receiving screen has to read "authorId"
            // with a long getter.
            intent.putExtra("authorId", (long)bean.getPerId());
            context.startActivity(intent);
        });
    }
}
