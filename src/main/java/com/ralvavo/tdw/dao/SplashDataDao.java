/*
 * Maps SplashData objects to the seven-column SPLASH_DATA table for greenDAO's AbstractDao. Rows
 * are keyed by DCID, which is also the SQLite rowid. bindValues writes DCID, ImgSrc, Url, Title,
 * BeginTime, EndTime and path to parameters 1 to 7. readEntity reads the same seven columns
 * starting at the cursor offset, through the constructor or the setters. Every column is nullable,
 * so each field is bound only when non-null and read back as null when the column is NULL.
 */
package com.ralvavo.tdw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvavo.tdw.entity.SplashData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;

/**
 * DAO for table "SPLASH_DATA".
 * Splash ads keyed by DCID; each is shown between BeginTime and EndTime.
*/
public class SplashDataDao extends AbstractDao<SplashData, Long> {

    public static final String TABLENAME = "SPLASH_DATA";

    /**
     * Properties of entity SplashData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * DCID at ordinal 0 is the key. When an entity supplies it, the insert uses that value,
         * and a second plain insert with the same DCID breaks the primary-key constraint.
         */
        public final static Property DCID = new Property(0, Long.class, "DCID", true, "DCID");
        public final static Property ImgSrc = new Property(1, String.class, "ImgSrc", false, "IMG_SRC");
        public final static Property Url = new Property(2, String.class, "Url", false, "URL");
        public final static Property Title = new Property(3, String.class, "Title", false, "TITLE");
        public final static Property BeginTime = new Property(4, Long.class, "BeginTime", false, "BEGIN_TIME");
        public final static Property EndTime = new Property(5, Long.class, "EndTime", false, "END_TIME");
        /**
         * The constant Path maps the entity field path to column PATH at ordinal 6.
         */
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
    }


    public SplashDataDao(DaoConfig config) {
        super(config);
    }
    
    public SplashDataDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DCID aliases the rowid. BEGIN_TIME and END_TIME are nullable INTEGER columns whose
        // meaning is left to callers.
        db.execSQL("CREATE TABLE " + constraint + "\"SPLASH_DATA\" (" + //
                "\"DCID\" INTEGER PRIMARY KEY ," + // 0: DCID
                "\"IMG_SRC\" TEXT," + // 1: ImgSrc
                "\"URL\" TEXT," + // 2: Url
                "\"TITLE\" TEXT," + // 3: Title
                "\"BEGIN_TIME\" INTEGER," + // 4: BeginTime
                "\"END_TIME\" INTEGER," + // 5: EndTime
                "\"PATH\" TEXT );"); // 6: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPLASH_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SplashData entity) {
        // Parameters left unbound after the clear become NULL, so a null field never picks up a
        // value from an earlier entity.
        stmt.clearBindings();
 
        Long dcid = entity.getDCID();
        if (dcid != null) {
            // A null DCID is not bound, and SQLite assigns the key on insert.
            stmt.bindLong(1, dcid);
        }
 
        String imgSrc = entity.getImgSrc();
        if (imgSrc != null) {
            stmt.bindString(2, imgSrc);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        Long beginTime = entity.getBeginTime();
        if (beginTime != null) {
            // BeginTime goes to parameter 5. A null value leaves BEGIN_TIME as NULL rather than 0.
            stmt.bindLong(5, beginTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            // EndTime follows at parameter 6, with the same rule for null.
            stmt.bindLong(6, endTime);
        }
 
        String path = entity.getPath();
        if (path != null) {
            // path is last at parameter 7, ordinal 6 plus one.
            stmt.bindString(7, path);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SplashData entity) {
        stmt.clearBindings();
 
        Long dcid = entity.getDCID();
        if (dcid != null) {
            stmt.bindLong(1, dcid);
        }
 
        String imgSrc = entity.getImgSrc();
        if (imgSrc != null) {
            stmt.bindString(2, imgSrc);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        Long beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindLong(5, beginTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(6, endTime);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads DCID from offset+0 and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SplashData readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: DCID, ImgSrc, Url, Title, BeginTime, EndTime, path.
        SplashData entity = new SplashData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // DCID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ImgSrc
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Title
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // BeginTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // EndTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SplashData entity, int offset) {
        entity.setDCID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgSrc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Both time fields are restored as Long objects, so NULL in the row becomes null here
        // rather than 0.
        entity.setBeginTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setEndTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SplashData entity, long rowId) {
        // Writes the rowid back into DCID. If DCID was bound, this is the same value.
        entity.setDCID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SplashData entity) {
        if(entity != null) {
            return entity.getDCID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SplashData entity) {
        // True whenever DCID is set. The entity must not be null.
        return entity.getDCID() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO set DCID after insert and refresh existing instances.
        return true;
    }
    
}
