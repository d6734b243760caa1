/*
 * greenDAO access class mapping CachePublishPurchaseCSData to a 16-column table with no primary
 * key. bindValues writes the entity's getters into statement slots 1 to 16. The two readEntity
 * methods read cursor columns offset+0 to offset+15 back in the same order. The Properties
 * ordinals, the CREATE TABLE column order, the bind order and the read order must therefore all
 * agree. Every key method returns null or false, so no row can be found, updated or deleted
 * through a key. A null field is stored as SQL NULL and read back as null.
 */
package com.ralvavo.tdw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvavo.tdw.entity.CachePublishPurchaseCSData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;

/**
 * DAO for table "CACHE_PUBLISH_PURCHASE_CSDATA".
 * Holds the one draft of the publish-buy form; rows have no key.
*/
public class CachePublishPurchaseCSDataDao extends AbstractDao<CachePublishPurchaseCSData, Void> {

    /**
     * The same name also appears as a literal inside createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "CACHE_PUBLISH_PURCHASE_CSDATA";

    /**
     * Properties of entity CachePublishPurchaseCSData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal, 0 to 15, is the column's position. readEntity reads it at offset +
         * ordinal, and bindValues binds it to slot ordinal + 1.
         */
        public final static Property MaterialsName = new Property(0, String.class, "MaterialsName", false, "MATERIALS_NAME");
        public final static Property Standard = new Property(1, String.class, "Standard", false, "STANDARD");
        public final static Property Amount = new Property(2, String.class, "Amount", false, "AMOUNT");
        public final static Property Unit = new Property(3, String.class, "Unit", false, "UNIT");
        /**
         * Ids, types and flags are Long in INTEGER columns and may be null. Names and free text
         * are String in TEXT columns.
         */
        public final static Property ProductPlaceId = new Property(4, Long.class, "ProductPlaceId", false, "PRODUCT_PLACE_ID");
        public final static Property InventoryPlaceId = new Property(5, Long.class, "InventoryPlaceId", false, "INVENTORY_PLACE_ID");
        public final static Property LinkMan = new Property(6, String.class, "LinkMan", false, "LINK_MAN");
        public final static Property LinkTel = new Property(7, String.class, "LinkTel", false, "LINK_TEL");
        public final static Property ProductPlaceName = new Property(8, String.class, "ProductPlaceName", false, "PRODUCT_PLACE_NAME");
        public final static Property InventoryPlaceName = new Property(9, String.class, "InventoryPlaceName", false, "INVENTORY_PLACE_NAME");
        public final static Property BillType = new Property(10, Long.class, "BillType", false, "BILL_TYPE");
        public final static Property QualityType = new Property(11, Long.class, "QualityType", false, "QUALITY_TYPE");
        public final static Property LocType = new Property(12, Long.class, "LocType", false, "LOC_TYPE");
        public final static Property IsSendSamples = new Property(13, Long.class, "IsSendSamples", false, "IS_SEND_SAMPLES");
        public final static Property PayType = new Property(14, Long.class, "PayType", false, "PAY_TYPE");
        public final static Property PakageType = new Property(15, Long.class, "PakageType", false, "PAKAGE_TYPE");
    }


    public CachePublishPurchaseCSDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only pass their arguments on to AbstractDao.
     */
    public CachePublishPurchaseCSDataDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists is a no-op. With false, a
        // second create fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY and no NOT NULL, so every column accepts NULL and duplicate rows
        // are possible.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_PUBLISH_PURCHASE_CSDATA\" (" + //
                "\"MATERIALS_NAME\" TEXT," + // 0: MaterialsName
                "\"STANDARD\" TEXT," + // 1: Standard
                "\"AMOUNT\" TEXT," + // 2: Amount
                "\"UNIT\" TEXT," + // 3: Unit
                "\"PRODUCT_PLACE_ID\" INTEGER," + // 4: ProductPlaceId
                "\"INVENTORY_PLACE_ID\" INTEGER," + // 5: InventoryPlaceId
                "\"LINK_MAN\" TEXT," + // 6: LinkMan
                "\"LINK_TEL\" TEXT," + // 7: LinkTel
                "\"PRODUCT_PLACE_NAME\" TEXT," + // 8: ProductPlaceName
                "\"INVENTORY_PLACE_NAME\" TEXT," + // 9: InventoryPlaceName
                "\"BILL_TYPE\" INTEGER," + // 10: BillType
                "\"QUALITY_TYPE\" INTEGER," + // 11: QualityType
                "\"LOC_TYPE\" INTEGER," + // 12: LocType
                "\"IS_SEND_SAMPLES\" INTEGER," + // 13: IsSendSamples
                "\"PAY_TYPE\" INTEGER," + // 14: PayType
                "\"PAKAGE_TYPE\" INTEGER );"); // 15: PakageType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table succeeds quietly. With false, it fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_PUBLISH_PURCHASE_CSDATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CachePublishPurchaseCSData entity) {
        // Clearing first matters when a statement is reused. A null field skips its bind, and
        // without the clear it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String materialsName = entity.getMaterialsName();
        if (materialsName != null) {
            // Slots start at 1, one past the property ordinal, so MaterialsName with ordinal 0
            // goes to slot 1.
            stmt.bindString(1, materialsName);
        }
 
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(2, standard);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(3, amount);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        // A Long is unboxed only when it is not null. Unboxing a null Long would throw, so a null
        // value is simply left unbound.
        Long productPlaceId = entity.getProductPlaceId();
        if (productPlaceId != null) {
            stmt.bindLong(5, productPlaceId);
        }
 
        Long inventoryPlaceId = entity.getInventoryPlaceId();
        if (inventoryPlaceId != null) {
            stmt.bindLong(6, inventoryPlaceId);
        }
 
        String linkMan = entity.getLinkMan();
        if (linkMan != null) {
            stmt.bindString(7, linkMan);
        }
 
        String linkTel = entity.getLinkTel();
        if (linkTel != null) {
            stmt.bindString(8, linkTel);
        }
 
        String productPlaceName = entity.getProductPlaceName();
        if (productPlaceName != null) {
            stmt.bindString(9, productPlaceName);
        }
 
        String inventoryPlaceName = entity.getInventoryPlaceName();
        if (inventoryPlaceName != null) {
            stmt.bindString(10, inventoryPlaceName);
        }
 
        Long billType = entity.getBillType();
        if (billType != null) {
            stmt.bindLong(11, billType);
        }
 
        Long qualityType = entity.getQualityType();
        if (qualityType != null) {
            stmt.bindLong(12, qualityType);
        }
 
        Long locType = entity.getLocType();
        if (locType != null) {
            stmt.bindLong(13, locType);
        }
 
        Long isSendSamples = entity.getIsSendSamples();
        if (isSendSamples != null) {
            stmt.bindLong(14, isSendSamples);
        }
 
        Long payType = entity.getPayType();
        if (payType != null) {
            stmt.bindLong(15, payType);
        }
 
        Long pakageType = entity.getPakageType();
        if (pakageType != null) {
            // Slot 16 is the last column, PakageType, and ends the bindings. A new column needs a
            // new slot here and in the SQLiteStatement version.
            stmt.bindLong(16, pakageType);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CachePublishPurchaseCSData entity) {
        // Same slots and null handling as the DatabaseStatement version above, but for the
        // platform SQLiteStatement. Change the two together.
        stmt.clearBindings();
 
        String materialsName = entity.getMaterialsName();
        if (materialsName != null) {
            stmt.bindString(1, materialsName);
        }
 
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(2, standard);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(3, amount);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        Long productPlaceId = entity.getProductPlaceId();
        if (productPlaceId != null) {
            stmt.bindLong(5, productPlaceId);
        }
 
        Long inventoryPlaceId = entity.getInventoryPlaceId();
        if (inventoryPlaceId != null) {
            stmt.bindLong(6, inventoryPlaceId);
        }
 
        String linkMan = entity.getLinkMan();
        if (linkMan != null) {
            stmt.bindString(7, linkMan);
        }
 
        String linkTel = entity.getLinkTel();
        if (linkTel != null) {
            stmt.bindString(8, linkTel);
        }
 
        String productPlaceName = entity.getProductPlaceName();
        if (productPlaceName != null) {
            stmt.bindString(9, productPlaceName);
        }
 
        String inventoryPlaceName = entity.getInventoryPlaceName();
        if (inventoryPlaceName != null) {
            stmt.bindString(10, inventoryPlaceName);
        }
 
        Long billType = entity.getBillType();
        if (billType != null) {
            stmt.bindLong(11, billType);
        }
 
        Long qualityType = entity.getQualityType();
        if (qualityType != null) {
            stmt.bindLong(12, qualityType);
        }
 
        Long locType = entity.getLocType();
        if (locType != null) {
            stmt.bindLong(13, locType);
        }
 
        Long isSendSamples = entity.getIsSendSamples();
        if (isSendSamples != null) {
            stmt.bindLong(14, isSendSamples);
        }
 
        Long payType = entity.getPayType();
        if (payType != null) {
            stmt.bindLong(15, payType);
        }
 
        Long pakageType = entity.getPakageType();
        if (pakageType != null) {
            stmt.bindLong(16, pakageType);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and null is returned.
        return null;
    }    

    @Override
    public CachePublishPurchaseCSData readEntity(Cursor cursor, int offset) {
        // Columns are read by position starting at offset, so the query has to list them in table
        // order. For example, with offset 3, BillType is read from column 13.
        CachePublishPurchaseCSData entity = new CachePublishPurchaseCSData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // MaterialsName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Standard
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Amount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Unit
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // ProductPlaceId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // InventoryPlaceId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // LinkMan
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // LinkTel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ProductPlaceName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // InventoryPlaceName
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // BillType
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // QualityType
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // LocType
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // IsSendSamples
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // PayType
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // PakageType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CachePublishPurchaseCSData entity, int offset) {
        // Overwrites every field of the given entity, nulls included, so nothing from its earlier
        // state survives.
        entity.setMaterialsName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStandard(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAmount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductPlaceId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setInventoryPlaceId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setLinkMan(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLinkTel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductPlaceName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInventoryPlaceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBillType(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setQualityType(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setLocType(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setIsSendSamples(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setPayType(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setPakageType(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    @Override
    public final Void updateKeyAfterInsert(CachePublishPurchaseCSData entity, long rowId) {
        // The row id from the insert is ignored, since the entity has no key field to receive it.
        return null;
    }
    
    @Override
    public Void getKey(CachePublishPurchaseCSData entity) {
        // Null for every entity, because there is no key column to take a value from.
        return null;
    }

    @Override
    public boolean hasKey(CachePublishPurchaseCSData entity) {
        // False for every entity, even one that was just inserted.
        return false;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returns true, but with getKey always null there is no key to pick out a row by.
        return true;
    }
    
}
