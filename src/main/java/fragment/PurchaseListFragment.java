/*
 * Fills one tab of the user's buy requests for the shared listing-list base. It gives the listing
 * type 1, the row layout and each row's id, and binds a row's fields. It takes the keyword and
 * refresh from the hosting MyPurchaseActivity, and passes each loaded page's rows and total count
 * to showPage.
 */
package fragment;

import android.content.Intent;
import android.view.View;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.MyPurchaseActivity;
import com.ralvavo.tdw.activity.PurchaseDetailsActivity;
import com.ralvavo.tdw.entity.UserBuyListData;

import adapter.ViewHolder;
import reny.entity.response.BuyListBean;

/**
 * One state tab of the user's own buy requests (MyPurchaseActivity); an item opens its details as
 * the owner's.
 */
public class PurchaseListFragment extends ListingListFragment<BuyListBean> {

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_my_purchase;
    }

    @Override
    public String getListingId(BuyListBean item) {
        return item.getId();
    }

    @Override
    public void bindItem(ViewHolder holder, final BuyListBean item) {
        holder.setText(R.id.tv_title, item.getMaterialsName());
        holder.setText(R.id.tv_guige, item.getStandard());
        holder.setText(R.id.tv_product_place, item.getProductPlaceName());
        holder.setText(R.id.tv_address, item.getInventoryPlaceName());
        // Amount and unit are joined with nothing between them.
        holder.setText(R.id.tv_num, item.getAmount() + item.getUnit());
        holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PurchaseDetailsActivity.class);
                // The details screen gets the id under "Id", "me" under "From" and this tab's
                // state under "State1". The supply list uses the same keys except for its id key.
                intent.putExtra("Id", item.getId());
                intent.putExtra("From", "me");
                intent.putExtra("State1", state);
                startActivity(intent);
            }
        });
    }

    @Override
    public String getKeyword() {
        // The cast ties this fragment to MyPurchaseActivity. Hosting it in any other activity
        // throws ClassCastException here and in refreshScreen.
        return ((MyPurchaseActivity) getActivity()).getKeyword();
    }

    @Override
    public void refreshScreen() {
        ((MyPurchaseActivity) getActivity()).refreshList();
    }

    @Override
    public void onListLoaded(UserBuyListData data) {
        showPage(data.getBuyPageData().getDatas(), data.getBuyPageData().getDataCount());
    }
}
