/*
 * Lists the user's own supply postings and drives their actions: pinning, editing, deleting
 * through a swipe menu, opening details and multi-selection with check boxes. The mode given at
 * construction picks which controls appear. Mode 2 is the not-passed list, pin toggling appears
 * only in mode 1, swiping only in modes 2 and 3, and check boxes in every mode except 0 and 2. Pin
 * and delete requests go to the OnSupplyActionListener, which changes the data. getSelectedIds
 * collects the ids of selected items.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.UserSupplyListData;

import app.util2.AnalyticsUtil;
import app.util2.ActivityNavigator;
import app.util2.MapHolder;
import app.util2.TextFormat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.MyBuySellCheckStateEvent;
import reny.ui.activity.PublishSellInfoActivity;

public class SupplyAdapter extends BaseRecyclerAdapter<UserSupplyListData.SupplyPageDataBean.DatasBean> {

    public int mode = 1;
    /**
     * Set by setAllSelected and cleared when any row is unchecked. While true, every bound row is
     * marked selected.
     */
    public boolean selectAll = false;
    public OnSupplyActionListener listener;

    public interface OnSupplyActionListener {
        /**
         * stick is the requested new value: 1 to pin, 0 to unpin.
         */
        void onToggleTop(String id, int stick, int position);

        void onDelete(String id, int position);
    }

    public SupplyAdapter(RecyclerView recyclerView, OnSupplyActionListener listener, int mode) {
        super(recyclerView, R.layout.item_my_supply);
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * Marks every loaded item, not just the visible rows, then rebinds all rows so the check boxes
     * match.
     */
    public void setAllSelected(boolean selected) {
        selectAll = selected;
        for (UserSupplyListData.SupplyPageDataBean.DatasBean listBean : getData()) {
            listBean.setSelect(selected);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, int position, UserSupplyListData.SupplyPageDataBean.DatasBean listBean) {
        SwipeMenuLayout sml = (SwipeMenuLayout) holder.findView(R.id.sml);
        // Swiping works only in modes 2 and 3. The manage icon below follows this flag.
        sml.setSwipeEnable(mode == 3 || mode == 2);
        holder.setText(R.id.tv_name, listBean.getMaterialsName());

        if (mode != 2) {
            holder.setVisibility(R.id.iv_is_setTop, listBean.getStick() == 1 ? View.VISIBLE : View.GONE);
        } else {
            //未通过时隐藏置顶标识
            holder.setVisibility(R.id.iv_is_setTop, View.GONE);
        }
        if (mode == 1) {
            holder.setVisibility(R.id.tv_setTop, View.VISIBLE);
            holder.setText(R.id.tv_setTop, listBean.getStick() == 1 ? "取消置顶" : "店内置顶");
            holder.findView(R.id.tv_setTop).setOnClickListener(v -> {
                if (listener != null) {
                    // The adapter does not change stick itself. The listener gets the flipped
                    // value (stick 1 gives 0, anything else gives 1) and the position from bind
                    // time.
                    listener.onToggleTop(listBean.getId(), listBean.getStick() == 1 ? 0 : 1, position);
                }
            });
        } else {
            holder.setVisibility(R.id.tv_setTop, View.GONE);
        }

        // A price of 0 shows a fixed label and an empty unit. Any other price shows two decimals,
        // so 12.5 appears as 12.50.
        if (listBean.getPrice() != 0) {
            holder.setText(R.id.tv_price, new DecimalFormat("0.00").format(listBean.getPrice()));
            holder.setText(R.id.tv_unit, listBean.getPriceUnit());
        } else {
            holder.setText(R.id.tv_price, "电议");
            holder.setText(R.id.tv_unit, "");
        }
        holder.setText(R.id.tv_num, String.format("数量：%s%s", listBean.getAmount(), listBean.getUnit()));
        holder.setText(R.id.tv_guige, String.format("规格：%s", listBean.getStandard()));
        holder.setVisibility(R.id.tv_chandi, TextUtils.isEmpty(listBean.getProductPlaceName()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_chandi, String.format("产地：%s", listBean.getProductPlaceName()));
        holder.setText(R.id.tv_viewNum, String.format("浏览 %s", TextFormat.formatLongWan(listBean.getViewCount())));
        holder.setText(R.id.tv_collectNum, String.format("收藏 %s", TextFormat.formatLongWan(listBean.getCollectCount())));
        holder.setText(R.id.tv_contactNum, String.format("联系次数 %s", TextFormat.formatLongWan(listBean.getRelationCount())));

        holder.findView(R.id.tv_edit).setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        holder.findView(R.id.ll_err_tip).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        if (mode == 2) {
            // The fail reason code is looked up in MapHolder's map. An empty or missing text falls
            // back to an "unknown" label.
            String errMsg = MapHolder.getFailReasonMap().getValue(listBean.getFailReason());
            holder.setText(R.id.tv_err_tip, "失败原因：" + (TextUtils.isEmpty(errMsg) ? "未知" : errMsg));
        }
        CheckBox checkBox = (CheckBox) holder.findView(com.ralvavo.tdw.R.id.checkbox);
        if (mode == 0 || mode == 2) {
            checkBox.setVisibility(View.GONE);
        } else {
            // While select-all is on, binding forces the item's flag to true, so rows scrolled
            // into view stay checked.
            if (selectAll) {
                listBean.setSelect(true);
            }
            checkBox.setChecked(listBean.isSelect());
            checkBox.setOnClickListener((v) -> {
                boolean checked = checkBox.isChecked();
                listBean.setSelect(checked);
                // Checking a row never turns select-all on; only unchecking changes it. The event
                // carries this adapter's mode, so receivers learn that select-all has ended.
                if (!checked) {
                    //单项取消选中时关闭全选，并通知外层
                    selectAll = false;
                    EventBus.getDefault().post(new MyBuySellCheckStateEvent(mode));
                }
                AnalyticsUtil.onEventPair(context, "MySellAdapter", "checkBox");
            });
        }

        holder.findView(R.id.tv_edit).setOnClickListener(v -> {
            Intent intent = new Intent(context, PublishSellInfoActivity.class);
            intent.putExtra("id", listBean.getId());
            context.startActivity(intent);
            AnalyticsUtil.onEventPair(context, "MySellAdapter", "tv_edit");
        });

        holder.findView(R.id.iv_manage).setVisibility(sml.isSwipeEnable() ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_manage).setOnClickListener(v -> {
                    ((SwipeMenuLayout) holder.getItemView()).smoothExpand();
                }
        );
        holder.findView(R.id.btn_del).setOnClickListener(v -> {
                    if (listener != null) {
                        // The delete request goes to the listener with the position from bind
                        // time, and then the menu closes without animation.
                        listener.onDelete(listBean.getId(), position);
                    }
                    ((SwipeMenuLayout) holder.getItemView()).quickClose();
                    AnalyticsUtil.onEventPair(context, "MySellAdapter", "btn_del");
                }
        );
        holder.findView(R.id.ll_item).setOnClickListener(v -> {
                    // The details screen gets the mode along with the posting id.
                    ActivityNavigator.startSellDetails(context, listBean.getId(), mode);
                    AnalyticsUtil.onEventPair(context, "MySellAdapter", "item");
                }
        );
    }

    /**
     * Buffer reused by getSelectedIds.
     */
    public List<String> selectedIds;

    /**
     * Clears and refills the same list on every call, so a list returned earlier changes too. Ids
     * follow data order, and the list is empty when nothing is selected.
     */
    public List<String> getSelectedIds() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedIds.clear();

        for (UserSupplyListData.SupplyPageDataBean.DatasBean datasBean : getData()) {
            if (datasBean.isSelect()) {
                selectedIds.add(datasBean.getId());
            }
        }
        return selectedIds;
    }
}
