package app.popup2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.adapter.LeftRightTxtAdapter;
import app.util2.CommonUtils;

import reny.entity.other.LeftRightTxtBean;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.QyDetails;
import reny.ui.activity.InfoDetailsActivity;
import reny.ui.activity.VideoInfoDetailsActivity;

/**
 * The enterprise details popup, built like the drug details one: the enterprise's fields as
 * label/value rows, then the related articles as links that open them.
 */
public class EnterprisePopup extends DrugDetailPopup {

    public EnterprisePopup(Activity activity) {
        super(activity);
    }

    /**
     * Rebuilds the rows for this enterprise; empty fields and "-" are left out.
     */
    public void setData(QyDetails details, InfoRecommendData recommendData) {
        titleText.setText(String.format("%s详情", details.getName()));
        items = new ArrayList<>();
        addRow("企业名称", details.getName());
        addRow("注册地址", details.getRegisterAddress());
        addRow("生产范围", details.getProductionScope());
        addRow("生产品种", details.getProductName());
        if (recommendData != null && !CommonUtils.isEmpty(recommendData.getPageContent())) {
            items.add(null);
            for (InfoBeanData info : recommendData.getPageContent()) {
                items.add(new LeftRightTxtBean(items.get(items.size() - 1) == null ? "相关资讯" : "", info.getTitle(), tip -> {
                    boolean isVideo = !CommonUtils.isEmpty(info.getVideoIds());
                    Intent intent = new Intent(getContext(), isVideo ? VideoInfoDetailsActivity.class : InfoDetailsActivity.class);
                    intent.putExtra(InfoBeanData.class.getSimpleName(), info);
                    getContext().startActivity(intent);
                }));
            }
        }
        adapter = new LeftRightTxtAdapter(recyclerView);
        adapter.setPlaceholder(5);
        adapter.setData(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(0);
    }

    public void addRow(String label, String value) {
        if (!TextUtils.isEmpty(value) && !"-".equals(value)) {
            items.add(new LeftRightTxtBean(label, value));
        }
    }
}
