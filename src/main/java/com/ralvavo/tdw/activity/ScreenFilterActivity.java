package com.ralvavo.tdw.activity;

import android.content.Intent;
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

import app.util2.ToastUtils;
import helper.AreaDataManager;
import reny.entity.other.maps.BaseMaps;
import widget.TitleBar;

/**
 * The parts the filter screens of the older lists share (PurchaseScreenActivity,
 * SupplyScreenActivity): the "筛选" title, a form of labelled rows ending in 重置/确定, option
 * groups of code maps (-1: any), the province/city picker, and the filter returned as the
 * "parcelable" extra with RESULT_OK; back returns RESULT_CANCELED.
 */
public abstract class ScreenFilterActivity extends BaseMVPActivity {

    /** The place picked: a city's id and province + city name, or the province's alone. */
    protected interface OnAreaPicked {
        void onAreaPicked(int id, String name);
    }

    /**
     * The title bar is shared by every filter screen, so subclasses only build the form.
     */
    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("筛选");
        titleBar.setBackEnabled();
        setTitleBar(titleBar);
    }

    /**
     * Nothing to create: the form is built, read and returned here without a presenter.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void onBackPressed() {
        // The result is set before the default back handling finishes the activity, because a
        // result set after finish() does not reach the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /** An empty vertical form with a 16dp padding. */
    protected LinearLayout newForm() {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        // dp to pixels, truncated: at density 2.75, 16dp gives 44px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);
        return form;
    }

    /** Ends the form with the 重置 and 确定 buttons and shows it in a scroll view. */
    protected void showForm(LinearLayout form, View.OnClickListener onReset, View.OnClickListener onConfirm) {
        LinearLayout buttons = new LinearLayout(context);
        Button resetButton = new Button(context);
        resetButton.setText("重置");
        resetButton.setOnClickListener(onReset);
        Button confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(onConfirm);
        // A width of 0 with weight 1 on both buttons splits the row into equal halves, whatever
        // the text lengths.
        buttons.addView(resetButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        form.addView(buttons);

        ScrollView scrollView = new ScrollView(context);
        // A ScrollView holds a single child, so the whole form goes in as one view and long option
        // groups can scroll.
        scrollView.addView(form);
        setContent(scrollView);
    }

    /** Returns the filter with RESULT_OK and closes. */
    protected void finishWith(Parcelable screenData) {
        setResult(RESULT_OK, new Intent().putExtra("parcelable", screenData));
        finish();
    }

    protected TextView label(String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setPadding(0, (int) (12 * getResources().getDisplayMetrics().density), 0, 0);
        return label;
    }

    protected TextView placeText(String name) {
        TextView text = new TextView(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        // Both null and "" show 不限, the label of code -1.
        text.setText(TextUtils.isEmpty(name) ? "不限" : name);
        return text;
    }

    /** "不限" (code -1) and one button per code of the map; a button's id is its code + 1000. */
    protected RadioGroup optionGroup(BaseMaps map, int checkedCode) {
        RadioGroup group = new RadioGroup(context);
        // "不限" comes first, so it is the top button of every group.
        group.addView(option(-1, "不限"));
        for (Map.Entry<Integer, String> entry : map.getMap().entrySet()) {
            group.addView(option(entry.getKey(), entry.getValue()));
        }
        // An unknown code, one with no button, checks nothing, and checkedCode then reads -1.
        group.check(checkedCode + 1000);
        return group;
    }

    private RadioButton option(int code, String text) {
        RadioButton button = new RadioButton(context);
        // The offset keeps ids positive: code -1 gets 999 and code 3 gets 1003. The tag keeps the
        // plain code, so reading the choice needs no subtraction.
        button.setId(code + 1000);
        button.setTag(code);
        button.setText(text);
        return button;
    }

    protected int checkedCode(RadioGroup group) {
        // With nothing checked, the id is -1, the lookup finds no view and the result is "any".
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked == null ? -1 : (Integer) checked.getTag();
    }

    /** Province and city; while the areas are still being read it asks to try again instead. */
    protected void showAreaPicker(String title, final OnAreaPicked onPicked) {
        final AreaDataManager areas = AreaDataManager.getInstance();
        // The areas are still being parsed. This starts or repeats the load and asks the user to
        // tap again rather than waiting.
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
                // A city carrying emptyAreaId stands for no city, so the province's id and name
                // are kept alone. Otherwise the names join, e.g. province "A" + city "B" gives
                // "AB".
                if (!cityId.equals(areas.emptyAreaId)) {
                    name = name + areas.cities.get(options1).get(options2).getPickerViewText();
                    id = cityId;
                }
                // The area id must be numeric text, or parseInt throws.
                onPicked.onAreaPicked(Integer.parseInt(id), name);
            }
        }).setTitleText(title).build();
        // The cities list is indexed by province position, parallel to provinces; options1 picks
        // both.
        picker.setPicker(areas.provinces, areas.cities);
        picker.show();
    }
}
