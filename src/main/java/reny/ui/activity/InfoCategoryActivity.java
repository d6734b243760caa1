/*
 * Channel picker for publishing info, with two tabs: 产地快讯, whose container opens a city picker,
 * and 市场快讯, a tag list of fixed market areas. The last choice is saved as JSON in SharedPrefs and
 * read on start to preselect the matching tab. A pick by a logged-in user fills the category field
 * with catalog id and name plus area id and name, saves it, then either returns RESULT_OK when
 * started with a chooseAgain extra or opens InfoPublishChoseVideoActivity; both paths finish the
 * screen.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zhy.view.flowlayout.FlowLayout;
import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.ActivityInfoCategoryBinding;
import app.util2.CityPicker;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.SharedPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import reny.core.MyBaseActivity;
import reny.entity.other.TabEntity;
import reny.entity.other.UserChooseInfoCategory;
import reny.entity.response.LoginData;

import common.JsonHelper;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * 信息频道选择
 */
public class InfoCategoryActivity extends MyBaseActivity<ActivityInfoCategoryBinding> {

    //true 时选择后直接返回结果
    public boolean chooseAgain = false;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Created fresh on each start, so fields from an earlier saved pick are not carried over;
        // each pick handler sets all four fields before saving.
        category = new UserChooseInfoCategory();

        if (getIntent() != null) {
            // Only the presence of the extra matters; its value is never read.
            if (getIntent().hasExtra("chooseAgain")) {
                chooseAgain = true;
            }
        }

        //设置默认选中tab
        int choseTabIndex = 0;
        // Saved JSON from an earlier pick; an empty value or one without a catalog name leaves the
        // first tab selected.
        String result = SharedPrefs.getInstance(R.string.UserChooseInfoCategory).getString(R.string.UserChooseInfoCategory);
        if (!CommonUtils.isEmpty(result)) {
            UserChooseInfoCategory cateogry = JsonHelper.gson.fromJson(result, UserChooseInfoCategory.class);
            if (cateogry != null && !CommonUtils.isEmpty(cateogry.getCatalogName())) {
                // Only the catalog name picks the tab: 市场快讯 maps to index 1, any other name to 0.
                if (cateogry.getCatalogName().equals("市场快讯"))
                    choseTabIndex = 1;
                else
                    choseTabIndex = 0;
            }
        }

        //初始化tab
        final ArrayList<CustomTabEntity> tabs = new ArrayList<>(2);
        tabs.add(new TabEntity("产地快讯", 0, 0));
        tabs.add(new TabEntity("市场快讯", 0, 0));
        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setCurrentTab(choseTabIndex);

        // Index 0 shows the origin container and index 1 the market tag list; the tab listener
        // repeats this mapping on every switch.
        binding.llContainer.setVisibility(choseTabIndex == 0 ? View.VISIBLE : View.GONE);
        binding.tagLayout.setVisibility(choseTabIndex == 1 ? View.VISIBLE : View.GONE);

        //tab切换
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.llContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.tagLayout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 市场快讯频道
        final String[] areaNames = ResourceUtils.getStringArray(R.array.tabNamesShiChangInfoCategory);
        List<String> list = Arrays.asList(areaNames);

        // Matched to areaNames by position, so the string array must list these areas in the same
        // order and have no more than four entries; position 2 saves id 450999 with the third
        // name.
        final int[] areaIds = {130699, 341699, 450999, 510199};

        final TagAdapter<String> adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, so the parent's layout params apply and the
                // view is returned unattached.
                View root = LayoutInflater.from(getContext()).inflate(R.layout.item_info_category_shichang, binding.tagLayout, false);
                ((TextView) root.findViewById(R.id.tv_name)).setText(s);
                return root;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                // A logged-out tap saves nothing and leaves the screen open.
                if (!LoginData.isLogin(getContext())) {
                    return;
                }

                // Catalog 200 goes with 市场快讯 and 201 with 产地快讯; the saved name, not the id,
                // decides the tab chosen on the next start.
                category.setCatalogId(200);
                category.setCatalogName("市场快讯");
                // The area id is stored as a string by concatenating it with an empty string, e.g.
                // 130699 becomes "130699".
                category.setAreaIds(areaIds[position] + "");
                category.setAreaName(areaNames[position]);

                SharedPrefs.getInstance(R.string.UserChooseInfoCategory).putValue(R.string.UserChooseInfoCategory, JsonHelper.gson.toJson(category));

                if (chooseAgain) {
                    Intent intent = new Intent();
                    // The result intent carries no data; the choice itself is only in SharedPrefs.
                    setResult(RESULT_OK, intent);
                } else
                    startActivity(new Intent(getContext(), InfoPublishChoseVideoActivity.class));

                finish();
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };

        binding.tagLayout.setAdapter(adapter);

        //产地快讯频道
        binding.llContainer.setOnClickListener(view -> {
            // The login check runs in the picker callback rather than on the click, so a
            // logged-out user can still open the picker but nothing is saved.
            CityPicker.getInstance().showPicker(getContext(), "选择产地", false, (areaId, areaName) -> {
                if (!LoginData.isLogin(getContext())) {
                    return;
                }

                // Shows the picked area name in the container before saving and leaving.
                binding.tvEmpty.setText(areaName);

                category.setCatalogId(201);
                category.setCatalogName("产地快讯");
                category.setAreaIds(areaId + "");
                category.setAreaName(areaName);
                SharedPrefs.getInstance(R.string.UserChooseInfoCategory).putValue(R.string.UserChooseInfoCategory, JsonHelper.gson.toJson(category));

                if (chooseAgain) {
                    setResult(RESULT_OK, new Intent());
                } else
                    startActivity(new Intent(getContext(), InfoPublishChoseVideoActivity.class));

                finish();
            });
        });

        CityPicker.getInstance().ensureLoaded(false);
    }

    /**
     * Declared after initView but assigned at its start; both pick handlers write into this one
     * instance.
     */
    public UserChooseInfoCategory category;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_category;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includeTitle.toolbar;
    }
}
