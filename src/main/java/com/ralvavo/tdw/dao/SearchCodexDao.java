/*
 * Maps SearchCodex objects to the five-column SEARCH_CODEX table for greenDAO's AbstractDao, with
 * an auto-assigned _id key. The Java field names and column names differ: the entity fields MBID
 * and MName are stored in columns CID and CNAME, and the Properties constants Cid and Cname refer
 * to them. bindValues writes id, pId, MBID, MName and time to parameters 1 to 5. readEntity reads
 * them back in that order starting at the cursor offset.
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

import reny.entity.database.SearchCodex;

/**
 * DAO for table "SEARCH_CODEX".
 * Price search history: a row per search (columns _id, P_ID, CID, CNAME, TIME, in the order
 * SearchHistoryStores reads them), grouped by CID when read.
*/
public class SearchCodexDao extends AbstractDao<SearchCodex, Long> {

    public static final String TABLENAME = "SEARCH_CODEX";

    /**
     * Properties of entity SearchCodex.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * _id at ordinal 0 is the key. SQLite fills it on insert when the entity's id is null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PId = new Property(1, Long.class, "pId", false, "P_ID");
        /**
         * This constant is called Cid, while its entity field is MBID and its column is CID.
         * Queries use Properties.Cid, but code reading the entity calls getMBID or setMBID.
         */
        public final static Property Cid = new Property(2, Long.class, "MBID", false, "CID");
        /**
         * Likewise, the constant Cname covers the entity field MName, stored in column CNAME.
         */
        public final static Property Cname = new Property(3, String.class, "MName", false, "CNAME");
        /**
         * TIME is a nullable Long column. The DAO stores whatever number the entity holds and does
         * not interpret it.
         */
        public final static Property Time = new Property(4, Long.class, "time", false, "TIME");
    }


    public SearchCodexDao(DaoConfig config) {
        super(config);
    }
    
    public SearchCodexDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id aliases the rowid, and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_CODEX\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"P_ID\" INTEGER," + // 1: pId
                "\"CID\" INTEGER," + // 2: MBID
                "\"CNAME\" TEXT," + // 3: MName
                "\"TIME\" INTEGER );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_CODEX\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SearchCodex entity) {
        // Prevents leftover parameters: any field below that is null stays unbound and is stored
        // as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(2, pId);
        }
 
        Long mbid = entity.getMBID();
        if (mbid != null) {
            // getMBID feeds parameter 3, which is the CID column at ordinal 2.
            stmt.bindLong(3, mbid);
        }
 
        String mName = entity.getMName();
        if (mName != null) {
            // getMName feeds parameter 4, the CNAME column.
            stmt.bindString(4, mName);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            // time is last at parameter 5, ordinal 4 plus one. A null time leaves TIME as NULL.
            stmt.bindLong(5, time);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SearchCodex entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(2, pId);
        }
 
        Long mbid = entity.getMBID();
        if (mbid != null) {
            stmt.bindLong(3, mbid);
        }
 
        String mName = entity.getMName();
        if (mName != null) {
            stmt.bindString(4, mName);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(5, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns _id from offset+0, or null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchCodex readEntity(Cursor cursor, int offset) {
        // Arguments go in column order: id, pId, the CID value as MBID, the CNAME value as MName,
        // then time.
        SearchCodex entity = new SearchCodex( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // MBID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MName
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchCodex entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // The CID column, offset+2, is restored through setMBID, and CNAME through setMName on the
        // next line.
        entity.setMBID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SearchCodex entity, long rowId) {
        // Writes the new rowid into id so the entity can be updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchCodex entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchCodex entity) {
        // Checks only id, and expects a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // True, allowing key write-back after insert and in-place refresh.
        return true;
    }
    
}
