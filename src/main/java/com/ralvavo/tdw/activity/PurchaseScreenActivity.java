/*
 * Builds the buy-request filter form in code and returns the edited ScreenData. initData has to
 * run before initView and initListeners, because it supplies screenData. The form takes its
 * initial values from screenData, and the place pickers and the 确定 button write back into it. A
 * place pick updates screenData at once, while bill and quality are read from their radio groups
 * only when 确定 is pressed. 重置 sets every field to "any" and returns right away. initData also
 * calls AreaDataManager.load, so the area data is requested before any picker opens.
 */
package com.ralvavo.tdw.activity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.util2.MapHolder;
import helper.AreaDataManager;

/**
 * Filter of the older buy-request list (PurchaseActivity): opened with the current ScreenData as
 * the "parcelable" extra, it edits the place of origin, the place of stock, the bill type and the
 * quality (-1: any) and returns the changed copy with RESULT_OK; back returns RESULT_CANCELED.
 */
public class PurchaseScreenActivity extends ScreenFilterActivity {
    /**
     * The single filter object edited in place. The outer class writes its private fields
     * directly, which the nesting allows.
     */
    private ScreenData screenData;
    private TextView productPlaceText;
    private TextView inventoryPlaceText;
    private RadioGroup billGroup;
    private RadioGroup qualityGroup;

    /** The filter of the buy-request list; -1 (or an empty name) is "any". */
    public static class ScreenData implements Parcelable {
        /**
         * Parcel order is ProductPlaceId, ProductPlaceStr, InventoryPlaceId, InventoryPlaceStr,
         * BillType, QualityType. The Parcel constructor and writeToParcel must keep this same
         * order, or values land in the wrong fields.
         */
        private int ProductPlaceId;
        private String ProductPlaceStr;
        private int InventoryPlaceId;
        private String InventoryPlaceStr;
        private int BillType;
        private int QualityType;

        /**
         * A new instance holds 0s and null names, not -1 for "any". Call reset for that, as
         * initData does.
         */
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
    public void initData() {
        screenData = getIntent().getParcelableExtra("parcelable");
        if (screenData == null) {
            // With no extra, start from a filter where everything is "any".
            screenData = new ScreenData();
            screenData.reset();
        }
        AreaDataManager.getInstance().load(context);
    }

    @Override
    public void initView() {
        LinearLayout form = newForm();

        form.addView(label("产地"));
        // A null or empty name shows 不限.
        productPlaceText = placeText(screenData.ProductPlaceStr);
        form.addView(productPlaceText);
        form.addView(label("库存地"));
        inventoryPlaceText = placeText(screenData.InventoryPlaceStr);
        form.addView(inventoryPlaceText);

        form.addView(label("票据"));
        // Checks the button whose id is BillType + 1000. For example, -1 checks 不限, whose id is
        // 999.
        billGroup = optionGroup(MapHolder.getBillMap(), screenData.BillType);
        form.addView(billGroup);
        form.addView(label("质量"));
        qualityGroup = optionGroup(MapHolder.getQualityStandardMap(), screenData.QualityType);
        form.addView(qualityGroup);

        showForm(form, v -> {
            // Returns the cleared filter at once instead of leaving the form open for more edits.
            screenData.reset();
            finishWith(screenData);
        }, v -> {
            // If nothing is checked, checkedCode gives -1, so the filter becomes "any".
            screenData.BillType = checkedCode(billGroup);
            screenData.QualityType = checkedCode(qualityGroup);
            finishWith(screenData);
        });
    }

    @Override
    public void initListeners() {
        // The picker hands back the city id and the province + city name, or the province alone
        // when its city entry is empty. The text changes only when a pick is made.
        productPlaceText.setOnClickListener(v -> showAreaPicker("药材产地", (id, name) -> {
            screenData.ProductPlaceId = id;
            screenData.ProductPlaceStr = name;
            productPlaceText.setText(name);
        }));
        inventoryPlaceText.setOnClickListener(v -> showAreaPicker("库存地", (id, name) -> {
            screenData.InventoryPlaceId = id;
            screenData.InventoryPlaceStr = name;
            inventoryPlaceText.setText(name);
        }));
    }
}
