/*
 * Maps UnitBean objects to rows of the UNIT_BEAN table, with an integer _id key and a NAME text
 * column, for greenDAO's AbstractDao. Inserts and updates go through bindValues, queries come back
 * through readKey and readEntity, and after an insert updateKeyAfterInsert writes the new row id
 * back into the entity. Column position 0 is always Id and 1 is Name, in the table, the Properties
 * ordinals and the cursor reads.
 */
package com.ralvavo.tdw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvavo.tdw.entity.UnitBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;

/**
 * DAO for table "UNIT_BEAN".
*/
public class UnitBeanDao extends AbstractDao<UnitBean, Long> {

    public static final String TABLENAME = "UNIT_BEAN";

    /**
     * Properties of entity UnitBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 must match the cursor column offset+0 read in readEntity; the true flag marks
         * this property as the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
    }


    public UnitBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UnitBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating an already existing table succeeds instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNIT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"NAME\" TEXT );"); // 1: Name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNIT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UnitBean entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's values; a
        // null field is then left unbound and is stored as NULL, so an entity with a null name
        // gets NAME NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based: 1 is _id and 2 is NAME; a null id leaves _id
            // unbound, so the INTEGER PRIMARY KEY column gets a new rowid.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UnitBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, so the key sits at
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UnitBean readEntity(Cursor cursor, int offset) {
        // A SQL NULL in either column becomes a null field rather than 0 or an empty string.
        UnitBean entity = new UnitBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // Name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UnitBean entity, int offset) {
        // Fills an existing instance in place, reading the same columns as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UnitBean entity, long rowId) {
        // Stores the rowid SQLite assigned, so later updates and deletes by key find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UnitBean entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UnitBean entity) {
        // True only when Id is set.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
