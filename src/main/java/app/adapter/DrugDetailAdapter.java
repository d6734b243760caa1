/*
 * Renders each drug as a name plus a nested vertical list of label/value rows built from its
 * non-empty fields, in a fixed order: dosage form, enterprise, province, registered address,
 * ingredient, indications. Taps on the enterprise row and on the detail link go to the listener
 * set through setOnDrugDetailListener; with no listener set they do nothing.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.entity.other.LeftRightTxtBean;
import reny.entity.response.DrugDetails;

public class DrugDetailAdapter extends BaseRecyclerAdapter<DrugDetails> {

    public OnDrugDetailListener detailListener;

    public DrugDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pay_data_cycp);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, DrugDetails bean) {
        holder.setText(R.id.tv_name, bean.getName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv);
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous drug's rows.
        BaseRecyclerAdapter<LeftRightTxtBean> mAdapter = new LeftRightTxtAdapter(recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Capacity 6 matches the six optional fields. Null or empty fields are skipped, so a drug
        // with only a province filled yields a single row.
        List<LeftRightTxtBean> list = new ArrayList<>(6);
        if (!TextUtils.isEmpty(bean.getDosageForm())) {
            list.add(new LeftRightTxtBean("类型", bean.getDosageForm()));
        }
        if (!TextUtils.isEmpty(bean.getEnterprise())) {
            // Only the enterprise row gets a tap callback. It forwards the string s supplied by
            // LeftRightTxtBean's callback, together with the whole drug bean.
            list.add(new LeftRightTxtBean("生产企业", bean.getEnterprise(), s -> {
                if (null != detailListener) {
                    detailListener.onEnterpriseClick(s, bean);
                }
            }));
        }
        if (!TextUtils.isEmpty(bean.getProvince())) {
            list.add(new LeftRightTxtBean("区域", bean.getProvince()));
        }
        if (!TextUtils.isEmpty(bean.getRegisterAddress())) {
            list.add(new LeftRightTxtBean("地址", bean.getRegisterAddress()));
        }
        if (!TextUtils.isEmpty(bean.getIngredient())) {
            list.add(new LeftRightTxtBean("主要原料", bean.getIngredient()));
        }
        if (!TextUtils.isEmpty(bean.getIndications())) {
            list.add(new LeftRightTxtBean("功能主治", bean.getIndications()));
        }
        mAdapter.setData(list);
        recyclerView.setAdapter(mAdapter);

        holder.getView(R.id.tv_detail).setOnClickListener(v -> {
            if (null != detailListener) {
                detailListener.onDetailClick(bean);
            }
        });
    }

    public void setOnDrugDetailListener(OnDrugDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Receives the two tappable actions of a drug row; both pass the bound bean.
     */
    public interface OnDrugDetailListener {
        void onEnterpriseClick(String enterpriseName, DrugDetails bean);
        void onDetailClick(DrugDetails bean);
    }
}
