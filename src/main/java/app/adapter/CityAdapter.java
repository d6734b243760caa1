/*
 * Backs a city search dropdown. Typing runs CityFilter, which queries the local city table for
 * names containing the typed text, and publishResults swaps the matches into cityList for getView
 * to render. Tapping a row posts the chosen LetterCityList on the default EventBus and records an
 * analytics event, so the screen reacting to the choice listens on the bus rather than on this
 * adapter. cityList stays null until the first filter pass, and getCount and getItem treat that as
 * empty.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.dao.LetterCityListDao;

import app.util2.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import db.DaoManager;
import reny.entity.database.cityinfo.LetterCityList;

public class CityAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public List<LetterCityList> cityList;
    public CityFilter cityFilter;

    public CityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    public Object getItem(int i) {
        return cityList == null ? null : cityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows reuse the convert view, with the holder kept in its tag. The click listener is replaced
     * on every bind, so a recycled row posts the city at its current position.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CityViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_city, null);
            holder = new CityViewHolder();
            holder.nameText = view.findViewById(R.id.tv_city_name);
            view.setTag(holder);
        } else {
            holder = (CityViewHolder) view.getTag();
        }
        holder.nameText.setText(cityList.get(i).getPCAName());
        holder.nameText.setOnClickListener(v -> {
            EventBus.getDefault().post(cityList.get(i));
            AnalyticsUtil.onEventWithActivity(context,"item_search");
        });
        return view;
    }

    @Override
    public Filter getFilter() {
        if (null == this.cityFilter) {
            this.cityFilter = new CityFilter();
        }
        return this.cityFilter;
    }

    public static class CityViewHolder {
        public TextView nameText;
    }

    public class CityFilter extends Filter {
        public LetterCityListDao cityDao;

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // Null or empty input gives an empty list rather than every city, so clearing the text
            // empties the dropdown.
            if (null != charSequence && charSequence.length() != 0) {
                List<LetterCityList> cities;
                // The DAO is fetched on first use and kept on the filter, which getFilter creates
                // once and then reuses.
                if (cityDao == null) {
                    cityDao = DaoManager.getInstance().getLetterCityListDao();
                }
                StringBuilder builder;
                builder = new StringBuilder();
                // Wrapping the text in % makes a substring match; typing "he" gives the pattern
                // "%he%", which is tested against either pcaName or underscorePcaName.
                builder.append("%").append(charSequence).append("%");
                String ss = builder.toString();
                cities = cityDao.queryBuilder()
                        .whereOr(
                                LetterCityListDao.Properties.pcaName.like(ss),
                                LetterCityListDao.Properties.underscorePcaName.like(ss))
                        .build().list();
                results.values = cities;
                results.count = cities.size();
            } else {
                List<LetterCityList> cities = new ArrayList<>();
                results.values = cities;
                results.count = cities.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults results) {
            cityList = (List<LetterCityList>) results.values;
            // A zero count calls notifyDataSetInvalidated instead, which marks the data as invalid
            // rather than merely changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
