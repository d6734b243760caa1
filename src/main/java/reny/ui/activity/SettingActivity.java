/*
 * Builds the settings screen as a list of SettingBean rows taken from a string-array resource;
 * logged-in users get two extra rows appended. The cache row shows the combined size of the
 * internal and external cache folders, and the update row is flagged when ToastCallback.hasUpdate
 * is set. Item clicks are handled by list position, and every branch except an update check during
 * a download also reports an analytics event. EventBus subscriptions keep the cache row, the
 * update flag and the logout button current while the screen is open, and onDestroy resets the
 * forced-update flag that the update row sets.
 */
package reny.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ResUtils;

import app.adapter.SettingAdapter2;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.ChangePasswordActivity;

import app.util2.ToastUtils;
import app.util2.AnalyticsUtil;
import app.util2.FileUtil;
import app.util2.SharedPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lzh.framework.updatepluginlib.util.UpdatePreference;

import reny.core.MyBaseActivity;
import reny.entity.event.CacheSizeChange;
import reny.entity.event.CheckNewVersion;
import reny.entity.event.UpdateStateChange;
import reny.entity.event.UserInfoChange;
import reny.entity.other.SettingBean;
import reny.entity.response.LoginData;
import reny.global.update.DialogShowStrategy;
import reny.global.update.ToastCallback;

import app.net.RequestViewModel;

import app.databinding.SettingBinding;

import app.presenter.LogoutPresenter;

import app.net.BasePresenter;

/**
 * 设置
 */
public class SettingActivity extends MyBaseActivity<SettingBinding> {

    /**
     * Created lazily in createPresenter. The click handlers use it for confirmation dialogs and
     * for logout.
     */
    public LogoutPresenter presenter;
    public SettingAdapter2 adapter;
    /**
     * The position of each row in this list is the number the click switch tests, so rows must
     * stay in resource order followed by the appended rows.
     */
    public List<SettingBean> settingItems;
    //缓存项与检查更新项在列表中的位置
    public int cacheItemIndex = 1, updateItemIndex = 2;
    /**
     * Last measured cache total. It is kept so that clearing can report how much was freed.
     */
    public long cacheSize = 0;

    /**
     * Adds the sizes of both cache folders. If either call throws, the sum stops there and the
     * partial total is returned; for example, an exception on the external folder returns the
     * internal size alone.
     */
    private long computeCacheSize() {
        long ret = 0;
        try {
            ret += FileUtil.getFolderSize(FileUtil.getInternalCacheDir());
            ret += FileUtil.getFolderSize(FileUtil.getExternalCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.headerInclude.toolbar;
    }

    /**
     * Recomputes the size and redraws only the cache row. The guard skips events that arrive
     * before initView has built the list and adapter, or when the list has no row at
     * cacheItemIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheSizeChange(CacheSizeChange event) {
        if (settingItems != null && settingItems.size() > cacheItemIndex && adapter != null) {
            cacheSize = computeCacheSize();
            settingItems.get(cacheItemIndex).setSubTitle(FileUtil.formatFileSize(cacheSize));
            adapter.notifyItemChanged(cacheItemIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateStateChange(UpdateStateChange event) {
        if (settingItems != null && settingItems.size() > updateItemIndex && adapter != null) {
            // The flag is read from the static ToastCallback.hasUpdate rather than from the event
            // itself.
            settingItems.get(updateItemIndex).setTipNew(ToastCallback.hasUpdate);
            adapter.notifyItemChanged(updateItemIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChange(UserInfoChange event) {
        binding.logoutButton.setVisibility(LoginData.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Clears the static flag set by the check-update row so that it does not stay set after
        // this screen closes.
        DialogShowStrategy.forceShowUpdateDialog = false;
        super.onDestroy();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        // Repeated calls return the same presenter instead of creating a new one.
        if (presenter == null) {
            presenter = new LogoutPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.logoutButton.setVisibility(LoginData.isLogin() ? View.VISIBLE : View.GONE);
        cacheSize = computeCacheSize();
        // The number of titles sets the base rows. Click cases 7 and 8 reach the two rows appended
        // for logged-in users only if this array holds exactly seven titles.
        String[] arr = ResUtils.getStringArray2(R.array.settingTitles);
        settingItems = new ArrayList<>(arr.length);
        for (int i = 0, len = arr.length; i < len; i++) {
            // Only the row at cacheItemIndex gets a subtitle, and only the row at updateItemIndex
            // can carry the new-version tip.
            settingItems.add(new SettingBean(arr[i], (i == cacheItemIndex ? FileUtil.formatFileSize(cacheSize) : ""), (i == updateItemIndex && ToastCallback.hasUpdate)));
        }
        if (LoginData.isLogin()) {
            settingItems.add(new SettingBean("注销用户", "", false));
            settingItems.add(new SettingBean("推荐设置","",false));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        adapter = new SettingAdapter2(binding.recyclerView);
        adapter.setData(settingItems);
        binding.recyclerView.setAdapter(adapter);
        //以下设置项点击事件
        adapter.setOnItemClickListener((v, view, position) -> {
            // The positions are hard-coded, so reordering settingTitles or the appended rows
            // changes which action runs.
            switch (position) {
                case 0: {
                    if (LoginData.isLogin(baseActivity)) {
                        startActivity(new Intent(baseActivity, ChangePasswordActivity.class));
                    }
                    // The event is sent whether or not the password screen was opened.
                    AnalyticsUtil.onEventWithActivity(baseActivity, "UpdatePwd");
                }
                break;
                case 1: {
                    // The confirmation dialog appears only when some cache was measured. The
                    // analytics event below is sent in both branches.
                    if (cacheSize > 0) {
                        presenter.showDialog(true, null, "确定要清除缓存？\n可能包括一些图片和资料。", "取消", "确定", null, (d, w) -> {
                            //删除缓存目录文件
                            FileUtil.clearFolder(FileUtil.getInternalCacheDir());
                            FileUtil.clearFolder(FileUtil.getExternalCacheDir());
                            if (settingItems != null && settingItems.size() > cacheItemIndex && adapter != null) {
                                long newCacheSize = computeCacheSize();
                                settingItems.get(cacheItemIndex).setSubTitle(FileUtil.formatFileSize(newCacheSize));
                                adapter.notifyItemChanged(cacheItemIndex);
                                // The freed amount is the old total minus the new one. For
                                // example, 5,000,000 before and 1,000,000 left reports the
                                // formatted 4,000,000. cacheSize is updated only after this so the
                                // subtraction still uses the old value.
                                ToastUtils.showLong("已成功清除 " + FileUtil.formatFileSize(cacheSize - newCacheSize) + " 缓存");
                                cacheSize = newCacheSize;
                            }
                        });
                    } else
                        ToastUtils.showLong("没有可以清除的缓存");
                    AnalyticsUtil.onEventWithActivity(baseActivity, "ClearCache");
                }
                break;
                case 2: {
                    if (ToastCallback.onDownloading) {
                        ToastUtils.showLong("正在下载新版本");
                        // Returning here leaves the lambda, so no check runs and no analytics
                        // event is sent while a download is in progress.
                        return;
                    }
                    try {
                        // Writes an empty set under "ignoreVersions" in the "update_preference"
                        // store, so versions recorded there are cleared before the check. A
                        // failure is only logged, and the check still goes ahead.
                        Set<String> set = new HashSet<>(UpdatePreference.getIgnoreVersions());
                        set.clear();
                        SharedPrefs.getInstance("update_preference")
                                .putStringSet("ignoreVersions", set);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The flag is set before the event is posted so that the check started by
                    // CheckNewVersion sees it. onDestroy clears it again.
                    DialogShowStrategy.forceShowUpdateDialog = true;
                    EventBus.getDefault().post(new CheckNewVersion());
                    AnalyticsUtil.onEventWithActivity(baseActivity, "CheckNewVersion");
                }
                break;
                case 3: {
                    startActivity(new Intent(getContext(), AboutUsActivity.class));
                    AnalyticsUtil.onEventWithActivity(baseActivity, "AboutUs");
                }
                break;
                case 4: {
                    startActivity(new Intent(getContext(), ServiceTermsActivity.class));
                    AnalyticsUtil.onEventWithActivity(baseActivity, "ServiceTerms");
                }
                break;
                case 5: {
                    startActivity(new Intent(getContext(), PrivacyActivity.class));
                    AnalyticsUtil.onEventWithActivity(baseActivity, "Privacy");
                }
                break;
                case 6: {
                    try {
                        // If no app handles the market URI, startActivity throws and the catch
                        // shows a toast instead.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showShort("暂不支持打分");
                    }
                    AnalyticsUtil.onEventWithActivity(baseActivity, "MarketScore");
                }
                break;
                case 7: {
                    // Only shows a notice dialog; the shown code sends no request.
                    if (LoginData.isLogin()){
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("您的注销请求平台已收到，工作人员在15个工作日内处理！如有疑问请联系平台客服！")
                                .setPositiveButton("确定", null)
                                .show();
                    }
                    AnalyticsUtil.onEventWithActivity(baseActivity, "UserCancel");
                }
                break;
                case 8: {
                    startActivity(new Intent(getContext(),RecommendActivity.class));
                    AnalyticsUtil.onEventWithActivity(baseActivity, "RecommendSetting");
                }break;
            }
        });
        binding.logoutButton.setOnClickListener(v -> {
            presenter.showDialog(true, null, "确定退出登录？", "取消", "确定", null, (d, w) -> {
                // Starts MainActivity after calling logout; this activity itself is not finished
                // here.
                presenter.logout();
                startActivity(new Intent(getContext(), MainActivity.class));
            });
            AnalyticsUtil.onEventWithActivity(baseActivity, "tvLogout");
        });
    }

}
