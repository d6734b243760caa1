/*
 * Lets the user edit an existing purchase request and resubmit it. initView binds the shared
 * publish layout to fields, initPresenter creates a detail loader and a submitter, and initPage
 * wires every listener, which needs both to have run first. initPage then asks for the record
 * named by the "id" extra. showDetails copies the loaded record into cachedData and fillForm
 * pushes that cache into the views. Text watchers, radio listeners, the area picker and activity
 * results write edits back into the same cache. Submit validates the cache, converts it with
 * toPublishData, attaches itemId and sends it; on success a summary bundle opens the matching
 * screen and this activity finishes.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import androidx.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.CachePublishPurchaseCSData;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.entity.PublishPriceBuyModel;
import com.ralvavo.tdw.entity.PublishPurchaseCSData;
import com.ralvavo.tdw.entity.PurchaseDetailsData;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

import reny.entity.other.IdTitle;
import reny.ui.activity.ChoseQualityActivity;

import app.util2.ToastUtils;

import app.util2.MapHolder;

import fk.PublishPurchasePresenter;
import presenterimpl.DetailsPresenterImpl;

import fl.PublishPurchaseContract;
import presenter.DetailsPresenter;

import fm.PurchaseDetailView;
import fm.CommonView;

import helper.AreaDataManager;
import app.util2.ResourceUtils;

import listener.DebouncedClickListener;

import widget.TitleBar;

import com.bigkoo.pickerview.OptionsPickerView;

public class EditPurchaseActivity extends BaseMVPActivity
                    implements PurchaseDetailView, CommonView{

    /**
     * The edit boxes are looked up on each call rather than held in fields, so listeners,
     * validation and fillForm all reach the same views once the layout is set.
     */
    private EditText supplySpecEdit() {
        return (EditText) findViewById(R.id.publish_supply_spec);
    }
    private EditText supplyCountEdit() {
        return (EditText)findViewById(R.id.publish_supply_count);
    }

    /**
     * Read from the intent extras in initPage. It is used three times: to load the details, as the
     * id on the submitted data so the existing record is targeted, and as "Id" in the bundle sent
     * on success.
     */
    String itemId="";
    private LinearLayout supplyNameLayout;
    private TextView supplyNameText;
    private LinearLayout countUnitLayout;
    private TextView countUnitText;
    private LinearLayout repertoryAddressLayout;
    private TextView repertoryAddressText;
    private LinearLayout productionPlaceLayout;
    private TextView productionPlaceText;
    private LinearLayout qualityLayout;
    private TextView qualityText;

    /**
     * Each group's listener turns the checked button's label text into a numeric code through a
     * MapHolder map, and fillForm does the reverse. The layout labels must therefore match the map
     * values exactly after trimming.
     */
    protected MultiLineRadioGroup billTypeGroup;
    protected MultiLineRadioGroup packageTypeGroup;
    protected RadioGroup locTypeGroup;
    protected RadioGroup sendSamplesGroup;
    protected RadioGroup payTypeGroup;

    // 票据类型
    protected RadioButton rbBillTag0;
    protected RadioButton rbBillTag1;
    protected RadioButton rbBillTag2;
    protected RadioButton rbBillTag3;
    protected RadioButton rbLocTag1;
    protected RadioButton rbLocTag2;
    protected RadioButton rbLocTag3;
    // 是否送样
    protected RadioButton rbSendSamplesTag0;
    protected RadioButton rbSendSamplesTag1;
    // 付款方式
    protected RadioButton rbPayTypeTag1;
    protected RadioButton rbPayTypeTag2;
    protected RadioButton rbPayTypeTag3;
    // 包装要求
    protected RadioButton rbPackageTag4;
    protected RadioButton rbPackageTag2;
    protected RadioButton rbPackageTag5;
    protected RadioButton rbPackageTag6;
    private TextView linkmanText;
    private TextView linkmanHintText;
    private TextView linkmanPhoneText;
    private TextView submitButton;

    /**
     * The two presenters call back into this activity through the implemented view interfaces:
     * details arrive in showDetails or onDetailsError, and submit results arrive in
     * onSubmitSuccess or onSubmitError.
     */
    private DetailsPresenter detailPresenter;
    PublishPurchaseContract publishPresenter;

    /**
     * These whole rows act as larger tap targets that focus their edit box and raise the keyboard.
     */
    private RelativeLayout specRowLayout;
    private RelativeLayout countRowLayout;

    /**
     * The name row is locked: its text is greyed, its arrow is hidden and a tap only shows a
     * toast, so the name loaded from the details is the one submitted.
     */
    @Override
    public void initPage() {
        itemId= getIntentExtras().getString("id");
        // A fresh cache holds defaults until showDetails replaces its values. The early fillForm
        // below renders those defaults, and it may already copy the logged-in user's contact into
        // the cache.
        cachedData = new CachePublishPurchaseCSData();
        supplyNameText.setTextColor(getResColor(R.color.coloraaa));
        findViewById(R.id.publish_supply_name_img).setVisibility(View.INVISIBLE);
        supplyNameLayout.setOnClickListener(new DebouncedClickListener(context, null,"publishPurchaseName") {
            @Override
            public void onEventClick(View view) {
                showToast("不允许修改药材名称");
            }
        });
        countUnitLayout.setOnClickListener(new DebouncedClickListener(context, null, "publishPurchaseCountUnit") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(PublishSupplyChooseActivity.class, CODE_UNIT);
            }
        });
        qualityLayout.setOnClickListener(new DebouncedClickListener(context, null,"publishPurchaseQuality") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(ChoseQualityActivity.class, CODE_QUALITY);
            }
        });
        productionPlaceLayout.setOnClickListener(new DebouncedClickListener(context, null,"publishPurchaseProductionPlace") {
            @Override
            public void onEventClick(View view) {
                // Area data is parsed lazily. If it is not ready yet, a tap starts loading and
                // asks the user to retry instead of opening an empty picker. The end of initPage
                // also starts the load, so the data is usually ready.
                if(AreaDataManager.getInstance().getData() != null){
                    showAreaPicker(TYPE_PRODUCE);
                }else{
                    AreaDataManager.getInstance().load(context);
                    ToastUtils.showShort("正在解析城市数据，请稍后重试");
                }
            }
        });
        repertoryAddressLayout.setOnClickListener(new DebouncedClickListener(context, null,"publishPurchaseRepertoryAddress") {
            @Override
            public void onEventClick(View view) {
                if(AreaDataManager.getInstance().getData() != null){
                    showAreaPicker(TYPE_REPERTORY);
                }else{
                    AreaDataManager.getInstance().load(context);
                    ToastUtils.showShort("正在解析城市数据，请稍后重试");
                }
            }
        });

        // Each change is mirrored into the cache at once, including changes made programmatically
        // by fillForm, so the cache always matches what the box shows.
        supplySpecEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cachedData.setStandard(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Tapping either the box or its surrounding row calls showSoftInput on the same box, so
        // both raise the keyboard for it.
        supplyCountEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput(supplyCountEdit());
            }
        });
        supplySpecEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput(supplySpecEdit());
            }
        });
        specRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput(supplySpecEdit());
            }
        });
        countRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput(supplyCountEdit());
            }
        });
        supplyCountEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cachedData.setAmount(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This runs after the text watchers are attached but before the radio listeners, so its
        // setText calls write back into the cache, while its setChecked calls do not yet change
        // any codes.
        fillForm(cachedData);
        submitButton.setOnClickListener(new DebouncedClickListener(context,null,"publishPurchaseSubmit") {
            @Override
            public void onEventClick(View view) {
                // The checks run in order: name, spec, amount, bill type, then a non-zero count.
                // The first failure shows a toast and returns before the loading indicator
                // appears, so nothing is sent.
                if(TextUtils.isEmpty(cachedData.getMaterialsName())){
                    showToast("请选择药材名称");
                    return;
                }
                if(TextUtils.isEmpty(cachedData.getStandard())){
                    showToast("请输入规格");
                    return;
                }
                if(TextUtils.isEmpty(cachedData.getAmount())){
                    showToast("请输入求购数量");
                    return;
                }
                // -2 is the bill type meaning nothing chosen. The radio listeners replace it with
                // the bill map's code of the checked label.
                if(cachedData.getBillType()==-2){
                    showToast("请选择票据类型");
                    return;
                }
                // The trimmed count text is parsed as an integer. For example, "0" and "00" both
                // parse to 0 and are rejected, while "12" passes on to submission.
                if(!TextUtils.isEmpty(supplyCountEdit().getText().toString().trim()) && Integer.valueOf(supplyCountEdit().getText().toString().trim())==0){
                    showToast("求购数量不能为零");
                    return;
                }

                showLoading("正在提交，请稍后");
                // The id is set after conversion because the conversion takes only the form
                // fields.
                PublishPurchaseCSData data = toPublishData(cachedData);
                data.setId(itemId);
                publishPresenter.submit(data);
            }
        });
        billTypeGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                // Whichever button is checked, its own label is looked up in the bill map and the
                // resulting code replaces the cached bill type. A checked id not listed here
                // leaves the cache unchanged.
                switch (resId) {
                    case R.id.rb_bill_tag0:
                        cachedData.setBillType((long) MapHolder.getBillMap().getKey(rbBillTag0.getText().toString().trim()));
                        break;
                    case R.id.rb_bill_tag1:
                        cachedData.setBillType((long) MapHolder.getBillMap().getKey(rbBillTag1.getText().toString().trim()));
                        break;
                    case R.id.rb_bill_tag3:
                        cachedData.setBillType((long) MapHolder.getBillMap().getKey(rbBillTag3.getText().toString().trim()));
                        break;
                    case R.id.rb_bill_tag2:
                        cachedData.setBillType((long) MapHolder.getBillMap().getKey(rbBillTag2.getText().toString().trim()));
                        break;
                }
            }

        });
        // Location, send-sample, pay and package groups follow the same label-to-code pattern,
        // each with its own MapHolder map.
        locTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                switch (id) {
                    case R.id.rb_loc_tag1:
                        cachedData.setLocType((long) MapHolder.getLocTypeMap().getKey(rbLocTag1.getText().toString().trim()));
                        break;
                    case R.id.rb_loc_tag2:
                        cachedData.setLocType((long) MapHolder.getLocTypeMap().getKey(rbLocTag2.getText().toString().trim()));
                        break;
                    case R.id.rb_loc_tag3:
                        cachedData.setLocType((long) MapHolder.getLocTypeMap().getKey(rbLocTag3.getText().toString().trim()));
                        break;
                }
            }
        });
        sendSamplesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                switch (id) {
                    case R.id.rb_isSendSamples_tag1:
                        cachedData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(rbSendSamplesTag1.getText().toString().trim()));
                        break;
                    case R.id.rb_isSendSamples_tag0:
                        cachedData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(rbSendSamplesTag0.getText().toString().trim()));
                        break;
                }
            }
        });
        payTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                switch (id) {
                    case R.id.rb_payType_tag1:
                        cachedData.setPayType((long) MapHolder.getPayTypeMap().getKey(rbPayTypeTag1.getText().toString().trim()));
                        break;
                    case R.id.rb_payType_tag2:
                        cachedData.setPayType((long) MapHolder.getPayTypeMap().getKey(rbPayTypeTag2.getText().toString().trim()));
                        break;
                    case R.id.rb_payType_tag3:
                        cachedData.setPayType((long) MapHolder.getPayTypeMap().getKey(rbPayTypeTag3.getText().toString().trim()));
                        break;
                }
            }
        });
        packageTypeGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_pakageType_tag4:
                        cachedData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(rbPackageTag4.getText().toString().trim()));
                        break;
                    case R.id.rb_pakageType_tag2:
                        cachedData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(rbPackageTag2.getText().toString().trim()));
                        break;
                    case R.id.rb_pakageType_tag5:
                        cachedData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(rbPackageTag5.getText().toString().trim()));
                        break;
                    case R.id.rb_pakageType_tag6:
                        cachedData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(rbPackageTag6.getText().toString().trim()));
                        break;
                }
            }
        });

        // Details are requested after all listeners are attached. showDetails then fills the
        // form through fillForm, and the listeners copy the values back into cachedData.
        showLoading("加载中");
        // Area data is loaded here too, so the two pickers usually have data by the time the user
        // taps them.
        detailPresenter.loadDetails(itemId);
        AreaDataManager.getInstance().load(context);
    }

    @Override
    public void initTitleBar() {
        // The title bar shows back navigation and its right view, titled for editing a purchase
        // request.
        TitleBar titleBar = new TitleBar(context);
        titleBar.setBackEnabled();
        titleBar.showRightView();
        titleBar.setTitle("编辑求购");
        setTitleBar(titleBar);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        // The layout is the same one used to publish a new request; its tip view is hidden for
        // editing.
        setContentLayout(R.layout.publish_purchase, true);
        supplyNameLayout = (LinearLayout)findViewById(R.id.publish_supply_name);
        supplyNameText = (TextView)findViewById(R.id.publish_supply_name_text);
        countUnitLayout = (LinearLayout)findViewById(R.id.publish_supply_count_unit);
        countUnitText = (TextView)findViewById(R.id.publish_supply_count_unit_text);
        repertoryAddressLayout = (LinearLayout)findViewById(R.id.publish_supply_repertory_address);
        repertoryAddressText = (TextView)findViewById(R.id.publish_supply_repertory_address_text);
        productionPlaceLayout = (LinearLayout)findViewById(R.id.publish_supply_production_place);
        productionPlaceText = (TextView)findViewById(R.id.publish_supply_production_place_text);
        qualityLayout = (LinearLayout)findViewById(R.id.publish_supply_quality);
        qualityText = (TextView)findViewById(R.id.publish_supply_quality_text);
        billTypeGroup = (MultiLineRadioGroup)findViewById(R.id.rg_bill);
        packageTypeGroup = (MultiLineRadioGroup)findViewById(R.id.rg_pakageType);
        locTypeGroup = (RadioGroup)findViewById(R.id.rg_loc);
        sendSamplesGroup = (RadioGroup)findViewById(R.id.rg_isSendSamples);
        payTypeGroup = (RadioGroup)findViewById(R.id.rg_payType);
        rbBillTag0 = (RadioButton)findViewById(R.id.rb_bill_tag0);
        rbBillTag1 = (RadioButton)findViewById(R.id.rb_bill_tag1);
        rbBillTag2 = (RadioButton)findViewById(R.id.rb_bill_tag2);
        rbBillTag3 = (RadioButton)findViewById(R.id.rb_bill_tag3);
        rbLocTag1 = (RadioButton)findViewById(R.id.rb_loc_tag1);
        rbLocTag2 = (RadioButton)findViewById(R.id.rb_loc_tag2);
        rbLocTag3 = (RadioButton)findViewById(R.id.rb_loc_tag3);
        rbSendSamplesTag0 = (RadioButton)findViewById(R.id.rb_isSendSamples_tag0);
        rbSendSamplesTag1 = (RadioButton)findViewById(R.id.rb_isSendSamples_tag1);
        rbPayTypeTag1 = (RadioButton)findViewById(R.id.rb_payType_tag1);
        rbPayTypeTag2 = (RadioButton)findViewById(R.id.rb_payType_tag2);
        rbPayTypeTag3 = (RadioButton)findViewById(R.id.rb_payType_tag3);
        rbPackageTag4 = (RadioButton)findViewById(R.id.rb_pakageType_tag4);
        rbPackageTag2 = (RadioButton)findViewById(R.id.rb_pakageType_tag2);
        rbPackageTag5 = (RadioButton)findViewById(R.id.rb_pakageType_tag5);
        rbPackageTag6 = (RadioButton)findViewById(R.id.rb_pakageType_tag6);
        linkmanText = (TextView)findViewById(R.id.publish_supply_linkman);
        linkmanHintText = (TextView)findViewById(R.id.textView3);
        linkmanPhoneText = (TextView)findViewById(R.id.publish_supply_linkman_phone);
        submitButton = (TextView)findViewById(R.id.publish_supply_submit);
        specRowLayout = (RelativeLayout)findViewById(R.id.publish_supply_spec_rl);
        countRowLayout = (RelativeLayout)findViewById(R.id.publish_supply_count_rl);
        findViewById(R.id.tip).setVisibility(View.GONE);

    }

    /**
     * Both presenters receive this activity as their view, which is how their results come back to
     * showDetails and onSubmitSuccess.
     */
    @Override
    public void initPresenter() {
        detailPresenter = new DetailsPresenterImpl(this);
        publishPresenter = new PublishPurchasePresenter(this);
    }


    /**
     * Opens a three-column province, city and district picker over AreaDataManager's parallel
     * lists. Index options1 picks the province, and the same index into cities and districts
     * selects its children. type selects which cache fields and which label receive the result,
     * and also picks the picker title.
     */
    private void showAreaPicker(final int type){
        OptionsPickerView pickerView = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The display text starts as all three names joined together. It is shortened
                // below when the lower levels hold the empty placeholder id.
                String tx = AreaDataManager.getInstance().provinces.get(options1).getPickerViewText()
                        + AreaDataManager.getInstance().cities.get(options1).get(option2).getPickerViewText()
                        + AreaDataManager.getInstance().districts.get(options1).get(option2).get(options3).getPickerViewText();
                String id1 = AreaDataManager.getInstance().provinces.get(options1).getAreaId();
                String id2 = AreaDataManager.getInstance().cities.get(options1).get(option2).getAreaId();
                String id3 = AreaDataManager.getInstance().districts.get(options1).get(option2).get(options3).getAreaId();
                String finalId;
                // The kept id is always the most specific real level. For example, if the district
                // id equals emptyAreaId but the city id does not, the text becomes province plus
                // city and the city id is used.
                if(!id3.equals(AreaDataManager.getInstance().emptyAreaId)){//地区3不等于空，表示三级地区都选了
                    finalId = id3;
                }else if(!id2.equals(AreaDataManager.getInstance().emptyAreaId)){//地区2不等于空，表示两级地区都选了
                    tx = AreaDataManager.getInstance().provinces.get(options1).getPickerViewText()
                            + AreaDataManager.getInstance().cities.get(options1).get(option2).getPickerViewText();
                    finalId = id2;
                }else{
                    tx = AreaDataManager.getInstance().provinces.get(options1).getPickerViewText();
                    finalId = id1;
                }
                long id = 0;
                // An id that is not numeric leaves the value at 0 instead of failing the
                // selection.
                try{id = Long.parseLong(finalId);}catch (Exception e){}
                // Case 1 matches TYPE_REPERTORY and updates the inventory place; case 2 matches
                // TYPE_PRODUCE and updates the production place. Both the cached name and id
                // change, together with the visible label.
                switch (type){
                    case 1:
                        cachedData.setInventoryPlaceName(tx);
                        cachedData.setInventoryPlaceId(id);
                        repertoryAddressText.setText(tx);
                        break;
                    case 2:
                        cachedData.setProductPlaceName(tx);
                        cachedData.setProductPlaceId(id);
                        productionPlaceText.setText(tx);
                        break;
                }
            }
        }).setTitleText(type==1?"库存地":"药材产地").setSubmitColor(ResourceUtils.getColor(R.color.line)).setCancelColor(0xFF000000)
                .setTitleSize(20).setOutSideCancelable(true).build();
        // The three lists must stay index-aligned: cities.get(i) and districts.get(i) describe the
        // children of provinces.get(i).
        pickerView.setPicker(AreaDataManager.getInstance().provinces,AreaDataManager.getInstance().cities,AreaDataManager.getInstance().districts);
        pickerView.show();
    }
    /**
     * The type constants select the picker's target, and the request codes tell returning results
     * apart in handleActivityResult; CODE_UNIT works out to 1301.
     */
    private static final int TYPE_REPERTORY = 1;
    private static final int TYPE_PRODUCE = 2;
    private static final int CODE_UNIT = 1300+1;
    private static final int CODE_NAME = 1600;
    private static final int CODE_QUALITY = 1700;

    /**
     * A null result intent means nothing was chosen, so the matching field keeps its value. Each
     * branch updates both the cache and the visible text, so the two stay in step.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if(requestCode == CODE_UNIT){
            if(data!=null){
                String u = data.getStringExtra("unit");
                countUnitText.setText(u);
                cachedData.setUnit(u);
            }
        }else if(requestCode == CODE_NAME){
            if(data!=null){
                String ss = data.getStringExtra("keyword");
                cachedData.setMaterialsName(ss);
                supplyNameText.setText(ss);
            }
        }else if(requestCode == CODE_QUALITY){
            if(data!=null){
                // The quality screen returns an IdTitle. Its id is stored as the cached quality
                // code and its title is shown in the label.
                IdTitle idTitle = data.getParcelableExtra("idTitle");
                cachedData.setQualityType((long)idTitle.getId());
                qualityText.setText(idTitle.getTitle());
            }
        }
    }
    /**
     * The single working copy of the form. It is created in initPage, overwritten by showDetails,
     * updated by every listener, read by submit and cleared after success.
     */
    private CachePublishPurchaseCSData cachedData;



    /**
     * Builds the request body from the cache. An empty amount becomes 0 and any other amount is
     * parsed as an int, so "25" becomes 25. The Long ids and codes are narrowed to int through
     * longValue().
     */
    private PublishPurchaseCSData toPublishData(CachePublishPurchaseCSData data){
        return new PublishPurchaseCSData(
                data.getMaterialsName(),
                data.getStandard(),
                TextUtils.isEmpty(data.getAmount())?0:Integer.parseInt(data.getAmount()),
                data.getUnit(),
                (int)data.getProductPlaceId().longValue(),
                (int)data.getInventoryPlaceId().longValue(),
                data.getLinkMan(),
                data.getLinkTel(),
                data.getProductPlaceName(),
                data.getInventoryPlaceName(),
                (int)data.getBillType().longValue(),
                (int)data.getQualityType().longValue(),
                (int)data.getLocType().longValue(),
                (int)data.getIsSendSamples().longValue(),
                (int)data.getPayType().longValue(),
                (int)data.getPakageType().longValue()
        );
    }
    /**
     * This is the inverse of toPublishData: ints are widened to Long and the amount becomes its
     * decimal string, so 0 turns into "0", not the blank used in showDetails.
     */
    private CachePublishPurchaseCSData toCacheData(PublishPurchaseCSData data){
        return new CachePublishPurchaseCSData(
                data.getMaterialsName(),
                data.getStandard(),
                String.valueOf(data.getAmount()),
                data.getUnit(),
                Long.valueOf(data.getProductPlaceId()),
                Long.valueOf(data.getInventoryPlaceId()),
                data.getLinkMan(),
                data.getLinkTel(),
                data.getProductPlaceName(),
                data.getInventoryPlaceName(),
                Long.valueOf(data.getBillType()),
                Long.valueOf(data.getQualityType()),
                Long.valueOf(data.getLocType()),
                Long.valueOf(data.getIsSendSamples()),
                Long.valueOf(data.getPayType()),
                Long.valueOf(data.getPakageType())
        );
    }

    /**
     * Pushes the cache into every view. Each radio button is checked exactly when its trimmed
     * label pairs with the cached code in that group's map, so a code with no matching label
     * leaves every button in the group unchecked.
     */
    private void fillForm(CachePublishPurchaseCSData cached){
        supplyNameText.setText(cached.getMaterialsName());
        supplySpecEdit().setText(cached.getStandard());
        supplyCountEdit().setText(cached.getAmount());
        countUnitText.setText(cached.getUnit());
        repertoryAddressText.setText(cached.getInventoryPlaceName());
        productionPlaceText.setText(cached.getProductPlaceName());
        // The quality label is looked up from the cached code, because the cache stores only the
        // id and not the title.
        qualityText.setText(MapHolder.getQualityStandardMap().getValue((int)cached.getQualityType().longValue()));

        rbBillTag0.setChecked(MapHolder.getBillMap().isAPair((int)cached.getBillType().longValue(),rbBillTag0.getText().toString().trim()));
        rbBillTag1.setChecked(MapHolder.getBillMap().isAPair((int)cached.getBillType().longValue(),rbBillTag1.getText().toString().trim()));
        rbBillTag2.setChecked(MapHolder.getBillMap().isAPair((int)cached.getBillType().longValue(),rbBillTag2.getText().toString().trim()));
        rbBillTag3.setChecked(MapHolder.getBillMap().isAPair((int)cached.getBillType().longValue(),rbBillTag3.getText().toString().trim()));

        rbLocTag1.setChecked(MapHolder.getLocTypeMap().isAPair((int)cached.getLocType().longValue(),rbLocTag1.getText().toString().trim()));
        rbLocTag2.setChecked(MapHolder.getLocTypeMap().isAPair((int)cached.getLocType().longValue(),rbLocTag2.getText().toString().trim()));
        rbLocTag3.setChecked(MapHolder.getLocTypeMap().isAPair((int)cached.getLocType().longValue(),rbLocTag3.getText().toString().trim()));

        rbSendSamplesTag0.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int)cached.getIsSendSamples().longValue(),rbSendSamplesTag0.getText().toString().trim()));
        rbSendSamplesTag1.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int)cached.getIsSendSamples().longValue(),rbSendSamplesTag1.getText().toString().trim()));

        rbPayTypeTag1.setChecked(MapHolder.getPayTypeMap().isAPair((int)cached.getPayType().longValue(),rbPayTypeTag1.getText().toString().trim()));
        rbPayTypeTag2.setChecked(MapHolder.getPayTypeMap().isAPair((int)cached.getPayType().longValue(),rbPayTypeTag2.getText().toString().trim()));
        rbPayTypeTag3.setChecked(MapHolder.getPayTypeMap().isAPair((int)cached.getPayType().longValue(),rbPayTypeTag3.getText().toString().trim()));

        rbPackageTag4.setChecked(MapHolder.getPackageTypeMap().isAPair((int)cached.getPakageType().longValue(),rbPackageTag4.getText().toString().trim()));
        rbPackageTag2.setChecked(MapHolder.getPackageTypeMap().isAPair((int)cached.getPakageType().longValue(),rbPackageTag2.getText().toString().trim()));
        rbPackageTag5.setChecked(MapHolder.getPackageTypeMap().isAPair((int)cached.getPakageType().longValue(),rbPackageTag5.getText().toString().trim()));
        rbPackageTag6.setChecked(MapHolder.getPackageTypeMap().isAPair((int)cached.getPakageType().longValue(),rbPackageTag6.getText().toString().trim()));

        // A cached contact is shown only when both name and phone are present. Otherwise a
        // logged-in user's own name and phone are shown and also written into the cache so they
        // get submitted. Without a login, only a toast appears and the contact stays as cached.
        boolean hasLinkman = !TextUtils.isEmpty(cached.getLinkMan()) && !TextUtils.isEmpty(cached.getLinkTel());
        if(hasLinkman){
            linkmanText.setText(cached.getLinkMan());
            linkmanPhoneText.setText(cached.getLinkTel());
        }else if(LoginData.hasToken()){
            linkmanText.setText(LoginData.self.getPerName());
            linkmanPhoneText.setText(LoginData.self.getPhoneNumber());
            cached.setLinkMan(LoginData.self.getPerName());
            cached.setLinkTel(LoginData.self.getPhoneNumber());
        }else{
            showToast("您未登录或登录信息已过期，请重新登录");
        }
    }



    /**
     * Copies the loaded record into the existing cache and then re-renders it. Because the radio
     * listeners are attached by now, the setChecked calls inside fillForm write codes back from
     * the labels.
     */
    @Override
    public void showDetails(PurchaseDetailsData data) {
        PublishPriceBuyModel buyData = data.getBuyData();
        // An amount of 0 is shown as a blank field, while 30 becomes "30". A loaded 0 therefore
        // fails the "enter an amount" check on submit rather than the zero check.
        cachedData.setAmount(buyData.getAmount()==0?"":String.valueOf(buyData.getAmount()));
        cachedData.setBillType((long)buyData.getBillType());
        cachedData.setLinkMan(buyData.getLinkMan());
        cachedData.setProductPlaceName(buyData.getProductPlaceName());
        // Picks the most specific non-zero level: the area, else the city, else the province. For
        // example, area 0, city 57 and province 3 gives 57. The inventory id below follows the
        // same rule.
        long proId = (buyData.getProductPlaceAreaId() == 0?
                (buyData.getProductPlaceCityId() == 0?buyData.getProductPlaceProvinceId():buyData.getProductPlaceCityId()):
                buyData.getProductPlaceAreaId());
        cachedData.setProductPlaceId(proId);
        long id = (buyData.getInventoryPlaceAreaId() == 0?
                (buyData.getInventoryPlaceCityId() == 0?buyData.getInventoryPlaceProvinceId():buyData.getInventoryPlaceCityId()):
                buyData.getInventoryPlaceAreaId());
        cachedData.setInventoryPlaceId(id);
        cachedData.setLocType(Long.valueOf(buyData.getLocType()));
        cachedData.setIsSendSamples((long)buyData.getIsSendSamples());
        cachedData.setLinkTel(buyData.getLinkTel());
        cachedData.setMaterialsName(buyData.getMaterialsName());
        cachedData.setPakageType((long)buyData.getPakageType());
        cachedData.setInventoryPlaceName(buyData.getInventoryPlaceName());
        cachedData.setPayType((long)buyData.getPayType());
        cachedData.setQualityType((long)buyData.getQualityType());
        cachedData.setUnit(buyData.getUnit());
        cachedData.setStandard(buyData.getStandard());
        fillForm(cachedData);
    }

    @Override
    public void onDetailsError(int code, String msg) {

    }

    @Override
    public void onSubmitSuccess(int mbid) {
        showToast("修改成功");
        getBundle().putString("Id", itemId);
        getBundle().putInt("MBID", mbid);
        getBundle().putString("MaterialsName",cachedData.getMaterialsName());
        getBundle().putString("Standard",cachedData.getStandard());
        getBundle().putString("Amount",cachedData.getAmount());
        getBundle().putString("Unit",cachedData.getUnit());
        getBundle().putString("ProductPlaceName",cachedData.getProductPlaceName());
        openActivity(PurchaseMatchingActivity.class, getBundle());

        cachedData = null;
        finish();
    }

    @Override
    public void onSubmitError(int code, String msg) {
        // Code 306 gets a fixed message about the spec text; any other error shows the server's
        // own message.
        if(code==306){
            showToast("规格包含违禁词，请修改");
        }else{
            showToast(msg);
        }
    }

}
