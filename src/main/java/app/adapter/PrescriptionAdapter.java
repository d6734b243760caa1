/*
 * Shows each classic prescription as a card holding a nested label-value list built from its
 * non-empty fields, led by a product name shared by all cards.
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
import reny.entity.response.PrescriptionPage;

public class PrescriptionAdapter extends BaseRecyclerAdapter<PrescriptionPage.PageContentBean> {
    /**
     * Read at bind time, so set it before the list binds; cards already shown keep the old name
     * until rebound.
     */
    public String productName;

    public PrescriptionAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pay_data_zzjdf);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, PrescriptionPage.PageContentBean item) {
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv);
        // A fresh nested adapter and LinearLayoutManager are attached on every bind, replacing
        // whatever a recycled card held.
        BaseRecyclerAdapter<LeftRightTxtBean> adapter = new LeftRightTxtAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Capacity 6 matches the most rows possible: product name, formula name, recipe,
        // indications, dosage and source, each added only when non-empty.
        List<LeftRightTxtBean> dataList = new ArrayList<>(6);
        if (!TextUtils.isEmpty(productName)) {
            dataList.add(new LeftRightTxtBean("品名", productName));
        }
        if (!TextUtils.isEmpty(item.getName())) {
            dataList.add(new LeftRightTxtBean("经典方名", item.getName()));
        }
        if (!TextUtils.isEmpty(item.getRecipe())) {
            dataList.add(new LeftRightTxtBean("配方", item.getRecipe()));
        }
        if (!TextUtils.isEmpty(item.getIndications())) {
            dataList.add(new LeftRightTxtBean("适用症状", item.getIndications()));
        }
        if (!TextUtils.isEmpty(item.getDosage())) {
            dataList.add(new LeftRightTxtBean("用法用量", item.getDosage()));
        }
        if (!TextUtils.isEmpty(item.getExcerpt())) {
            dataList.add(new LeftRightTxtBean("出处", item.getExcerpt()));
        }
        // Data is set before the adapter is attached to the nested list.
        adapter.setData(dataList);
        recyclerView.setAdapter(adapter);
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
