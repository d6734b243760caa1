/*
 * Holds one DAO per table of the schema in AppDaoMaster for a single session, each DAO built on
 * this session's own copy of the master's DaoConfig. The constructor works in three steps: it
 * clones and scopes every config, builds the DAOs from those copies, and registers each DAO under
 * its entity class. That registration is what lets greenDAO's generic session methods find the
 * right DAO for an entity. Because the configs are copies, clearing identity scopes here touches
 * only this session's caches. The getters hand out the DAO instances made in the constructor.
 */
package app.db;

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
import com.ralvavo.tdw.entity.CachePublishPurchaseCSData;
import com.ralvavo.tdw.entity.CachePublishSupplyData;
import com.ralvavo.tdw.entity.HistoryData;
import com.ralvavo.tdw.entity.SplashData;
import com.ralvavo.tdw.entity.UnitBean;
import com.ralvavo.tdw.entity.UpPackage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import reny.entity.database.CacheScreen;
import reny.entity.database.CategorySearchHistory;
import reny.entity.database.KeyWords;
import reny.entity.database.SearchCodex;
import reny.entity.database.SearchPz;
import reny.entity.database.cityinfo.LetterCityList;
import reny.entity.database.cityinfo.PcaData;
import reny.entity.database.cityinfo.PcaDataNew;

public class AppDaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs. Each carries this session's identity
     * scope, and clearAllIdentityScopes empties those scopes.
     */
    public final DaoConfig cachePublishPurchaseCSDataConfig;
    public final DaoConfig cachePublishSupplyDataConfig;
    public final DaoConfig historyDataConfig;
    public final DaoConfig splashDataConfig;
    public final DaoConfig unitBeanConfig;
    public final DaoConfig upPackageConfig;
    public final DaoConfig cacheScreenConfig;
    public final DaoConfig categorySearchHistoryConfig;
    public final DaoConfig keyWordsConfig;
    public final DaoConfig searchCodexConfig;
    public final DaoConfig searchPzConfig;
    public final DaoConfig letterCityListConfig;
    public final DaoConfig pcaDataConfig;
    public final DaoConfig pcaDataNewConfig;

    /**
     * Each DAO is built once in the constructor, from the config of the same table and from this
     * session. The getters below return these same instances for the life of the session.
     */
    public final CachePublishPurchaseCSDataDao cachePublishPurchaseCSDataDao;
    public final CachePublishSupplyDataDao cachePublishSupplyDataDao;
    public final HistoryDataDao historyDataDao;
    public final SplashDataDao splashDataDao;
    public final UnitBeanDao unitBeanDao;
    public final UpPackageDao upPackageDao;
    public final CacheScreenDao cacheScreenDao;
    public final CategorySearchHistoryDao categorySearchHistoryDao;
    public final KeyWordsDao keyWordsDao;
    public final SearchCodexDao searchCodexDao;
    public final SearchPzDao searchPzDao;
    public final LetterCityListDao letterCityListDao;
    public final PcaDataDao pcaDataDao;
    public final PcaDataNewDao pcaDataNewDao;

    /**
     * daoConfigMap is the master's map keyed by DAO class, and it must hold every DAO class listed
     * here. A missing key makes get return null, and the clone call that follows then throws
     * NullPointerException, so the master and session lists must match.
     */
    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session, so two
        // sessions from one master cache entities separately. Type Session gives the config an
        // entity cache, while None leaves it without one.
        cachePublishPurchaseCSDataConfig = daoConfigMap.get(CachePublishPurchaseCSDataDao.class).clone();
        cachePublishPurchaseCSDataConfig.initIdentityScope(type);

        cachePublishSupplyDataConfig = daoConfigMap.get(CachePublishSupplyDataDao.class).clone();
        cachePublishSupplyDataConfig.initIdentityScope(type);

        historyDataConfig = daoConfigMap.get(HistoryDataDao.class).clone();
        historyDataConfig.initIdentityScope(type);

        splashDataConfig = daoConfigMap.get(SplashDataDao.class).clone();
        splashDataConfig.initIdentityScope(type);

        unitBeanConfig = daoConfigMap.get(UnitBeanDao.class).clone();
        unitBeanConfig.initIdentityScope(type);

        upPackageConfig = daoConfigMap.get(UpPackageDao.class).clone();
        upPackageConfig.initIdentityScope(type);

        cacheScreenConfig = daoConfigMap.get(CacheScreenDao.class).clone();
        cacheScreenConfig.initIdentityScope(type);

        categorySearchHistoryConfig = daoConfigMap.get(CategorySearchHistoryDao.class).clone();
        categorySearchHistoryConfig.initIdentityScope(type);

        keyWordsConfig = daoConfigMap.get(KeyWordsDao.class).clone();
        keyWordsConfig.initIdentityScope(type);

        searchCodexConfig = daoConfigMap.get(SearchCodexDao.class).clone();
        searchCodexConfig.initIdentityScope(type);

        searchPzConfig = daoConfigMap.get(SearchPzDao.class).clone();
        searchPzConfig.initIdentityScope(type);

        letterCityListConfig = daoConfigMap.get(LetterCityListDao.class).clone();
        letterCityListConfig.initIdentityScope(type);

        pcaDataConfig = daoConfigMap.get(PcaDataDao.class).clone();
        pcaDataConfig.initIdentityScope(type);

        pcaDataNewConfig = daoConfigMap.get(PcaDataNewDao.class).clone();
        pcaDataNewConfig.initIdentityScope(type);

        // The DAOs are created only after every config has been cloned and scoped, because each
        // DAO takes its config as it stands at construction. Each one also receives this session.
        cachePublishPurchaseCSDataDao = new CachePublishPurchaseCSDataDao(cachePublishPurchaseCSDataConfig, this);
        cachePublishSupplyDataDao = new CachePublishSupplyDataDao(cachePublishSupplyDataConfig, this);
        historyDataDao = new HistoryDataDao(historyDataConfig, this);
        splashDataDao = new SplashDataDao(splashDataConfig, this);
        unitBeanDao = new UnitBeanDao(unitBeanConfig, this);
        upPackageDao = new UpPackageDao(upPackageConfig, this);
        cacheScreenDao = new CacheScreenDao(cacheScreenConfig, this);
        categorySearchHistoryDao = new CategorySearchHistoryDao(categorySearchHistoryConfig, this);
        keyWordsDao = new KeyWordsDao(keyWordsConfig, this);
        searchCodexDao = new SearchCodexDao(searchCodexConfig, this);
        searchPzDao = new SearchPzDao(searchPzConfig, this);
        letterCityListDao = new LetterCityListDao(letterCityListConfig, this);
        pcaDataDao = new PcaDataDao(pcaDataConfig, this);
        pcaDataNewDao = new PcaDataNewDao(pcaDataNewConfig, this);

        // Maps each entity class to its DAO, so generic session calls such as insert or load,
        // given an entity or an entity class, use the matching DAO. An entity class left out here
        // has no DAO for those calls.
        registerDao(CachePublishPurchaseCSData.class, cachePublishPurchaseCSDataDao);
        registerDao(CachePublishSupplyData.class, cachePublishSupplyDataDao);
        registerDao(HistoryData.class, historyDataDao);
        registerDao(SplashData.class, splashDataDao);
        registerDao(UnitBean.class, unitBeanDao);
        registerDao(UpPackage.class, upPackageDao);
        registerDao(CacheScreen.class, cacheScreenDao);
        registerDao(CategorySearchHistory.class, categorySearchHistoryDao);
        registerDao(KeyWords.class, keyWordsDao);
        registerDao(SearchCodex.class, searchCodexDao);
        registerDao(SearchPz.class, searchPzDao);
        registerDao(LetterCityList.class, letterCityListDao);
        registerDao(PcaData.class, pcaDataDao);
        registerDao(PcaDataNew.class, pcaDataNewDao);
    }
    
    /**
     * Empties the entity cache of each of the fourteen configs. Later loads then read rows from
     * the database again instead of returning objects cached earlier, which matters after writes
     * that bypass these DAOs.
     */
    public void clearAllIdentityScopes() {
        cachePublishPurchaseCSDataConfig.clearIdentityScope();
        cachePublishSupplyDataConfig.clearIdentityScope();
        historyDataConfig.clearIdentityScope();
        splashDataConfig.clearIdentityScope();
        unitBeanConfig.clearIdentityScope();
        upPackageConfig.clearIdentityScope();
        cacheScreenConfig.clearIdentityScope();
        categorySearchHistoryConfig.clearIdentityScope();
        keyWordsConfig.clearIdentityScope();
        searchCodexConfig.clearIdentityScope();
        searchPzConfig.clearIdentityScope();
        letterCityListConfig.clearIdentityScope();
        pcaDataConfig.clearIdentityScope();
        pcaDataNewConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the field set in the constructor, so repeated calls give the same DAO,
     * bound to this session's config.
     */
    public CachePublishPurchaseCSDataDao getCachePublishPurchaseCSDataDao() {
        return cachePublishPurchaseCSDataDao;
    }

    public CachePublishSupplyDataDao getCachePublishSupplyDataDao() {
        return cachePublishSupplyDataDao;
    }

    public CacheScreenDao getCacheScreenDao() {
        return cacheScreenDao;
    }

    public CategorySearchHistoryDao getCategorySearchHistoryDao() {
        return categorySearchHistoryDao;
    }

    public HistoryDataDao getHistoryDataDao() {
        return historyDataDao;
    }

    public KeyWordsDao getKeyWordsDao() {
        return keyWordsDao;
    }

    public LetterCityListDao getLetterCityListDao() {
        return letterCityListDao;
    }

    public PcaDataDao getPcaDataDao() {
        return pcaDataDao;
    }

    public PcaDataNewDao getPcaDataNewDao() {
        return pcaDataNewDao;
    }

    public SearchCodexDao getSearchCodexDao() {
        return searchCodexDao;
    }

    public SearchPzDao getSearchPzDao() {
        return searchPzDao;
    }

    public SplashDataDao getSplashDataDao() {
        return splashDataDao;
    }

    public UnitBeanDao getUnitBeanDao() {
        return unitBeanDao;
    }

    public UpPackageDao getUpPackageDao() {
        return upPackageDao;
    }

}
