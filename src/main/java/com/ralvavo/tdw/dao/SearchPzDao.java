/*
 * Maps SearchPz objects to the nine-column SEARCH_PZ table for greenDAO's AbstractDao, keyed by an
 * auto-assigned _id. Two fields, MBID and MTypeID, are Java ints stored in NOT NULL columns. They
 * are always bound and read without null checks, while every other field is nullable and skipped
 * or read as null. bindValues fills parameters 1 to 9, and readEntity reads columns offset+0 to
 * offset+8 in the same order. _MName and MName are separate columns with separate accessors.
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

import reny.entity.database.SearchPz;

/**
 * DAO for table "SEARCH_PZ".
 * Searched varieties: one row per MBID, newest by Time.
*/
public class SearchPzDao extends AbstractDao<SearchPz, Long> {

    public static final String TABLENAME = "SEARCH_PZ";

    /**
     * Properties of entity SearchPz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * _id at ordinal 0 is the primary key and rowid alias.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AuthorityMName = new Property(1, String.class, "AuthorityMName", false, "AUTHORITY_MNAME");
        /**
         * int.class means a primitive field that cannot be null, which is why the MBID column is
         * declared NOT NULL.
         */
        public final static Property MBID = new Property(2, int.class, "MBID", false, "MBID");
        /**
         * MTypeID is also a primitive int in a NOT NULL column, at ordinal 3.
         */
        public final static Property MTypeID = new Property(3, int.class, "MTypeID", false, "MTYPE_ID");
        public final static Property RealMName = new Property(4, String.class, "RealMName", false, "REAL_MNAME");
        /**
         * _MName, column _MNAME at ordinal 5, is distinct from MName, column MNAME at ordinal 6.
         * Each has its own getter and setter.
         */
        public final static Property _MName = new Property(5, String.class, "_MName", false, "_MNAME");
        public final static Property MName = new Property(6, String.class, "MName", false, "MNAME");
        public final static Property URL = new Property(7, String.class, "URL", false, "URL");
        /**
         * TIME is the last column, ordinal 8, and is a nullable Long.
         */
        public final static Property Time = new Property(8, Long.class, "time", false, "TIME");
    }


    public SearchPzDao(DaoConfig config) {
        super(config);
    }
    
    public SearchPzDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only MBID and MTYPE_ID carry NOT NULL, so an insert that wrote NULL into them would
        // fail. bindValues prevents that by always binding them.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_PZ\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AUTHORITY_MNAME\" TEXT," + // 1: AuthorityMName
                "\"MBID\" INTEGER NOT NULL," + // 2: MBID
                "\"MTYPE_ID\" INTEGER NOT NULL," + // 3: MTypeID
                "\"REAL_MNAME\" TEXT," + // 4: RealMName
                "\"_MNAME\" TEXT," + // 5: _MName
                "\"MNAME\" TEXT," + // 6: MName
                "\"URL\" TEXT," + // 7: URL
                "\"TIME\" INTEGER );"); // 8: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_PZ\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SearchPz entity) {
        // Clears old bindings so that null string or Long fields below end up as NULL instead of
        // keeping another entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String authorityMName = entity.getAuthorityMName();
        if (authorityMName != null) {
            stmt.bindString(2, authorityMName);
        }
        // No null check is needed because getMBID returns a primitive. An entity that never set
        // MBID binds 0, the default int value.
        stmt.bindLong(3, entity.getMBID());
        // MTypeID also always binds and lands at parameter 4.
        stmt.bindLong(4, entity.getMTypeID());
 
        String realMName = entity.getRealMName();
        if (realMName != null) {
            stmt.bindString(5, realMName);
        }
 
        String _MName = entity.get_MName();
        if (_MName != null) {
            stmt.bindString(6, _MName);
        }
 
        String mName = entity.getMName();
        if (mName != null) {
            stmt.bindString(7, mName);
        }
 
        String url = entity.getURL();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            // time takes parameter 9, the highest index, which matches ordinal 8 for TIME.
            stmt.bindLong(9, time);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SearchPz entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String authorityMName = entity.getAuthorityMName();
        if (authorityMName != null) {
            stmt.bindString(2, authorityMName);
        }
        stmt.bindLong(3, entity.getMBID());
        stmt.bindLong(4, entity.getMTypeID());
 
        String realMName = entity.getRealMName();
        if (realMName != null) {
            stmt.bindString(5, realMName);
        }
 
        String _MName = entity.get_MName();
        if (_MName != null) {
            stmt.bindString(6, _MName);
        }
 
        String mName = entity.getMName();
        if (mName != null) {
            stmt.bindString(7, mName);
        }
 
        String url = entity.getURL();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(9, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from offset+0 and gives null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchPz readEntity(Cursor cursor, int offset) {
        // Unlike the nullable columns, MBID and MTypeID at offset+2 and offset+3 are read with
        // getInt and no isNull check, relying on their NOT NULL declarations.
        SearchPz entity = new SearchPz( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // AuthorityMName
            cursor.getInt(offset + 2), // MBID
            cursor.getInt(offset + 3), // MTypeID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // RealMName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // _MName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // MName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // URL
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchPz entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuthorityMName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Sets the primitive MBID directly from getInt, matching the constructor path.
        entity.setMBID(cursor.getInt(offset + 2));
        entity.setMTypeID(cursor.getInt(offset + 3));
        entity.setRealMName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.set_MName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setURL(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SearchPz entity, long rowId) {
        // Stores the assigned rowid in id for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchPz entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchPz entity) {
        // The entity is keyed once id is set. MBID does not affect this.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // True, so greenDAO can set id after insert and refresh in place.
        return true;
    }
    
}
