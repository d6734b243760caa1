/*
 * Fills one tab of the user's supplies for the shared listing-list base. It gives the listing type
 * 0, the row layout and each row's id, and binds rows with a formatted price. It takes the keyword
 * and refresh from the hosting MySupplyActivity and passes each loaded page with its total count
 * to showPage. refreshSelected sends the checked ids to the presenter's refresh.
 */
package fragment;

import android.content.Intent;
import android.view.View;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.MySupplyActivity;
import com.ralvavo.tdw.activity.SupplyDetailsActivity;
import com.ralvavo.tdw.entity.UserSupplyListData;

import java.text.DecimalFormat;
import java.util.List;

import adapter.ViewHolder;

/**
 * One state tab of the user's own supplies (MySupplyActivity); an item opens its details as the
 * owner's. Besides the shared batch actions, the on-shelf tab refreshes the checked supplies.
 */
public class SupplyListFragment extends ListingListFragment<UserSupplyListData.SupplyPageDataBean.DatasBean> {

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_my_supply;
    }

    @Override
    public String getListingId(UserSupplyListData.SupplyPageDataBean.DatasBean item) {
        return item.getId();
    }

    @Override
    public void bindItem(ViewHolder holder, final UserSupplyListData.SupplyPageDataBean.DatasBean item) {
        holder.setText(R.id.tv_name, item.getMaterialsName());
        // A price of 0 is negotiable (电议), without a unit.
        holder.setText(R.id.tv_price, item.getPrice() == 0 ? "电议" : new DecimalFormat("0.00").format(item.getPrice()));
        // The unit uses the same zero test, so a negotiable price shows no unit. Any other price
        // is printed with two decimals, e.g. 12.5 shows as 12.50.
        holder.setText(R.id.tv_unit, item.getPrice() == 0 ? "" : item.getPriceUnit());
        holder.setText(R.id.tv_num, item.getAmount() + item.getUnit());
        holder.setText(R.id.tv_guige, item.getStandard());
        holder.setText(R.id.tv_chandi, item.getProductPlaceName());
        holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SupplyDetailsActivity.class);
                // Unlike the buy list, the id goes under "supplyId". "From" is "me" and the tab's
                // state goes under "State1", as in the buy list.
                intent.putExtra("supplyId", item.getId());
                intent.putExtra("From", "me");
                intent.putExtra("State1", state);
                startActivity(intent);
            }
        });
    }

    @Override
    public String getKeyword() {
        // The cast ties this fragment to MySupplyActivity; any other host throws
        // ClassCastException here and in refreshScreen.
        return ((MySupplyActivity) getActivity()).getKeyword();
    }

    @Override
    public void refreshScreen() {
        ((MySupplyActivity) getActivity()).refreshList();
    }

    public void refreshSelected() {
        List<String> ids = getSelectedIds();
        // Only a null result from getSelectedIds skips the request; an empty list is still passed
        // to presenter.refresh.
        if (ids != null) {
            presenter.refresh(ids);
        }
    }

    @Override
    public void onListLoaded(UserSupplyListData data) {
        showPage(data.getSupplyPageData().getDatas(), data.getSupplyPageData().getDataCount());
    }
}
