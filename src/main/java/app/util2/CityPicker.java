package app.util2;

import java.util.List;

import db.DaoManager;

import reny.entity.database.cityinfo.PcaData;

/**
 * The area picker over the area table from assets/pca.json.
 */
public class CityPicker extends AreaPicker<PcaData> {

    /**
     * One shared instance, so the area table is read and cached once for all callers.
     */
    public static final CityPicker instance = new CityPicker();

    public static CityPicker getInstance() {
        return instance;
    }

    /**
     * The names from the province down to the area, joined.
     */
    public static String getFullAddress(int areaId) {
        return instance.fullNameOf(areaId);
    }

    @Override
    public List<PcaData> loadAll() {
        return DaoManager.getInstance().getPcaDao().loadAll();
    }

    @Override
    public long idOf(PcaData item) {
        // A missing id counts as 0, the same id as the root.
        return item.getPCAID() == null ? 0 : item.getPCAID();
    }

    @Override
    public long parentOf(PcaData item) {
        return item.getParentID() == null ? 0 : item.getParentID();
    }

    @Override
    public PcaData newItem(long id, String name) {
        // Placeholder entries get parent 0.
        return new PcaData(id, 0L, name);
    }
}
