/*
 * Maps PcaDataNew objects to the four-column PCA_DATA_NEW table for greenDAO's AbstractDao. Unlike
 * the other PCA tables, this one keys rows by a separate _id column, and pcaId is an ordinary data
 * column. bindValues writes id, pcaId, parentId and pcaName to parameters 1 to 4, and readEntity
 * reads them back from offset+0 to offset+3. updateKeyAfterInsert, getKey and hasKey all act on
 * id, never on pcaId.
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

import reny.entity.database.cityinfo.PcaDataNew;

/**
 * DAO for table "PCA_DATA_NEW".
 * Provinces, cities and areas from assets/pcaNew.json.
*/
public class PcaDataNewDao extends AbstractDao<PcaDataNew, Long> {

    public static final String TABLENAME = "PCA_DATA_NEW";

    /**
     * Properties of entity PcaDataNew.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * _id at ordinal 0 is the primary key and rowid alias. It is independent of pcaId.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * PCA_ID has no uniqueness constraint, so several rows may share one pcaId. Only _id
         * identifies a single row, and lookups by PcaId can return more than one entity.
         */
        public final static Property PcaId = new Property(1, Long.class, "pcaId", false, "PCA_ID");
        public final static Property ParentId = new Property(2, Long.class, "parentId", false, "PARENT_ID");
        public final static Property PcaName = new Property(3, String.class, "pcaName", false, "PCA_NAME");
    }


    public PcaDataNewDao(DaoConfig config) {
        super(config);
    }
    
    public PcaDataNewDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable. Leaving _id unbound on insert lets SQLite pick the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"PCA_DATA_NEW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PCA_ID\" INTEGER," + // 1: pcaId
                "\"PARENT_ID\" INTEGER," + // 2: parentId
                "\"PCA_NAME\" TEXT );"); // 3: pcaName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PCA_DATA_NEW\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PcaDataNew entity) {
        // Reset so that fields skipped below as null become NULL rather than inheriting values
        // bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // id goes to parameter 1. When id is null it stays unbound and SQLite assigns it.
            stmt.bindLong(1, id);
        }
 
        Long pcaId = entity.getPcaId();
        if (pcaId != null) {
            // Because _id takes the first slot, pcaId sits at parameter 2, parentId at 3 and
            // pcaName at 4, one later than the matching fields in PCA_DATA.
            stmt.bindLong(2, pcaId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
 
        String pcaName = entity.getPcaName();
        if (pcaName != null) {
            stmt.bindString(4, pcaName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PcaDataNew entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pcaId = entity.getPcaId();
        if (pcaId != null) {
            stmt.bindLong(2, pcaId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
 
        String pcaName = entity.getPcaName();
        if (pcaName != null) {
            stmt.bindString(4, pcaName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key read here is _id, not PCA_ID, at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PcaDataNew readEntity(Cursor cursor, int offset) {
        // Constructor order is id, pcaId, parentId, pcaName, matching the column ordinals 0 to 3.
        PcaDataNew entity = new PcaDataNew( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pcaId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // pcaName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PcaDataNew entity, int offset) {
        // Overwrites every field of the given instance from the row, setting null wherever the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPcaId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPcaName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(PcaDataNew entity, long rowId) {
        // The inserted rowid goes to id; pcaId keeps whatever value the entity already had.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PcaDataNew entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PcaDataNew entity) {
        // The entity counts as keyed when id is set. A row that has only pcaId is still treated as
        // new.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // True, so greenDAO may set id after insert and refresh instances in place.
        return true;
    }
    
}
