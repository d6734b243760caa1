/*
 * Starts background jobs for the main screen, and none of them calls the view. Each network method
 * builds a RequestParams, runs the call on the IO scheduler and hands the subscription to
 * addDisposable. Results go to local storage, the shared BindBean counters, the launcher badge or
 * an EventBus UserInfoChange post. Login-gated methods return at once when LoginData.isLogin() is
 * false. The two PCA imports seed region tables from bundled JSON on a ThreadManager worker, and
 * updatePushAlias swaps the push alias recorded in SharedPrefs, deleting the old one before adding
 * the new one.
 */
package app.presenter;

import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.SplashData;
import com.ralvavo.tdw.entity.SplashPushData;

import app.util2.AppHelper;
import app.util2.AssetReader;
import app.util2.CommonUtils;
import app.util2.SharedPrefs;
import app.util2.ThreadManager;
import app.util2.UserInfoUtil;

import request.RequestParams;

import db.DaoManager;

import app.request.ImageLoader;

import app.util.ImageOptions;

import background.IoScheduler;
import mainthread.MainScheduler;

import common.JsonHelper;
import app.util3.Logger;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

import reny.MyApp;
import reny.core.ResultException;
import reny.core.ResultNewException;
import reny.entity.database.cityinfo.PcaDataList;
import reny.entity.database.cityinfo.PcaDataListNew;
import reny.entity.event.UserInfoChange;
import reny.entity.other.BindBean;
import reny.entity.response.CountBean;
import reny.entity.response.LoginData;
import reny.entity.response.SupportCityData;
import reny.entity.response.SupportCityList;
import reny.entity.response.UserDetailsInfo;
import reny.entity.response.UserType;

import app.net.NewResultObserver;
import app.net.ResultObserver2;
import app.net.BasePresenter;
import app.net.BaseView;
import app.net.ApiServices;

import app.state.FlagPairResultD;

public class MainPresenter extends BasePresenter<BaseView, FlagPairResultD> {
    public MainPresenter(BaseView view, FlagPairResultD model) {
        super(view, model);
    }

    /**
     * Fetches the user's type by id and merges it into the cached UserDetailsInfo.self. If no
     * cached profile exists, the result is dropped because there is nothing to update or save.
     */
    public void loadUserType() {
        String editName = "getUserType";
        RequestParams params = createNewRequest(editName)
                .put("id", UserInfoUtil.getId())
                .build();
        addDisposable(ApiServices.getNewApiServiceV2()
                .getUserType(params)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new NewResultObserver<UserType>() {
                    @Override
                    public void onSuccess(UserType userType) {
                        if (UserDetailsInfo.self != null) {
                            // Types 1 and 2 mark the profile certified. Any other type leaves
                            // hasCertification as it was, so type 3, for example, never clears a
                            // certification set earlier.
                            if (userType.getUserType() == 1 || userType.getUserType() == 2) {
                                UserDetailsInfo.self.setHasCertification(true);
                            }
                            // The type is set and persisted before UserInfoChange is posted, so
                            // subscribers already find the new value on the shared profile.
                            UserDetailsInfo.self.setUserType(userType.getUserType());
                            //保存本地数据库
                            UserDetailsInfo.saveData(UserDetailsInfo.self);
                            // 通知更新用户信息
                            EventBus.getDefault().post(new UserInfoChange());
                        }
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        // Failures are only logged, and the cached profile stays unchanged.
                        Logger.log(e.getMessage());
                    }
                }));

    }

    /**
     * 价格需求
     * 获取订阅等待市场回复数量
     */
    public void loadQuotationCount(int listType, int quotationStatus) {
        //未登录不获取
        if (!LoginData.isLogin()) return;

        String methodName = "GetQuotationCountByStatus";
        RequestParams params = createRequest(methodName)
                .method("AndroidQuotationQueryService/" + methodName)
                .param("ListType", listType)
                .param("BackType", quotationStatus)
                .build();
        // The count is filtered by list type and reply status. On success it overwrites BindBean's
        // publish-price wait-reply value on the main thread; on error the previous value stays.
        addDisposable(ApiServices.getApiServiceFallback()
                .getCount(params)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultObserver2<CountBean>() {
                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CountBean data) {
                        //赋值
                        BindBean.self().setPublishPriceWaitReply(data.getCount());
                    }
                }));
    }

    /**
     * 获取城市数据
     */
    public void loadCityData() {
        String methodName = "GetCityData";
        RequestParams params = createRequest(methodName)
                .method("AndroidBasePCAQueryService/" + methodName)
                .build();
        // Observes on the IO scheduler rather than the main thread, so the database writes in
        // onSuccess run off the UI thread.
        addDisposable(ApiServices.getApiServiceFallback()
                .getSupportCities(params)
                .subscribeOn(IoScheduler.io()).observeOn(IoScheduler.io())
                .subscribeWith(new ResultObserver2<SupportCityList>() {
                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SupportCityList cityDataList) {
                        //保存入数据库
                        AbstractDao abstractDao = DaoManager.getInstance().getCityLetterDao();
                        // Each city group's letter list is written in its own transaction, so a
                        // failure part-way keeps the groups already written. insertOrReplace lets
                        // a repeated load overwrite rows with the same key instead of failing.
                        for (SupportCityData data : cityDataList.getDataList()) {
                            abstractDao.insertOrReplaceInTx(data.getLetterDataList());
                        }

                    }
                }));
    }

    /**
     * 获取用户详细信息
     */
    public void loadUserDetails() {
        if (!LoginData.isLogin()) return;
        // Persists the full profile returned by the server and then posts UserInfoChange, so the
        // stored copy is already updated when the event goes out. Nothing is requested while
        // logged out.
        addDisposable(ApiServices.getNewApiServiceV2()
                .getUserDetailsInfo(createNewRequest("getUserDetailsInfo").build())
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new NewResultObserver<UserDetailsInfo>() {
                    @Override
                    public void onSuccess(UserDetailsInfo userDetailsInfo) {
                        //保存到数据库
                        UserDetailsInfo.saveData(userDetailsInfo);
                        //通知刷新界面
                        EventBus.getDefault().post(new UserInfoChange());
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        Logger.log(e.getMessage());
                    }
                }));
    }

    /**
     * 获取消息数量
     */
    @SuppressWarnings("Duplicates")
    public void loadUnreadMessageCount() {
        //未登录不获取
        if (!LoginData.isLogin()) return;
        String methodName = "GetUserUnReadedMessageCount";
        RequestParams params = createRequest(methodName)
                .method("AndroidMessageQueryService/" + methodName)
                .build();
        addDisposable(ApiServices.getApiServiceFallback()
                .getCount(params)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultObserver2<CountBean>() {
                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                    }

                    // One count feeds both the bound unread-message value and the launcher badge,
                    // which keeps the two in step. On error both keep their previous values.
                    @Override
                    public void onSuccess(CountBean data) {
                        //赋值
                        BindBean.self().setUserMsgCount(data.getCount());
                        //设置桌面角标
                        AppHelper.updateBadgeCount(getContext(), data.getCount());
                    }
                }));

    }

    /**
     * 省市区数据导入到数据库
     */
    public void importPcaData() {
        // The import runs on a ThreadManager worker because it parses the whole asset and writes
        // every row.
        ThreadManager.getInstance().execute(() -> {
            AbstractDao abstractDao = DaoManager.getInstance().getPcaDao();
            long count = abstractDao.count();
            // Any existing row skips the import, so the asset is loaded only while the table is
            // empty rather than on every launch.
            if (count > 0) {
                return;
            }
            String json = AssetReader.readAssetText("pca.json");
            PcaDataList dataList = JsonHelper.gson.fromJson(json, PcaDataList.class);
            // All regions are written in one transaction.
            abstractDao.insertOrReplaceInTx(dataList.getPcadata());
        });
    }

    /**
     * 省市区数据导入到数据库
     */
    public void importPcaDataNew() {
        // Same one-time import as importPcaData, but from pcaNew.json into the separate new-format
        // PCA table, so each table is seeded independently of the other.
        ThreadManager.getInstance().execute(() -> {
            AbstractDao abstractDao = DaoManager.getInstance().getPcaNewDao();
            long count = abstractDao.count();
            if (count > 0) {
                return;
            }
            String json = AssetReader.readAssetText("pcaNew.json");
            PcaDataListNew dataList = JsonHelper.gson.fromJson(json, PcaDataListNew.class);
            abstractDao.insertOrReplaceInTx(dataList.getPcadata());
        });
    }

    /**
     * 更新推送token别名
     */
    public void updatePushAlias() {
        // Skips all alias work while MyApp.versionName is empty.
        if (TextUtils.isEmpty(MyApp.versionName)) return;
        // Any exception while obtaining the agent or reading preferences is caught and printed.
        // The alias callbacks run later, outside this try.
        try {
            PushAgent mPushAgent = PushAgent.getInstance(getContext());
            if (LoginData.isLogin()) {
                Logger.log("setAliasAndTags isLogin");
                // Logged-in users get an alias built from their person id; for example, perId 42
                // gives PerId_42.
                String newAlias = "PerId_" + String.valueOf(LoginData.self.getPerId());
                resetPushAlias(mPushAgent, newAlias);
            } else {
                Logger.log("setAliasAndTags noLogin");
                String token = SharedPrefs.getInstance(R.string.LoginToken).getString4(R.string.LoginToken);
                // Logged-out devices reuse a random UUID persisted under LoginToken, so the same
                // anonymous alias survives later calls. A new UUID is made only when none is
                // stored.
                if (TextUtils.isEmpty(token)) {
                    token = UUID.randomUUID().toString();
                    SharedPrefs.getInstance(R.string.LoginToken).putString(R.string.LoginToken, token);
                }
                resetPushAlias(mPushAgent, token);
            }
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    /**
     * Removes the alias recorded by the last successful add before adding the new one.
     */
    private void resetPushAlias(PushAgent mPushAgent, final String newAlias) {
        String oldAlias = SharedPrefs.getInstance(R.string.PushAlias).getString4(R.string.PushAlias);
        if (!TextUtils.isEmpty(oldAlias)) {
            mPushAgent.deleteAlias(oldAlias, "zyctd_message", (isSuccess, s) -> {
                Logger.log("deleteAlias isSuccess:" + isSuccess + "       message:" + s);
                // The add is issued from the delete callback, so it happens only after the delete
                // finishes, whether or not the delete succeeded.
                addPushAlias(mPushAgent, newAlias);
            });
        } else {
            // With no stored alias there is nothing to delete, so the add runs straight away.
            addPushAlias(mPushAgent, newAlias);
        }
    }

    private void addPushAlias(PushAgent mPushAgent, String newAlias) {
        mPushAgent.addAlias(newAlias, "zyctd_message", (isSuccess, message) -> {
            Logger.log("isSuccess:" + isSuccess + "       message:" + message);
            if (isSuccess) {
                // Only a successful add is recorded. After a failure, the next resetPushAlias
                // still sees the older alias and tries to delete it again.
                SharedPrefs.getInstance(R.string.PushAlias).putString(R.string.PushAlias, newAlias);
            }
        });
    }

    /**
     * Syncs the stored splash ads with the server list. An empty or missing list clears the table;
     * otherwise each entry is inserted or updated by its DCID, and images of unexpired ads are
     * preloaded.
     */
    public void loadSplashData() {
        String methodName = "GetAdStartData";
        RequestParams params = createRequest(methodName)
                .method("AndroidPushQueryService/" + methodName)
                .param("Count", 3)
                .build();
        addDisposable(ApiServices.getApiServiceFallback()
                .getSplashData(params)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultObserver2<SplashPushData>() {
                    @Override
                    public void onSuccess(SplashPushData s) {
                        AbstractDao abstractDao = DaoManager.getInstance().getSplashDao();
                        // Clearing on an empty response means no ad stays stored once the server
                        // stops sending any. Entries that are merely absent from a non-empty list
                        // are not removed.
                        if (s == null || CommonUtils.isEmpty(s.getPushDatas())) {
                            abstractDao.deleteAll();
                        } else {
                            Long nowTime = System.currentTimeMillis();
                            for (SplashData pushData : s.getPushDatas()) {
                                // Only ads whose end time lies after now and that have an image
                                // are preloaded. An ad ending in one hour qualifies; an expired
                                // one is still stored below but not preloaded.
                                if (pushData.getEndTime() > nowTime && !TextUtils.isEmpty(pushData.getImgSrc())) {
                                    ImageLoader.preload(getContext(), pushData.getImgSrc(), ImageOptions.width, ImageOptions.height);
                                }
                                // Loading by DCID decides between insert and update, so repeated
                                // syncs keep one row per DCID.
                                Object loadData = abstractDao.load(pushData.getDCID());
                                if (loadData == null) {
                                    abstractDao.insert(pushData);
                                } else {
                                    abstractDao.update(pushData);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ResultException e) {
                        Logger.log(e.getMessage());
                    }
                }));
    }

    @Override
    public void detachView() {}
}
