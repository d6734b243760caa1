/*
 * Shows a drug's details as a scrolling list of label and value rows under a title built from the
 * drug name. showDetails turns a DrugDetails object into a list of LeftRightTxtBean rows, skipping
 * fields that are empty or a lone "-". It splits the rows into groups with null entries, then
 * hands the list to a new LeftRightTxtAdapter and scrolls back to the top. The constructor's view
 * lookups depend on the layout returned by onCreatePopupView. The cancel icon and a click on the
 * popup's root view both dismiss it.
 */
package app.popup2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LeftRightTxtAdapter;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

import reny.entity.other.LeftRightTxtBean;
import reny.entity.response.DrugDetails;

public class DrugDetailPopup extends BasePopupWindow {
    public TextView titleText;
    public RecyclerView recyclerView;
    public LeftRightTxtAdapter adapter;
    public List<LeftRightTxtBean> items;

    public DrugDetailPopup(Activity activity) {
        super(activity);
        titleText = (TextView) findViewById(R.id.tv_name);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        findViewById(R.id.iv_cancel).setOnClickListener(view -> dismiss());
    }

    /**
     * Returns false for null or empty text (TextUtils.isEmpty accepts null) and for exactly "-".
     * For example, a spec of "-" produces no row, while "-10g" still does.
     */
    private boolean isValid(String txt) {
        return !TextUtils.isEmpty(txt) && !"-".equals(txt);
    }

    /**
     * details must be non-null, because getName is called without a check. The title uses the name
     * even when isValid would reject it, so an empty name gives a title with only the suffix.
     */
    public void showDetails(DrugDetails details) {
        titleText.setText(String.format("%s详情", details.getName()));

        // The list is created once and reused across calls. clear() removes the previous call's
        // rows so that showing a second drug does not append to the first.
        if (items == null) {
            items = new ArrayList<>(17);
        }
        items.clear();
        if (isValid(details.getName())) {
            items.add(new LeftRightTxtBean("名称", details.getName()));
        }
        if (isValid(details.getEnglishName())) {
            items.add(new LeftRightTxtBean("英文名称", details.getEnglishName()));
        }
        if (isValid(details.getAttribute())) {
            items.add(new LeftRightTxtBean("属性", details.getAttribute()));
        }
        if (isValid(details.getEnterprise())) {
            items.add(new LeftRightTxtBean("生产企业", details.getEnterprise(), true));
        }
        // Each of the three null separators is added whatever the fields hold. A drug with no
        // valid fields still yields a list of three nulls, and two separators can sit next to each
        // other when a group is empty.
        items.add(null);
        if (isValid(details.getEnterpriseWebsite())) {
            items.add(new LeftRightTxtBean("企业链接", details.getEnterpriseWebsite()));
        }
        if (isValid(details.getEnterpriseAddress())) {
            items.add(new LeftRightTxtBean("企业地址", details.getEnterpriseAddress(), true));
        }
        if (isValid(details.getEnterpriseTel())) {
            items.add(new LeftRightTxtBean("联系电话", details.getEnterpriseTel(), true));
        }
        if (isValid(details.getApprovalNumber())) {
            items.add(new LeftRightTxtBean("国药准字号", details.getApprovalNumber()));
        }
        items.add(null);
        if (isValid(details.getIndications())) {
            items.add(new LeftRightTxtBean("功能主治", details.getIndications()));
        }
        if (isValid(details.getDosage())) {
            items.add(new LeftRightTxtBean("用法用量", details.getDosage()));
        }
        if (isValid(details.getApprovalDate())) {
            items.add(new LeftRightTxtBean("批准日期", details.getApprovalDate()));
        }
        if (isValid(details.getDosageForm())) {
            items.add(new LeftRightTxtBean("剂型", details.getDosageForm()));
        }
        if (isValid(details.getSpec())) {
            items.add(new LeftRightTxtBean("规格", details.getSpec()));
        }
        if (isValid(details.getStore())) {
            items.add(new LeftRightTxtBean("储藏", details.getStore()));
        }
        if (isValid(details.getExpirationDate())) {
            items.add(new LeftRightTxtBean("有效期", details.getExpirationDate()));
        }
        if (isValid(details.getUseTo())) {
            items.add(new LeftRightTxtBean("用于", details.getUseTo()));
        }
        items.add(null);
        if (isValid(details.getIngredient())) {
            items.add(new LeftRightTxtBean("成分", details.getIngredient(), true));
        }

        // Every call builds a new adapter and layout manager and replaces the old ones. The
        // placeholder is set before the data is assigned.
        adapter = new LeftRightTxtAdapter(recyclerView);
        adapter.setPlaceholder(5);
        adapter.setData(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // requireNonNull cannot fail here because the layout manager was set two lines above.
        // Scrolling to 0 makes a refilled list start at its first row rather than at the old
        // scroll offset.
        Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(0);
    }

    /**
     * Returns the popup's root view, so a click anywhere on it dismisses the popup.
     */
    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    /**
     * A null return means the popup supplies no show animation.
     */
    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.fl_anim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_cycp_detail);
    }
}
