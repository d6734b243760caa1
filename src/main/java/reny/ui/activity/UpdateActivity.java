/*
 * Shows app-update download progress on an arc driven by UpdateProgress events. When progress
 * reaches 100, a non-empty file name reveals an install button for that file. An empty file name
 * instead starts a new update check, shows a retry message and closes the screen. The back button
 * is disabled, so the screen stays until one of these outcomes.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralvavo.tdw.R;

import app.util2.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy;

import reny.core.MyBaseActivity;
import reny.entity.event.UpdateProgress;

import app.databinding.UpdateBinding;

import app.net.BasePresenter;

public class UpdateActivity extends MyBaseActivity<UpdateBinding> {

    /**
     * Created on the first install tap and reused for later taps.
     */
    public DefaultInstallStrategy installStrategy;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgress(UpdateProgress event) {
        binding.progressArc.setProgress(event.getProgress());
        // Only a value of exactly 100 ends the download view; every other value just moves the
        // arc.
        if (event.getProgress() == 100) {
            if (!TextUtils.isEmpty(event.getFileName())) {
                binding.progressArc.setVisibility(View.GONE);
                binding.updateButton.setVisibility(View.VISIBLE);
                binding.updateButton.setOnClickListener(v -> {
                    if (installStrategy == null)
                        installStrategy = new DefaultInstallStrategy();
                    installStrategy.install(getContext(), event.getFileName(), null);
                });
            }
            else {
                // The new check restarts the update flow before this screen finishes.
                UpdateBuilder.create().check();
                ToastUtils.showLong("下载出错，正在重试");
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isImmersionEnabled() {
        // Opts out of the immersive styling that the base activity offers.
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Leaving the body empty and not calling super means the back press does nothing.
     */
    @Override
    public void onBackPressed() {
        //不执行父类点击事件
    }
}
