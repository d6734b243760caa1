package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.PublishSupplyChooseActivity;
import com.ralvavo.tdw.dao.CachePublishPurchaseCSDataDao;
import com.ralvavo.tdw.entity.CachePublishPurchaseCSData;
import com.ralvavo.tdw.entity.PublishPriceBuyModel;
import com.ralvavo.tdw.entity.PurchaseDetailsData;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

import app.view.PurchaseDetailsView;

import app.util2.ToastUtils;
import app.util2.UserInfoUtil;
import app.util2.MapHolder;
import app.util2.ResourceUtils;
import app.util2.CityPicker2;
import app.util2.CommonUtils;
import app.util2.NetworkUtil;

import db.DaoManager;

import java.util.Arrays;

import app.util3.SpUtils;

import org.greenrobot.eventbus.EventBus;

import app.popup2.PopupTips;

import app.net.BasePresenter;

import reny.core.MyBaseActivity;
import reny.core.ResultException;
import reny.entity.database.SearchPz;
import reny.entity.event.MyBuyReLoadEvent;
import reny.entity.event.PublishBuySuc;
import reny.entity.other.IdTitle;
import reny.entity.request.EditUserInfoRequest;
import reny.entity.response.LoginData;
import reny.entity.response.PublishBuySellSucData;

import app.net.RequestViewModel;

import app.databinding.PublishBuyInfoBinding;

import app.presenter.ProductActions;
import app.presenter.PurchasePublishPresenter;

import callback.EditUserInfoCallback;

import click.ClickUtils;

public class PublishBuyInfoActivity extends MyBaseActivity<PublishBuyInfoBinding> implements PurchaseDetailsView  {


    /**
     * Request codes that onActivityResult uses to tell the three picker screens apart, so they
     * must differ from each other.
     */
    public static final int REQUEST_SEARCH_MATERIAL = 3999;

    public static final int REQUEST_UNIT = 1301;
    public static final int REQUEST_QUALITY = 1700;

    /**
     * Assigned only in new mode, so it stays null while editing; saveCache and showPublishSuccess
     * check for null before touching the table.
     */
    public CachePublishPurchaseCSDataDao cacheDao;
    /**
     * Decided once in initView from the "id" extra, then read by the submit handler, saveCache,
     * showPublishSuccess and onWindowFocusChanged.
     */
    public int editMode = 0;       // 默认0新增：1编辑
    /**
     * initView in edit mode and the submit and nickname handlers call it directly, so it must
     * exist by then; only createPresenter assigns it.
     */
    public PurchasePublishPresenter presenter;
    /**
     * The single draft record that every listener writes into. It is set to null after a
     * successful publish, so later saveCache calls only empty the table.
     */
    public CachePublishPurchaseCSData cacheData;
    /**
     * Non-empty only in edit mode; it is passed to loadBuyDetail and editPurchase.
     */
    public String purchaseId;

    /**
     * Maximum nickname length from an integer resource, applied as a LengthFilter in the nickname
     * dialog.
     */
    public final int nickMaxLength = ResourceUtils.getInteger3(R.integer.nickMaxLength);
    /**
     * Carries the nickname that the dialog edits and sends through ProductActions.saveUserInfo.
     * initView calls init on it before anything else uses it.
     */
    public EditUserInfoRequest userInfoRequest = new EditUserInfoRequest();

    @Override
    public void initView(Bundle savedInstanceState) {
        // The assignment inside the condition stores the extra in purchaseId. A missing or empty
        // id leaves editMode at 0, which means a new request.
        if (getIntent() != null && getIntent().hasExtra("id") && !TextUtils.isEmpty(purchaseId=getIntent().getStringExtra("id"))) {
            editMode = 1;       // 编辑
        }
        userInfoRequest.init();
        if (editMode==0){
            dataBinding.stateView.showContent();
            cacheDao = DaoManager.getInstance().getCachePublishPurchaseCSDataDao();
            // Only the first row is read. saveCache deletes all rows before inserting, so the
            // table holds at most this one draft.
            if (cacheDao.count()>0){
                cacheData = cacheDao.loadAll().get(0);
            }else{
                cacheData = new CachePublishPurchaseCSData();
            }
            // Runs before the listeners below are attached, so filling the views does not fire the
            // text watchers or radio-group callbacks.
            fillViews();
        }else{      // 编辑
            // Starts empty. showPurchaseDetails fills it and shows the content once the detail
            // request returns, while the state view shows loading until then.
            cacheData = new CachePublishPurchaseCSData();
            dataBinding.shippingLabel.setText("编辑求购");
            dataBinding.discountLabel.setVisibility(View.GONE);
            dataBinding.sectionFour.setVisibility(View.GONE);
            dataBinding.submitButton.setText("确认修改");

            // Retry repeats the same detail load. showError is what switches the state view to the
            // error or no-network screen that offers this retry.
            dataBinding.stateView.setOnRetryListener(()->{
                dataBinding.stateView.showLoading();
                presenter.loadBuyDetail(purchaseId);
            });
            dataBinding.stateView.showLoading();
            presenter.loadBuyDetail(purchaseId);
        }


        dataBinding.discountLabel.setOnClickListener(v->{
            getTipsPopup().showPopupWindow();
        });

        dataBinding.photoView.setOnClickListener(v->{
            // Only hides sectionFour. Edit mode hides the same section from the start.
            dataBinding.sectionFour.setVisibility(View.GONE);
        });

        // The city picker returns an id and a name. Both are stored in the draft, and the name is
        // shown in taxLabel; the product-place picker below does the same with tipLabel.
        dataBinding.sectionSix.setOnClickListener(v -> {
            //交货地选择弹框,获取交货地
            CityPicker2.getInstance().showPicker(baseActivity, "交货地", true, (id, name) -> {
                cacheData.setInventoryPlaceName(name);
                cacheData.setInventoryPlaceId(id);
                dataBinding.taxLabel.setText(name);
            });
        });

        dataBinding.sectionThree.setOnClickListener(v -> {
            //产地选择弹框,获取产地
            CityPicker2.getInstance().showPicker(baseActivity, "药材产地", true, (id, name) -> {
                cacheData.setProductPlaceName(name);
                cacheData.setProductPlaceId(id);
                dataBinding.tipLabel.setText(name);
            });
        });

        // The chosen material returns under REQUEST_SEARCH_MATERIAL and is handled in
        // onActivityResult; the unit and quality pickers below work the same way.
        dataBinding.sectionTwo.setOnClickListener(v -> {
            //药材名称
            startActivityForResult(new Intent(getContext(), SearchPzActivity.class),REQUEST_SEARCH_MATERIAL);
        });


        dataBinding.sectionOne.setOnClickListener(v -> {
            startActivityForResult(new Intent(getContext(), PublishSupplyChooseActivity.class),REQUEST_UNIT);
        });

        dataBinding.sectionFive.setOnClickListener(v -> {
            startActivityForResult(new Intent(getContext(), ChoseQualityActivity.class),REQUEST_QUALITY);
        });

        // The trimmed text is stored as the standard on every change, so the draft stays in step
        // with priceEdit, including text that fillViews sets after the listener is attached.
        dataBinding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cacheData.setStandard(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // Same as above for titleEdit, which holds the amount that the submit check later reads.
        dataBinding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cacheData.setAmount(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        // The stored bill type is found by looking up the checked button's visible label in
        // MapHolder's bill map. Each label therefore has to match a map value exactly. The cast
        // selects MultiLineRadioGroup's listener type for the lambda.
        dataBinding.typeGroup.setOnCheckedChangeListener((MultiLineRadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_bill_tag0_buy:
                    cacheData.setBillType((long) MapHolder.getBillMap().getKey(dataBinding.option1.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag1_buy:
                    cacheData.setBillType((long) MapHolder.getBillMap().getKey(dataBinding.option2.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag2_buy:
                    cacheData.setBillType((long) MapHolder.getBillMap().getKey(dataBinding.option3.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag3_buy:
                    cacheData.setBillType((long) MapHolder.getBillMap().getKey(dataBinding.option4.getText().toString().trim()));
                    break;

            }
        });

        // The same label-to-key lookup, using the location-type map for the three delivery
        // buttons.
        dataBinding.deliveryGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_loc_tag1_buy:
                    cacheData.setLocType((long) MapHolder.getLocTypeMap().getKey(dataBinding.option7.getText().toString().trim()));
                    break;
                case R.id.rb_loc_tag2_buy:
                    cacheData.setLocType((long) MapHolder.getLocTypeMap().getKey(dataBinding.option8.getText().toString().trim()));
                    break;
                case R.id.rb_loc_tag3_buy:
                    cacheData.setLocType((long) MapHolder.getLocTypeMap().getKey(dataBinding.option9.getText().toString().trim()));
                    break;
            }
        });

        // The same label-to-key lookup, using the send-samples map for the two payment-group
        // buttons.
        dataBinding.paymentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_isSendSamples_tag0_buy:
                    cacheData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(dataBinding.option5.getText().toString().trim()));
                    break;
                case R.id.rb_isSendSamples_tag1_buy:
                    cacheData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(dataBinding.option6.getText().toString().trim()));
                    break;
            }
        });

        // The same label-to-key lookup, using the pay-type map for the three sort-group buttons.
        dataBinding.sortGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_payType_tag1_buy:
                    cacheData.setPayType((long) MapHolder.getPayTypeMap().getKey(dataBinding.option14.getText().toString().trim()));
                    break;
                case R.id.rb_payType_tag2_buy:
                    cacheData.setPayType((long) MapHolder.getPayTypeMap().getKey(dataBinding.option15.getText().toString().trim()));
                    break;
                case R.id.rb_payType_tag3_buy:
                    cacheData.setPayType((long) MapHolder.getPayTypeMap().getKey(dataBinding.option16.getText().toString().trim()));
                    break;
            }
        });


        // The same lookup, using the package-type map; these buttons use option10 to option13.
        dataBinding.tagGroup.setOnCheckedChangeListener((MultiLineRadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_pakageType_tag2_buy:
                    cacheData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(dataBinding.option10.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag4_buy:
                    cacheData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(dataBinding.option11.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag5_buy:
                    cacheData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(dataBinding.option12.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag6_buy:
                    cacheData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(dataBinding.option13.getText().toString().trim()));
                    break;
            }
        });

        //联系人信息
        dataBinding.qtyLabel.setOnClickListener(v-> {
            //弹框输入
            final View view = View.inflate(getContext(), R.layout.view_edit_for_alert, null);
            final XEditText et = view.findViewById(R.id.et);
            et.setInputType(InputType.TYPE_CLASS_TEXT);
            // Limits typing to nickMaxLength characters, matching the integer resource read at
            // construction.
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nickMaxLength)});
            et.setHint("请输入新的昵称");
            et.setText(userInfoRequest.getNickName());
            // Places the cursor at the end of the prefilled nickname.
            et.setSelection(et.getText().toString().trim().length());

            // Not cancelable, so the dialog closes only through its two buttons, and each button
            // hides the keyboard before doing anything else.
            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setTitle("修改昵称")
                    .setCancelable(false)
                    .setView(view)
                    .setNegativeButton("取消", (dialog, which) -> {
                        CommonUtils.hideKeyboard(et);
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        CommonUtils.hideKeyboard(et);
                        String nickName = et.getText().toString().trim();
                        // An empty nickname shows a toast and returns without saving. The dialog
                        // still closes, because AlertDialog buttons dismiss it after their click
                        // runs.
                        if (TextUtils.isEmpty(nickName)) {
                            ToastUtils.showShort("昵称不能为空");
                            return;
                        }
                        userInfoRequest.setNickName(nickName);
                        // Inside the lambda, this refers to the activity, so EditUserInfoCallback
                        // receives the activity along with the save result.
                        ProductActions.saveUserInfo(presenter,userInfoRequest, new EditUserInfoCallback(this));
                    })
                    .show();

            // The keyboard toggle waits 300 ms so it runs after the dialog has been shown.
            CommonUtils.runDelayed(presenter,()->{
                CommonUtils.toggleKeyboard(et);
            },300);
        });


        // Checks run in a fixed order: material name, then standard, then amount. The first empty
        // one shows a toast and stops the submit.
        ClickUtils.setClickListener(dataBinding.submitButton, v -> {
            if (TextUtils.isEmpty(cacheData.getMaterialsName())){
                ToastUtils.showLong("请选择药材名称");
                return;
            }
            if (TextUtils.isEmpty(cacheData.getStandard())){
                ToastUtils.showLong("请输入规格");
                return;
            }
            if (TextUtils.isEmpty(cacheData.getAmount())){
                ToastUtils.showLong("请输入求购数量");
                return;
            }
            // Only an amount that parses as an integer and equals zero is rejected. Text that does
            // not parse, such as "2.5", is logged and the submit goes on.
            try {
                if (Integer.valueOf(cacheData.getAmount())==0){
                    ToastUtils.showLong("求购数量不能为零");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The same record goes to publish in new mode or to edit with purchaseId in edit mode.
            // The presenter reports back through showPublishSuccess or showError.
            if (editMode==0) {
                presenter.publishPurchase(cacheData);
            }else{
                presenter.editPurchase(cacheData,purchaseId);
            }
        });

        //此时将数据下载
        CityPicker2.getInstance().ensureLoaded(true);
    }

    /**
     * Copies the draft into every field. A radio button is checked exactly when isAPair links its
     * label to the stored code. The Long type fields are unboxed and narrowed to int, so they must
     * be non-null here.
     */
    private void fillViews() {
        dataBinding.noteLabel.setText(cacheData.getMaterialsName());
        dataBinding.priceEdit.setText(cacheData.getStandard());
        dataBinding.titleEdit.setText(cacheData.getAmount());
        dataBinding.dateLabel.setText(cacheData.getUnit());
        dataBinding.taxLabel.setText(cacheData.getInventoryPlaceName());
        dataBinding.tipLabel.setText(cacheData.getProductPlaceName());
        dataBinding.totalLabel.setText(MapHolder.getQualityStandardMap().getValue((int) cacheData.getQualityType().longValue()));
        // For example, if the bill type is 2 and option3's label is the bill map's value for 2,
        // option3 is checked and the other three are cleared unless their labels also pair with 2.
        dataBinding.option1.setChecked(MapHolder.getBillMap().isAPair((int) cacheData.getBillType().longValue(), dataBinding.option1.getText().toString().trim()));
        dataBinding.option2.setChecked(MapHolder.getBillMap().isAPair((int) cacheData.getBillType().longValue(), dataBinding.option2.getText().toString().trim()));
        dataBinding.option3.setChecked(MapHolder.getBillMap().isAPair((int) cacheData.getBillType().longValue(), dataBinding.option3.getText().toString().trim()));
        dataBinding.option4.setChecked(MapHolder.getBillMap().isAPair((int) cacheData.getBillType().longValue(), dataBinding.option4.getText().toString().trim()));

        dataBinding.option7.setChecked(MapHolder.getLocTypeMap().isAPair((int) cacheData.getLocType().longValue(), dataBinding.option7.getText().toString().trim()));
        dataBinding.option8.setChecked(MapHolder.getLocTypeMap().isAPair((int) cacheData.getLocType().longValue(), dataBinding.option8.getText().toString().trim()));
        dataBinding.option9.setChecked(MapHolder.getLocTypeMap().isAPair((int) cacheData.getLocType().longValue(), dataBinding.option9.getText().toString().trim()));

        dataBinding.option5.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int) cacheData.getIsSendSamples().longValue(), dataBinding.option5.getText().toString().trim()));
        dataBinding.option6.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int) cacheData.getIsSendSamples().longValue(), dataBinding.option6.getText().toString().trim()));

        dataBinding.option14.setChecked(MapHolder.getPayTypeMap().isAPair((int) cacheData.getPayType().longValue(), dataBinding.option14.getText().toString().trim()));
        dataBinding.option15.setChecked(MapHolder.getPayTypeMap().isAPair((int) cacheData.getPayType().longValue(), dataBinding.option15.getText().toString().trim()));
        dataBinding.option16.setChecked(MapHolder.getPayTypeMap().isAPair((int) cacheData.getPayType().longValue(), dataBinding.option16.getText().toString().trim()));

        dataBinding.option11.setChecked(MapHolder.getPackageTypeMap().isAPair((int) cacheData.getPakageType().longValue(), dataBinding.option11.getText().toString().trim()));
        dataBinding.option10.setChecked(MapHolder.getPackageTypeMap().isAPair((int) cacheData.getPakageType().longValue(), dataBinding.option10.getText().toString().trim()));
        dataBinding.option12.setChecked(MapHolder.getPackageTypeMap().isAPair((int) cacheData.getPakageType().longValue(), dataBinding.option12.getText().toString().trim()));
        dataBinding.option13.setChecked(MapHolder.getPackageTypeMap().isAPair((int) cacheData.getPakageType().longValue(), dataBinding.option13.getText().toString().trim()));

        // Contact fields are written only when the draft holds a non-empty value, so blank values
        // leave whatever the views already show.
        if (!CommonUtils.isEmpty(cacheData.getLinkMan())) {
            dataBinding.addressLabel.setText(cacheData.getLinkMan());
        }
        if (!CommonUtils.isEmpty(cacheData.getLinkTel())) {
            dataBinding.phoneLabel.setText(cacheData.getLinkTel());
        }
    }

    @Override
    public Toolbar getToolbar() {
        return dataBinding.toolbar;
    }

    /**
     * Any presenter error replaces the form with an error state, or with the no-network view when
     * offline. The retry listener set in edit mode reloads from there.
     */
    @Override
    public void showError(ResultException e) {
        if (NetworkUtil.isConnected()){
            dataBinding.stateView.showError();
        } else {
            dataBinding.stateView.showNoNetwork();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_buyinfo;
    }

    /**
     * Replaces the stored draft with the current record, in new mode only. When cacheData is null
     * after a publish, the table is simply emptied.
     */
    public void saveCache() {
        if (editMode!=0 || cacheDao == null) {        // 非新增的时候，不做缓存。
            return;
        }

        cacheDao.deleteAll();
        if (cacheData!=null) {
            cacheDao.insert(cacheData);
        }
    }

    /**
     * Created on first use with the tip lines from a string-array resource and reused afterwards
     * by the label click and the first-visit check.
     */
    public PopupTips getTipsPopup() {
        if (tipsPopup == null) {
            tipsPopup = new PopupTips(baseActivity, Arrays.asList(ResourceUtils.getStringArray3(R.array.publishPurchasePopTips)));
        }
        return tipsPopup;
    }

    @Override
    public void showPurchaseDetails(PurchaseDetailsData data) {
        // Null data or missing buy data returns before showContent, so the state view stays in
        // loading.
        if (data==null || data.getBuyData()==null){
            return;
        }
        PublishPriceBuyModel buyData = data.getBuyData();
        // An amount of 0 becomes an empty string, so the field shows blank and the submit check
        // asks for an amount.
        cacheData.setAmount(buyData.getAmount()==0?"":String.valueOf(buyData.getAmount()));
        cacheData.setBillType((long) buyData.getBillType());
        cacheData.setLinkMan(buyData.getLinkMan());
        cacheData.setProductPlaceName(buyData.getProductPlaceName());
        // Uses the most specific place id available: area, else city, else province. For example,
        // area 0, city 12 and province 3 give 12.
        cacheData.setProductPlaceId((long) (buyData.getProductPlaceAreaId()==0?(buyData.getProductPlaceCityId()==0?buyData.getProductPlaceProvinceId():buyData.getProductPlaceCityId()):buyData.getProductPlaceAreaId()));
        // The same area, city, province fallback for the inventory place.
        cacheData.setInventoryPlaceId((long) (buyData.getInventoryPlaceAreaId()==0?(buyData.getInventoryPlaceCityId()==0?buyData.getInventoryPlaceProvinceId():buyData.getInventoryPlaceCityId()):buyData.getInventoryPlaceAreaId()));
        cacheData.setLocType(Long.valueOf(buyData.getLocType()));
        cacheData.setIsSendSamples((long) buyData.getIsSendSamples());
        cacheData.setLinkTel(buyData.getLinkTel());
        cacheData.setMaterialsName(buyData.getMaterialsName());
        cacheData.setPakageType((long) buyData.getPakageType());
        cacheData.setInventoryPlaceName(buyData.getInventoryPlaceName());
        cacheData.setPayType((long) buyData.getPayType());
        cacheData.setQualityType((long) buyData.getQualityType());
        cacheData.setUnit(buyData.getUnit());
        cacheData.setStandard(buyData.getStandard());
        // Listeners are attached by now, so fillViews makes the watchers and radio callbacks write
        // the same values back into the draft.
        dataBinding.stateView.showContent();
        fillViews();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is ignored for every request code.
        if (data == null) return;
        // Only RESULT_OK results are applied, so a picker that returns another result code leaves
        // the field and the draft unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_MATERIAL: {
                    SearchPz pz = data.getParcelableExtra(SearchPz.class.getSimpleName());
                    if (pz!=null) {

                        // Uses the real name and falls back to the other name only when the real
                        // name is empty.
                        String name = TextUtils.isEmpty(pz.getRealMName())?pz.getMName():pz.getRealMName();
                        dataBinding.noteLabel.setText(name);
                        cacheData.setMaterialsName(name);
                    }
                    break;
                }

                case REQUEST_UNIT: {
                    // getStringExtra gives null when the extra is absent, and the label and the
                    // draft take that value as it is.
                    String s = data.getStringExtra("unit");
                    dataBinding.dateLabel.setText(s);
                    cacheData.setUnit(s);
                    break;
                }

                case REQUEST_QUALITY: {
                    IdTitle idTitle = data.getParcelableExtra("idTitle");
                    // The id is narrowed to long for the draft, and the title is shown in
                    // totalLabel, the field fillViews fills from the quality map.
                    cacheData.setQualityType((long) idTitle.getId());
                    dataBinding.totalLabel.setText(idTitle.getTitle());
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. It repeats the same replace that onStop has usually done
        // already.
        saveCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged in, each resume shows the account's nickname and mobile and writes them into
        // the draft, replacing whatever the draft held at that point.
        if (LoginData.isLogin(getContext())) {
            dataBinding.addressLabel.setText(UserInfoUtil.getNickName());
            dataBinding.phoneLabel.setText(UserInfoUtil.getMobile());
            // cacheData is null after a successful publish, so this check keeps a resume during
            // that window from failing.
            if (cacheData != null) {
                cacheData.setLinkMan(UserInfoUtil.getNickName());
                cacheData.setLinkTel(UserInfoUtil.getMobile());
            }
        }
    }

    @Override
    public void onStop() {
        // Saved before super.onStop, so the draft is written each time the screen leaves the
        // foreground.
        saveCache();
        super.onStop();
    }

    public PopupTips tipsPopup;
    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The tips popup is shown on focus gain in new mode while the stored flag is still true,
        // which is its default. The flag is then cleared, so later visits skip the popup.
        if (editMode==0 && hasFocus && SpUtils.getBoolean2(baseActivity, "First", "pubish_purchase_flag", true)) {
            getTipsPopup().showPopupWindow();
            SpUtils.putBoolean(baseActivity, "First", "pubish_purchase_flag", false);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the same instance on repeat calls, so the field and the base class share one
        // presenter.
        if (presenter == null) {
            presenter = new PurchasePublishPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void showPublishSuccess(PublishBuySellSucData data) {
        // The type is set before the data is passed to MatchResultActivity as an extra keyed by
        // the class's simple name.
        data.setType(PublishBuySellSucData.QG);
        Intent intent = new Intent(getContext(),MatchResultActivity.class);
        intent.putExtra(PublishBuySellSucData.class.getSimpleName(),data);
        startActivity(intent);

        // Together with the null assignment below, this makes the saveCache calls from onStop and
        // onDestroy after finish store nothing.
        if (editMode == 0 && cacheDao != null) {        // 新增才清空
            cacheDao.deleteAll();
        }
        cacheData = null;
        // Posts events for any subscribers, then finishes, so the user is left on the match result
        // screen.
        EventBus.getDefault().post(new MyBuyReLoadEvent(true));
        EventBus.getDefault().post(new PublishBuySuc());
        finish();
    }
}
