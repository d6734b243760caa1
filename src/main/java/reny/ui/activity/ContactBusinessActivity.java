/*
 * Hosts a swipeable three-tab pager with one ContactBusinessFragment per tab and a tab strip bound
 * to the pager; it uses no presenter.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.adapter.TabPagerAdapter;
import app.net.BasePresenter;
import app.databinding.ActivityContactBusinessBinding;
import app.fragment.ContactBusinessFragment;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.core.MyBaseActivity;

public class ContactBusinessActivity extends MyBaseActivity<ActivityContactBusinessBinding> {
    public String[] tabTitles = new String[]{"全部", "供应", "求购"};

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_business;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // One fragment per title, each given its tab index 0, 1 or 2 as its business type, so tab
        // order and type values must stay aligned.
        List fragments = new ArrayList<>(tabTitles.length);
        for (int i = 0;i<tabTitles.length;i++) {
            fragments.add(new ContactBusinessFragment().setBusinessType(i));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setCanScroll(true);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // The limit equals the page count (3), so every tab fragment stays alive while switching
        // tabs.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
