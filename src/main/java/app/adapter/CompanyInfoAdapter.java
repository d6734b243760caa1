/*
 * Renders each company as a card holding a nested list of label/value rows. fillData builds a
 * fresh LeftRightTxtAdapter, set to black bold text, for the card's inner RecyclerView and adds
 * rows only for fields that have a value. The row order is fixed: name, region, legal
 * representative, registered capital, founding date, business scope, phone, address.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.entity.other.LeftRightTxtBean;
import reny.entity.response.CooperativePage;

public class CompanyInfoAdapter extends BGARecyclerViewAdapter<CooperativePage.PageContentBean> {
    public CompanyInfoAdapter(RecyclerView v){
        super(v, R.layout.item_pay_data_schzs);
    }

    @Override
    public void fillData(BGAViewHolderHelper r, int position, CooperativePage.PageContentBean item) {
        // A new inner adapter and layout manager are set on every bind, so a recycled card never
        // keeps rows from a previous company.
        RecyclerView rv = (RecyclerView) r.getView(R.id.rv);
        LeftRightTxtAdapter lrAdapter = new LeftRightTxtAdapter(rv);
        lrAdapter.setGrayColor(Color.parseColor("#000000"));
        lrAdapter.setBold(true);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        List<LeftRightTxtBean> colData = new ArrayList<>(6);
        if (!TextUtils.isEmpty(item.getName())) colData.add(new LeftRightTxtBean("公司名称", item.getName()));
        // Region joins province and city with no separator and is added only if at least one of
        // them is present; for example, province "A" and city "B" give "AB".
        String address = "";
        if (!TextUtils.isEmpty(item.getProvince())) address += item.getProvince();
        if (!TextUtils.isEmpty(item.getCity())) address += item.getCity();
        if (!TextUtils.isEmpty(address)) colData.add(new LeftRightTxtBean("地区", address));
        if (!TextUtils.isEmpty(item.getLegalPerson()))
            colData.add(new LeftRightTxtBean("法人代表", item.getLegalPerson()));
        // A zero or negative capital is left out; otherwise the value is followed by the 万人民币
        // suffix.
        if (item.getRegisterCapital() > 0)
            colData.add(new LeftRightTxtBean("注册资本", String.format("%s万人民币", item.getRegisterCapital())));
        if (!TextUtils.isEmpty(item.getRegisterDate()))
            colData.add(new LeftRightTxtBean("成立日期", item.getRegisterDate()));
        if (!TextUtils.isEmpty(item.getBusinessScope()))
            colData.add(new LeftRightTxtBean("经营范围", item.getBusinessScope()));
        if (!TextUtils.isEmpty(item.getLinkTel()))
            colData.add(new LeftRightTxtBean("联系电话", item.getLinkTel()));
        if (!TextUtils.isEmpty(item.getAddress()))
            colData.add(new LeftRightTxtBean("地址", item.getAddress()));
        lrAdapter.setData(colData);
        rv.setAdapter(lrAdapter);
    }
}
