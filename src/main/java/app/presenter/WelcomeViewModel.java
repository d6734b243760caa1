package app.presenter;

import android.content.Intent;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.dao.SplashDataDao;
import com.ralvavo.tdw.entity.SplashData;

import app.net.BasePresenter;
import app.net.ResultObserver;
import app.state.WelcomeTimeModel;
import app.util2.AnalyticsUtil;
import app.util2.ResourceUtils;
import app.view.SplashView;

import db.DaoManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.greendao.query.QueryBuilder;

import reny.core.ResultException;
import reny.ui.activity.MainActivity;
import io.reactivex.schedulers.Schedulers;

/**
 * Splash presenter. It shows the active splash ad, counts down welcomeTime seconds, then opens the
 * main screen.
 */
public class WelcomeViewModel extends BasePresenter<SplashView, WelcomeTimeModel> {

    public int welcomeTime = ResourceUtils.getInteger3(R.integer.welcome_time);
    public SplashDataDao splashDataDao;
    public Disposable countdownSubscription;

    public WelcomeViewModel(SplashView view, WelcomeTimeModel model) {
        super(view, model);
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Kept in a field so cancelCountdown can stop it. It is also added to the disposables so
        // it ends with the presenter.
        countdownSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Long>(this) {
                    @Override
                    public void onFailure(ResultException e) {
                        // A timer error still moves on to the main screen.
                        jumpToMain();
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        // Remaining seconds are welcomeTime minus the tick, e.g. a welcome time of
                        // 3 at tick 1 shows 2.
                        getModel().setCountdown(welcomeTime - aLong.intValue());
                        if (aLong >= welcomeTime) {
                            // Disposed before jumping so later ticks do not open the main screen
                            // again.
                            if (!isDisposed()) {
                                dispose();
                            }
                            jumpToMain();
                        }
                    }
                });
        addDisposable(countdownSubscription);
    }

    /**
     * 查询当前时间有效的广告
     */
    private SplashData queryActiveSplash() {
        long currentTime = System.currentTimeMillis();
        QueryBuilder<SplashData> qb = splashDataDao.queryBuilder();
        // Highest DCID first, so it wins when display windows overlap.
        List<SplashData> datas = qb.orderDesc(SplashDataDao.Properties.DCID).build().list();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                SplashData data = datas.get(i);
                // Both ends of the window count as active. Returns null if nothing matches.
                if (currentTime >= data.getBeginTime() && currentTime <= data.getEndTime()) {
                    return data;
                }
            }
        }
        return null;
    }

    private void beginSplash() {
        startCountdown();
    }

    /**
     * 主界面
     */
    public void jumpToMain() {
        // The splash activity finishes after starting main, so Back does not return to it.
        startActivity(new Intent(activity, MainActivity.class));
        finish();
        AnalyticsUtil.onEventWithActivity(activity, "clickJump");
    }

    @Override
    public void onStart() {
        // The DAO must be set before queryActiveSplash. showSplash may receive null.
        splashDataDao = DaoManager.getInstance().getSplashDataDao();
        SplashData splash = queryActiveSplash();
        getView().showSplash(splash);
        beginSplash();
    }

    /**
     * 取消倒计时
     */
    public void cancelCountdown() {
        // Does nothing if the countdown has not started.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
    }
}
