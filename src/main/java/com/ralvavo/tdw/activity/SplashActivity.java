/*
 * Shows a launch screen that picks a dated splash image from the local database, fills the city
 * and region tables on first run, registers the user's push alias, and after a delay opens either
 * the guide or the main tab page. The base activity's hooks create the presenters and set up the
 * views and the page. Below API 23, initPage shows the image and schedules navigation itself. From
 * API 23 up, onResume checks permissions and onPermissionsGranted does that work. A tap on the
 * skip text or on a linked image sets jumped, so the pending delayed task only finishes the
 * activity.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.GsonBuilder;
import com.ralvavo.tdw.R;
import reny.MyApp;
import com.ralvavo.tdw.dao.LetterCityListDao;
import com.ralvavo.tdw.dao.PcaDataDao;
import com.ralvavo.tdw.dao.SplashDataDao;
import reny.entity.response.SupportCityList;
import reny.entity.response.SupportCityData;
import reny.entity.response.LoginData;
import reny.entity.database.cityinfo.PcaDataList;
import com.ralvavo.tdw.entity.SplashData;
import com.ralvavo.tdw.entity.SplashPushData;
import com.ralvavo.tdw.service.LocationService;
import com.ralvavo.tdw.service.SplashService;
import com.ralvavo.tdw.view.ConfirmDialog;

import dm.StatusBarConfig;

import com.umeng.commonsdk.UMConfigure;

import app.util3.AppUtils;
import app.util2.DateUtil;
import app.util3.Logger;
import fa.CityPrefs;
import app.util3.PermissionChecker;

import fk.CityPresenter;
import fk.SplashPresenter;

import fl.CityPresenterContract;
import fl.SplashPresenterContract;

import fm.CityView;
import fm.SplashView;

import fn.SplashCountDownTimer;

import listener.DebouncedClickListener;

import db.DaoManager;

import reny.ui.activity.WebActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Description: 闪屏页
 */
public class SplashActivity extends BaseMVPActivity implements SplashView, CityView {

    private SplashPresenterContract presenter;
    private CityPresenterContract cityPresenter;
    private PermissionChecker permissionHelper;
    private ConfirmDialog confirmDialog;
    ImageView imageView;
    TextView skipView;
    /**
     * Posts the five-second navigation task; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Created once and then reused, so a retry started from inside the callback passes the same
     * instance again.
     */
    private TagAliasCallback aliasCallback;


    SplashDataDao splashDao;
    PcaDataDao pcaDao;
    private LetterCityListDao letterDao;
    /**
     * Set from LoginData.self the first time setPushAlias builds the callback; later calls reuse
     * it.
     */
    private LoginData loginData;
    /**
     * Built in initView and started only in initPage, and only when the skip text is shown.
     */
    SplashCountDownTimer countDownTimer;

    /**
     * 用户已手动跳转时，延时任务不再启动下一个页面
     */
    boolean jumped = false;
    /**
     * Counts calls to onPermissionsGranted. The first call shows the splash image and starts the
     * countdown, and a second call is needed before the delayed navigation is scheduled, unless
     * the SDK is below 23 or the guide has been read.
     */
    int resumeCount = 0;

    @Override
    public void initData() {
        setContentView(R.layout.splash);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // When any required permission is missing a request is made; otherwise
            // onPermissionsGranted runs on every such resume, and that is what advances
            // resumeCount.
            if (permissionHelper.hasMissingPermission(requiredPermissions)) {
                requestPermissions(requiredPermissions);
            } else
                onPermissionsGranted();
        }
    }

    /**
     * Sets the logged-in user's person id as the JPush alias; without a token it does nothing.
     */
    void setPushAlias() {
        if (LoginData.hasToken()) {
            if (aliasCallback == null) {
                LoginData.readData();
                loginData = LoginData.self;
                aliasCallback = new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        switch (i) {
                            // A result code of 6002 makes the method call itself again, repeating
                            // setAlias with the same callback; other codes are ignored.
                            case 6002:
                                setPushAlias();
                                break;
                            default:
                                break;
                        }
                    }
                };
            }
            // The alias is the decimal string of the person id, e.g. id 42 becomes "42".
            JPushInterface.setAlias(getApplicationContext(), String.valueOf(loginData.getPerId()), aliasCallback);
        }
    }

    @Override
    public void initView() {
        // The status bar is made translucent only from API 19 up.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        StatusBarConfig config = new StatusBarConfig(this);

        config.setStatusBarTintEnabled(true);
        config.setNavigationBarTintEnabled(true);
        config.setTintAlpha(0.0F);
        UMConfigure.setLogEnabled(false);
        // The location service is started here, before onResume checks any permission.
        startService(new Intent(context, LocationService.class));
        imageView = (ImageView) findViewById(R.id.image_view);
        skipView = (TextView) findViewById(R.id.text_view);
        permissionHelper = new PermissionChecker(this);
        // Built with 7000 and 1000 and the skip text; it only runs if initPage shows that text.
        countDownTimer = new SplashCountDownTimer(7000, 1000, skipView);

    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initListeners() {

    }


    @Override
    public void initPage() {
        // The skip text is shown only when the guide was read and the stored guide version equals
        // the current version name; e.g. a stored "1.0" against a current "2.3" hides it, because
        // the guide comes next.
        boolean showGuide = CityPrefs.getBoolean(MyApp.instance, "setting_config", "GuideHasRead", false);
        String version = CityPrefs.getString(MyApp.instance, "setting_config", "GuideVersion", "1.0");
        String curVersion = AppUtils.getVersionName(this);
        if (!showGuide || !version.equals(curVersion)) {
            skipView.setVisibility(View.GONE);
        } else {
            skipView.setVisibility(View.VISIBLE);
            countDownTimer.start();

        }
        skipView.setOnClickListener(new DebouncedClickListener(context, "SplashActivity", "jump") {
            @Override
            public void onEventClick(View view) {
                // Setting jumped stops the pending delayed task from starting a second page,
                // though that task still calls finish.
                jumped = true;
                startActivity(new Intent(SplashActivity.this, MainTabActivity.class));
                finish();

            }
        });

        Logger.log(tag, AppUtils.getAndroidId(context));
        letterDao = DaoManager.getDaoSession().getLetterCityListDao();
        splashDao =
                DaoManager.getDaoSession().getSplashDataDao();
        pcaDao =
                DaoManager.getDaoSession().getPcaDataDao();
        // City letter data is fetched only when its table is empty, and the result arrives in
        // showCityData.
        if (letterDao.count() <= 0) {
            cityPresenter.loadCityData();
        }
        new Thread() {
            @Override
            public void run() {
                // Region data is seeded once from the bundled pca.json on a background thread and
                // inserted in one transaction; if the table already has rows, the file is not
                // read.
                if (pcaDao.count() <= 0) {
                    InputStream in = getClass().getResourceAsStream("/assets/pca.json");
                    InputStreamReader inputStreamReader = new InputStreamReader(in);
                    PcaDataList datas = new GsonBuilder().serializeNulls().create().fromJson(inputStreamReader, PcaDataList.class);
                    pcaDao.insertInTx(datas.getPcadata());
                }
            }
        }.start();
        setPushAlias();
        // This is the pre-API-23 path. It is the same as onPermissionsGranted's first pass plus the
        // delayed navigation, because onResume skips onPermissionsGranted below 23.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            SplashData data = findCurrentSplash();

            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(data.getPath());
                imageView.setImageBitmap(bitmap);
                imageView.setOnClickListener(new DebouncedClickListener(context, "imageView") {
                    @Override
                    public void onEventClick(View view) {
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            jumped = true;
                            getBundle().putString("url", data.getUrl());
                            getBundle().putString("title", data.getTitle());
                            startActivity(new Intent(SplashActivity.this, MainTabActivity.class));
                            openActivity(WebActivity.class, getBundle());
                        }
                    }
                });
            }
            presenter.startCountdown(3);
            // Navigation waits 5000 ms, and if nothing set jumped by then, the guide check below
            // picks the next page.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!jumped) {
                        boolean showGuide = CityPrefs.getBoolean(MyApp.instance, "setting_config", "GuideHasRead", false);
                        String version = CityPrefs.getString(MyApp.instance, "setting_config", "GuideVersion", "1.0");
                        String curVersion = AppUtils.getVersionName(SplashActivity.this);

                        // The guide opens when it is unread or was read for another version; the
                        // current version is then stored so the next launch goes to the main tab.
                        if (showGuide && version.equals(curVersion))
                            startActivity(new Intent(SplashActivity.this, MainTabActivity.class));
                        else {
                            CityPrefs.putBoolean(MyApp.instance, "setting_config", "GuideHasRead", true);
                            CityPrefs.putString(MyApp.instance, "setting_config", "GuideVersion", curVersion);
                            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                        }
                    }
                    finish();
                }
            }, 5000);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new SplashPresenter(this);
        cityPresenter = new CityPresenter(this);
    }

    static final String[] requiredPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};


    @Override
    protected void onPermissionsGranted() {
        // resumeCount rises on every call, so the image setup and the countdown run only on the
        // first.
        resumeCount++;
        if (resumeCount == 1) {

            final SplashData data = findCurrentSplash();

            // With no active splash entry the image view keeps its layout content and gets no
            // click handler.
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(data.getPath());
                imageView.setImageBitmap(bitmap);
                imageView.setOnClickListener(new DebouncedClickListener(context, "imageView") {
                    @Override
                    public void onEventClick(View view) {
                        // A tap on an image without a URL does nothing; with a URL the main tab
                        // page opens and the web page is started after it, with url and title in
                        // the bundle.
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            jumped = true;
                            getBundle().putString("url", data.getUrl());
                            getBundle().putString("title", data.getTitle());
                            startActivity(new Intent(SplashActivity.this, MainTabActivity.class));
                            openActivity(WebActivity.class, getBundle());
                        }
                    }
                });
            }
            presenter.startCountdown(3);
        }
        // On a first launch the guide flag is false, so scheduling waits for the second call; once
        // the flag is true, every call posts a task.
        if (resumeCount == 2||android.os.Build.VERSION.SDK_INT < 23||CityPrefs.getBoolean(MyApp.instance, "setting_config", "GuideHasRead", false))
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!jumped) {

                        boolean showGuide = CityPrefs.getBoolean(MyApp.instance, "setting_config", "GuideHasRead", false);
                        String version = CityPrefs.getString(MyApp.instance, "setting_config", "GuideVersion", "1.0");
                        String curVersion = AppUtils.getVersionName(SplashActivity.this);

                        if (showGuide && version.equals(curVersion))
                            startActivity(new Intent(SplashActivity.this, MainTabActivity.class));
                        else {
                            CityPrefs.putBoolean(MyApp.instance, "setting_config", "GuideHasRead", true);
                            CityPrefs.putString(MyApp.instance, "setting_config", "GuideVersion", curVersion);
                            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                        }
                    }
                    finish();
                }
            }, 5000);
    }

    @Override
    public void onDestroy() {
        // Removing every pending callback keeps the delayed task from starting a page after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns the entry with the latest begin time whose inclusive range holds now, or null if
     * none matches or the table is empty. E.g. with entries beginning on days 10 and 5 and now on
     * day 7, day 10 fails curTime >= begin, so the day-5 entry is returned if it ends on day 7 or
     * later.
     */
    private SplashData findCurrentSplash() {
        long curTime = System.currentTimeMillis();
        List<SplashData> list = splashDao.queryBuilder().orderDesc(SplashDataDao.Properties.BeginTime).build().list();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Logger.log(tag, "id==" + list.get(i).getDCID() + "========image===" + list.get(i).getImgSrc() + "========b============" + DateUtil.formatMillis(list.get(i).getBeginTime(), "yyyy-MM-dd") + "e====" + DateUtil.formatMillis(list.get(i).getEndTime(), "yyyy-MM-dd"));
                if (curTime >= list.get(i).getBeginTime() && curTime <= list.get(i).getEndTime()) {
                    Logger.log(tag, list.get(i).getImgSrc());
                    return list.get(i);
                }
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public void startSplashService(SplashPushData pushData) {
        List<SplashData> list = pushData.getPushDatas();
        Intent intent = new Intent(context, SplashService.class);
        // The cast needs the presenter's list to be an ArrayList, since the extra takes an
        // ArrayList of parcelables.
        intent.putParcelableArrayListExtra("datas", (ArrayList<SplashData>) list);
        startService(intent);
    }

    /**
     * Errors are ignored, and the splash flow continues without the data.
     */
    @Override
    public void onDataError(int retCode, String errorMessage) {

    }

    @Override
    public void showCityData(final SupportCityList cityData) {
        // Each group's letter entries are inserted on a background thread, in one transaction per
        // group.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (SupportCityData bean : cityData.getDataList()) {
                    letterDao.insertInTx(bean.getLetterDataList());
                }
            }
        }.start();
    }


}
