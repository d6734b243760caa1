/*
 * Shows a city picker. Row 0 is a search header with an autocomplete box and the current city.
 * Every later row is a city whose tap is posted as its LetterCityList on the default EventBus.
 * Through the ItemAdapter methods it also supplies sticky section headers keyed by the first
 * character of each city name.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import app.util.ResUtils;

import org.greenrobot.eventbus.EventBus;

import reny.entity.database.cityinfo.LetterCityList;
import reny.entity.other.LocationData;

import stickyheader.ItemAdapter;

import app.util2.AnalyticsUtil;
import app.util2.ToastUtils;

public class CityListAdapter extends BaseRecyclerAdapter<LetterCityList> implements ItemAdapter<RecyclerView.ViewHolder> {

    public CityAdapter cityAdapter;
    public String locateTip;

    public CityListAdapter(RecyclerView rv) {
        super(rv);
        locateTip = ResUtils.getString(R.string.locTip);
    }

    public void bindHeaderView(BaseViewHolder holder, int position) {
        holder.hideView(R.id.tv_cur_city);
        holder.hideView(R.id.tv_loc_city);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, LetterCityList bean) {
        if (position == 0) {
            holder.setText(R.id.tv_loc_city, locateTip);
            // 设置搜索建议列表
            AppCompatAutoCompleteTextView textView = (AppCompatAutoCompleteTextView) holder.getView(R.id.sv_search_city);
            // The suggestion adapter is created once and reused on every rebind of row 0.
            if (cityAdapter == null) {
                cityAdapter = new CityAdapter(context);
            }
            textView.setAdapter(cityAdapter);
            textView.setDropDownAnchor(R.id.ll_search_bar);
            holder.setText(R.id.tv_cur_city, "当前：" + LocationData.self().getChooseCity().getPCAName());
            holder.getView(R.id.iv_search).setOnClickListener(v -> {
                // The dropdown opens only when the suggestion adapter holds entries; otherwise a
                // toast reports that there is no matching city data.
                if (cityAdapter.getCount() > 0) {
                    if (!textView.isPopupShowing()) {
                        textView.showDropDown();
                    }
                } else {
                    ToastUtils.showShort("没有相关城市数据");
                }
            });
        } else {
            if (bean != null) {
                holder.setText(R.id.tv_city_name, bean.getPCAName());
                holder.getItemView().setOnClickListener(v -> {
                    // Subscribers on the default bus receive the bound LetterCityList object
                    // itself.
                    EventBus.getDefault().post(bean);
                    AnalyticsUtil.onEventWithActivity(context, "item_main");
                });
            }

        }
    }

    public String getLocateTip() {
        return locateTip;
    }

    /**
     * The new text appears only when row 0 is bound again.
     */
    public void setLocateTip(String locateTip) {
        this.locateTip = locateTip;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHeader(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_sticky_header, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
        // inflated header view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeader(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(getData().get(position).get_PCAName().charAt(0))); // use the first character of each city name
    }

    @Override
    public long getHeaderId(int position) {
        // Row 0 gets -1, and every other row gets its name's first char widened to long; for
        // example, 'A' gives 65. Neighbouring names with the same first character therefore share
        // an id. Every name past row 0 must be non-empty for charAt(0).
        return position == 0 ? -1 : getData().get(position).get_PCAName().charAt(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned layout resource id doubles as the view type, separating the search header
        // from the city rows.
        return position == 0 ? R.layout.header_city : R.layout.item_city;
    }
}
