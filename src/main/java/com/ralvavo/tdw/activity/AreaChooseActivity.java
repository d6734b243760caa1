package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import app.util2.ToastUtils;
import helper.AreaDataManager;
import reny.entity.database.cityinfo.PcaData;
import widget.TitleBar;

/**
 * Area chooser of the older profile screen: a province / city / district picker; the choice goes
 * back as the PcaData extras "province", "city" and "county" (a level without entries repeats the
 * level above it). Back leaves with no result; with the area data not parsed yet the screen
 * closes at once.
 */
public class AreaChooseActivity extends BaseMVPActivity {

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("选择地区");
        titleBar.setBackEnabled();
        setTitleBar(titleBar);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initPage() {
        final AreaDataManager areas = AreaDataManager.getInstance();
        // The area data is not parsed yet: loading starts, and the screen closes without
        // setResult, so the caller gets RESULT_CANCELED.
        if (areas.getData() == null) {
            areas.load(context);
            ToastUtils.showShort("正在解析城市数据，请稍后重试");
            finish();
            return;
        }
        OptionsPickerView picker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indexes address the parallel lists given to setPicker. Provinces,
                // cities and districts must stay aligned by index.
                PcaData province = areas.provinces.get(options1);
                PcaData city = areas.cities.get(options1).get(options2);
                PcaData county = areas.districts.get(options1).get(options2).get(options3);
                // An entry with emptyAreaId marks a level with no real areas. It is replaced by
                // the level above, so the caller never gets that entry.
                if (city.getAreaId().equals(areas.emptyAreaId)) {
                    city = province;
                }
                // Checked after the city is replaced, so under an empty city an empty county
                // becomes the province.
                if (county.getAreaId().equals(areas.emptyAreaId)) {
                    county = city;
                }
                Intent data = new Intent();
                data.putExtra("province", province);
                data.putExtra("city", city);
                data.putExtra("county", county);
                setResult(RESULT_OK, data);
                finish();
            }
        }).setTitleText("选择地区").build();
        picker.setPicker(areas.provinces, areas.cities, areas.districts);
        picker.show();
    }
}
