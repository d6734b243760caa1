/*
 * Maps CachePublishSupplyData objects to and from the CACHE_PUBLISH_SUPPLY_DATA SQLite table
 * through greenDAO, using a table with 33 columns and no primary key, so the key type is Void. The
 * static createTable and dropTable methods manage the schema. The two bindValues overloads copy
 * entity getters into statement parameters 1 to 33. The two readEntity methods rebuild an entity,
 * or refill an existing one, from cursor columns offset+0 to offset+32. All four places share one
 * column order: each Properties ordinal, the CREATE TABLE column position, the bind index minus
 * one and the cursor offset step must stay aligned. Adding, removing or reordering a field means
 * editing all of them together.
 */
package com.ralvavo.tdw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvavo.tdw.entity.CachePublishSupplyData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;

/**
 * DAO for table "CACHE_PUBLISH_SUPPLY_DATA".
*/
public class CachePublishSupplyDataDao extends AbstractDao<CachePublishSupplyData, Void> {

    /**
     * Table name used by greenDAO for this DAO; it must match the quoted name hard-coded in
     * createTable and dropTable, which do not read this constant.
     */
    public static final String TABLENAME = "CACHE_PUBLISH_SUPPLY_DATA";

    /**
     * Properties of entity CachePublishSupplyData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is read at cursor offset+0 and bound at statement index 1, because SQLite
         * parameters count from 1. For example, materialsName goes to bind index 0 + 1 = 1.
         */
        public final static Property MaterialsName = new Property(0, String.class, "MaterialsName", false, "MATERIALS_NAME");
        public final static Property Standard = new Property(1, String.class, "Standard", false, "STANDARD");
        public final static Property Amount = new Property(2, String.class, "Amount", false, "AMOUNT");
        public final static Property Unit = new Property(3, String.class, "Unit", false, "UNIT");
        public final static Property InventoryPlaceName = new Property(4, String.class, "InventoryPlaceName", false, "INVENTORY_PLACE_NAME");
        public final static Property InventoryProvince = new Property(5, String.class, "InventoryProvince", false, "INVENTORY_PROVINCE");
        public final static Property InventoryCity = new Property(6, String.class, "InventoryCity", false, "INVENTORY_CITY");
        public final static Property InventoryArea = new Property(7, String.class, "InventoryArea", false, "INVENTORY_AREA");
        public final static Property LinkMan = new Property(8, String.class, "LinkMan", false, "LINK_MAN");
        public final static Property LinkTel = new Property(9, String.class, "LinkTel", false, "LINK_TEL");
        public final static Property Quantity = new Property(10, String.class, "Quantity", false, "QUANTITY");
        public final static Property QuantityUnit = new Property(11, String.class, "QuantityUnit", false, "QUANTITY_UNIT");
        public final static Property Price = new Property(12, String.class, "Price", false, "PRICE");
        public final static Property PriceUnit = new Property(13, String.class, "PriceUnit", false, "PRICE_UNIT");
        public final static Property ProductPlaceName = new Property(14, String.class, "ProductPlaceName", false, "PRODUCT_PLACE_NAME");
        /**
         * Long-typed properties map to INTEGER columns; being boxed, they can hold null, which the
         * bind and read code keeps as SQL NULL.
         */
        public final static Property ProductPlaceId = new Property(15, Long.class, "ProductPlaceId", false, "PRODUCT_PLACE_ID");
        public final static Property BillType = new Property(16, Long.class, "BillType", false, "BILL_TYPE");
        public final static Property QualityType = new Property(17, Long.class, "QualityType", false, "QUALITY_TYPE");
        public final static Property ImgId = new Property(18, String.class, "ImgId", false, "IMG_ID");
        public final static Property LocType = new Property(19, Long.class, "LocType", false, "LOC_TYPE");
        public final static Property IsSendSamples = new Property(20, Long.class, "IsSendSamples", false, "IS_SEND_SAMPLES");
        public final static Property PayType = new Property(21, Long.class, "PayType", false, "PAY_TYPE");
        public final static Property PakageType = new Property(22, Long.class, "PakageType", false, "PAKAGE_TYPE");
        /**
         * Double-typed properties map to REAL columns and are nullable in the same way as the Long
         * ones.
         */
        public final static Property Wgs84locsLongitude = new Property(23, Double.class, "Wgs84locsLongitude", false, "WGS84LOCS_LONGITUDE");
        public final static Property Wgs84locsLatitude = new Property(24, Double.class, "Wgs84locsLatitude", false, "WGS84LOCS_LATITUDE");
        public final static Property Bd09locsLongitude = new Property(25, Double.class, "Bd09locsLongitude", false, "BD09LOCS_LONGITUDE");
        public final static Property Bd09locsLatitude = new Property(26, Double.class, "Bd09locsLatitude", false, "BD09LOCS_LATITUDE");
        public final static Property ImgId2 = new Property(27, String.class, "ImgId2", false, "IMG_ID2");
        public final static Property ImgId3 = new Property(28, String.class, "ImgId3", false, "IMG_ID3");
        public final static Property ImageUrl1 = new Property(29, String.class, "ImageUrl1", false, "IMAGE_URL1");
        public final static Property ImageUrl2 = new Property(30, String.class, "ImageUrl2", false, "IMAGE_URL2");
        public final static Property ImageUrl3 = new Property(31, String.class, "ImageUrl3", false, "IMAGE_URL3");
        /**
         * Stick is the only primitive (int) property, so it has no null state. It matches the only
         * NOT NULL column, is bound without a null check and is read without an isNull test.
         */
        public final static Property Stick = new Property(32, int.class, "Stick", false, "STICK");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a session.
     */
    public CachePublishSupplyDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from a DaoConfig and the app's AppDaoSession, passing both to AbstractDao.
     */
    public CachePublishSupplyDataDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps it apart from the table name in the
        // concatenated SQL; when ifNotExists is false, creating an existing table makes the
        // execSQL call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the contract for bind indexes and cursor offsets. No column is
        // declared PRIMARY KEY, so rows carry only SQLite's implicit rowid. Only STICK is NOT
        // NULL, so an insert that leaves index 33 unbound would be rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_PUBLISH_SUPPLY_DATA\" (" +
                "\"MATERIALS_NAME\" TEXT," + // 0: materialsName
                "\"STANDARD\" TEXT," + // 1: standard
                "\"AMOUNT\" TEXT," + // 2: amount
                "\"UNIT\" TEXT," + // 3: unit
                "\"INVENTORY_PLACE_NAME\" TEXT," + // 4: inventoryPlaceName
                "\"INVENTORY_PROVINCE\" TEXT," + // 5: inventoryProvince
                "\"INVENTORY_CITY\" TEXT," + // 6: inventoryCity
                "\"INVENTORY_AREA\" TEXT," + // 7: inventoryArea
                "\"LINK_MAN\" TEXT," + // 8: linkMan
                "\"LINK_TEL\" TEXT," + // 9: linkTel
                "\"QUANTITY\" TEXT," + // 10: quantity
                "\"QUANTITY_UNIT\" TEXT," + // 11: quantityUnit
                "\"PRICE\" TEXT," + // 12: price
                "\"PRICE_UNIT\" TEXT," + // 13: priceUnit
                "\"PRODUCT_PLACE_NAME\" TEXT," + // 14: productPlaceName
                "\"PRODUCT_PLACE_ID\" INTEGER," + // 15: productPlaceId
                "\"BILL_TYPE\" INTEGER," + // 16: billType
                "\"QUALITY_TYPE\" INTEGER," + // 17: qualityType
                "\"IMG_ID\" TEXT," + // 18: imgId
                "\"LOC_TYPE\" INTEGER," + // 19: locType
                "\"IS_SEND_SAMPLES\" INTEGER," + // 20: isSendSamples
                "\"PAY_TYPE\" INTEGER," + // 21: payType
                "\"PAKAGE_TYPE\" INTEGER," + // 22: pakageType
                "\"WGS84LOCS_LONGITUDE\" REAL," + // 23: wgs84locsLongitude
                "\"WGS84LOCS_LATITUDE\" REAL," + // 24: wgs84locsLatitude
                "\"BD09LOCS_LONGITUDE\" REAL," + // 25: bd09locsLongitude
                "\"BD09LOCS_LATITUDE\" REAL," + // 26: bd09locsLatitude
                "\"IMG_ID2\" TEXT," + // 27: imgId2
                "\"IMG_ID3\" TEXT," + // 28: imgId3
                "\"IMAGE_URL1\" TEXT," + // 29: imageUrl1
                "\"IMAGE_URL2\" TEXT," + // 30: imageUrl2
                "\"IMAGE_URL3\" TEXT," + // 31: imageUrl3
                "\"STICK\" INTEGER NOT NULL );"); // 32: stick
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true,
        // the statement becomes "DROP TABLE IF EXISTS" and does nothing when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_PUBLISH_SUPPLY_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Binds an entity into a greenDAO DatabaseStatement in column order. A null field is skipped,
     * so its parameter stays unbound and is written as SQL NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CachePublishSupplyData entity) {
        // Clearing first is required because the statement may be reused. For example, if one
        // entity binds price "10" at index 13 and the next has a null price, the skipped bind
        // would otherwise leave "10" in place for the second row.
        stmt.clearBindings();
 
        // Each field goes to index ordinal + 1; materialsName, ordinal 0, binds at 1.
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
 
        String inventoryPlaceName = entity.getInventoryPlaceName();
        if (inventoryPlaceName != null) {
            stmt.bindString(5, inventoryPlaceName);
        }
 
        String inventoryProvince = entity.getInventoryProvince();
        if (inventoryProvince != null) {
            stmt.bindString(6, inventoryProvince);
        }
 
        String inventoryCity = entity.getInventoryCity();
        if (inventoryCity != null) {
            stmt.bindString(7, inventoryCity);
        }
 
        String inventoryArea = entity.getInventoryArea();
        if (inventoryArea != null) {
            stmt.bindString(8, inventoryArea);
        }
 
        String linkMan = entity.getLinkMan();
        if (linkMan != null) {
            stmt.bindString(9, linkMan);
        }
 
        String linkTel = entity.getLinkTel();
        if (linkTel != null) {
            stmt.bindString(10, linkTel);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(11, quantity);
        }
 
        String quantityUnit = entity.getQuantityUnit();
        if (quantityUnit != null) {
            stmt.bindString(12, quantityUnit);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(13, price);
        }
 
        String priceUnit = entity.getPriceUnit();
        if (priceUnit != null) {
            stmt.bindString(14, priceUnit);
        }
 
        String productPlaceName = entity.getProductPlaceName();
        if (productPlaceName != null) {
            stmt.bindString(15, productPlaceName);
        }
 
        // The Long is unboxed when passed to bindLong; the null check before it avoids a
        // NullPointerException and leaves the column NULL.
        Long productPlaceId = entity.getProductPlaceId();
        if (productPlaceId != null) {
            stmt.bindLong(16, productPlaceId);
        }
 
        Long billType = entity.getBillType();
        if (billType != null) {
            stmt.bindLong(17, billType);
        }
 
        Long qualityType = entity.getQualityType();
        if (qualityType != null) {
            stmt.bindLong(18, qualityType);
        }
 
        // imgId is ordinal 18, so it binds at index 19 between the INTEGER fields qualityType and
        // locType; the String/Long mix here must follow the column types in createTable.
        String imgId = entity.getImgId();
        if (imgId != null) {
            stmt.bindString(19, imgId);
        }
 
        Long locType = entity.getLocType();
        if (locType != null) {
            stmt.bindLong(20, locType);
        }
 
        Long isSendSamples = entity.getIsSendSamples();
        if (isSendSamples != null) {
            stmt.bindLong(21, isSendSamples);
        }
 
        Long payType = entity.getPayType();
        if (payType != null) {
            stmt.bindLong(22, payType);
        }
 
        Long pakageType = entity.getPakageType();
        if (pakageType != null) {
            stmt.bindLong(23, pakageType);
        }
 
        // Coordinates are unboxed to double for bindDouble; a null coordinate stays unbound and is
        // stored as NULL, not 0.0.
        Double wgs84locsLongitude = entity.getWgs84locsLongitude();
        if (wgs84locsLongitude != null) {
            stmt.bindDouble(24, wgs84locsLongitude);
        }
 
        Double wgs84locsLatitude = entity.getWgs84locsLatitude();
        if (wgs84locsLatitude != null) {
            stmt.bindDouble(25, wgs84locsLatitude);
        }
 
        Double bd09locsLongitude = entity.getBd09locsLongitude();
        if (bd09locsLongitude != null) {
            stmt.bindDouble(26, bd09locsLongitude);
        }
 
        Double bd09locsLatitude = entity.getBd09locsLatitude();
        if (bd09locsLatitude != null) {
            stmt.bindDouble(27, bd09locsLatitude);
        }
 
        String imgId2 = entity.getImgId2();
        if (imgId2 != null) {
            stmt.bindString(28, imgId2);
        }
 
        String imgId3 = entity.getImgId3();
        if (imgId3 != null) {
            stmt.bindString(29, imgId3);
        }
 
        String imageUrl1 = entity.getImageUrl1();
        if (imageUrl1 != null) {
            stmt.bindString(30, imageUrl1);
        }
 
        String imageUrl2 = entity.getImageUrl2();
        if (imageUrl2 != null) {
            stmt.bindString(31, imageUrl2);
        }
 
        String imageUrl3 = entity.getImageUrl3();
        if (imageUrl3 != null) {
            stmt.bindString(32, imageUrl3);
        }
        // Bound with no null check because getStick returns a primitive int; index 33 = ordinal 32
        // + 1, the last column.
        stmt.bindLong(33, entity.getStick());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement; any
     * change to fields or indexes must be made in both methods identically.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CachePublishSupplyData entity) {
        // Clears leftover parameters for the same reason as the other overload, since skipped null
        // fields rely on unbound parameters reading as NULL.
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
 
        String inventoryPlaceName = entity.getInventoryPlaceName();
        if (inventoryPlaceName != null) {
            stmt.bindString(5, inventoryPlaceName);
        }
 
        String inventoryProvince = entity.getInventoryProvince();
        if (inventoryProvince != null) {
            stmt.bindString(6, inventoryProvince);
        }
 
        String inventoryCity = entity.getInventoryCity();
        if (inventoryCity != null) {
            stmt.bindString(7, inventoryCity);
        }
 
        String inventoryArea = entity.getInventoryArea();
        if (inventoryArea != null) {
            stmt.bindString(8, inventoryArea);
        }
 
        String linkMan = entity.getLinkMan();
        if (linkMan != null) {
            stmt.bindString(9, linkMan);
        }
 
        String linkTel = entity.getLinkTel();
        if (linkTel != null) {
            stmt.bindString(10, linkTel);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(11, quantity);
        }
 
        String quantityUnit = entity.getQuantityUnit();
        if (quantityUnit != null) {
            stmt.bindString(12, quantityUnit);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(13, price);
        }
 
        String priceUnit = entity.getPriceUnit();
        if (priceUnit != null) {
            stmt.bindString(14, priceUnit);
        }
 
        String productPlaceName = entity.getProductPlaceName();
        if (productPlaceName != null) {
            stmt.bindString(15, productPlaceName);
        }
 
        Long productPlaceId = entity.getProductPlaceId();
        if (productPlaceId != null) {
            stmt.bindLong(16, productPlaceId);
        }
 
        Long billType = entity.getBillType();
        if (billType != null) {
            stmt.bindLong(17, billType);
        }
 
        Long qualityType = entity.getQualityType();
        if (qualityType != null) {
            stmt.bindLong(18, qualityType);
        }
 
        String imgId = entity.getImgId();
        if (imgId != null) {
            stmt.bindString(19, imgId);
        }
 
        Long locType = entity.getLocType();
        if (locType != null) {
            stmt.bindLong(20, locType);
        }
 
        Long isSendSamples = entity.getIsSendSamples();
        if (isSendSamples != null) {
            stmt.bindLong(21, isSendSamples);
        }
 
        Long payType = entity.getPayType();
        if (payType != null) {
            stmt.bindLong(22, payType);
        }
 
        Long pakageType = entity.getPakageType();
        if (pakageType != null) {
            stmt.bindLong(23, pakageType);
        }
 
        Double wgs84locsLongitude = entity.getWgs84locsLongitude();
        if (wgs84locsLongitude != null) {
            stmt.bindDouble(24, wgs84locsLongitude);
        }
 
        Double wgs84locsLatitude = entity.getWgs84locsLatitude();
        if (wgs84locsLatitude != null) {
            stmt.bindDouble(25, wgs84locsLatitude);
        }
 
        Double bd09locsLongitude = entity.getBd09locsLongitude();
        if (bd09locsLongitude != null) {
            stmt.bindDouble(26, bd09locsLongitude);
        }
 
        Double bd09locsLatitude = entity.getBd09locsLatitude();
        if (bd09locsLatitude != null) {
            stmt.bindDouble(27, bd09locsLatitude);
        }
 
        String imgId2 = entity.getImgId2();
        if (imgId2 != null) {
            stmt.bindString(28, imgId2);
        }
 
        String imgId3 = entity.getImgId3();
        if (imgId3 != null) {
            stmt.bindString(29, imgId3);
        }
 
        String imageUrl1 = entity.getImageUrl1();
        if (imageUrl1 != null) {
            stmt.bindString(30, imageUrl1);
        }
 
        String imageUrl2 = entity.getImageUrl2();
        if (imageUrl2 != null) {
            stmt.bindString(31, imageUrl2);
        }
 
        String imageUrl3 = entity.getImageUrl3();
        if (imageUrl3 != null) {
            stmt.bindString(32, imageUrl3);
        }
        // The NOT NULL STICK column is always bound here, so inserts through this overload also
        // satisfy the constraint.
        stmt.bindLong(33, entity.getStick());
    }

    /**
     * With no key column, there is nothing to read as a key; the Void key type admits only null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CachePublishSupplyData readEntity(Cursor cursor, int offset) {
        // Reads column i of the entity at cursor position offset + i, so the row's columns can
        // begin at a position other than 0 in the cursor. With offset 0, stick is read at 32; with
        // offset 5, at 37. The isNull checks keep SQL NULL as Java null instead of 0, 0.0 or an
        // empty string. The argument order must match the entity constructor's parameter order
        // exactly.
        CachePublishSupplyData entity = new CachePublishSupplyData(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // materialsName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // standard
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // amount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // inventoryPlaceName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // inventoryProvince
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // inventoryCity
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // inventoryArea
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // linkMan
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // linkTel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // quantity
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // quantityUnit
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // priceUnit
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // productPlaceName
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // productPlaceId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // billType
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // qualityType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // imgId
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // locType
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // isSendSamples
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // payType
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // pakageType
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // wgs84locsLongitude
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // wgs84locsLatitude
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // bd09locsLongitude
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // bd09locsLatitude
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // imgId2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // imgId3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // imageUrl1
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // imageUrl2
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // imageUrl3
            cursor.getInt(offset + 32) // stick
        );
        // Returns a new instance on every call; nothing is cached by key, since the table has
        // none.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CachePublishSupplyData entity, int offset) {
        // Every setter runs, so a NULL column overwrites a previously set field with null rather
        // than leaving the old value.
        entity.setMaterialsName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStandard(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAmount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInventoryPlaceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInventoryProvince(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInventoryCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInventoryArea(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLinkMan(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLinkTel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQuantity(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setQuantityUnit(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPrice(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPriceUnit(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProductPlaceName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Long columns use the same isNull guard, so a NULL productPlaceId becomes null rather
        // than 0.
        entity.setProductPlaceId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setBillType(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setQualityType(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setImgId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocType(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setIsSendSamples(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setPayType(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setPakageType(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        // Double columns are guarded the same way, so a missing coordinate is read back as null.
        entity.setWgs84locsLongitude(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setWgs84locsLatitude(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setBd09locsLongitude(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setBd09locsLatitude(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setImgId2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setImgId3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setImageUrl1(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setImageUrl2(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setImageUrl3(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // Read with getInt and no null test because the column is NOT NULL and setStick takes a
        // primitive int.
        entity.setStick(cursor.getInt(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CachePublishSupplyData entity) {
        // No entity has a key value, so this always yields null.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CachePublishSupplyData entity) {
        // Always false, reporting to greenDAO that no entity instance carries a key.
        return false;
    }

    /**
     * Returns true, declaring that existing entity instances may be changed in place, which the
     * three-argument readEntity does.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(CachePublishSupplyData entity, long rowId) {
        // The rowId produced by an insert is ignored and nothing is written back to the entity,
        // since it has no key field to receive it.
        return null;
    }

}
