/*
 * Shell activity that shows one fragment, chosen by the "fragment" intent extra, inside
 * R.id.frame. It requires both the "fragment" and "keyword" extras; without either one it shows a
 * toast and closes. Only the name "SellBuyFragment" is matched, and any other name leaves the
 * frame empty.
 */
package reny.ui.activity;

import android.os.Bundle;

import app.fragment.SellBuyFragment;

import com.ralvavo.tdw.R;

import app.util2.ToastUtils;

import androidx.fragment.app.FragmentTransaction;

import reny.core.MyBaseActivity;

import app.databinding.WrapFragmentBinding;

import app.net.BasePresenter;

public class WrapFragmentActivity extends MyBaseActivity<WrapFragmentBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() == null || !getIntent().hasExtra("fragment") || !getIntent().hasExtra("keyword")) {
            ToastUtils.showLong("参数传递错误");
            finish();
            // Returning right after finish keeps a closing activity from adding a fragment.
            return;
        }
        // The transaction is begun before the name is read but committed only in the matched case,
        // with the name also used as the fragment's tag.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String fragmentName = getIntent().getStringExtra("fragment");
        switch (fragmentName) {
            case "SellBuyFragment":
                /** 放入页面 */
                ft.add(R.id.frame, new SellBuyFragment(), fragmentName);
                /** 进入 */
                ft.commit();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public boolean isStatusBarFontDark() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrap_fragment;
    }
}
