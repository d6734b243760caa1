/*
 * Drives a form for publishing a new supply listing or editing an existing one, with every input
 * gathered into one CachePublishSupplyData object. In new mode that object is loaded from a local
 * table kept at one row, and saveCache writes it back on stop and destroy, so an unfinished draft
 * survives leaving the screen; a successful publish clears the table. In edit mode the "id" extra
 * goes to the presenter, whose showSupplyDetails callback maps the server record into the same
 * object and then fills the views. Listeners copy each edit into the object as it happens. The
 * submit button validates it and hands it to the presenter, and pictures return through upload
 * callbacks keyed by request code.
 */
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
import com.ralvavo.tdw.dao.CachePublishSupplyDataDao;
import com.ralvavo.tdw.entity.CachePublishSupplyData;
import com.ralvavo.tdw.entity.SupplyDetailsData;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

import app.view.SupplyDetailsView;

import app.util2.AnalyticsUtil;
import app.util2.CityPicker2;
import app.util2.CommonUtils;
import app.util2.CoordTransform;
import app.util2.GeoCoder;
import app.util2.MapHolder;
import app.util2.NetworkUtil;
import app.util2.PictureHelper;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.util2.UserInfoUtil;

import androidx.appcompat.app.AlertDialog;

import db.DaoManager;

import java.util.Arrays;
import java.util.List;

import app.request.ImageLoader;

import app.util3.SpUtils;

import org.greenrobot.eventbus.EventBus;

import app.popup2.PopupTips;

import reny.core.MyBaseActivity;
import reny.core.ResultException;
import reny.entity.database.SearchPz;
import reny.entity.event.MySellReLoadEvent;
import reny.entity.event.PublishSellSuc;
import reny.entity.other.IdTitle;
import reny.entity.request.EditUserInfoRequest;
import reny.entity.response.LoginData;
import reny.entity.response.PublishBuySellSucData;
import reny.entity.response.UploadImgResult;

import app.net.RequestViewModel;

import app.databinding.PublishSellInfoBinding;

import app.presenter.ProductActions;
import app.presenter.PublishSupplyPresenter;

import app.base.BasePresenter;

import click.ClickUtils;

import callback.NickNameCallback;

/**
 * @description 发布供应
 */
public class PublishSellInfoActivity extends MyBaseActivity<PublishSellInfoBinding> implements SupplyDetailsView {

    //编辑模式
    public int editMode = 0;
    /**
     * Listing id taken from the "id" extra. editMode above becomes 1 only when this is non-empty,
     * and the id is then passed to loadSupplyDetails, the retry handler and editSupply.
     */
    public String sellId;
    /**
     * Obtained only in new mode and left null in edit mode, which is why saveCache and
     * showPublishSuccess both check it before touching the table.
     */
    public CachePublishSupplyDataDao cacheDao;
    /**
     * Created lazily by getPresenter. initView and the click handlers call it without a null
     * check, so it must already exist when initView runs.
     */
    public PublishSupplyPresenter presenter;

    //三张产品的图片
    public UploadImgResult[] imgResults = new UploadImgResult[3];

    //数据缓存
    public CachePublishSupplyData cacheData;
    /**
     * Read once from an integer resource and applied as a LengthFilter to the nickname dialog's
     * input, so text beyond this length is cut off while typing.
     */
    public final int nickMaxLength = ResourceUtils.getInteger3(R.integer.nickMaxLength);
    /**
     * Holds the nickname edited in the dialog. init is called at the start of initView, and the
     * same object is handed to saveUserInfo each time the dialog is confirmed.
     */
    public EditUserInfoRequest editUserInfoRequest = new EditUserInfoRequest();//修改昵称


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_sellinfo;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    /**
     * The three unit pickers launch the same chooser activity, so only these codes tell
     * onActivityResult which label and which cache field receive the returned "unit" extra.
     */
    public static final int REQUEST_UNIT = 1301;
    public static final int REQUEST_QUANTITY_UNIT = 1302;
    public static final int REQUEST_PRICE_UNIT = 1303;

    public static final int REQUEST_RESERVED = 1401;

    /**
     * Picture slot codes. ONE maps to imgResults[0], preview photo5 and delete button photo2; TWO
     * maps to index 1, photo6 and photo3; THREE maps to index 2, photo7 and photo4. A code goes
     * through chooseImage, onActivityResult and compressAndUpload, then comes back to
     * showUploadResult or showErrorAt so the right slot is updated.
     */
    public static final int REQUEST_PIC_ONE = 1501;
    public static final int REQUEST_PIC_TWO = 1502;
    public static final int REQUEST_PIC_THREE = 1503;

    /**
     * Returns a SearchPz parcelable that sets the materials name in onActivityResult.
     */
    public static final int REQUEST_SEARCH_PZ = 3999;

    /**
     * Returns an "idTitle" parcelable whose id becomes qualityType and whose title is shown in
     * labelText9.
     */
    public static final int REQUEST_QUALITY_TYPE = 1700;

    @Override
    public void initView(Bundle state) {
        //是否是编辑模式
        if (getIntent() != null && getIntent().hasExtra("id")) {
            // An "id" extra can still be empty, so the screen switches to edit mode only when the
            // string has content; otherwise it behaves as a new publish.
            sellId = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(sellId)) {
                editMode = 1;
            }
        }

        editUserInfoRequest.init();

        if (editMode == 0) {
            binding.stateView.showContent();

            cacheDao = DaoManager.getInstance().getCachePublishSupplyDataDao();

            // Only the first stored row is read. saveCache deletes every row before inserting, so
            // this screen keeps the table at no more than one draft.
            if (cacheDao.count() > 0) {
                List<CachePublishSupplyData> list = cacheDao.loadAll();
                cacheData = list.get(0);
            } else {
                cacheData = new CachePublishSupplyData();
            }

            // fillViews runs here, before the TextWatchers and group listeners below are attached,
            // so restoring the draft does not echo back into cacheData through them.
            fillViews();
        } else {
            // Edit mode starts from a blank object and never reads or writes the draft table; the
            // real values are filled in later by showSupplyDetails.
            cacheData = new CachePublishSupplyData();

            binding.labelText13.setText("编辑供应");
            binding.labelText10.setVisibility(View.GONE);//隐藏气泡说明
            binding.conditionLayout.setVisibility(View.GONE);//隐藏底部说明
            binding.submitButton.setText("确认修改");

            // On a load failure showError switches the state view, and retrying shows the spinner
            // again and re-requests the same listing.
            binding.stateView.setOnRetryListener(() -> {
                binding.stateView.showLoading();
                presenter.loadSupplyDetails(sellId);
            });

            // The form stays hidden behind the loading state until showSupplyDetails calls
            // showContent.
            binding.stateView.showLoading();

            //请求数据
            presenter.loadSupplyDetails(sellId);

        }


        //气泡说明（详情点击）
        binding.labelText10.setOnClickListener(v -> getPopTips().showPopupWindow());
        //底部文字的delete点击
        binding.photo1.setOnClickListener(v -> binding.conditionLayout.setVisibility(View.GONE));


        //选择药材
        binding.priceLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchPzActivity.class);
            startActivityForResult(intent, REQUEST_SEARCH_PZ);
        });

        //点击单位选择，1、数量单位  2、起售量单位  3、单价单位
        binding.typeLayout.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), PublishSupplyChooseActivity.class), REQUEST_UNIT));
        binding.areaLayout.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), PublishSupplyChooseActivity.class), REQUEST_QUANTITY_UNIT));
        binding.brandLayout.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), PublishSupplyChooseActivity.class), REQUEST_PRICE_UNIT));


        //点击质量类型
        binding.locationLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChoseQualityActivity.class);
            startActivityForResult(intent, REQUEST_QUALITY_TYPE);
        });

        // The presenter starts image picking with the slot's code. The result arrives in
        // onActivityResult, where a preview is shown before the upload starts.
        binding.photo5.setOnClickListener(v -> {
            presenter.chooseImage(REQUEST_PIC_ONE);
            AnalyticsUtil.onEventWithActivity(getActivity(), "proPicOne");
        });
        binding.photo6.setOnClickListener(v -> {
            presenter.chooseImage(REQUEST_PIC_TWO);
            AnalyticsUtil.onEventWithActivity(getActivity(), "proPicTwo");
        });
        binding.photo7.setOnClickListener(v -> {
            presenter.chooseImage(REQUEST_PIC_THREE);
            AnalyticsUtil.onEventWithActivity(getActivity(), "proPicThree");
        });

        //图片删除点击
        binding.photo2.setOnClickListener(v -> {
            // Deleting resets the preview to the add placeholder, hides the delete button and
            // clears the slot plus both cache fields. After that the picture is neither submitted
            // nor kept in the saved draft.
            ImageLoader.load(binding.photo5, R.mipmap.publish_supply_add_picture);
            binding.photo2.setVisibility(View.GONE);
            imgResults[0] = null;
            cacheData.setImgId("");
            cacheData.setImageUrl1("");
            AnalyticsUtil.onEventWithActivity(getActivity(), "ivDeleteImg1");
        });
        binding.photo3.setOnClickListener(v -> {
            ImageLoader.load(binding.photo6, R.mipmap.publish_supply_add_picture);
            binding.photo3.setVisibility(View.GONE);
            imgResults[1] = null;
            cacheData.setImgId2("");
            cacheData.setImageUrl2("");
            AnalyticsUtil.onEventWithActivity(getActivity(), "ivDeleteImg2");
        });
        binding.photo4.setOnClickListener(v -> {
            ImageLoader.load(binding.photo7, R.mipmap.publish_supply_add_picture);
            binding.photo4.setVisibility(View.GONE);
            imgResults[2] = null;
            cacheData.setImgId3("");
            cacheData.setImageUrl3("");
            AnalyticsUtil.onEventWithActivity(getActivity(), "ivDeleteImg3");
        });


        // Each watcher stores the trimmed text on every change, so cacheData always mirrors its
        // field and the submit check reads only cacheData. In edit mode fillViews runs after these
        // are attached, so its setText calls pass back through them with the same values.
        binding.descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                cacheData.setStandard(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.contactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                cacheData.setAmount(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                cacheData.setQuantity(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                cacheData.setPrice(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The stored code is looked up from the checked button's visible label in the matching
        // MapHolder map. Layout labels must therefore match the map's text exactly; fillViews
        // reverses the lookup with isAPair on the same map.
        binding.styleGroup.setOnCheckedChangeListener((MultiLineRadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_bill_tag0:
                    cacheData.setBillType((long) MapHolder.getBillMap().getKey(binding.radioOption1.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag1:
                    cacheData.setBillType((long) MapHolder.getBillMap().getKey(binding.radioOption2.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag2:
                    cacheData.setBillType((long) MapHolder.getBillMap().getKey(binding.radioOption3.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag3:
                    cacheData.setBillType((long) MapHolder.getBillMap().getKey(binding.radioOption4.getText().toString().trim()));
                    break;
            }
        });


        // Same label-to-code lookup as above, here for locType.
        binding.sourceGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_loc_tag1:
                    cacheData.setLocType((long) MapHolder.getLocTypeMap().getKey(binding.radioOption7.getText().toString().trim()));
                    break;
                case R.id.rb_loc_tag2:
                    cacheData.setLocType((long) MapHolder.getLocTypeMap().getKey(binding.radioOption8.getText().toString().trim()));
                    break;
                case R.id.rb_loc_tag3:
                    cacheData.setLocType((long) MapHolder.getLocTypeMap().getKey(binding.radioOption9.getText().toString().trim()));
                    break;
            }

        });


        // Same label-to-code lookup, here for isSendSamples.
        binding.gradeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_isSendSamples_tag0:
                    cacheData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(binding.radioOption5.getText().toString().trim()));
                    break;
                case R.id.rb_isSendSamples_tag1:
                    cacheData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(binding.radioOption6.getText().toString().trim()));
                    break;
            }

        });


        // Same label-to-code lookup, here for payType.
        binding.sizeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_payType_tag1:
                    cacheData.setPayType((long) MapHolder.getPayTypeMap().getKey(binding.radioOption15.getText().toString().trim()));
                    break;
                case R.id.rb_payType_tag2:
                    cacheData.setPayType((long) MapHolder.getPayTypeMap().getKey(binding.radioOption16.getText().toString().trim()));
                    break;
                case R.id.rb_payType_tag3:
                    cacheData.setPayType((long) MapHolder.getPayTypeMap().getKey(binding.radioOption17.getText().toString().trim()));
                    break;
            }

        });


        // Same label-to-code lookup, here for pakageType.
        binding.colorGroup.setOnCheckedChangeListener((MultiLineRadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_pakageType_tag2:
                    cacheData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(binding.radioOption11.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag4:
                    cacheData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(binding.radioOption12.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag5:
                    cacheData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(binding.radioOption13.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag6:
                    cacheData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(binding.radioOption14.getText().toString().trim()));
                    break;
            }

        });


        // Stick is stored directly as 0 or 1 with no map. fillViews checks radioOption10 for 0 and
        // radioOption18 for 1.
        binding.warrantyGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_no:
                    cacheData.setStick(0);//不置顶
                    break;
                case R.id.rb_yes:
                    cacheData.setStick(1);//置顶
                    break;
                default:

                    break;
            }

        });


        //昵称点击(修改)
        binding.labelText1.setOnClickListener(v -> {
            //创建这个view
            View dialogView = View.inflate(getActivity(), R.layout.view_edit_for_alert, null);
            // The dialog's input is restricted to plain text and to nickMaxLength characters.
            XEditText editText = (XEditText) dialogView.findViewById(R.id.et);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            //修改限制长度
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nickMaxLength)});
            editText.setHint("请输入新的昵称");
            // Prefilled with the current request's nickname; the next line puts the cursor after
            // the trimmed text.
            editText.setText(editUserInfoRequest.getNickName());
            //将光标置于输入框内容末尾
            editText.setSelection(editText.getText().toString().trim().length());

            // The dialog cannot be cancelled by tapping outside it. The keyboard is opened 300 ms
            // after show() through the presenter, once the dialog is on screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("修改昵称")
                    .setCancelable(false)
                    .setView(dialogView)
                    .setNegativeButton("取消", (dialog, which) -> CommonUtils.hideKeyboard(editText))
                    .setPositiveButton("确定", (dialog, which) -> {
                        CommonUtils.hideKeyboard(editText);

                        // A blank name only shows a toast and returns. The dialog still closes,
                        // because the default AlertDialog buttons dismiss it.
                        String nickName = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(nickName)) {
                            ToastUtils.showShort("昵称不能为空");
                            return;
                        }

                        // The new name is set on the shared request before saving;
                        // NickNameCallback receives the outcome.
                        editUserInfoRequest.setNickName(nickName);

                        //保存/修改信息
                        ProductActions.saveUserInfo(presenter, editUserInfoRequest, new NickNameCallback(this));
                    }).show();

            //延迟弹出键盘
            CommonUtils.runDelayed(presenter, () -> CommonUtils.toggleKeyboard(editText), 300);
        });


        //点击发布
        ClickUtils.setOnClickListener(binding.submitButton, v -> {

            // Checks run in order and stop at the first failure: materials name, standard,
            // delivery place and amount are required, and each shows its own toast.
            if (TextUtils.isEmpty(cacheData.getMaterialsName())) {
                ToastUtils.showLong("请选择药材名称");
                return;
            }

            if (TextUtils.isEmpty(cacheData.getStandard())) {
                ToastUtils.showLong("请输入规格");
                return;
            }

            if (TextUtils.isEmpty(cacheData.getInventoryPlaceName())) {
                ToastUtils.showLong("请选择交货地");
                return;
            }

            if (TextUtils.isEmpty(cacheData.getAmount())) {
                ToastUtils.showLong("请输入供应数量");
                return;
            }

            // Amount must not parse to zero, so "0" is rejected. Text that does not parse as an
            // integer, such as "1.5", throws; the exception is only printed, and the checks go on.
            try {
                if (Integer.valueOf(cacheData.getAmount()) == 0) {
                    ToastUtils.showLong("供应数量不能为零");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Starting quantity is optional. When it is present, it gets the same zero check as
            // amount, and unparseable text is passed through the same way.
            if (!TextUtils.isEmpty(cacheData.getQuantity())) {
                try {
                    if (Integer.valueOf(cacheData.getQuantity()) == 0) {
                        ToastUtils.showLong("起售量不能为零");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Price is parsed as a double, so "0.00" counts as zero and is rejected, while an
            // empty price skips the check.
            if (!TextUtils.isEmpty(cacheData.getPrice())) {
                try {
                    if (Double.valueOf(cacheData.getPrice()) == 0) {
                        ToastUtils.showLong("无票售价不能为零");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The same cacheData is sent in both modes; only edit mode also passes sellId.
            if (editMode == 0) {
                presenter.publishSupply(cacheData);
            } else {
                presenter.editSupply(cacheData, sellId);
            }

        });

        //没有交货地时先定位
        if (TextUtils.isEmpty(cacheData.getInventoryPlaceName())) {
            // When no delivery place is known yet, the presenter is asked to locate. In edit mode
            // cacheData is still the blank object at this point unless the details have already
            // arrived.
            presenter.locate();
        }

        CityPicker2.getInstance().ensureLoaded(true);


        //交货地选择
        binding.contentLayout.setOnClickListener(v -> {
            // The picker callback joins the three names for display, e.g. province "A", city "B",
            // area "C" gives "ABC", and stores each part separately.
            CityPicker2.getInstance().showPickerWithDetail(baseActivity, "药材交货地", false, (id, province, city, area) -> {
                String placeName = province + city + area;
                binding.labelText11.setText(placeName);
                cacheData.setInventoryPlaceName(placeName);
                cacheData.setInventoryProvince(province);
                cacheData.setInventoryCity(city);
                cacheData.setInventoryArea(area);

                //选择交货地的经纬度取城市的经纬度,不能取区的
                String geoCity = province.contains("市") ? province : city;
                // Geocoding uses the province name when it contains "市" and otherwise the city, so
                // coordinates are city-level and never district-level.
                GeoCoder.geocode(baseActivity, geoCity, address -> {
                    // The geocoder result is converted to BD09, and res[0] and res[1] are stored
                    // as longitude and latitude in that order.
                    double[] res = CoordTransform.wgs84ToBd09(address.getLongitude(), address.getLatitude());
                    cacheData.setBd09locsLongitude(res[0]);
                    cacheData.setBd09locsLatitude(res[1]);
                });
            });
        });

        //产地选择
        binding.modelLayout.setOnClickListener(v -> {
            // The picked id replaces any earlier product place id, and the name is saved and shown
            // together with it.
            CityPicker2.getInstance().showPicker(baseActivity, "药材产地", true, (placeId, placeName) -> {
                cacheData.setProductPlaceName(placeName);//保存地址名称
                cacheData.setProductPlaceId(placeId);//覆盖保存地址id
                binding.labelText8.setText(placeName);
            });
        });

    }

    /**
     * Pushes every cacheData value into the views. It is used once for the restored draft in new
     * mode and again after showSupplyDetails in edit mode.
     */
    private void fillViews() {
        //供应缓存：imgId、imgId2、imgId3、imgurl1、imgurl2、imgurl3、productPlaceId、productPlaceName、materialsName、standard、amount、unit、quantity、price、quantityUnit、priceUnit、billType、locType、isSendSamples、payType、pakageType、inventoryPlaceName
        //交易特征：billType、locType、isSendSamples、payType、pakageType

        //填充图片
        imgResults[0] = new UploadImgResult(cacheData.getImgId(), cacheData.getImageUrl1());
        // All three slots are rebuilt from the cache, even with empty ids and URLs. This replaces
        // any earlier upload results with what cacheData holds.
        imgResults[1] = new UploadImgResult(cacheData.getImgId2(), cacheData.getImageUrl2());
        imgResults[2] = new UploadImgResult(cacheData.getImgId3(), cacheData.getImageUrl3());


        binding.labelText5.setText(cacheData.getMaterialsName());

        binding.descEdit.setText(cacheData.getStandard());
        binding.contactEdit.setText(cacheData.getAmount());
        binding.labelText2.setText(cacheData.getUnit());

        binding.titleEdit.setText(cacheData.getQuantity());
        binding.labelText6.setText(cacheData.getQuantityUnit());
        binding.priceEdit.setText(cacheData.getPrice());
        binding.labelText7.setText(cacheData.getPriceUnit());

        binding.labelText11.setText(cacheData.getInventoryPlaceName());

        binding.labelText8.setText(cacheData.getProductPlaceName());

        // -1 means no quality type has been chosen, and the label is then left untouched. The
        // double cast unboxes the Long before narrowing it for the map lookup.
        if (cacheData.getQualityType() != -1) {
            binding.labelText9.setText(MapHolder.getQualityStandardMap().getValue((int) (long) cacheData.getQualityType()));
        }


        // A slot with an empty path or a path ending in "nopic.jpg" keeps its placeholder and
        // hidden delete button. Any other path, such as ".../123.jpg", is loaded into its preview
        // and its delete button is shown.
        for (int i = 0; i < imgResults.length; i++) {
            if (TextUtils.isEmpty(imgResults[i].getImgPath()) || imgResults[i].getImgPath().endsWith("nopic.jpg")) {
                continue;
            }
            switch (i) {
                case 0:
                    ImageLoader.load(binding.photo5, imgResults[i].getImgPath());
                    binding.photo2.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ImageLoader.load(binding.photo6, imgResults[i].getImgPath());
                    binding.photo3.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ImageLoader.load(binding.photo7, imgResults[i].getImgPath());
                    binding.photo4.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }


        //发票类型
        binding.radioOption1.setChecked(MapHolder.getBillMap().isAPair((int) (long) cacheData.getBillType(), binding.radioOption1.getText().toString().trim()));
        // Each button is checked only when its label pairs with the stored code, so a code that
        // matches no label leaves every button in the group unchecked.
        binding.radioOption2.setChecked(MapHolder.getBillMap().isAPair((int) (long) cacheData.getBillType(), binding.radioOption2.getText().toString().trim()));
        binding.radioOption3.setChecked(MapHolder.getBillMap().isAPair((int) (long) cacheData.getBillType(), binding.radioOption3.getText().toString().trim()));
        binding.radioOption4.setChecked(MapHolder.getBillMap().isAPair((int) (long) cacheData.getBillType(), binding.radioOption4.getText().toString().trim()));

        //交货方式
        binding.radioOption7.setChecked(MapHolder.getLocTypeMap().isAPair((int) (long) cacheData.getLocType(), binding.radioOption7.getText().toString().trim()));
        binding.radioOption8.setChecked(MapHolder.getLocTypeMap().isAPair((int) (long) cacheData.getLocType(), binding.radioOption8.getText().toString().trim()));
        binding.radioOption9.setChecked(MapHolder.getLocTypeMap().isAPair((int) (long) cacheData.getLocType(), binding.radioOption9.getText().toString().trim()));

        //是否寄样
        binding.radioOption5.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int) (long) cacheData.getIsSendSamples(), binding.radioOption5.getText().toString().trim()));
        binding.radioOption6.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int) (long) cacheData.getIsSendSamples(), binding.radioOption6.getText().toString().trim()));

        //付款方式
        binding.radioOption15.setChecked(MapHolder.getPayTypeMap().isAPair((int) (long) cacheData.getPayType(), binding.radioOption15.getText().toString().trim()));
        binding.radioOption16.setChecked(MapHolder.getPayTypeMap().isAPair((int) (long) cacheData.getPayType(), binding.radioOption16.getText().toString().trim()));
        binding.radioOption17.setChecked(MapHolder.getPayTypeMap().isAPair((int) (long) cacheData.getPayType(), binding.radioOption17.getText().toString().trim()));

        //包装方式
        binding.radioOption12.setChecked(MapHolder.getPackageTypeMap().isAPair((int) (long) cacheData.getPakageType(), binding.radioOption12.getText().toString().trim()));
        binding.radioOption11.setChecked(MapHolder.getPackageTypeMap().isAPair((int) (long) cacheData.getPakageType(), binding.radioOption11.getText().toString().trim()));
        binding.radioOption13.setChecked(MapHolder.getPackageTypeMap().isAPair((int) (long) cacheData.getPakageType(), binding.radioOption13.getText().toString().trim()));
        binding.radioOption14.setChecked(MapHolder.getPackageTypeMap().isAPair((int) (long) cacheData.getPakageType(), binding.radioOption14.getText().toString().trim()));

        //发布人信息
        if (!CommonUtils.isEmpty(cacheData.getLinkMan())) {
            // Contact name and phone are written only when present, so an empty cache does not
            // blank labels that onResume may already have set.
            binding.labelText3.setText(cacheData.getLinkMan());
        }
        if (!CommonUtils.isEmpty(cacheData.getLinkTel())) {
            binding.labelText4.setText(cacheData.getLinkTel());
        }

        //置顶
        binding.radioOption10.setChecked(cacheData.getStick() == 0);
        // Stick 0 checks radioOption10 and stick 1 checks radioOption18; any other value checks
        // neither.
        binding.radioOption18.setChecked(cacheData.getStick() == 1);
    }

    /**
     * Takes the last path segment and cuts at the first dot, so ".../abc/123.jpg" gives "123". The
     * server placeholder ".../nopic.jpg" gives "" so no image id is stored for it.
     */
    private String imageIdFromUrl(String imgUrl) {
        String[] res = imgUrl.split("/");
        String id = res[res.length - 1].split("\\.")[0];
        if ("nopic".equals(id)) {
            return "";
        } else {
            return id;
        }
    }


    @Override
    public void onActivityResult(int rsCode, int code, Intent data) {
        // rsCode is the request code and code is the result code.
        super.onActivityResult(rsCode, code, data);

        // Without a result intent nothing is read, so a picker closed with no data leaves the form
        // unchanged.
        if (data == null) {
            return;
        }

        if (code == RESULT_OK) {
            switch (rsCode) {
                case REQUEST_UNIT: {
                    String unit = data.getStringExtra("unit");
                    binding.labelText2.setText(unit);
                    cacheData.setUnit(unit);
                }
                break;
                case REQUEST_QUANTITY_UNIT: {
                    String unit = data.getStringExtra("unit");
                    binding.labelText6.setText(unit);
                    cacheData.setQuantityUnit(unit);
                }
                break;
                case REQUEST_PRICE_UNIT: {
                    // The chooser returns a bare unit, which is stored with the price prefix, e.g.
                    // "公斤" becomes "元/公斤", matching the form used in showSupplyDetails.
                    String unit = String.format("元/%s", data.getStringExtra("unit"));
                    binding.labelText7.setText(unit);
                    cacheData.setPriceUnit(unit);
                }
                break;

                case REQUEST_PIC_ONE:
                case REQUEST_PIC_TWO:
                case REQUEST_PIC_THREE: {
                    //显示在图片上
                    try {
                        //点击选择出来图片 或 点击拍照的处理
                        String path = PictureHelper.getPathFromIntent(data);
                        // The local file is shown as soon as it is picked. Its image id and URL
                        // reach cacheData only when showUploadResult reports a finished upload.
                        if (!TextUtils.isEmpty(path)) {
                            switch (rsCode) {
                                case REQUEST_PIC_ONE:
                                    ImageLoader.load(binding.photo5, path);
                                    break;
                                case REQUEST_PIC_TWO:
                                    ImageLoader.load(binding.photo6, path);
                                    break;
                                case REQUEST_PIC_THREE:
                                    ImageLoader.load(binding.photo7, path);
                                    break;
                            }
                            // The request code is passed along so the upload callback can find the
                            // slot to fill or reset.
                            presenter.compressAndUpload(path, rsCode);
                        } else {
                            ToastUtils.showLong("没有选择图片");
                        }
                    } catch (Exception e) {
                    }
                }
                break;

                case REQUEST_SEARCH_PZ://选择药材
                    // The parcelable is looked up under the class's simple name, which the search
                    // activity must use as the extra key.
                    SearchPz pz = data.getParcelableExtra(SearchPz.class.getSimpleName());
                    if (pz != null) {
                        // The real name is preferred, and the plain name is used only when the
                        // real name is empty.
                        String target = TextUtils.isEmpty(pz.getRealMName()) ? pz.getMName() : pz.getRealMName();
                        binding.labelText5.setText(target);
                        cacheData.setMaterialsName(target);
                    }
                    break;
                case REQUEST_QUALITY_TYPE:
                    IdTitle idTitle = data.getParcelableExtra("idTitle");
                    // The title is shown and the id is stored as qualityType, which fillViews
                    // later turns back into the label.
                    cacheData.setQualityType((long) idTitle.getId());
                    binding.labelText9.setText(idTitle.getTitle());
                    break;
            }
        }
    }


    /**
     * @description 上传失败，恢复为默认图片
     */
    @Override
    public void showErrorAt(ResultException e, int requestCode) {
        // Resets only the slot named by requestCode to its placeholder and clears its array entry
        // and both cache fields, so the failed image is not submitted; any other code is ignored.
        Integer addPicture = R.mipmap.publish_supply_add_picture;
        switch (requestCode) {
            case REQUEST_PIC_ONE:
                imgResults[0] = null;
                cacheData.setImgId("");
                cacheData.setImageUrl1("");
                ImageLoader.load(binding.photo5, addPicture);
                ToastUtils.showLong("大货照上传失败，请重新选择");
                break;
            case REQUEST_PIC_TWO:
                imgResults[1] = null;
                cacheData.setImgId2("");
                cacheData.setImageUrl2("");
                ImageLoader.load(binding.photo6, addPicture);
                ToastUtils.showLong("样品照上传失败，请重新选择");
                break;
            case REQUEST_PIC_THREE:
                imgResults[2] = null;
                cacheData.setImgId3("");
                cacheData.setImageUrl3("");
                ImageLoader.load(binding.photo7, addPicture);
                ToastUtils.showLong("细节照上传失败，请重新选择");
                break;
            default:
                break;
        }
    }


    /**
     * @description 上传成功回调显示
     */
    @Override
    public void showUploadResult(UploadImgResult imgResult, int requestCode) {
        switch (requestCode) {
            case REQUEST_PIC_ONE:
                // The same result is written to the array and to cacheData, and the delete button
                // appears only after a successful upload.
                imgResults[0] = imgResult;
                cacheData.setImgId(imgResult.getImgId());
                cacheData.setImageUrl1(imgResult.getImgPath());
                binding.photo2.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PIC_TWO:
                imgResults[1] = imgResult;
                cacheData.setImgId2(imgResult.getImgId());
                cacheData.setImageUrl2(imgResult.getImgPath());
                binding.photo3.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PIC_THREE:
                imgResults[2] = imgResult;
                cacheData.setImgId3(imgResult.getImgId());
                cacheData.setImageUrl3(imgResult.getImgPath());
                binding.photo4.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showError(ResultException e) {
        // Connectivity decides which state is shown; in edit mode both states lead back to the
        // retry listener set in initView.
        if (NetworkUtil.isConnected()) {
            binding.stateView.showError();
        } else {
            binding.stateView.showNoNetwork();
        }
    }

    @Override
    public void showPublishSuccess(PublishBuySellSucData publishData) {
        //发布成功,跳转到供应匹配结果页
        publishData.setType(PublishBuySellSucData.GY);
        // The result data is tagged with the supply type before the match page opens.
        Intent intent = new Intent(getActivity(), MatchResultActivity.class);
        intent.putExtra(PublishBuySellSucData.class.getSimpleName(), publishData);
        startActivity(intent);
        // Only a new publish clears the draft table; edits never wrote to it.
        if (editMode == 0) {
            if (cacheDao != null) {
                cacheDao.deleteAll();
            }
        }

        // Setting cacheData to null makes the saveCache calls from onStop and onDestroy insert
        // nothing, so the published draft is not restored next time.
        cacheData = null;

        //发布成功,刷新我的供应列表
        EventBus.getDefault().post(new MySellReLoadEvent(true));
        //通知发布成功
        EventBus.getDefault().post(new PublishSellSuc());

        // The reload and success events are posted before the screen closes.
        finish();
    }

    @Override
    public void showSupplyDetails(SupplyDetailsData data) {
        // Nothing happens when the details or the supply record are null; the state view then
        // stays as it was.
        if (data != null && data.getSupplyData() != null) {
            SupplyDetailsData.SupplyDataBean sd = data.getSupplyData();

            // Each image id is taken from its URL's file name, and the full URL is kept for the
            // preview.
            cacheData.setImgId(imageIdFromUrl(sd.getImgUrl()));
            cacheData.setImageUrl1(sd.getImgUrl());
            cacheData.setImgId2(imageIdFromUrl(sd.getImgUrl2()));
            cacheData.setImageUrl2(sd.getImgUrl2());
            cacheData.setImgId3(imageIdFromUrl(sd.getImgUrl3()));
            cacheData.setImageUrl3(sd.getImgUrl3());


            cacheData.setBd09locsLongitude(sd.getBd09locsLongitud());
            cacheData.setBd09locsLatitude(sd.getBd09locslatitud());
            // Zero numbers become empty strings, so their fields show blank instead of "0"; e.g.
            // amount 500 becomes "500" and 0 becomes "".
            cacheData.setAmount(sd.getAmount() == 0 ? "" : String.valueOf(sd.getAmount()));
            cacheData.setBillType((long) sd.getBillType());
            cacheData.setIsSendSamples((long) sd.getIsSendSamples());
            cacheData.setLocType(Long.valueOf(sd.getLocType()));
            cacheData.setQualityType((long) sd.getQualityType());
            cacheData.setPakageType((long) sd.getPakageType());
            cacheData.setPayType((long) sd.getPayType());
            cacheData.setInventoryArea(sd.getInventoryCountyName());
            cacheData.setInventoryCity(sd.getInventoryCityName());
            cacheData.setInventoryPlaceName(sd.getInventoryPlaceName());
            cacheData.setInventoryProvince(sd.getInventoryProvinceName());
            cacheData.setMaterialsName(sd.getMaterialsName());
            cacheData.setLinkTel(sd.getLinkTel());
            cacheData.setLinkMan(sd.getLinkMan());
            cacheData.setPrice(sd.getPrice() == 0 ? "" : String.valueOf(sd.getPrice()));
            String unit = sd.getPriceUnit().trim();
            // "电议" is replaced with "元/公斤". A unit that already starts with "元" is kept, and any
            // other unit gets the prefix, e.g. "公斤" becomes "元/公斤".
            unit = unit.equals("电议") ? "元/公斤" : unit.startsWith("元") ? unit : "元/" + unit;
            cacheData.setPriceUnit(unit);
            cacheData.setQuantity(sd.getQuantity() == 0 ? "" : String.valueOf(sd.getQuantity()));
            cacheData.setQuantityUnit(sd.getQuantityUnit());
            cacheData.setStandard(sd.getStandard());
            cacheData.setUnit(sd.getUnit());
            cacheData.setWgs84locsLatitude(sd.getWgs84locsLatitud());
            cacheData.setWgs84locsLongitude(sd.getWgs84locsLongitud());
            // The most specific non-zero origin id wins, e.g. area 0, city 12, province 3 gives
            // 12; with area and city both 0, the province id is used.
            cacheData.setProductPlaceId((long) (sd.getProductPlaceAreaId() != 0 ? sd.getProductPlaceAreaId() : sd.getProductPlaceCityId() == 0 ? sd.getProductPlaceProvinceId() : sd.getProductPlaceCityId()));
            cacheData.setProductPlaceName(sd.getProductPlaceName());
            cacheData.setStick(sd.getStick());

            binding.stateView.showContent();
            // The content is shown first and then fillViews populates it, writing through the
            // TextWatchers attached earlier.
            fillViews();
        }
    }


    @Override
    public void onDestroy() {

        //清除图片缓存
        PictureHelper.clearCache(getActivity());
        // The picture cache is cleared first, and the draft is saved after super.onDestroy;
        // saveCache only touches the DAO and cacheData.
        super.onDestroy();
        saveCache();//保存缓存到本地数据库
    }


    @Override
    public void onStop() {
        // Saving on every stop keeps the draft current even when the activity is later killed
        // without onDestroy.
        saveCache();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The contact labels are updated only for a logged-in user.
        if (!LoginData.isLogin(getActivity()))
            return;

        //发布人信息
        binding.labelText3.setText(UserInfoUtil.getNickName());
        binding.labelText4.setText(UserInfoUtil.getMobile());
        // cacheData is null after a successful publish. Otherwise the current account's name and
        // phone replace any contact loaded from the draft or from the server.
        if (null != cacheData) {
            cacheData.setLinkMan(UserInfoUtil.getNickName());
            cacheData.setLinkTel(UserInfoUtil.getMobile());
        }
    }

    public PopupTips popTips;

    public PopupTips getPopTips() {
        if (popTips == null) {
            // Created on first use with the tips from a string array resource, then reused for
            // later clicks and the first-focus display.
            popTips = new PopupTips(baseActivity, Arrays.asList(ResourceUtils.getStringArray3(R.array.publishSupplyPopTips)));
        }
        return popTips;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Edit mode never shows the automatic tips.
        if (editMode == 1) return;


        // Shows the tips on gaining focus while the stored flag (default true) is still set, then
        // stores false so they are not shown automatically again.
        if (hasFocus && SpUtils.getBoolean2(baseActivity, "First", "pubish_supply_flag", true)) {
            getPopTips().showPopupWindow();

            //只显示一次
            SpUtils.putBoolean(baseActivity, "First", "pubish_supply_flag", false);
        }
    }


    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            // Built once and cached, so every caller shares the same presenter and its location
            // field.
            presenter = new PublishSupplyPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    /**
     * @description 保存缓存
     */
    public void saveCache() {
        // Only new mode keeps a draft. All rows are deleted before the insert so the table holds
        // one row at most, and a null cacheData simply leaves it empty.
        if (editMode == 0) {
            if (cacheDao != null) {
                cacheDao.deleteAll();
                if (cacheData != null) {
                    cacheDao.insert(cacheData);
                }
            }
        }
    }

    @Override
    public void showSupplyEmpty() {
        // Each inventory field is filled from the presenter's location only when it is still
        // empty, so values from the draft or from the picker are kept.
        if (TextUtils.isEmpty(cacheData.getInventoryProvince())) {
            cacheData.setInventoryProvince(presenter.location.getProvince());
        }
        if (TextUtils.isEmpty(cacheData.getInventoryCity())) {
            cacheData.setInventoryCity(presenter.location.getCity());
        }
        if (TextUtils.isEmpty(cacheData.getInventoryArea())) {
            cacheData.setInventoryArea(presenter.location.getDistrict());
        }

        // The check is on the visible label rather than on cacheData. When it is blank, the
        // located address and its coordinates become the delivery place.
        if (TextUtils.isEmpty(binding.labelText11.getText().toString().trim())) {
            cacheData.setInventoryPlaceName(presenter.location.getAddrStr());
            // Only the label update is posted to the UI thread; the cache fields are set directly
            // on the calling thread.
            runOnUiThread(() -> binding.labelText11.setText(presenter.location.getAddrStr()));
            cacheData.setBd09locsLongitude(presenter.location.getLongitude());
            cacheData.setBd09locsLatitude(presenter.location.getLatitude());
        }

    }
}
