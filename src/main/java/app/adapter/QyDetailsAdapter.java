/*
 * Binds enterprise rows with name, registered address, production scope, an enterprise count and
 * product names. A positive count shows a link that opens the enterprise list screen for the
 * item's id. A comma-separated product string is shown as a wrapping chip list backed by a fresh
 * LinkFlowAdapter, and each chip sends its own name and the row item to the listener. When no
 * chips can be made, the raw text goes into a plain TextView instead. Detail and product clicks
 * both go through one optional listener.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import java.util.Arrays;

import reny.entity.response.QyDetails;
import reny.ui.activity.InfoYQJCListActivity;

public class QyDetailsAdapter extends BaseRecyclerAdapter<QyDetails> {

    public static interface OnQyDetailsActionListener {
        void onProductClick(String moduleValue, QyDetails item);

        void onDetailClick(QyDetails item);
    }

    public QyDetailsAdapter.OnQyDetailsActionListener listener;

    public QyDetailsAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_pay_data_yqxx);
    }

    @Override
    public void bindData(BaseViewHolder holder, int position, QyDetails item) {
        holder.setText(R.id.tv_name, item.getName());

        // A count of zero or less hides the whole info block, including the list link.
        if (item.getEnterpriseCount() > 0) {
            holder.setVisibility(R.id.ll_info, View.VISIBLE);
            holder.setText(R.id.tv_enterpriseCount, String.format("%s条", item.getEnterpriseCount()));
            holder.getView(R.id.tv_enterpriseList).setOnClickListener(v -> {
                Intent intent = new Intent(context, InfoYQJCListActivity.class);
                // The list screen receives the enterprise id under the extra key "id".
                intent.putExtra("id", item.getId());
                context.startActivity(intent);
            });
        } else {
            holder.setVisibility(R.id.ll_info, View.GONE);
        }

        holder.setText(R.id.tv_registerAddress, item.getRegisterAddress());

        holder.setText(R.id.tv_productScope, item.getProductionScope());

        RecyclerView rvBottom = (RecyclerView) holder.getView(R.id.rv_productName);
        boolean showFlow = false;
        // 循环布局
        final String[] mds;
        // The length check matters: a string of only commas, such as ",", splits into zero parts
        // and falls back to plain text. By contrast, "a,b" yields the chips "a" and "b".
        if (!TextUtils.isEmpty(item.getProductName()) && (mds = item.getProductName().split(",")).length > 0) {
            showFlow = true;
            // A new layout manager and adapter are created on each bind. The chips flow left to
            // right and wrap into rows.
            rvBottom.setLayoutManager(ChipsLayoutManager.newBuilder(context)
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(index -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build());
            LinkFlowAdapter adapter = new LinkFlowAdapter(rvBottom);
            // Arrays.asList is backed by mds, so a chip's position indexes the same name that the
            // click handler reads from mds.
            adapter.setData(Arrays.asList(mds));
            rvBottom.setAdapter(adapter);
            adapter.setOnItemClickListener((view, itemView, postn) -> {
                if (listener != null) listener.onProductClick(mds[postn], item);
            });
        }
        rvBottom.setVisibility(showFlow ? View.VISIBLE : View.GONE);
        // Exactly one of the chip list or the plain product text view is visible.
        holder.setVisibility(R.id.tv_productName, showFlow ? View.GONE : View.VISIBLE);
        if(!showFlow){
            holder.setText(R.id.tv_productName, item.getProductName());
        }

        holder.getView(R.id.tv_detail).setOnClickListener(v -> {
            if (listener != null) listener.onDetailClick(item);
        });
    }

    public void setListener(OnQyDetailsActionListener listener) {
        this.listener = listener;
    }
}
