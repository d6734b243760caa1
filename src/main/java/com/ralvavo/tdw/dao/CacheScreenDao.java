/*
 * Maps CacheScreen objects to rows of a thirteen-column SQLite table for greenDAO's AbstractDao,
 * which calls these methods during inserts, queries and key handling. Writing goes through
 * bindValues, which fills a prepared statement in column order. Reading goes through readKey and
 * the two readEntity methods, which pull the same columns back from a cursor at a given offset.
 * Property ordinals, the column order in createTable, bind indexes (ordinal plus one) and cursor
 * offsets must all agree, so adding or reordering a field means changing each of them together.
 */
package com.ralvavo.tdw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;

import reny.entity.database.CacheScreen;

/**
 * DAO for table "CACHE_SCREEN".
 * Saved list filter.
*/
public class CacheScreenDao extends AbstractDao<CacheScreen, Long> {

    public static final String TABLENAME = "CACHE_SCREEN";

    /**
     * Properties of entity CacheScreen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the column's position in createTable and its offset when reading a
         * cursor. Only Id is the key, and it is stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PriceType = new Property(1, int.class, "PriceType", false, "PRICE_TYPE");
        public final static Property LowPrice = new Property(2, double.class, "LowPrice", false, "LOW_PRICE");
        public final static Property HighPrice = new Property(3, double.class, "HighPrice", false, "HIGH_PRICE");
        public final static Property ProductPlaceId = new Property(4, int.class, "ProductPlaceId", false, "PRODUCT_PLACE_ID");
        public final static Property InventoryPlaceId = new Property(5, int.class, "InventoryPlaceId", false, "INVENTORY_PLACE_ID");
        public final static Property BillType = new Property(6, int.class, "BillType", false, "BILL_TYPE");
        public final static Property QualityType = new Property(7, int.class, "QualityType", false, "QUALITY_TYPE");
        public final static Property ImageType = new Property(8, int.class, "ImageType", false, "IMAGE_TYPE");
        public final static Property SendSamplesType = new Property(9, int.class, "SendSamplesType", false, "SEND_SAMPLES_TYPE");
        public final static Property PayType = new Property(10, int.class, "PayType", false, "PAY_TYPE");
        /**
         * These two names are the only nullable text columns. Every other non-key property is a
         * primitive mapped to a NOT NULL column.
         */
        public final static Property ProductPlaceName = new Property(11, String.class, "ProductPlaceName", false, "PRODUCT_PLACE_NAME");
        public final static Property InventoryPlaceName = new Property(12, String.class, "InventoryPlaceName", false, "INVENTORY_PLACE_NAME");
    }


    public CacheScreenDao(DaoConfig config) {
        super(config);
    }
    
    public CacheScreenDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which makes it the SQLite rowid. Inserting a row
        // with it left NULL lets SQLite assign a fresh id, which updateKeyAfterInsert then copies
        // back.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_SCREEN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRICE_TYPE\" INTEGER NOT NULL," + // 1: PriceType
                "\"LOW_PRICE\" REAL NOT NULL," + // 2: LowPrice
                "\"HIGH_PRICE\" REAL NOT NULL," + // 3: HighPrice
                "\"PRODUCT_PLACE_ID\" INTEGER NOT NULL," + // 4: ProductPlaceId
                "\"INVENTORY_PLACE_ID\" INTEGER NOT NULL," + // 5: InventoryPlaceId
                "\"BILL_TYPE\" INTEGER NOT NULL," + // 6: BillType
                "\"QUALITY_TYPE\" INTEGER NOT NULL," + // 7: QualityType
                "\"IMAGE_TYPE\" INTEGER NOT NULL," + // 8: ImageType
                "\"SEND_SAMPLES_TYPE\" INTEGER NOT NULL," + // 9: SendSamplesType
                "\"PAY_TYPE\" INTEGER NOT NULL," + // 10: PayType
                "\"PRODUCT_PLACE_NAME\" TEXT," + // 11: ProductPlaceName
                "\"INVENTORY_PLACE_NAME\" TEXT );"); // 12: InventoryPlaceName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_SCREEN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert statement using 1-based indexes equal to the ordinal plus one. For example,
     * PayType has ordinal 10, so it is bound at index 11.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CacheScreen entity) {
        // Statements are reused, so clearing first matters. A null field below is simply not
        // bound, and without the clear it would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, which SQLite reads as NULL, so it assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields cannot be null, so they are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getPriceType());
        stmt.bindDouble(3, entity.getLowPrice());
        stmt.bindDouble(4, entity.getHighPrice());
        stmt.bindLong(5, entity.getProductPlaceId());
        stmt.bindLong(6, entity.getInventoryPlaceId());
        stmt.bindLong(7, entity.getBillType());
        stmt.bindLong(8, entity.getQualityType());
        stmt.bindLong(9, entity.getImageType());
        stmt.bindLong(10, entity.getSendSamplesType());
        stmt.bindLong(11, entity.getPayType());
 
        String productPlaceName = entity.getProductPlaceName();
        if (productPlaceName != null) {
            stmt.bindString(12, productPlaceName);
        }
 
        String inventoryPlaceName = entity.getInventoryPlaceName();
        if (inventoryPlaceName != null) {
            stmt.bindString(13, inventoryPlaceName);
        }
    }

    /**
     * Repeats the bindings above for the raw Android SQLiteStatement. Keep both overloads
     * identical, or a row's stored values would depend on which statement type the base class
     * used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CacheScreen entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPriceType());
        stmt.bindDouble(3, entity.getLowPrice());
        stmt.bindDouble(4, entity.getHighPrice());
        stmt.bindLong(5, entity.getProductPlaceId());
        stmt.bindLong(6, entity.getInventoryPlaceId());
        stmt.bindLong(7, entity.getBillType());
        stmt.bindLong(8, entity.getQualityType());
        stmt.bindLong(9, entity.getImageType());
        stmt.bindLong(10, entity.getSendSamplesType());
        stmt.bindLong(11, entity.getPayType());
 
        String productPlaceName = entity.getProductPlaceName();
        if (productPlaceName != null) {
            stmt.bindString(12, productPlaceName);
        }
 
        String inventoryPlaceName = entity.getInventoryPlaceName();
        if (inventoryPlaceName != null) {
            stmt.bindString(13, inventoryPlaceName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the id is available without building a whole entity.
        // offset is where this entity's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CacheScreen readEntity(Cursor cursor, int offset) {
        // Column offset+n holds the property with ordinal n, so with offset 5, PriceType is read
        // from column 6. Only the id and the two name columns are checked for NULL.
        CacheScreen entity = new CacheScreen( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // PriceType
            cursor.getDouble(offset + 2), // LowPrice
            cursor.getDouble(offset + 3), // HighPrice
            cursor.getInt(offset + 4), // ProductPlaceId
            cursor.getInt(offset + 5), // InventoryPlaceId
            cursor.getInt(offset + 6), // BillType
            cursor.getInt(offset + 7), // QualityType
            cursor.getInt(offset + 8), // ImageType
            cursor.getInt(offset + 9), // SendSamplesType
            cursor.getInt(offset + 10), // PayType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ProductPlaceName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // InventoryPlaceName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheScreen entity, int offset) {
        // Overwrites every field of an existing object, in the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPriceType(cursor.getInt(offset + 1));
        entity.setLowPrice(cursor.getDouble(offset + 2));
        entity.setHighPrice(cursor.getDouble(offset + 3));
        entity.setProductPlaceId(cursor.getInt(offset + 4));
        entity.setInventoryPlaceId(cursor.getInt(offset + 5));
        entity.setBillType(cursor.getInt(offset + 6));
        entity.setQualityType(cursor.getInt(offset + 7));
        entity.setImageType(cursor.getInt(offset + 8));
        entity.setSendSamplesType(cursor.getInt(offset + 9));
        entity.setPayType(cursor.getInt(offset + 10));
        entity.setProductPlaceName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInventoryPlaceName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CacheScreen entity, long rowId) {
        // rowId is the id SQLite assigned to the new row, which equals _id. Writing it back lets
        // later updates and deletes find that row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CacheScreen entity) {
        // Gives null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheScreen entity) {
        // True once the entity has an id, whether the caller set it or updateKeyAfterInsert copied
        // it in.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
