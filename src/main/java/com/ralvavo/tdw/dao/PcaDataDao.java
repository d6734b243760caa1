/*
 * Maps PcaData objects to the three-column PCA_DATA table for greenDAO's AbstractDao. On writes,
 * bindValues copies PCAID, ParentID and PCAName into parameters 1 to 3. On reads, readEntity takes
 * the same three columns starting at a cursor offset. PCAID is both the key and the SQLite rowid,
 * and updateKeyAfterInsert and hasKey work on it. Column positions must match across Properties,
 * createTable and both binding and reading methods.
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

import reny.entity.database.cityinfo.PcaData;

/**
 * DAO for table "PCA_DATA".
 * Provinces, cities and areas from assets/pca.json, keyed by PCAID.
*/
public class PcaDataDao extends AbstractDao<PcaData, Long> {

    public static final String TABLENAME = "PCA_DATA";

    /**
     * Properties of entity PcaData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * PCAID is the primary key at ordinal 0. ParentID and PCAName follow at ordinals 1 and 2,
         * and those ordinals are their cursor positions.
         */
        public final static Property PCAID = new Property(0, Long.class, "PCAID", true, "PCAID");
        public final static Property ParentID = new Property(1, Long.class, "ParentID", false, "PARENT_ID");
        public final static Property PCAName = new Property(2, String.class, "PCAName", false, "PCANAME");
    }


    public PcaDataDao(DaoConfig config) {
        super(config);
    }
    
    public PcaDataDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL, so any field may be stored as NULL. An unbound PCAID is assigned
        // by SQLite because INTEGER PRIMARY KEY aliases the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"PCA_DATA\" (" + //
                "\"PCAID\" INTEGER PRIMARY KEY ," + // 0: PCAID
                "\"PARENT_ID\" INTEGER," + // 1: ParentID
                "\"PCANAME\" TEXT );"); // 2: PCAName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PCA_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PcaData entity) {
        // Clears the previous entity's bindings. Each null field below is then left unbound and
        // written as NULL instead of keeping a stale value.
        stmt.clearBindings();
 
        Long pcaid = entity.getPCAID();
        if (pcaid != null) {
            // Parameter 1 corresponds to ordinal 0. A null PCAID is simply not bound, so SQLite
            // chooses the key on insert.
            stmt.bindLong(1, pcaid);
        }
 
        Long parentID = entity.getParentID();
        if (parentID != null) {
            stmt.bindLong(2, parentID);
        }
 
        String pcaName = entity.getPCAName();
        if (pcaName != null) {
            stmt.bindString(3, pcaName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PcaData entity) {
        stmt.clearBindings();
 
        Long pcaid = entity.getPCAID();
        if (pcaid != null) {
            stmt.bindLong(1, pcaid);
        }
 
        Long parentID = entity.getParentID();
        if (parentID != null) {
            stmt.bindLong(2, parentID);
        }
 
        String pcaName = entity.getPCAName();
        if (pcaName != null) {
            stmt.bindString(3, pcaName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0 and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PcaData readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: PCAID, ParentID, PCAName. Any reordering of
        // the table must be mirrored here.
        PcaData entity = new PcaData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // PCAID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ParentID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // PCAName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PcaData entity, int offset) {
        // Used by greenDAO to refresh an already-loaded instance from the row without building a
        // new object.
        entity.setPCAID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPCAName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(PcaData entity, long rowId) {
        // Copies the inserted row's rowid into PCAID so the in-memory entity matches the stored
        // key.
        entity.setPCAID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PcaData entity) {
        if(entity != null) {
            return entity.getPCAID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PcaData entity) {
        // This method requires a non-null entity and does not check for one, unlike getKey above.
        return entity.getPCAID() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Marks PcaData as mutable, which allows key write-back and in-place refresh.
        return true;
    }
    
}
