/*
 * Maps LetterCityList objects to and from the four-column LETTER_CITY_LIST SQLite table for
 * greenDAO's AbstractDao, which calls these overrides whenever it inserts, updates, loads or
 * refreshes rows. On writes, entity getters feed bindValues, which fills statement parameters 1 to
 * 4. On reads, cursor columns offset+0 to offset+3 go through readEntity into the constructor or
 * the setters. Properties, createTable, bindValues and readEntity all address columns by position,
 * so their orders must stay in step. PCAID serves as the entity key and, being INTEGER PRIMARY
 * KEY, also as the SQLite rowid.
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

import reny.entity.database.cityinfo.LetterCityList;

/**
 * DAO for table "LETTER_CITY_LIST".
 * Cities with their letter names (the city picker and its search), keyed by PCAID.
*/
public class LetterCityListDao extends AbstractDao<LetterCityList, Long> {

    public static final String TABLENAME = "LETTER_CITY_LIST";

    /**
     * Properties of entity LetterCityList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the pk flag set makes PCAID the key. Every ordinal here is the column's
         * position in a cursor, counted from the offset the caller passes.
         */
        public final static Property PCAID = new Property(0, Long.class, "PCAID", true, "PCAID");
        public final static Property ParentID = new Property(1, Long.class, "ParentID", false, "PARENT_ID");
        public final static Property pcaName = new Property(2, String.class, "PCAName", false, "PCANAME");
        /**
         * This column is separate from PCANAME and holds the entity's _PCAName value; its ordinal
         * 3 is the fourth and last column.
         */
        public final static Property underscorePcaName = new Property(3, String.class, "_PCAName", false, "_PCANAME");
    }


    public LetterCityListDao(DaoConfig config) {
        super(config);
    }
    
    public LetterCityListDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL reads CREATE TABLE IF NOT EXISTS, so calling this on an
        // existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite treats an INTEGER PRIMARY KEY column as the rowid, so an insert that leaves PCAID
        // unbound gets a fresh id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"LETTER_CITY_LIST\" (" + //
                "\"PCAID\" INTEGER PRIMARY KEY ," + // 0: PCAID
                "\"PARENT_ID\" INTEGER," + // 1: ParentID
                "\"PCANAME\" TEXT," + // 2: PCAName
                "\"_PCANAME\" TEXT );"); // 3: _PCAName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LETTER_CITY_LIST\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LetterCityList entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Without this clear, a skipped parameter would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long pcaid = entity.getPCAID();
        if (pcaid != null) {
            // Bind positions start at 1, so each parameter index is the Property ordinal plus one;
            // PCAID, ordinal 0, goes to parameter 1.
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
 
        String _PCAName = entity.get_PCAName();
        if (_PCAName != null) {
            stmt.bindString(4, _PCAName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LetterCityList entity) {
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
 
        String _PCAName = entity.get_PCAName();
        if (_PCAName != null) {
            stmt.bindString(4, _PCAName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the first column of the entity's block. A NULL there yields null, not
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LetterCityList readEntity(Cursor cursor, int offset) {
        LetterCityList entity = new LetterCityList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // PCAID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ParentID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PCAName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // _PCAName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LetterCityList entity, int offset) {
        // Fills an existing instance in place, using the same column-to-field mapping as the
        // constructor form above, including the null checks.
        entity.setPCAID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPCAName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.set_PCAName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LetterCityList entity, long rowId) {
        // Stores the rowid SQLite reports back into PCAID. That value is the bound PCAID when one
        // was given, or a new id otherwise, so the entity can later be updated or deleted by key.
        entity.setPCAID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LetterCityList entity) {
        if(entity != null) {
            return entity.getPCAID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LetterCityList entity) {
        // The entity must be non-null. The method returns true once PCAID is set, whether by the
        // caller or by updateKeyAfterInsert.
        return entity.getPCAID() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO the entity is mutable, so it may write the key back after
        // insert and refresh fields through the three-argument readEntity.
        return true;
    }
    
}
