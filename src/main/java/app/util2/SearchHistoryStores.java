/*
 * Keeps local search histories in greenDAO tables through one store class per table. Each store
 * takes its DAO from the DaoManager session when constructed. Most stores upsert by key, matching
 * on keyword or MBID, and read back at most LIMIT rows newest first. SearchCodexStore always
 * inserts and groups rows by Cid with raw SQL.
 */
package app.util2;

import android.database.Cursor;
import android.text.TextUtils;

import com.ralvavo.tdw.dao.CategorySearchHistoryDao;
import com.ralvavo.tdw.dao.HistoryDataDao;
import com.ralvavo.tdw.dao.KeyWordsDao;
import com.ralvavo.tdw.dao.SearchCodexDao;
import com.ralvavo.tdw.dao.SearchPzDao;
import com.ralvavo.tdw.entity.HistoryData;

import java.util.ArrayList;
import java.util.List;

import db.DaoManager;

import org.greenrobot.greendao.query.QueryBuilder;

import reny.entity.database.CategorySearchHistory;
import reny.entity.database.KeyWords;
import reny.entity.database.QuerySearchCodex;
import reny.entity.database.SearchCodex;
import reny.entity.database.SearchPz;

public class SearchHistoryStores {

    /**
     * LIMIT is the upper bound on rows returned by the stores' recent queries.
     */
    public static final int LIMIT = 10;

    public static class HistoryDataStore {

        public HistoryDataDao dao;

        public HistoryDataStore() {
            dao = DaoManager.getDaoSession().getHistoryDataDao();
        }

        /**
         * If any stored row has isShow true, the whole table is cleared, not just that row. A null
         * flag counts as false.
         */
        public void clearIfAnyShown() {
            for (HistoryData historyData : dao.loadAll()) {
                if (historyData.getIsShow() != null && historyData.getIsShow()) {
                    clear();
                    break;
                }
            }
        }

        public void clear() {
            dao.deleteAll();
        }

        /**
         * 保存
         */
        public void save(HistoryData historyData) {
            // This is an upsert keyed by keyword. When rows exist, the first match's id is copied
            // onto the given object and that row is overwritten. Unlike the other stores, the time
            // is not refreshed here, so ordering depends on the caller's value.
            List<HistoryData> dbList = dao.queryBuilder().where(HistoryDataDao.Properties.keyWord.eq(historyData.getKeyWord())).build().list();
            if (dbList.size() == 0) {
                dao.insert(historyData);
            } else {
                historyData.setId(dbList.get(0).getId());
                dao.update(historyData);
            }
        }

        /**
         * 获取最近保存的几个搜索记录
         */
        public List<HistoryData> getRecent() {
            QueryBuilder<HistoryData> queryBuilder = dao.queryBuilder();
            // The built query is discarded. list() runs the builder itself, which keeps the
            // descending order, distinct and limit set on it.
            queryBuilder.orderDesc(HistoryDataDao.Properties.time).distinct().limit(LIMIT).build().forCurrentThread();
            return queryBuilder.list();
        }
    }

    public static class KeyWordsStore {
        public KeyWordsDao dao;

        public KeyWordsStore() {
            dao = DaoManager.getDaoSession().getKeyWordsDao();
        }

        public void clear() {
            dao.deleteAll();
        }

        /**
         * 保存
         */
        public void save(KeyWords historyData) {
            // The time is refreshed before the keyword lookup, so saving an existing keyword moves
            // it to the top of getRecent.
            historyData.setTime(System.currentTimeMillis());
            List<KeyWords> dbList = dao.queryBuilder().where(KeyWordsDao.Properties.keyWord.eq(historyData.getKeyWord())).build().list();
            if (dbList.size() == 0) {
                dao.insert(historyData);
            } else {
                historyData.setId(dbList.get(0).getId());
                dao.update(historyData);
            }
        }

        /**
         * 获取最近保存的几个搜索记录
         */
        public List<KeyWords> getRecent() {
            QueryBuilder<KeyWords> queryBuilder = dao.queryBuilder();
            queryBuilder.orderDesc(KeyWordsDao.Properties.time).distinct().limit(LIMIT).build().forCurrentThread();
            return queryBuilder.list();
        }
    }

    public static class CategorySearchHistoryStore {
        public CategorySearchHistoryDao dao;

        public CategorySearchHistoryStore() {
            dao = DaoManager.getDaoSession().getCategorySearchHistoryDao();
        }

        public void clear() {
            dao.deleteAll();
        }

        /**
         * 保存
         */
        public void save(CategorySearchHistory data) {
            // This upsert by keyword leaves the time as the caller set it.
            List<CategorySearchHistory> dbList = dao.queryBuilder().where(CategorySearchHistoryDao.Properties.keyWord.eq(data.getKeyWord())).build().list();
            if (dbList.size() == 0) {
                dao.insert(data);
            } else {
                data.setId(dbList.get(0).getId());
                dao.update(data);
            }
        }

        /**
         * 获取最近保存的几个搜索记录
         */
        public List<CategorySearchHistory> getRecent() {
            QueryBuilder<CategorySearchHistory> queryBuilder = dao.queryBuilder();
            queryBuilder.orderDesc(CategorySearchHistoryDao.Properties.time).distinct().limit(LIMIT).build().forCurrentThread();
            return queryBuilder.list();
        }
    }

    public static class SearchPzStore {
        public SearchPzDao dao;

        public SearchPzStore() {
            dao = DaoManager.getDaoSession().getSearchPzDao();
        }

        public void clear() {
            dao.deleteAll();
        }

        /**
         * 保存
         */
        public void save(SearchPz data) {
            // Entries without a positive MBID or a non-empty name are ignored silently.
            if (data == null || data.getMBID() <= 0 || TextUtils.isEmpty(data.getMName())) {
                return;
            }
            data.setTime(System.currentTimeMillis());
            // Here the match is by MBID rather than by keyword, so a renamed entry with the same
            // MBID replaces the old row.
            List<SearchPz> dbList = dao.queryBuilder().where(SearchPzDao.Properties.MBID.eq(data.getMBID())).build().list();
            if (dbList.size() == 0) {
                dao.insert(data);
            } else {
                data.setId(dbList.get(0).getId());
                dao.update(data);
            }
        }

        /**
         * 获取最近保存的几个搜索记录
         */
        public List<SearchPz> getRecent() {
            QueryBuilder<SearchPz> queryBuilder = dao.queryBuilder();
            queryBuilder.orderDesc(SearchPzDao.Properties.Time).distinct().limit(LIMIT).build().forCurrentThread();
            return queryBuilder.list();
        }
    }

    public static class SearchCodexStore {
        /**
         * retentionDays sets the window for getRecentGroups. The default of 7 gives 604,800,000
         * ms.
         */
        public int retentionDays = 7;
        public SearchCodexDao dao;

        public SearchCodexStore() {
            dao = DaoManager.getDaoSession().getSearchCodexDao();
        }

        public void clear() {
            dao.deleteAll();
        }

        public List<QuerySearchCodex> getRecentGroups() {
            long retentionDaysMillis = retentionDays * 24 * 60 * 60 * 1000;
            long expiration = System.currentTimeMillis() - retentionDaysMillis;
            // Counts rows per Cid whose Time is later than the window start. COUNT(*) is appended
            // after the table's columns.
            String sql = "SELECT *,COUNT(*) AS count FROM SEARCH_CODEX WHERE " + SearchCodexDao.Properties.Time.columnName
                    + " > " + expiration
                    + " group by " + SearchCodexDao.Properties.Cid.columnName
                    + " ORDER BY " + SearchCodexDao.Properties.Time.columnName + " desc";
            List<QuerySearchCodex> dataList = new ArrayList<>();
            Cursor cursor = DaoManager.getDaoSession().getDatabase().rawQuery(sql, null);
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // Column 2 is the Cid position, as in getRecent, and column 5 is the
                        // appended count. For example, three rows with the same Cid in the window
                        // give one entry with count 3.
                        long id = cursor.getLong(2);
                        long count = cursor.getLong(5);
                        dataList.add(new QuerySearchCodex((Long) id, (Long) count));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            return dataList;
        }

        /**
         * 保存
         */
        public void save(SearchCodex data) {
            // Every save inserts a new row, so repeated searches of one Cid are kept and counted
            // by getRecentGroups.
            data.setTime(System.currentTimeMillis());
            dao.insert(data);
        }

        /**
         * 获取最近保存的几个搜索记录
         */
        public List<SearchCodex> getRecent() {
            // Groups rows by Cid and returns at most LIMIT groups. Which row of each group is
            // returned is left to the database.
            String sql = "SELECT * FROM SEARCH_CODEX"
                    + " group by " + SearchCodexDao.Properties.Cid.columnName
                    + " ORDER BY " + SearchCodexDao.Properties.Time.columnName + " desc"
                    + " limit " + LIMIT;

            List<SearchCodex> dataList = new ArrayList<>();
            Cursor cursor = DaoManager.getDaoSession().getDatabase().rawQuery(sql, null);
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // Columns are read by position in the order id, pId, cid, cname, time, so
                        // they depend on the table's column order.
                        long id = (cursor.getLong(0));
                        long pId = (cursor.getLong(1));
                        long cid = (cursor.getLong(2));
                        String cname = (cursor.getString(3));
                        long time = (cursor.getLong(4));

                        SearchCodex searchCodex = new SearchCodex(id, pId, cid, cname, time);
                        dataList.add(searchCodex);
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            return dataList;
        }
    }
}
