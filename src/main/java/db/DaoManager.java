/*
 * Lazily opens the single database session on the file named by DB_NAME and hands out DAOs from
 * it. getInstance builds the manager once, under the class lock, so callers need no context of
 * their own. getDaoSession and each DAO getter all reach that same session.
 */
package db;

import android.content.Context;

import com.ralvavo.tdw.dao.CachePublishPurchaseCSDataDao;
import com.ralvavo.tdw.dao.CachePublishSupplyDataDao;
import com.ralvavo.tdw.dao.LetterCityListDao;
import com.ralvavo.tdw.dao.PcaDataDao;
import com.ralvavo.tdw.dao.PcaDataNewDao;
import com.ralvavo.tdw.dao.SplashDataDao;

import app.db.AppDaoMaster;
import app.db.AppDaoSession;

import reny.MyApp;

/**
 * The app's one local database: opens AppDaoMaster over its UpgradeOpenHelper on the application
 * context the first time it is asked for, and hands out the session and its DAOs.
 */
public class DaoManager {

    public static final String DB_NAME = "tdw.db";

    private static DaoManager instance;

    private final AppDaoSession daoSession;

    private DaoManager(Context context) {
        // The session opens in the constructor, so the first getInstance call bears the cost of
        // opening the database.
        daoSession = AppDaoMaster.openSession(context, DB_NAME);
    }

    /**
     * synchronized stops two threads from both seeing null and opening two sessions on the same
     * file.
     */
    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager(MyApp.getAppContext());
        }
        return instance;
    }

    /**
     * Static shortcut that also creates the manager when it doesn't exist yet.
     */
    public static AppDaoSession getDaoSession() {
        return getInstance().daoSession;
    }

    /**
     * getSplashDao and getSplashDataDao return the same DAO, as do getCityLetterDao and
     * getLetterCityListDao.
     */
    public SplashDataDao getSplashDao() {
        return daoSession.getSplashDataDao();
    }

    public SplashDataDao getSplashDataDao() {
        return daoSession.getSplashDataDao();
    }

    public PcaDataDao getPcaDao() {
        return daoSession.getPcaDataDao();
    }

    public PcaDataNewDao getPcaNewDao() {
        return daoSession.getPcaDataNewDao();
    }

    public LetterCityListDao getCityLetterDao() {
        return daoSession.getLetterCityListDao();
    }

    public LetterCityListDao getLetterCityListDao() {
        return daoSession.getLetterCityListDao();
    }

    public CachePublishSupplyDataDao getCachePublishSupplyDataDao() {
        return daoSession.getCachePublishSupplyDataDao();
    }

    public CachePublishPurchaseCSDataDao getCachePublishPurchaseCSDataDao() {
        return daoSession.getCachePublishPurchaseCSDataDao();
    }
}
