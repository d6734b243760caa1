package helper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.util2.AssetReader;
import app.util2.ThreadManager;
import common.JsonHelper;
import reny.entity.database.cityinfo.PcaData;
import reny.entity.database.cityinfo.PcaDataList;

/**
 * The province / city / district lists of the older publish and edit screens' area pickers,
 * parsed once from assets/pca.json on a worker thread. A province without cities, or a city
 * without districts, gets one empty entry whose id is emptyAreaId, so the columns line up.
 * The lists are null until parsed.
 */
public class AreaDataManager {
    public static final AreaDataManager instance = new AreaDataManager();

    /**
     * Parsed to a long for the placeholder entries, so it must stay numeric.
     */
    public final String emptyAreaId = "-1";
    public List<PcaData> provinces;
    public List<List<PcaData>> cities;
    public List<List<List<PcaData>>> districts;
    public boolean loading;

    public static AreaDataManager getInstance() {
        return instance;
    }

    /** The provinces, or null while the area data is not parsed yet. */
    public List<PcaData> getData() {
        return provinces;
    }

    /** Starts parsing unless the data is there or being parsed. */
    public synchronized void load(Context context) {
        // Synchronized, so two callers cannot start two parses; context is unused.
        if (provinces != null || loading) {
            return;
        }
        loading = true;
        ThreadManager.getInstance().execute(this::parse);
    }

    private void parse() {
        PcaDataList list = JsonHelper.gson.fromJson(AssetReader.readAssetText("pca.json"), PcaDataList.class);
        List<PcaData> rows = list == null ? null : list.getPcadata();
        if (rows == null) {
            // A failed read leaves provinces null and loading false, so the next load tries again.
            loading = false;
            return;
        }
        List<PcaData> provinceList = new ArrayList<>();
        List<List<PcaData>> cityLists = new ArrayList<>();
        List<List<List<PcaData>>> districtLists = new ArrayList<>();
        // Top-level rows are those with parent 0 or no parent.
        for (PcaData province : childrenOf(rows, 0L)) {
            provinceList.add(province);
            List<PcaData> cityList = childrenOf(rows, province.getPCAID());
            if (cityList.isEmpty()) {
                cityList.add(empty());
            }
            List<List<PcaData>> districtList = new ArrayList<>();
            for (PcaData city : cityList) {
                // A city without an id gets a placeholder district list instead of a lookup.
                List<PcaData> areas = city.getPCAID() == null ? new ArrayList<>() : childrenOf(rows, city.getPCAID());
                if (areas.isEmpty()) {
                    areas.add(empty());
                }
                districtList.add(areas);
            }
            cityLists.add(cityList);
            districtLists.add(districtList);
        }
        synchronized (this) {
            cities = cityLists;
            districts = districtLists;
            // provinces is set last, because its non-null value is what load and getData treat as
            // ready.
            provinces = provinceList;
            loading = false;
        }
    }

    private PcaData empty() {
        return new PcaData(Long.parseLong(emptyAreaId), null, "");
    }

    private static List<PcaData> childrenOf(List<PcaData> rows, Long parentId) {
        List<PcaData> result = new ArrayList<>();
        // Every call scans all rows, so parsing takes time quadratic in the row count.
        for (PcaData row : rows) {
            // A row with no parent counts as parent 0.
            if (parentId.equals(row.getParentID() == null ? 0L : row.getParentID())) {
                result.add(row);
            }
        }
        return result;
    }
}
