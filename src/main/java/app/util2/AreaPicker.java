package app.util2;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A province / city / district picker over an area table (rows with an id, a parent id and a
 * name) that MainPresenter imports into the database at start. With "all" allowed, the first
 * province is "全国" (id 0) and each city and district list starts with "全部", which stops at
 * the level above.
 */
public abstract class AreaPicker<T extends IPickerViewData> {

    public interface OnAreaPickListener {
        void onPicked(long id, String name);
    }

    public interface OnAreaDetailPickListener {
        void onPicked(long id, String province, String city, String area);
    }

    /**
     * The three picker columns for one mode, and the placeholder entries in them.
     */
    public class Levels {
        public final List<T> provinces = new ArrayList<>();
        public final List<List<T>> cities = new ArrayList<>();
        public final List<List<List<T>>> areas = new ArrayList<>();
        /**
         * Placeholder entries share ids with real rows, so the pick handler tells them apart by
         * membership here, not by id.
         */
        public final Set<T> placeholders = new HashSet<>();

        public T placeholder(long id, String name) {
            T item = newItem(id, name);
            placeholders.add(item);
            return item;
        }
    }

    public Map<Long, T> byId;
    public Map<Long, List<T>> children;
    /**
     * One cached Levels per mode: true with the "all" entries, false without.
     */
    public final Map<Boolean, Levels> levels = new HashMap<>();

    public abstract List<T> loadAll();

    public abstract long idOf(T item);

    public abstract long parentOf(T item);

    public abstract T newItem(long id, String name);

    /**
     * Reads the table on a worker thread, so the picker opens at once later.
     */
    public void ensureLoaded(boolean withAll) {
        // The result is dropped; this only fills the cache before the first showPicker.
        ThreadManager.getInstance().execute(() -> levels(withAll));
    }

    /**
     * Reads the table the first time it holds rows; an empty table (import not finished) is
     * read again next time.
     */
    public synchronized boolean load() {
        // byId is assigned last, so a non-null byId means children is ready too.
        if (byId != null) {
            return true;
        }
        List<T> rows = loadAll();
        if (rows == null || rows.isEmpty()) {
            // Nothing is stored, so the next call reads the table again.
            return false;
        }
        Map<Long, T> ids = new HashMap<>();
        for (T row : rows) {
            ids.put(idOf(row), row);
        }
        Map<Long, List<T>> kids = new HashMap<>();
        for (T row : rows) {
            // A row whose parent is not in the table goes under 0 and so becomes a province.
            long parent = ids.containsKey(parentOf(row)) ? parentOf(row) : 0;
            List<T> list = kids.get(parent);
            if (list == null) {
                list = new ArrayList<>();
                kids.put(parent, list);
            }
            list.add(row);
        }
        // Keep this order: byId must be set after children, since byId is the loaded test.
        children = kids;
        byId = ids;
        return true;
    }

    /**
     * Call only after load() has returned true, because children is null before that. The list
     * returned is the cached one.
     */
    public List<T> childrenOf(long id) {
        List<T> list = children.get(id);
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized Levels levels(boolean withAll) {
        Levels result = levels.get(withAll);
        // Null while the table is empty; nothing is cached then, so a later call tries again.
        if (result != null || !load()) {
            return result;
        }
        result = new Levels();
        if (withAll) {
            result.provinces.add(result.placeholder(0, "全国"));
            // The "全国" entry has one city and one district list, and the same "全部" list serves as
            // both.
            List<T> one = new ArrayList<>();
            one.add(result.placeholder(0, "全部"));
            result.cities.add(one);
            List<List<T>> oneOne = new ArrayList<>();
            oneOne.add(one);
            result.areas.add(oneOne);
        }
        for (T province : childrenOf(0)) {
            result.provinces.add(province);
            List<T> cityList = new ArrayList<>();
            List<List<T>> areaLists = new ArrayList<>();
            // Every province needs at least one city and every city at least one district, so the
            // three lists stay aligned index by index. With "all" off, a blank entry fills an
            // empty level.
            if (withAll || childrenOf(idOf(province)).isEmpty()) {
                cityList.add(result.placeholder(idOf(province), withAll ? "全部" : ""));
                List<T> none = new ArrayList<>();
                none.add(result.placeholder(idOf(province), withAll ? "全部" : ""));
                areaLists.add(none);
            }
            for (T city : childrenOf(idOf(province))) {
                cityList.add(city);
                List<T> areaList = new ArrayList<>();
                // Same rule one level down: a city without districts gets a blank entry.
                if (withAll || childrenOf(idOf(city)).isEmpty()) {
                    areaList.add(result.placeholder(idOf(city), withAll ? "全部" : ""));
                }
                areaList.addAll(childrenOf(idOf(city)));
                areaLists.add(areaList);
            }
            result.cities.add(cityList);
            result.areas.add(areaLists);
        }
        levels.put(withAll, result);
        return result;
    }

    /**
     * The listener gets the id of the deepest level chosen (0 for "全国") and the chosen names
     * joined, e.g. "安徽省亳州市谯城区".
     */
    public void showPicker(Context context, String title, boolean withAll, OnAreaPickListener listener) {
        showPickerWithDetail(context, title, withAll, (id, province, city, area) -> listener.onPicked(id, province + city + area));
    }

    /**
     * As showPicker, with the province, city and district names apart ("" for a level not
     * chosen). Nothing opens while the area table is still empty.
     */
    public void showPickerWithDetail(Context context, String title, boolean withAll, OnAreaDetailPickListener listener) {
        Levels data = levels(withAll);
        if (data == null) {
            return;
        }
        OptionsPickerView<T> picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            T province = data.provinces.get(options1);
            T city = data.cities.get(options1).get(options2);
            T area = data.areas.get(options1).get(options2).get(options3);
            // Starts from the province's id, so "全国" yields 0.
            long id = idOf(province);
            String[] names = {"", "", ""};
            List<T> chosen = Arrays.asList(province, city, area);
            for (int i = 0; i < chosen.size(); i++) {
                // Placeholders neither change the id nor add a name, so the id ends at the deepest
                // real level. E.g. a province with city "全部" gives the province id and the names
                // (province, "", "").
                if (!data.placeholders.contains(chosen.get(i))) {
                    id = idOf(chosen.get(i));
                    names[i] = chosen.get(i).getPickerViewText();
                } else if (i == 0) {
                    names[i] = chosen.get(i).getPickerViewText();
                }
            }
            listener.onPicked(id, names[0], names[1], names[2]);
        })
                .setTitleText(title)
                .setSubmitColor(ResourceUtils.getColor(R.color.line))
                .setCancelColor(Color.BLACK)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .build();
        picker.setPicker(data.provinces, data.cities, data.areas);
        picker.show();
    }

    /**
     * The area's own name, or "" when it is unknown.
     */
    public String nameOf(long id) {
        // load() runs first, since byId is null until it succeeds.
        if (!load() || !byId.containsKey(id)) {
            return "";
        }
        return byId.get(id).getPickerViewText();
    }

    /**
     * The names from the province down to the area, joined, e.g. "安徽省亳州市谯城区"; "" when
     * the area is unknown.
     */
    public String fullNameOf(long id) {
        if (!load()) {
            return "";
        }
        StringBuilder name = new StringBuilder();
        // An unknown id gives null here, and so "".
        T item = byId.get(id);
        while (item != null) {
            name.insert(0, item.getPickerViewText());
            // Stops at a row that is its own parent, or at one whose parent is not in the table.
            item = idOf(item) == parentOf(item) ? null : byId.get(parentOf(item));
        }
        return name.toString();
    }
}
