/*
 * Defines a greenDAO schema at version 3 for fourteen DAO classes, and the steps to open it. The
 * static createAllTables and dropAllTables run each DAO's table DDL, and the open helpers call
 * them when Android creates or upgrades the database file. The constructor registers the same DAO
 * classes so that each gets a DaoConfig, and newSession turns those configs into an AppDaoSession.
 * openSession chains these steps in order: helper, writable database, master, session. A new DAO
 * must appear in all three lists here and in AppDaoSession, or its table or config will be
 * missing.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralvavo.tdw.dao.CachePublishPurchaseCSDataDao;
import com.ralvavo.tdw.dao.CachePublishSupplyDataDao;
import com.ralvavo.tdw.dao.CacheScreenDao;
import com.ralvavo.tdw.dao.CategorySearchHistoryDao;
import com.ralvavo.tdw.dao.HistoryDataDao;
import com.ralvavo.tdw.dao.KeyWordsDao;
import com.ralvavo.tdw.dao.LetterCityListDao;
import com.ralvavo.tdw.dao.PcaDataDao;
import com.ralvavo.tdw.dao.PcaDataNewDao;
import com.ralvavo.tdw.dao.SearchCodexDao;
import com.ralvavo.tdw.dao.SearchPzDao;
import com.ralvavo.tdw.dao.SplashDataDao;
import com.ralvavo.tdw.dao.UnitBeanDao;
import com.ralvavo.tdw.dao.UpPackageDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this number in the database file. Raising it makes an existing
     * database run onUpgrade on its next open, and with UpgradeOpenHelper that discards all rows.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, the generated statement fails if the table already exists, so
        // the caller must know the database is fresh.
        CachePublishPurchaseCSDataDao.createTable(db, ifNotExists);
        CachePublishSupplyDataDao.createTable(db, ifNotExists);
        HistoryDataDao.createTable(db, ifNotExists);
        SplashDataDao.createTable(db, ifNotExists);
        UnitBeanDao.createTable(db, ifNotExists);
        UpPackageDao.createTable(db, ifNotExists);
        CacheScreenDao.createTable(db, ifNotExists);
        CategorySearchHistoryDao.createTable(db, ifNotExists);
        KeyWordsDao.createTable(db, ifNotExists);
        SearchCodexDao.createTable(db, ifNotExists);
        SearchPzDao.createTable(db, ifNotExists);
        LetterCityListDao.createTable(db, ifNotExists);
        PcaDataDao.createTable(db, ifNotExists);
        PcaDataNewDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Passing ifExists true, as onUpgrade does, lets the drop succeed for tables that the
        // older schema never had.
        CachePublishPurchaseCSDataDao.dropTable(db, ifExists);
        CachePublishSupplyDataDao.dropTable(db, ifExists);
        HistoryDataDao.dropTable(db, ifExists);
        SplashDataDao.dropTable(db, ifExists);
        UnitBeanDao.dropTable(db, ifExists);
        UpPackageDao.dropTable(db, ifExists);
        CacheScreenDao.dropTable(db, ifExists);
        CategorySearchHistoryDao.dropTable(db, ifExists);
        KeyWordsDao.dropTable(db, ifExists);
        SearchCodexDao.dropTable(db, ifExists);
        SearchPzDao.dropTable(db, ifExists);
        LetterCityListDao.dropTable(db, ifExists);
        PcaDataDao.dropTable(db, ifExists);
        PcaDataNewDao.dropTable(db, ifExists);
    }
    
    /**
     * Fixes the version passed to the Android helper to SCHEMA_VERSION and builds every table on
     * first creation. Upgrade handling is left to subclasses.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate only runs when the file has no schema version
            // yet, so none of these tables exist.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade and recreates them. */
    public static class UpgradeOpenHelper extends BaseOpenHelper {
        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping and then recreating means an upgrade from any older version, for example 2
            // to 3, ends with empty tables in the current layout. No rows are carried across.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the raw Android database in greenDAO's Database interface and delegates to the other
     * constructor.
     */
    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public AppDaoMaster(Database db) {
        // The superclass records the version. Each registerDaoClass call builds a DaoConfig for
        // that DAO into daoConfigMap, which every session later clones.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CachePublishPurchaseCSDataDao.class);
        registerDaoClass(CachePublishSupplyDataDao.class);
        registerDaoClass(HistoryDataDao.class);
        registerDaoClass(SplashDataDao.class);
        registerDaoClass(UnitBeanDao.class);
        registerDaoClass(UpPackageDao.class);
        registerDaoClass(CacheScreenDao.class);
        registerDaoClass(CategorySearchHistoryDao.class);
        registerDaoClass(KeyWordsDao.class);
        registerDaoClass(SearchCodexDao.class);
        registerDaoClass(SearchPzDao.class);
        registerDaoClass(LetterCityListDao.class);
        registerDaoClass(PcaDataDao.class);
        registerDaoClass(PcaDataNewDao.class);
    }

    /** Opens the named database with an {@link UpgradeOpenHelper} and starts a new session on it. */
    public static AppDaoSession openSession(Context context, String name) {
        // Each call builds a new helper, and opening for writing is what triggers onCreate or
        // onUpgrade when they are needed.
        Database db = new UpgradeOpenHelper(context, name).getWritableDb();
        return new AppDaoMaster(db).newSession();
    }
    
    @Override
    public AppDaoSession newSession() {
        // Session scope caches entities loaded by key inside the new session, so repeated loads of
        // one key return the same object.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the cache policy, for example IdentityScopeType.None to keep no
        // entity cache.
        return new AppDaoSession(db, type, daoConfigMap);
    }
    
}
