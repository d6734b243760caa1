/*
 * Maps CategorySearchHistory objects to a four-column table for greenDAO's AbstractDao. bindValues
 * writes keyWord, MBID and time into a prepared statement, and readKey and the readEntity methods
 * read them back from a cursor at an offset. Property ordinals, createTable column order, bind
 * indexes (ordinal plus one) and cursor offsets must stay aligned.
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

import reny.entity.database.CategorySearchHistory;

/**
 * DAO for table "CATEGORY_SEARCH_HISTORY".
 * Variety search history: one row per keyword, newest by time.
*/
public class CategorySearchHistoryDao extends AbstractDao<CategorySearchHistory, Long> {

    public static final String TABLENAME = "CATEGORY_SEARCH_HISTORY";

    /**
     * Properties of entity CategorySearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Field names here are lowercase, so queries use Properties.keyWord, Properties.time and
         * so on. id is the only key, stored in _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property keyWord = new Property(1, String.class, "keyWord", false, "KEY_WORD");
        public final static Property MBID = new Property(2, int.class, "MBID", false, "MBID");
        /**
         * time is a boxed Long, so unlike MBID it may be null and maps to a nullable INTEGER
         * column.
         */
        public final static Property time = new Property(3, Long.class, "time", false, "TIME");
    }


    public CategorySearchHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public CategorySearchHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the primary key, MBID's NOT NULL is the only constraint. _id is the rowid, so
        // an insert with no id gets one from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY_WORD\" TEXT," + // 1: keyWord
                "\"MBID\" INTEGER NOT NULL," + // 2: MBID
                "\"TIME\" INTEGER );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CategorySearchHistory entity) {
        // Cleared first so that a reused statement does not keep the last entity's values where a
        // null field below is skipped.
        stmt.clearBindings();
 
        // The bind order is id at 1, keyWord at 2, MBID at 3 and time at 4. A null id, keyWord or
        // time is left unbound and stored as NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(2, keyWord);
        }
        // MBID is a primitive and is always bound, matching its NOT NULL column.
        stmt.bindLong(3, entity.getMBID());
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
    }

    /**
     * Mirrors the overload above for the raw Android statement type, so change both together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CategorySearchHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(2, keyWord);
        }
        stmt.bindLong(3, entity.getMBID());
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CategorySearchHistory readEntity(Cursor cursor, int offset) {
        // keyWord and time are NULL-checked, so they come back as null rather than a default
        // value. MBID is read directly.
        CategorySearchHistory entity = new CategorySearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyWord
            cursor.getInt(offset + 2), // MBID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CategorySearchHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMBID(cursor.getInt(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CategorySearchHistory entity, long rowId) {
        // Copies the SQLite-assigned rowid, which is the _id value, into the object so it now
        // carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CategorySearchHistory entity) {
        // A null entity and an unsaved one both give null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CategorySearchHistory entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
