package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.Map;

import app.util2.MapHolder;
import app.util2.ToastUtils;
import helper.AreaDataManager;
import reny.entity.other.maps.BaseMaps;
import widget.TitleBar;

/**
 * Filter of the older buy-request list (PurchaseActivity): opened with the current ScreenData as
 * the "parcelable" extra, it edits the place of origin, the place of stock, the bill type and the
 * quality (-1: any) and returns the changed copy with RESULT_OK; back returns RESULT_CANCELED.
 */
public class PurchaseScreenActivity extends BaseMVPActivity {
    private ScreenData screenData;
    private TextView productPlaceText;
    private TextView inventoryPlaceText;
    private RadioGroup billGroup;
    private RadioGroup qualityGroup;

    /** The filter of the buy-request list; -1 (or an empty name) is "any". */
    public static class ScreenData implements Parcelable {
        private int ProductPlaceId;
        private String ProductPlaceStr;
        private int InventoryPlaceId;
        private String InventoryPlaceStr;
        private int BillType;
        private int QualityType;

        public ScreenData() {
        }

        protected ScreenData(Parcel in) {
            ProductPlaceId = in.readInt();
            ProductPlaceStr = in.readString();
            InventoryPlaceId = in.readInt();
            InventoryPlaceStr = in.readString();
            BillType = in.readInt();
            QualityType = in.readInt();
        }

        /** Every filter back to "any". */
        public void reset() {
            ProductPlaceId = -1;
            ProductPlaceStr = "";
            InventoryPlaceId = -1;
            InventoryPlaceStr = "";
            BillType = -1;
            QualityType = -1;
        }

        public int getProductPlaceId() {
            return ProductPlaceId;
        }

        public int getInventoryPlaceId() {
            return InventoryPlaceId;
        }

        public int getBillType() {
            return BillType;
        }

        public int getQualityType() {
            return QualityType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ProductPlaceId);
            dest.writeString(ProductPlaceStr);
            dest.writeInt(InventoryPlaceId);
            dest.writeString(InventoryPlaceStr);
            dest.writeInt(BillType);
            dest.writeInt(QualityType);
        }

        public static final Creator<ScreenData> CREATOR = new Creator<ScreenData>() {
            @Override
            public ScreenData createFromParcel(Parcel in) {
                return new ScreenData(in);
            }

            @Override
            public ScreenData[] newArray(int size) {
                return new ScreenData[size];
            }
        };
    }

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
            screenData = new ScreenData();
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

        form.addView(label("产地"));
        productPlaceText = placeText(screenData.ProductPlaceStr);
        form.addView(productPlaceText);
        form.addView(label("库存地"));
        inventoryPlaceText = placeText(screenData.InventoryPlaceStr);
        form.addView(inventoryPlaceText);

        form.addView(label("票据"));
        billGroup = optionGroup(MapHolder.getBillMap(), screenData.BillType);
        form.addView(billGroup);
        form.addView(label("质量"));
        qualityGroup = optionGroup(MapHolder.getQualityStandardMap(), screenData.QualityType);
        form.addView(qualityGroup);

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
        confirmButton.setOnClickListener(v -> {
            screenData.BillType = checkedCode(billGroup);
            screenData.QualityType = checkedCode(qualityGroup);
            setResult(RESULT_OK, new Intent().putExtra("parcelable", screenData));
            finish();
        });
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
        productPlaceText.setOnClickListener(v -> showAreaPicker(true));
        inventoryPlaceText.setOnClickListener(v -> showAreaPicker(false));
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

    private TextView placeText(String name) {
        TextView text = new TextView(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        text.setText(TextUtils.isEmpty(name) ? "不限" : name);
        return text;
    }

    /** "不限" (code -1) and one button per code of the map; a button's id is its code + 1000. */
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

    /** Province and city of the place of origin (product) or of stock; the city when one is picked. */
    private void showAreaPicker(final boolean product) {
        final AreaDataManager areas = AreaDataManager.getInstance();
        if (areas.getData() == null) {
            areas.load(context);
            ToastUtils.showShort("正在解析城市数据，请稍后重试");
            return;
        }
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
                if (product) {
                    screenData.ProductPlaceId = Integer.parseInt(id);
                    screenData.ProductPlaceStr = name;
                    productPlaceText.setText(name);
                } else {
                    screenData.InventoryPlaceId = Integer.parseInt(id);
                    screenData.InventoryPlaceStr = name;
                    inventoryPlaceText.setText(name);
                }
            }
        }).setTitleText(product ? "药材产地" : "库存地").build();
        picker.setPicker(areas.provinces, areas.cities);
        picker.show();
    }
}
