/*
 * Maps UpPackage objects to rows of the SQLite table UP_PACKAGE for greenDAO. Properties lists the
 * ten columns by ordinal, createTable declares them in the same order, bindValues writes them to
 * statement parameters 1 to 10, and the readEntity methods read them from cursor columns offset+0
 * to offset+9, so all four must stay in step when a column is added or moved. The version value is
 * the row key, stored in _id. After an insert, AbstractDao passes the new row id back through
 * updateKeyAfterInsert. createTable has to run on a database before this DAO reads or writes it.
 */
package com.ralvavo.tdw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvavo.tdw.entity.UpPackage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;

/**
 * DAO for table "UP_PACKAGE".
*/
public class UpPackageDao extends AbstractDao<UpPackage, Long> {

    /**
     * The same name is written as a literal inside the createTable and dropTable SQL, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "UP_PACKAGE";

    /**
     * Properties of entity UpPackage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, and its column is _id rather than a VERSION
         * column, so a query on Version filters on _id.
         */
        public final static Property Version = new Property(0, Long.class, "version", true, "_id");
        public final static Property VersionName = new Property(1, String.class, "versionName", false, "VERSION_NAME");
        public final static Property AppUrl = new Property(2, String.class, "appUrl", false, "APP_URL");
        public final static Property AppFilePath = new Property(3, String.class, "appFilePath", false, "APP_FILE_PATH");
        public final static Property PatchUrl = new Property(4, String.class, "patchUrl", false, "PATCH_URL");
        public final static Property PatchFilePath = new Property(5, String.class, "patchFilePath", false, "PATCH_FILE_PATH");
        public final static Property Describe = new Property(6, String.class, "describe", false, "DESCRIBE");
        public final static Property AppMD5 = new Property(7, String.class, "appMD5", false, "APP_MD5");
        public final static Property PatchMD5 = new Property(8, String.class, "patchMD5", false, "PATCH_MD5");
        /**
         * Constraint is a primitive boolean, so its column is declared NOT NULL and is stored as
         * the integer 1 or 0.
         */
        public final static Property Constraint = new Property(9, boolean.class, "constraint", false, "CONSTRAINT");
    }


    /**
     * Builds the DAO without a session; the two-argument form below hands the AppDaoSession on to
     * AbstractDao.
     */
    public UpPackageDao(DaoConfig config) {
        super(config);
    }
    
    public UpPackageDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "UP_PACKAGE" (...), so a
        // call on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, an INTEGER PRIMARY KEY column is an alias for the rowid, so inserting a row
        // whose _id is NULL gets a new id assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_PACKAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: version
                "\"VERSION_NAME\" TEXT," + // 1: versionName
                "\"APP_URL\" TEXT," + // 2: appUrl
                "\"APP_FILE_PATH\" TEXT," + // 3: appFilePath
                "\"PATCH_URL\" TEXT," + // 4: patchUrl
                "\"PATCH_FILE_PATH\" TEXT," + // 5: patchFilePath
                "\"DESCRIBE\" TEXT," + // 6: describe
                "\"APP_MD5\" TEXT," + // 7: appMD5
                "\"PATCH_MD5\" TEXT," + // 8: patchMD5
                "\"CONSTRAINT\" INTEGER NOT NULL );"); // 9: constraint
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_PACKAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UpPackage entity) {
        // Parameters are cleared first because greenDAO reuses statements across entities, and a
        // null field below skips its bind; a cleared parameter is NULL, whereas an uncleared one
        // would keep the previous entity's value.
        stmt.clearBindings();
 
        Long version = entity.getVersion();
        if (version != null) {
            // A null version leaves parameter 1 as NULL, which lets SQLite choose the row id on
            // insert.
            stmt.bindLong(1, version);
        }
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(2, versionName);
        }
 
        String appUrl = entity.getAppUrl();
        if (appUrl != null) {
            stmt.bindString(3, appUrl);
        }
 
        String appFilePath = entity.getAppFilePath();
        if (appFilePath != null) {
            stmt.bindString(4, appFilePath);
        }
 
        String patchUrl = entity.getPatchUrl();
        if (patchUrl != null) {
            stmt.bindString(5, patchUrl);
        }
 
        String patchFilePath = entity.getPatchFilePath();
        if (patchFilePath != null) {
            stmt.bindString(6, patchFilePath);
        }
 
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(7, describe);
        }
 
        String appMD5 = entity.getAppMD5();
        if (appMD5 != null) {
            stmt.bindString(8, appMD5);
        }
 
        String patchMD5 = entity.getPatchMD5();
        if (patchMD5 != null) {
            stmt.bindString(9, patchMD5);
        }
        // Parameter 10 is always bound, as 1L for true and 0L for false, because the column is NOT
        // NULL.
        stmt.bindLong(10, entity.getConstraint() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UpPackage entity) {
        // Does the same binding as the DatabaseStatement overload, but for the Android
        // SQLiteStatement type, so the two bodies must change together.
        stmt.clearBindings();
 
        Long version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(1, version);
        }
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(2, versionName);
        }
 
        String appUrl = entity.getAppUrl();
        if (appUrl != null) {
            stmt.bindString(3, appUrl);
        }
 
        String appFilePath = entity.getAppFilePath();
        if (appFilePath != null) {
            stmt.bindString(4, appFilePath);
        }
 
        String patchUrl = entity.getPatchUrl();
        if (patchUrl != null) {
            stmt.bindString(5, patchUrl);
        }
 
        String patchFilePath = entity.getPatchFilePath();
        if (patchFilePath != null) {
            stmt.bindString(6, patchFilePath);
        }
 
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(7, describe);
        }
 
        String appMD5 = entity.getAppMD5();
        if (appMD5 != null) {
            stmt.bindString(8, appMD5);
        }
 
        String patchMD5 = entity.getPatchMD5();
        if (patchMD5 != null) {
            stmt.bindString(9, patchMD5);
        }
        stmt.bindLong(10, entity.getConstraint() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public UpPackage readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column. Each nullable column is
        // checked with isNull so that SQL NULL becomes Java null rather than 0. For example, with
        // offset 3, _id is read from column 3 and CONSTRAINT from column 12, where any nonzero
        // short becomes true.
        UpPackage entity = new UpPackage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // version
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // versionName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appFilePath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // patchUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // patchFilePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // describe
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // appMD5
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // patchMD5
            cursor.getShort(offset + 9) != 0 // constraint
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpPackage entity, int offset) {
        // Refills an existing entity in place, using the same column order and null handling as
        // the constructor form above.
        entity.setVersion(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersionName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPatchUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPatchFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescribe(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAppMD5(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPatchMD5(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setConstraint(cursor.getShort(offset + 9) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UpPackage entity, long rowId) {
        // Writes the assigned row id back into version, so the entity now carries its key; for
        // example, inserting with version null and getting rowId 7 leaves version at 7.
        entity.setVersion(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpPackage entity) {
        // A null entity yields a null key instead of a call on null.
        if(entity != null) {
            return entity.getVersion();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UpPackage entity) {
        // Returns false while version is unset, meaning the entity has no row key yet.
        return entity.getVersion() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true permits update operations through this DAO.
        return true;
    }
    
}
