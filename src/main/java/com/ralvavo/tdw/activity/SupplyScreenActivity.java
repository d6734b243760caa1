package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvavo.tdw.entity.SupplyScreenData;

import java.util.Map;

import app.util2.MapHolder;
import app.util2.ToastUtils;
import helper.AreaDataManager;
import reny.entity.other.maps.BaseMaps;
import widget.TitleBar;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * Filter of the older supply lists (BaseSupplyActivity): opened with the current SupplyScreenData
 * as the "parcelable" extra, it edits the price range, bill type, quality and origin (-1: any)
 * and returns the changed copy with RESULT_OK; back returns RESULT_CANCELED.
 */
public class SupplyScreenActivity extends BaseMVPActivity {
    private SupplyScreenData screenData;
    private EditText lowPriceEdit;
    private EditText highPriceEdit;
    private RadioGroup billGroup;
    private RadioGroup qualityGroup;
    private TextView productPlaceText;

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("筛选");
        titleBar.setBackEnabled();
        setTitleBar(titleBar);
    }

    @Override
    public void initData() {
        screenData = getIntent().getParcelableExtra("parcelable");
        if (screenData == null) {
            screenData = new SupplyScreenData();
            screenData.reset();
        }
        AreaDataManager.getInstance().load(context);
    }

    @Override
    public void initView() {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);

        form.addView(label("价格（元）"));
        LinearLayout priceRow = new LinearLayout(context);
        lowPriceEdit = priceEdit("最低价", screenData.getLowPrice());
        highPriceEdit = priceEdit("最高价", screenData.getHighPrice());
        priceRow.addView(lowPriceEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        priceRow.addView(highPriceEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        form.addView(priceRow);

        form.addView(label("票据"));
        billGroup = optionGroup(MapHolder.getBillMap(), screenData.getBillType());
        form.addView(billGroup);

        form.addView(label("质量"));
        qualityGroup = optionGroup(MapHolder.getQualityStandardMap(), screenData.getQualityType());
        form.addView(qualityGroup);

        form.addView(label("产地"));
        productPlaceText = new TextView(context);
        productPlaceText.setPadding(0, pad / 2, 0, pad / 2);
        productPlaceText.setText(TextUtils.isEmpty(screenData.getProductPlaceStr()) ? "不限" : screenData.getProductPlaceStr());
        form.addView(productPlaceText);

        LinearLayout buttons = new LinearLayout(context);
        Button resetButton = new Button(context);
        resetButton.setText("重置");
        resetButton.setOnClickListener(v -> {
            screenData.reset();
            setResult(RESULT_OK, new Intent().putExtra("parcelable", screenData));
            finish();
        });
        Button confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(v -> confirm());
        buttons.addView(resetButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        form.addView(buttons);

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(form);
        setContent(scrollView);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initListeners() {
        productPlaceText.setOnClickListener(v -> {
            if (AreaDataManager.getInstance().getData() == null) {
                AreaDataManager.getInstance().load(context);
                ToastUtils.showShort("正在解析城市数据，请稍后重试");
                return;
            }
            showAreaPicker();
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private TextView label(String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setPadding(0, (int) (12 * getResources().getDisplayMetrics().density), 0, 0);
        return label;
    }

    private EditText priceEdit(String hint, double value) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (value > 0) {
            edit.setText(String.valueOf(value));
        }
        return edit;
    }

    /** "不限" (code -1) and one button a code of the map; a button's id is its code + 1000. */
    private RadioGroup optionGroup(BaseMaps map, int checkedCode) {
        RadioGroup group = new RadioGroup(context);
        group.addView(option(-1, "不限"));
        for (Map.Entry<Integer, String> entry : map.getMap().entrySet()) {
            group.addView(option(entry.getKey(), entry.getValue()));
        }
        group.check(checkedCode + 1000);
        return group;
    }

    private RadioButton option(int code, String text) {
        RadioButton button = new RadioButton(context);
        button.setId(code + 1000);
        button.setTag(code);
        button.setText(text);
        return button;
    }

    private int checkedCode(RadioGroup group) {
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked == null ? -1 : (Integer) checked.getTag();
    }

    private void showAreaPicker() {
        final AreaDataManager areas = AreaDataManager.getInstance();
        OptionsPickerView picker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String name = areas.provinces.get(options1).getPickerViewText();
                String id = areas.provinces.get(options1).getAreaId();
                String cityId = areas.cities.get(options1).get(options2).getAreaId();
                if (!cityId.equals(areas.emptyAreaId)) {
                    name = name + areas.cities.get(options1).get(options2).getPickerViewText();
                    id = cityId;
                }
                screenData.setProductPlaceId(Integer.parseInt(id));
                screenData.setProductPlaceStr(name);
                productPlaceText.setText(name);
            }
        }).setTitleText("药材产地").build();
        picker.setPicker(areas.provinces, areas.cities);
        picker.show();
    }

    private void confirm() {
        String low = lowPriceEdit.getText().toString().trim();
        String high = highPriceEdit.getText().toString().trim();
        screenData.setLowPrice(TextUtils.isEmpty(low) ? 0 : Double.parseDouble(low));
        screenData.setHighPrice(TextUtils.isEmpty(high) ? 0 : Double.parseDouble(high));
        screenData.setBillType(checkedCode(billGroup));
        screenData.setQualityType(checkedCode(qualityGroup));
        setResult(RESULT_OK, new Intent().putExtra("parcelable", screenData));
        finish();
    }
}
