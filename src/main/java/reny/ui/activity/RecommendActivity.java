/*
 * Shows one switch bound to the boolean preference "recommend_set", which defaults to true when
 * nothing is stored. Each toggle writes the new state back at once, and the screen runs without a
 * presenter.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.RecommendBinding;
import app.util2.SharedPrefs;

import reny.core.MyBaseActivity;

/**
 * 设置-接收推荐
 */
public class RecommendActivity extends MyBaseActivity<RecommendBinding> {

    @Override
    public Toolbar getToolbar() { return binding.titleBar.toolbar; }

    @Override
    public void initView(Bundle savedInstanceState) {
        Switch rec=findViewById(R.id.rec_set);
        // The cast assumes the stored value is a Boolean, which is the type the listener below
        // writes.
        rec.setChecked((Boolean) SharedPrefs.getDefault().getValue("recommend_set",true));
        rec.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPrefs.getDefault().putBoolean("recommend_set",isChecked);
        });
    }

    @Override
    public int getLayoutId(){ return R.layout.activity_recommend;}

    @Override
    public BasePresenter createPresenter(){ return null; }
}
