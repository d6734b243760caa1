/*
 * Adapts the PcaDataNew rows read through DaoManager to AreaPicker: loadAll supplies the rows,
 * idOf and parentOf read their links, and newItem builds one, all through the single shared
 * instance.
 */
package app.util2;

import java.util.List;

import db.DaoManager;

import reny.entity.database.cityinfo.PcaDataNew;

/**
 * The area picker over the newer area table (assets/pcaNew.json).
 */
public class CityPicker2 extends AreaPicker<PcaDataNew> {

    public static final CityPicker2 instance = new CityPicker2();

    public static CityPicker2 getInstance() {
        return instance;
    }

    /**
     * The area's own name, e.g. for a filter button.
     */
    public static String getAddressName(int id) {
        return instance.nameOf(id);
    }

    @Override
    public List<PcaDataNew> loadAll() {
        return DaoManager.getInstance().getPcaNewDao().loadAll();
    }

    @Override
    public long idOf(PcaDataNew item) {
        // A missing id reads as 0 rather than throwing when the Long is unboxed.
        return item.getPcaId() == null ? 0 : item.getPcaId();
    }

    @Override
    public long parentOf(PcaDataNew item) {
        // A missing parent likewise reads as 0.
        return item.getParentId() == null ? 0 : item.getParentId();
    }

    @Override
    public PcaDataNew newItem(long id, String name) {
        // The new row gets parent 0 and a null first field; only the id and name come from the
        // caller.
        return new PcaDataNew(null, id, 0L, name);
    }
}
