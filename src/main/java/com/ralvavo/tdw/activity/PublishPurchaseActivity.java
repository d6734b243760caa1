/*
 * Drives a form for publishing a purchase request: the user picks a material, quality, unit and
 * places, types a spec and an amount, and chooses bill, location, sample, payment and package
 * options. Every edit is written straight into one cached draft record, so the form survives
 * leaving the screen. The draft is saved as the only row of its table on stop and destroy, and is
 * reloaded into the widgets when listeners are set up. On submit it is checked, converted into the
 * publish payload and handed to the presenter, whose success or failure callbacks finish the
 * screen or show a message.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

import com.ralvavo.tdw.R;
import reny.MyApp;
import com.ralvavo.tdw.dao.CachePublishPurchaseCSDataDao;
import com.ralvavo.tdw.entity.CachePublishPurchaseCSData;
import reny.entity.response.LoginData;
import reny.entity.database.cityinfo.PcaData;
import com.ralvavo.tdw.entity.PublishPurchaseCSData;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

import fa.CityPrefs;
import app.util2.ToastUtils;

import app.util2.MapHolder;

import presenter.PublishPurchasePresenterImpl;

import contract.PublishPurchasePresenter;

import ui.PublishPurchaseView;

import helper.AreaDataManager;
import app.util2.ResourceUtils;

import listener.DebouncedClickListener;

import db.DaoManager;
import reny.ui.activity.ChoseQualityActivity;
import reny.entity.other.IdTitle;
import reny.ui.activity.SearchPzActivity;
import reny.entity.database.SearchPz;

import widget.TitleBar;

public class PublishPurchaseActivity extends BaseMVPActivity implements PublishPurchaseView {

    /**
     * Display and click targets bound in initView; initListeners and fillForm dereference them, so
     * initView must run before both.
     */
    private TextView linkManText, linkPhoneText, submitButton, supplyNameText, countUnitText, repertoryText, productionPlaceText, qualityText, headerText;
    private RelativeLayout specLayout, countLayout;
    private LinearLayout supplyNameLayout, countUnitLayout, repertoryLayout, productionPlaceLayout, qualityLayout;
    private PublishPurchasePresenter presenter;
    /**
     * Access to the cached-draft table, which holds at most one row because saveDraft clears the
     * table before inserting.
     */
    private CachePublishPurchaseCSDataDao cacheDao;
    /**
     * Single in-memory draft that every widget listener writes into; it is null only after a
     * successful publish, which makes later saves leave the table empty.
     */
    private CachePublishPurchaseCSData draft;
    protected MultiLineRadioGroup billGroup;
    protected RadioGroup locGroup, sendSamplesGroup, payTypeGroup;
    protected MultiLineRadioGroup packageTypeGroup;
    protected RadioButton rbBill0,rbBill1,rbBill2,rbBill3,
            rbLoc1,rbLoc2,rbLoc3,rbSendSamples0, rbSendSamples1,
            rbPayType1,rbPayType2,rbPayType3,
            rbPackage4,rbPackage2,rbPackage5,rbPackage6;

    /**
     * Looks the view up on each call instead of caching it, so it works wherever the content
     * layout is attached.
     */
    private EditText specEditText() {
        return (EditText) findViewById(R.id.publish_supply_spec);
    }

    private EditText countEditText() {
        return (EditText) findViewById(R.id.publish_supply_count);
    }


    /**
     * Wires every input to the draft, restores the saved draft into the widgets, and starts
     * loading area data; it uses fields set in initView, so it relies on that having run first.
     */
    @Override
    public void initListeners() {
        cacheDao = DaoManager.getDaoSession().getCachePublishPurchaseCSDataDao();
        // Each picker screen uses its own request code, and handleActivityResult dispatches on
        // those codes to update both the label and the draft.
        countUnitLayout.setOnClickListener(new DebouncedClickListener(context, "CountUnit") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(PublishSupplyChooseActivity.class, 1301);
            }
        });

        supplyNameLayout.setOnClickListener(new DebouncedClickListener(context, "Name") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(SearchPzActivity.class, 1600);
            }
        });

        qualityLayout.setOnClickListener(new DebouncedClickListener(context, "Quality") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(ChoseQualityActivity.class, 1700);
            }
        });

        productionPlaceLayout.setOnClickListener(new DebouncedClickListener(context, "ProductionPlace") {
            @Override
            public void onEventClick(View view) {
                // The area picker needs the three area lists; if they are not parsed yet it starts
                // a load and asks the user to try again instead of opening an empty picker.
                if (AreaDataManager.getInstance().getData() != null) {
                    showAreaPicker(2);
                } else {
                    AreaDataManager.getInstance().load(context);
                    ToastUtils.showShort("正在解析城市数据，请稍后重试");
                }
            }
        });

        repertoryLayout.setOnClickListener(new DebouncedClickListener(context, "RepertoryAddress") {
            @Override
            public void onEventClick(View view) {
                if (AreaDataManager.getInstance().getData() != null) {
                    // Type 1 routes the picked area into the inventory-place fields, type 2 into
                    // the production-place fields.
                    showAreaPicker(1);
                } else {
                    AreaDataManager.getInstance().load(context);
                    ToastUtils.showShort("正在解析城市数据，请稍后重试");
                }
            }
        });
        // Reuses the first stored row as the draft when one exists, otherwise starts from a fresh
        // record.
        if (cacheDao.count() > 0) {
            draft = cacheDao.loadAll().get(0);
        } else {
            draft = new CachePublishPurchaseCSData();
        }

        // Mirrors every keystroke into the draft, so the saved draft always matches the field even
        // if the user never submits.
        specEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                draft.setStandard(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        countEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                draft.setAmount(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Clicking the field or its surrounding layout explicitly raises the soft keyboard for
        // that field.
        countEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftInput(countEditText());
            }
        });

        specEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftInput(specEditText());
            }
        });

        specLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftInput(specEditText());
            }
        });

        countLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftInput(countEditText());
            }
        });

        // Runs after the text watchers are attached, so setting the edit texts writes the same
        // values back into the draft. It runs before the radio-group listeners are attached, so
        // checking buttons here does not re-map their labels into the draft.
        fillForm(draft);

        // Checks run in a fixed order and only the first failure is shown: material name, spec,
        // amount, bill type, then a zero amount. For example, an amount of "0" or "00" passes the
        // empty check but fails the zero check.
        submitButton.setOnClickListener(new DebouncedClickListener(context, "Submit") {
            @Override
            public void onEventClick(View view) {
                if(TextUtils.isEmpty(draft.getMaterialsName())){
                    showToast("请选择药材名称");
                }else if(TextUtils.isEmpty(draft.getStandard())) {
                    showToast("请输入规格");
                }else if(TextUtils.isEmpty(draft.getAmount())) {
                    showToast("请输入求购数量");
                }else if(draft.getBillType() == -2) {
                    showToast("请选择票据类型");
                }else if(!TextUtils.isEmpty(countEditText().getText().toString().trim()) && Integer.valueOf(countEditText().getText().toString().trim()) == 0) {
                    showToast("求购数量不能为零");
                }else {
                    showLoading("正在提交，请稍后");
                    presenter.publish(toPublishData(draft));
                }
            }
        });

        // On the first visit, the rules popup is built and shown one second later through the
        // handler; the handler then clears the preference flag so it is not shown again.
        if (CityPrefs.getBoolean(context, "First", "pubish_purchase_flag", true) && popupWindow==null) {
            initPopupWindow();
            handler.sendEmptyMessageDelayed(0, 1000);
        }

        // Hides the inline tip banner for the rest of this screen's life.
        findViewById(R.id.close).setOnClickListener(new DebouncedClickListener(context, "close") {
            @Override
            public void onEventClick(View view) {
                findViewById(R.id.tip).setVisibility(View.GONE);
            }
        });
        // Each radio button's trimmed label is looked up in the matching MapHolder map to get its
        // numeric code. For this to work, the layout labels must equal the map's values exactly.
        billGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_bill_tag0:
                        draft.setBillType(Long.valueOf(MapHolder.getBillMap().getKey(rbBill0.getText().toString().trim())));
                        break;
                    case R.id.rb_bill_tag1:
                        draft.setBillType(Long.valueOf(MapHolder.getBillMap().getKey(rbBill1.getText().toString().trim())));
                        break;
                    case R.id.rb_bill_tag2:
                        draft.setBillType(Long.valueOf(MapHolder.getBillMap().getKey(rbBill2.getText().toString().trim())));
                        break;
                    case R.id.rb_bill_tag3:
                        draft.setBillType(Long.valueOf(MapHolder.getBillMap().getKey(rbBill3.getText().toString().trim())));
                        break;
                    default:
                        break;
                }
            }
        });


        locGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_loc_tag1:
                        draft.setLocType(Long.valueOf(MapHolder.getLocTypeMap().getKey(rbLoc1.getText().toString().trim())));
                        break;
                    case R.id.rb_loc_tag2:
                        draft.setLocType(Long.valueOf(MapHolder.getLocTypeMap().getKey(rbLoc2.getText().toString().trim())));
                        break;
                    case R.id.rb_loc_tag3:
                        draft.setLocType(Long.valueOf(MapHolder.getLocTypeMap().getKey(rbLoc3.getText().toString().trim())));
                        break;
                    default:
                        break;
                }
            }
        });

        sendSamplesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_isSendSamples_tag1:
                        draft.setIsSendSamples(Long.valueOf(MapHolder.getIsSendSamplesMap().getKey(rbSendSamples1.getText().toString().trim())));
                        break;
                    case R.id.rb_isSendSamples_tag0:
                        draft.setIsSendSamples(Long.valueOf(MapHolder.getIsSendSamplesMap().getKey(rbSendSamples0.getText().toString().trim())));
                        break;
                    default:
                        break;
                }
            }
        });

        payTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_payType_tag1:
                        draft.setPayType(Long.valueOf(MapHolder.getPayTypeMap().getKey(rbPayType1.getText().toString().trim())));
                        break;
                    case R.id.rb_payType_tag2:
                        draft.setPayType(Long.valueOf(MapHolder.getPayTypeMap().getKey(rbPayType2.getText().toString().trim())));
                        break;
                    case R.id.rb_payType_tag3:
                        draft.setPayType(Long.valueOf(MapHolder.getPayTypeMap().getKey(rbPayType3.getText().toString().trim())));
                        break;
                    default:
                        break;
                }
            }
        });

        packageTypeGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_pakageType_tag4:
                        draft.setPakageType(Long.valueOf(MapHolder.getPackageTypeMap().getKey(rbPackage4.getText().toString().trim())));
                        break;
                    case R.id.rb_pakageType_tag2:
                        draft.setPakageType(Long.valueOf(MapHolder.getPackageTypeMap().getKey(rbPackage2.getText().toString().trim())));
                        break;
                    case R.id.rb_pakageType_tag5:
                        draft.setPakageType(Long.valueOf(MapHolder.getPackageTypeMap().getKey(rbPackage5.getText().toString().trim())));
                        break;
                    case R.id.rb_pakageType_tag6:
                        draft.setPakageType(Long.valueOf(MapHolder.getPackageTypeMap().getKey(rbPackage6.getText().toString().trim())));
                        break;
                    default:
                        break;
                }
            }
        });

        // Starts area parsing early so the pickers are usually ready by the time the user taps
        // them.
        AreaDataManager.getInstance().load(context);
    }

    /**
     * Handles the delayed first-visit message: it shows the popup full-screen over rootView and
     * records that it has been seen.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            CityPrefs.putBoolean(context, "First", "pubish_purchase_flag", false);
            return false;
        }
    });
    private PopupWindow popupWindow;

    /**
     * Builds the full-screen rules popup; later calls from the title bar reuse the same instance.
     */
    protected void initPopupWindow() {
        View view = getLayoutInflater().inflate(R.layout.publish_purchase_popupwindow, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        view.findViewById(R.id.popu_i_know).setOnClickListener(new DebouncedClickListener(context, "iKnow") {
            @Override
            public void onEventClick(View view) {

                popupWindow.dismiss();
            }
        });
        // Any touch on the popup content dismisses it. It returns false so the touch is not
        // consumed and the button click can still be delivered.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Refreshes the contact name and phone from the login data on every resume, so they override
     * any contact held in the draft while a login token exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginData.hasToken()) {
            linkManText.setText(LoginData.self.getPerName());
            linkPhoneText.setText(LoginData.self.getPhoneNumber());
            draft.setLinkMan(LoginData.self.getPerName());
            draft.setLinkTel(LoginData.self.getPhoneNumber());
        }
    }

    /**
     * Persists the draft whenever the screen leaves view, covering process death after
     * backgrounding.
     */
    @Override
    protected void onStop() {
        super.onStop();
        saveDraft();
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setBackEnabled();
        titleBar.setTitle("坐等卖家");
        titleBar.addItemView(1,titleBar.createTextItem("规则",R.color.color333));
        // The right-hand rules item shows the popup, creating it first if the first-visit path
        // never built it.
        titleBar.setRightClickListener(new DebouncedClickListener(context,"top_rule") {
            @Override
            public void onEventClick(View v) {
                if (popupWindow == null) {
                    initPopupWindow();
                    popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
                } else {
                    popupWindow.showAtLocation(rootView,Gravity.NO_GRAVITY,0,0);
                }
            }
        });
        setTitleBar(titleBar);
    }

    @Override
    public void initData() {

    }

    /**
     * Inflates the form and binds all fields; the radio buttons' label text is what later maps to
     * codes.
     */
    @Override
    public void initView() {
        setContentLayout(R.layout.publish_purchase, true);

        supplyNameLayout = (LinearLayout) findViewById(R.id.publish_supply_name);
        supplyNameText = (TextView) findViewById(R.id.publish_supply_name_text);

        countUnitLayout = (LinearLayout) findViewById(R.id.publish_supply_count_unit);
        countUnitText = (TextView) findViewById(R.id.publish_supply_count_unit_text);

        repertoryLayout = (LinearLayout) findViewById(R.id.publish_supply_repertory_address);
        repertoryText = (TextView) findViewById(R.id.publish_supply_repertory_address_text);

        productionPlaceLayout = (LinearLayout) findViewById(R.id.publish_supply_production_place);
        productionPlaceText = (TextView) findViewById(R.id.publish_supply_production_place_text);

        qualityLayout = (LinearLayout) findViewById(R.id.publish_supply_quality);
        qualityText = (TextView) findViewById(R.id.publish_supply_quality_text);

        billGroup = (MultiLineRadioGroup) findViewById(R.id.rg_bill);
        packageTypeGroup = (MultiLineRadioGroup) findViewById(R.id.rg_pakageType);
        locGroup = (RadioGroup) findViewById(R.id.rg_loc);
        sendSamplesGroup = (RadioGroup) findViewById(R.id.rg_isSendSamples);
        payTypeGroup = (RadioGroup) findViewById(R.id.rg_payType);

        rbBill0 = (RadioButton) findViewById(R.id.rb_bill_tag0);
        rbBill1 = (RadioButton) findViewById(R.id.rb_bill_tag1);
        rbBill2 = (RadioButton) findViewById(R.id.rb_bill_tag2);
        rbBill3 = (RadioButton) findViewById(R.id.rb_bill_tag3);

        rbLoc1 = (RadioButton) findViewById(R.id.rb_loc_tag1);
        rbLoc2 = (RadioButton) findViewById(R.id.rb_loc_tag2);
        rbLoc3 = (RadioButton) findViewById(R.id.rb_loc_tag3);

        rbSendSamples0 = (RadioButton) findViewById(R.id.rb_isSendSamples_tag0);
        rbSendSamples1 = (RadioButton) findViewById(R.id.rb_isSendSamples_tag1);

        rbPayType1 = (RadioButton) findViewById(R.id.rb_payType_tag1);
        rbPayType2 = (RadioButton) findViewById(R.id.rb_payType_tag2);
        rbPayType3 = (RadioButton) findViewById(R.id.rb_payType_tag3);

        rbPackage4 = (RadioButton) findViewById(R.id.rb_pakageType_tag4);
        rbPackage2 = (RadioButton) findViewById(R.id.rb_pakageType_tag2);
        rbPackage5 = (RadioButton) findViewById(R.id.rb_pakageType_tag5);
        rbPackage6 = (RadioButton) findViewById(R.id.rb_pakageType_tag6);

        linkManText = (TextView) findViewById(R.id.publish_supply_linkman);
        headerText = (TextView) findViewById(R.id.textView3);
        linkPhoneText = (TextView) findViewById(R.id.publish_supply_linkman_phone);
        submitButton = (TextView) findViewById(R.id.publish_supply_submit);
        specLayout = (RelativeLayout) findViewById(R.id.publish_supply_spec_rl);
        countLayout = (RelativeLayout) findViewById(R.id.publish_supply_count_rl);
    }

    @Override
    public void initPresenter() {
        presenter = new PublishPurchasePresenterImpl(this);
    }

    /**
     * Opens a three-level picker over AreaDataManager's provinces, cities and districts lists; the
     * three selected indices address those nested lists in parallel.
     */
    private void showAreaPicker(final int type) {
        OptionsPickerView picker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String name1 = AreaDataManager.getInstance().provinces.get(options1).getPickerViewText();
                String name2 = AreaDataManager.getInstance().cities.get(options1).get(option2).getPickerViewText();
                String name3 = AreaDataManager.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                String id1 = AreaDataManager.getInstance().provinces.get(options1).getAreaId();
                String id2 = AreaDataManager.getInstance().cities.get(options1).get(option2).getAreaId();
                String id3 = AreaDataManager.getInstance().districts.get(options1).get(option2).get(options3).getAreaId();
                String places;
                String areaId;
                // use the deepest level that is not the placeholder entry
                if (!id3.equals(AreaDataManager.getInstance().emptyAreaId)) {
                    places = name1 + name2 + name3;
                    areaId = id3;
                } else if (!id2.equals(AreaDataManager.getInstance().emptyAreaId)) {
                    places = name1 + name2;
                    areaId = id2;
                } else {
                    places = name1;
                    areaId = id1;
                }
                // If the chosen id does not parse as a number, the draft gets 0 for it.
                long id = 0;
                try {
                    id = Long.parseLong(areaId);
                } catch (Exception e) {

                }

                // Any type other than 1 or 2 computes the place but stores it nowhere.
                switch (type) {
                    case 1:
                        draft.setInventoryPlaceName(places);
                        draft.setInventoryPlaceId(id);
                        repertoryText.setText(places);
                        break;
                    case 2:
                        draft.setProductPlaceName(places);
                        draft.setProductPlaceId(id);
                        productionPlaceText.setText(places);
                        break;
                }
            }
        }).setTitleText(type == 1 ? "库存地" : "药材产地").setDividerColor(ResourceUtils.getColor(R.color.line)).setTextColorCenter(Color.BLACK).setContentTextSize(
                20).isCenterLabel(true).build();
        picker.setPicker(AreaDataManager.getInstance().provinces, AreaDataManager.getInstance().cities, AreaDataManager.getInstance().districts);
        picker.show();
    }

    /**
     * Dispatches on the request code: 1301 sets the unit, 1200 and 1201 set the production or
     * inventory place, 1600 sets the material name, and 1700 sets the quality code and title.
     * Results with null data leave the draft unchanged.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (requestCode == 1301) {
            if (data != null) {
                String unitCode = data.getStringExtra("unit");
                countUnitText.setText(unitCode);
                draft.setUnit(unitCode);
            }
        } else if (requestCode == 1200) {// province, city ,district
            if (data != null) {
                PcaData province = data.getParcelableExtra("province");
                PcaData city = data.getParcelableExtra("city");
                PcaData district = data.getParcelableExtra("county");
                // Results from the 1200 and 1201 codes join names with spaces and store the
                // district's id, unlike the picker path, which joins them without separators.
                String pos = String.format("%s %s %s", province.getPCAName(), city.getPCAName(), district.getPCAName());
                draft.setProductPlaceName(pos);
                draft.setProductPlaceId(district.getPCAID());
                productionPlaceText.setText(pos);
            }
        } else if (requestCode == 1201) {// province, city ,district
            if (data != null) {
                PcaData province = data.getParcelableExtra("province");
                PcaData city = data.getParcelableExtra("city");
                PcaData district = data.getParcelableExtra("county");
                String pos = String.format("%s %s %s", province.getPCAName(), city.getPCAName(), district.getPCAName());
                draft.setInventoryPlaceName(pos);
                draft.setInventoryPlaceId(district.getPCAID());
                repertoryText.setText(pos);
            }
        } else if (requestCode == 1600) {
            if (data != null) {
                String name = ((SearchPz) data.getParcelableExtra(SearchPz.class.getSimpleName())).getMName();
                draft.setMaterialsName(name);
                supplyNameText.setText(name);
            }
        } else if (requestCode == 1700) {
            if (data != null) {
                IdTitle idTitle = data.getParcelableExtra("idTitle");
                // The quality is stored in the draft as a number parsed from the returned id,
                // while the label shows its title.
                draft.setQualityType(Long.valueOf(idTitle.getId()));
                qualityText.setText(idTitle.getTitle());
            }
        }
    }

    /**
     * Builds the publish payload from the draft. An empty amount becomes 0, and each Long code is
     * narrowed with an int cast, so a value outside the int range would wrap.
     */
    private PublishPurchaseCSData toPublishData(CachePublishPurchaseCSData draft) {
        PublishPurchaseCSData sup = new PublishPurchaseCSData(
                draft.getMaterialsName(),
                draft.getStandard(),
                TextUtils.isEmpty(draft.getAmount()) ? 0 : Integer.parseInt(draft.getAmount()),
                draft.getUnit(),
                (int) draft.getProductPlaceId().longValue(),
                (int) draft.getInventoryPlaceId().longValue(),
                draft.getLinkMan(),
                draft.getLinkTel(),
                draft.getProductPlaceName(),
                draft.getInventoryPlaceName(),
                (int) draft.getBillType().longValue(),
                (int) draft.getQualityType().longValue(),
                (int) draft.getLocType().longValue(),
                (int) draft.getIsSendSamples().longValue(),
                (int) draft.getPayType().longValue(),
                (int) draft.getPakageType().longValue()
        );

        return sup;

    }

    /**
     * Reverse of toPublishData: it widens the codes back to Long and turns the amount into text,
     * so an amount of 0 comes back as "0" rather than empty.
     */
    private CachePublishPurchaseCSData toCacheData(PublishPurchaseCSData sup) {
        CachePublishPurchaseCSData draft = new CachePublishPurchaseCSData(
                sup.getMaterialsName(),
                sup.getStandard(),
                String.valueOf(sup.getAmount()),
                sup.getUnit(),
                Long.valueOf(sup.getProductPlaceId()),
                Long.valueOf(sup.getInventoryPlaceId()),
                sup.getLinkMan(),
                sup.getLinkTel(),
                sup.getProductPlaceName(),
                sup.getInventoryPlaceName(),
                Long.valueOf(sup.getBillType()),
                Long.valueOf(sup.getQualityType()),
                Long.valueOf(sup.getLocType()),
                Long.valueOf(sup.getIsSendSamples()),
                Long.valueOf(sup.getPayType()),
                Long.valueOf(sup.getPakageType())
        );
        return draft;

    }

    /**
     * Restores the widgets from a draft. The quality label comes from the quality map by code, and
     * each radio button is checked only if its map pairs the draft's code with that button's
     * label.
     */
    private void fillForm(CachePublishPurchaseCSData draft) {
        supplyNameText.setText(draft.getMaterialsName());
        specEditText().setText(draft.getStandard());
        countEditText().setText(draft.getAmount());
        countUnitText.setText(draft.getUnit());
        repertoryText.setText(draft.getInventoryPlaceName());
        productionPlaceText.setText(draft.getProductPlaceName());
        qualityText.setText(MapHolder.getQualityStandardMap().getValue((int) draft.getQualityType().longValue()));
        rbBill0.setChecked(MapHolder.getBillMap().isAPair((int)draft.getBillType().longValue(),rbBill0.getText().toString().trim()));
        rbBill1.setChecked(MapHolder.getBillMap().isAPair((int)draft.getBillType().longValue(),rbBill1.getText().toString().trim()));
        rbBill2.setChecked(MapHolder.getBillMap().isAPair((int)draft.getBillType().longValue(),rbBill2.getText().toString().trim()));
        rbBill3.setChecked(MapHolder.getBillMap().isAPair((int)draft.getBillType().longValue(),rbBill3.getText().toString().trim()));

        rbLoc1.setChecked(MapHolder.getLocTypeMap().isAPair((int)draft.getLocType().longValue(),rbLoc1.getText().toString().trim()));
        rbLoc2.setChecked(MapHolder.getLocTypeMap().isAPair((int)draft.getLocType().longValue(),rbLoc2.getText().toString().trim()));
        rbLoc3.setChecked(MapHolder.getLocTypeMap().isAPair((int)draft.getLocType().longValue(),rbLoc3.getText().toString().trim()));

        rbSendSamples0.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int)draft.getIsSendSamples().longValue(),rbSendSamples0.getText().toString().trim()));
        rbSendSamples1.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int)draft.getIsSendSamples().longValue(),rbSendSamples1.getText().toString().trim()));

        rbPayType1.setChecked(MapHolder.getPayTypeMap().isAPair((int)draft.getPayType().longValue(),rbPayType1.getText().toString().trim()));
        rbPayType2.setChecked(MapHolder.getPayTypeMap().isAPair((int)draft.getPayType().longValue(),rbPayType2.getText().toString().trim()));
        rbPayType3.setChecked(MapHolder.getPayTypeMap().isAPair((int)draft.getPayType().longValue(),rbPayType3.getText().toString().trim()));

        rbPackage4.setChecked(MapHolder.getPackageTypeMap().isAPair((int)draft.getPakageType().longValue(),rbPackage4.getText().toString().trim()));
        rbPackage2.setChecked(MapHolder.getPackageTypeMap().isAPair((int)draft.getPakageType().longValue(),rbPackage2.getText().toString().trim()));
        rbPackage5.setChecked(MapHolder.getPackageTypeMap().isAPair((int)draft.getPakageType().longValue(),rbPackage5.getText().toString().trim()));
        rbPackage6.setChecked(MapHolder.getPackageTypeMap().isAPair((int)draft.getPakageType().longValue(),rbPackage6.getText().toString().trim()));

        // Contact details saved in the draft win; only if either one is empty does it fall back to
        // the logged-in user, and with no token it only warns the user.
        if (!TextUtils.isEmpty(draft.getLinkMan()) && !TextUtils.isEmpty(draft.getLinkTel())) {
            linkManText.setText(draft.getLinkMan());
            linkPhoneText.setText(draft.getLinkTel());
        } else {
            if (LoginData.hasToken()) {
                linkManText.setText(LoginData.self.getPerName());
                linkPhoneText.setText(LoginData.self.getPhoneNumber());
                draft.setLinkMan(LoginData.self.getPerName());
                draft.setLinkTel(LoginData.self.getPhoneNumber());
            } else {
                showToast("您未登录或登录信息已过期，请重新登录");
            }
        }
    }

    /**
     * Keeps at most one row: it clears the table, then inserts the current draft if there is one.
     */
    void saveDraft() {
        cacheDao.deleteAll();
        if (draft != null) {
            cacheDao.insert(draft);
        }
    }

    /**
     * Drops the pending first-visit message so the popup is not shown after destruction, then
     * saves the draft again.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        saveDraft();
    }

    /**
     * Passes the new id, the count flag and a summary of the draft to the matching screen. It then
     * clears the cache and nulls the draft so the saves on stop and destroy leave the table empty.
     */
    @Override
    public void onPublishSuccess(String id, int isLowerCount) {
        showToast("发布成功");
        getBundle().putString("Id", id);
        getBundle().putInt("MBID", isLowerCount);
        getBundle().putString("MaterialsName",draft.getMaterialsName());
        getBundle().putString("Standard",draft.getStandard());
        getBundle().putString("Amount",draft.getAmount());
        getBundle().putString("Unit",draft.getUnit());
        getBundle().putString("ProductPlaceName",draft.getProductPlaceName());
        openActivity(PurchaseMatchingActivity.class, getBundle());

        cacheDao.deleteAll();
        draft = null;
        finish();
    }

    @Override
    public void onPublishFailed(int code, String msg) {
        // Code 306 gets a fixed message saying the spec contains a banned word; any other code
        // shows the message returned with the failure.
        if (code == 306) {
            showToast("规格包含违禁词，请修改");
        } else {
            showToast(msg);
        }
    }
}
