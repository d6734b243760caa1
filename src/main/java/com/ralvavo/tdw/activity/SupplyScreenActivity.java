/*
 * Builds the filter form in code from the SupplyScreenData it was opened with and writes the
 * edited values back into that same object. Prices, bill type and quality are read only in
 * confirm, while the origin picker writes into screenData as soon as a place is chosen. The reset
 * action calls screenData.reset() and returns without reading the form.
 */
package com.ralvavo.tdw.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralvavo.tdw.entity.SupplyScreenData;

import app.util2.MapHolder;
import helper.AreaDataManager;

/**
 * Filter of the older supply lists (BaseSupplyActivity): opened with the current SupplyScreenData
 * as the "parcelable" extra, it edits the price range, bill type, quality and origin (-1: any)
 * and returns the changed copy with RESULT_OK; back returns RESULT_CANCELED.
 */
public class SupplyScreenActivity extends ScreenFilterActivity {
    private SupplyScreenData screenData;
    private EditText lowPriceEdit;
    private EditText highPriceEdit;
    private RadioGroup billGroup;
    private RadioGroup qualityGroup;
    private TextView productPlaceText;

    @Override
    public void initData() {
        // Without an extra the form starts from a freshly reset SupplyScreenData.
        screenData = getIntent().getParcelableExtra("parcelable");
        if (screenData == null) {
            screenData = new SupplyScreenData();
            screenData.reset();
        }
        // Loaded up front, so the area data is in place before any origin tap set up in
        // initListeners.
        AreaDataManager.getInstance().load(context);
    }

    @Override
    public void initView() {
        LinearLayout form = newForm();

        form.addView(label("价格（元）"));
        LinearLayout priceRow = new LinearLayout(context);
        lowPriceEdit = priceEdit("最低价", screenData.getLowPrice());
        highPriceEdit = priceEdit("最高价", screenData.getHighPrice());
        // Width 0 with weight 1 splits the row evenly between the two price fields.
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
        productPlaceText = placeText(screenData.getProductPlaceStr());
        form.addView(productPlaceText);

        showForm(form, v -> {
            screenData.reset();
            finishWith(screenData);
        }, v -> confirm());
    }

    @Override
    public void initListeners() {
        productPlaceText.setOnClickListener(v -> showAreaPicker("药材产地", (id, name) -> {
            // The choice goes straight into screenData, so it is kept even if confirm later stops
            // on a bad price.
            screenData.setProductPlaceId(id);
            screenData.setProductPlaceStr(name);
            productPlaceText.setText(name);
        }));
    }

    private EditText priceEdit(String hint, double value) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 0 or less leaves the field empty so the hint shows; a stored 20.0 is shown as "20.0".
        if (value > 0) {
            edit.setText(String.valueOf(value));
        }
        return edit;
    }

    private void confirm() {
        String low = lowPriceEdit.getText().toString().trim();
        String high = highPriceEdit.getText().toString().trim();
        double lowPrice;
        double highPrice;
        try {
            // An empty field becomes 0, the same value that leaves the field empty when the screen
            // opens again.
            lowPrice = TextUtils.isEmpty(low) ? 0 : Double.parseDouble(low);
            highPrice = TextUtils.isEmpty(high) ? 0 : Double.parseDouble(high);
        } catch (NumberFormatException e) {
            // Text that does not parse, for example 1.2.3, keeps the screen open with nothing
            // saved and no message.
            return;
        }
        screenData.setLowPrice(lowPrice);
        screenData.setHighPrice(highPrice);
        screenData.setBillType(checkedCode(billGroup));
        screenData.setQualityType(checkedCode(qualityGroup));
        finishWith(screenData);
    }
}
