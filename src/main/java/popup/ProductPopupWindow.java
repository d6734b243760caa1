/*
 * Shows a three-column grid of varieties in a popup and routes a tap on one to the listener field.
 * Data and the highlighted name go straight to the adapter. The listener may be set or replaced at
 * any time, since the adapter's callback reads the field only when a tap happens.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.R;

import java.util.List;

import app.adapter.UserBuyPzsAdapter;

import razerdp.basepopup.BasePopupWindow;

import reny.entity.response.UserBuyPzs;

/**
 * Drops down the full list of varieties the user bought data for, the chosen one highlighted;
 * picking one tells the listener and closes the popup.
 */
public class ProductPopupWindow extends BasePopupWindow {

    public final UserBuyPzsAdapter adapter;
    public UserBuyPzsAdapter.OnItemSelectListener listener;

    public ProductPopupWindow(Context context) {
        super(context);
        RecyclerView list = (RecyclerView) findViewById(R.id.util_products_list);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new UserBuyPzsAdapter(list);
        list.setAdapter(adapter);
        adapter.setOnItemSelectListener(bean -> {
            // The popup closes before the listener runs, and a tap with no listener set still
            // closes it.
            dismiss();
            if (listener != null) {
                listener.onItemSelect(bean);
            }
        });
    }

    public void setData(List<UserBuyPzs.ListDataBean> data) {
        adapter.setData(data);
    }

    public void setOnItemSelectListener(UserBuyPzsAdapter.OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedName(String name) {
        adapter.setSelectedName(name);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.util_products_anim);
    }

    @Override
    public View onCreatePopupView() {
        // This layout must contain util_products_list and util_products_anim, which the
        // constructor and initAnimaView look up.
        return createPopupById(R.layout.util_pop_products);
    }
}
