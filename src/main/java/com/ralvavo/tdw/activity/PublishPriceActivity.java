/*
 * Collects a price quotation against a buy request passed in through the intent, binding the form
 * to the presenter's model so each input writes into quotationData as it changes. initView wires
 * the toolbar and the rules popup, createPresenter builds the presenter and attaches it and its
 * model to the layout binding, and init reads the buy details before registering listeners for
 * unit and quality pickers, city pickers, three image slots, radio groups and text fields. Picked
 * images come back through handleActivityResult, are shown at once, compressed off the main thread
 * and uploaded as a multipart POST, and the returned image id fills the matching slot. Submit
 * checks price, amount, unit, delivery place and origin before calling presenter.submitQuotation.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.ActivityPublishPriceBinding;
import app.popup2.PopupTips;
import app.request.ImageLoader;
import app.util.InputUtils;
import app.util.ResUtils;
import app.util2.CityPicker2;
import app.util2.FileUtil;
import app.util2.MapHolder;
import app.util2.PictureHelper;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.util3.SpUtils;

import api.HttpRequester;

import model.PublishPriceListener;

import com.hjq.permissions.OnPermissionCallback;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

import listener.DebouncedClickListener;

import frame.BasesActivity;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import quotation.PublishPricePresenter;

import reny.MyApp;
import reny.entity.other.IdTitle;
import reny.entity.response.BuyDetailsData;
import reny.entity.response.UploadImgResult;
import reny.ui.activity.ChoseQualityActivity;

import top.zibin.luban.Luban;

import app.util3.Logger;

import base.BasePresenter;

/**
 * 类描述：发布报价页面
 */
public class PublishPriceActivity extends BaseDBActivity<ActivityPublishPriceBinding> {
    /**
     * Request codes for screens started for a result; handleActivityResult dispatches on them.
     */
    public static final int REQ_PRICE_UNIT = 1303;
    public static final int REQ_COUNT_UNIT = 1304;
    public static final int REQ_QUALITY    = 1700;
    /**
     * The three picture codes also choose the slot: REQ_PIC1, 2 and 3 map to imageFive, imageSix
     * and imageSeven and to imgId, imgId2 and imgId3, both when a picture returns and in the
     * upload callbacks.
     */
    public static final int REQ_PIC1 = 1501;
    public static final int REQ_PIC2 = 1502;
    public static final int REQ_PIC3 = 1503;

    /**
     * Read from the intent extra keyed by the simple class name of BuyDetailsData; init closes the
     * screen when it stays null.
     */
    public BuyDetailsData buyDetails;

    /**
     * Assigned in createPresenter; init and every listener read the model through it.
     */
    public PublishPricePresenter presenter;

    /**
     * Used only to show how many characters are left in the remark field, e.g. 200 minus 35 typed
     * characters shows 165.
     */
    public int quotationMaxLength = 200;

    /**
     * Built on the first call to showRulesPopup and reused afterwards.
     */
    public PopupTips rulesPopup;

    /**
     * Preference key in the "First" store; it reads as true until the rules popup has been shown
     * once.
     */
    public static final String SHOW_RULES_FLAG = "pubish_price_flag";

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_price;
    }

    @Override
    public void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //显示发布供应规则弹窗
        binding.labelFifteen.setOnClickListener(new DebouncedClickListener(this, "tvRules") {
            @Override
            public void onEventClick(View view) {
                showRulesPopup();
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is created here and bound to the layout, so binding must already exist
        // when createPresenter runs; init relies on presenter being set.
        presenter = new PublishPricePresenter(this, new PublishPriceListener());
        // The layout gets both the presenter and its model, and every listener in init writes to
        // that same model's quotationData.
        binding.setViewModel(presenter);
        binding.setListener(presenter.getModel());
        return presenter;
    }

    @Override
    public void init() {
        String simpleName = BuyDetailsData.class.getSimpleName();
        // Checking for the extra before reading it keeps buyDetails null when the caller passed
        // nothing.
        if (getIntent() != null && getIntent().hasExtra(simpleName)) {
            buyDetails = getIntent().getParcelableExtra(simpleName);
        }

        // With no buy details the screen shows an error toast and finishes before any listener is
        // registered, so no form handler is set up in that case.
        if (buyDetails == null) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        } else {
            // Fills the form from the buy request that this quotation answers.
            presenter.showBuyDetails(buyDetails);
        }

        binding.imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏选项布局
                binding.optionsLayout.setVisibility(View.GONE);
            }
        });

        //价格单位
        binding.labelEleven.setOnClickListener(new DebouncedClickListener(this, "tvPriceUnit") {
            @Override
            public void onEventClick(View view) {
                // The chosen unit comes back under the "unit" extra and is stored as priceUnit in
                // handleActivityResult.
                launchActivityClassForResult(PublishSupplyChooseActivity.class, REQ_PRICE_UNIT);
            }
        });

        //数量单位
        binding.labelThree.setOnClickListener(new DebouncedClickListener(this, "tvCountUnit") {
            @Override
            public void onEventClick(View view) {
                // The result is stored as the quotation's unit, which submit requires to be
                // non-empty.
                launchActivityClassForResult(PublishSupplyChooseActivity.class, REQ_COUNT_UNIT);
            }
        });

        //货物所在地
        binding.labelSix.setOnClickListener(new DebouncedClickListener(this, "tvInventoryPlace") {
            @Override
            public void onEventClick(View view) {
                // The picker callback stores the place name, which submit checks for emptiness,
                // together with its id cast to int.
                CityPicker2.getInstance().showPicker(getInventoryPlaceHost(PublishPriceActivity.this), "交货地", true, (id, name) -> {
                    presenter.getModel().quotationData.setInventoryPlaceName(name);
                    presenter.getModel().quotationData.setInventoryPlaceId((int) id);
                });
            }
        });

        //货物产地
        binding.labelTwelve.setOnClickListener(new DebouncedClickListener(this, "tvProductPlace") {
            @Override
            public void onEventClick(View view) {
                // Same flow as the delivery place, filling the origin name and id that submit
                // requires.
                CityPicker2.getInstance().showPicker(getProductPlaceHost(PublishPriceActivity.this), "药材产地", true, (id, name) -> {
                    presenter.getModel().quotationData.setProductPlaceName(name);
                    presenter.getModel().quotationData.setProductPlaceId((int) id);
                });
            }
        });

        //货物质量类型
        binding.labelThirteen.setOnClickListener(new DebouncedClickListener(this, "tvQuality") {
            @Override
            public void onEventClick(View view) {
                // The result returns an IdTitle under the "idTitle" extra, and its id becomes
                // qualityType.
                launchActivityClassForResult(ChoseQualityActivity.class, REQ_QUALITY);
            }
        });

        //图片1
        binding.imageFive.setOnClickListener(new DebouncedClickListener(this, "ivPic1") {
            @Override
            public void onEventClick(View view) {
                // Storage permission is requested on each tap; the picker opens only when every
                // requested permission is granted, and a partial grant or a denial shows the same
                // message. The picked image returns with REQ_PIC1.
                requestStoragePermission(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            PictureHelper.openPickerForResult(getPic1Host(PublishPriceActivity.this), REQ_PIC1);
                        } else {
                            showMessage(ResUtils.getString(R.string.permissionChooseImg));
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        showMessage(ResUtils.getString(R.string.permissionChooseImg));
                    }
                });
            }
        });

        //图片2
        binding.imageSix.setOnClickListener(new DebouncedClickListener(this, "ivPic2") {
            @Override
            public void onEventClick(View view) {
                // Same permission flow as the first slot, returning with REQ_PIC2.
                requestStoragePermission(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            PictureHelper.openPickerForResult(getPic2Host(PublishPriceActivity.this), REQ_PIC2);
                        } else {
                            showMessage(ResUtils.getString(R.string.permissionChooseImg));
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        showMessage(ResUtils.getString(R.string.permissionChooseImg));
                    }
                });
            }
        });

        //图片3
        binding.imageSeven.setOnClickListener(new DebouncedClickListener(this, "ivPic3") {
            @Override
            public void onEventClick(View view) {
                // Same permission flow as the first slot, returning with REQ_PIC3.
                requestStoragePermission(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            PictureHelper.openPickerForResult(getPic3Host(PublishPriceActivity.this), REQ_PIC3);
                        } else {
                            showMessage(ResUtils.getString(R.string.permissionChooseImg));
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        showMessage(ResUtils.getString(R.string.permissionChooseImg));
                    }
                });
            }
        });

        //删除图片1
        binding.imageTwo.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg1") {
            @Override
            public void onEventClick(View view) {
                // Removing a picture restores the add-picture placeholder, hides this delete
                // button and sets imgId to an empty string, so the slot counts as empty again.
                int id = R.mipmap.publish_supply_add_picture;

                ImageLoader.load(binding.imageFive, id);
                binding.imageTwo.setVisibility(View.GONE);
                presenter.getModel().quotationData.setImgId("");
            }
        });

        //删除图片2
        binding.imageThree.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg2") {
            @Override
            public void onEventClick(View view) {
                // Same reset as the first slot, applied to imageSix and imgId2.
                int id = R.mipmap.publish_supply_add_picture;

                ImageLoader.load(binding.imageSix, id);
                binding.imageThree.setVisibility(View.GONE);
                presenter.getModel().quotationData.setImgId2("");
            }
        });

        //删除图片3
        binding.imageFour.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg3") {
            @Override
            public void onEventClick(View view) {
                // Same reset as the first slot, applied to imageSeven and imgId3.
                int id = R.mipmap.publish_supply_add_picture;

                ImageLoader.load(binding.imageSeven, id);
                binding.imageFour.setVisibility(View.GONE);
                presenter.getModel().quotationData.setImgId3("");
            }
        });

        //发票要求
        binding.multiLineGroupOne.setOnCheckedChangeListener((MultiLineRadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            // Each case looks up the bill map key by the checked button's trimmed visible label,
            // so the stored billType depends on the label text matching a value in that map.
            switch (checkedId) {
                case R.id.rb_bill_tag0:
                    presenter.getModel().quotationData.setBillType(MapHolder.getBillMap().getKey(binding.radioOne.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag1:
                    presenter.getModel().quotationData.setBillType(MapHolder.getBillMap().getKey(binding.radioTwo.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag2:
                    presenter.getModel().quotationData.setBillType(MapHolder.getBillMap().getKey(binding.radioThree.getText().toString().trim()));
                    break;
                case R.id.rb_bill_tag3:
                    presenter.getModel().quotationData.setBillType(MapHolder.getBillMap().getKey(binding.radioFour.getText().toString().trim()));
                    break;
            }
        });

        // Only the three listed ids set locType; any other checked id leaves the previous value in
        // place.
        binding.radioGroupTwo.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_loc_tag1:
                    presenter.getModel().quotationData.setLocType(MapHolder.getLocTypeMap().getKey(binding.radioSeven.getText().toString().trim()));
                    break;
                case R.id.rb_loc_tag2:
                    presenter.getModel().quotationData.setLocType(MapHolder.getLocTypeMap().getKey(binding.radioEight.getText().toString().trim()));
                    break;
                case R.id.rb_loc_tag3:
                    presenter.getModel().quotationData.setLocType(MapHolder.getLocTypeMap().getKey(binding.radioNine.getText().toString().trim()));
                    break;
            }
        });

        //发送样品
        binding.radioGroupOne.setOnCheckedChangeListener((group, checkedId) -> {
            // The sample choice is stored as the isSendSamples map key for the checked button's
            // trimmed label.
            switch (checkedId) {
                case R.id.rb_isSendSamples_tag0:
                    presenter.getModel().quotationData.setIsSendSamples(MapHolder.getIsSendSamplesMap().getKey(binding.radioFive.getText().toString().trim()));
                    break;
                case R.id.rb_isSendSamples_tag1:
                    presenter.getModel().quotationData.setIsSendSamples(MapHolder.getIsSendSamplesMap().getKey(binding.radioSix.getText().toString().trim()));
                    break;
            }
        });

        //付款方式
        binding.radioGroupThree.setOnCheckedChangeListener((group, checkedId) -> {
            // The payment type is stored as the pay type map key for the checked button's trimmed
            // label; ids not listed are ignored.
            switch (checkedId) {
                case R.id.rb_payType_tag1:
                    presenter.getModel().quotationData.setPayType(MapHolder.getPayTypeMap().getKey(binding.radioFourteen.getText().toString().trim()));
                    break;
                case R.id.rb_payType_tag2:
                    presenter.getModel().quotationData.setPayType(MapHolder.getPayTypeMap().getKey(binding.radioFifteen.getText().toString().trim()));
                    break;
                case R.id.rb_payType_tag3:
                    presenter.getModel().quotationData.setPayType(MapHolder.getPayTypeMap().getKey(binding.radioSixteen.getText().toString().trim()));
                    break;
            }
        });

        //包装要求
        binding.multiLineGroupTwo.setOnCheckedChangeListener((MultiLineRadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            // Only tags 2, 4, 5 and 6 are handled, each storing the package map key for its
            // button's label.
            switch (checkedId) {
                case R.id.rb_pakageType_tag2:
                    presenter.getModel().quotationData.setPakageType(MapHolder.getPackageTypeMap().getKey(binding.radioTen.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag4:
                    presenter.getModel().quotationData.setPakageType(MapHolder.getPackageTypeMap().getKey(binding.radioEleven.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag5:
                    presenter.getModel().quotationData.setPakageType(MapHolder.getPackageTypeMap().getKey(binding.radioTwelve.getText().toString().trim()));
                    break;
                case R.id.rb_pakageType_tag6:
                    presenter.getModel().quotationData.setPakageType(MapHolder.getPackageTypeMap().getKey(binding.radioThirteen.getText().toString().trim()));
                    break;
            }
        });

        //监听供应数量变化
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The amount is parsed as an int on each change. Empty, non-numeric or
                // out-of-range text throws and sets the amount to 0, e.g. "12a" or "3000000000"
                // both give 0, which submit then rejects.
                try {
                    int amount = Integer.parseInt(s.toString().trim());
                    presenter.getModel().quotationData.setAmount(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.getModel().quotationData.setAmount(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //监听报价说明变化
        binding.remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full remark text is stored on every change.
                presenter.getModel().quotationData.setQuotationInfo(s.toString());

                //设置剩余字数
                binding.labelFourteen.setText((quotationMaxLength - s.toString().length()) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // quantityEdit is the field that submit reads as the price, so decimal input is restricted
        // here.
        InputUtils.limitDecimalInput(binding.quantityEdit);

        //提交
        binding.roundTextView.setOnClickListener(new DebouncedClickListener(this, "btnSubmit") {
            @Override
            public void onEventClick(View view) {
                // Checks run in a fixed order: price parses, price is positive, amount is
                // positive, unit is set, delivery place is set, origin is set. The first failure
                // shows a toast and returns, so submitQuotation runs only when all of them pass.
                double price = 0.0;
                try {
                    String priceStr = binding.quantityEdit.getText().toString().trim();
                    // Empty or non-numeric text throws here and shows the price toast; "0" parses
                    // but then fails the positive check.
                    price = Double.parseDouble(priceStr);
                } catch (Exception e) {
                    ToastUtils.showLong("请检查价格填写是否正确");
                    return;
                }

                if (price > 0) {
                    // The price is written to the model only once it is known to be positive.
                    presenter.getModel().quotationData.setPrice(price);
                } else {
                    ToastUtils.showLong("请检查我的报价填写是否正确");
                    return;
                }

                if (presenter.getModel().quotationData.getAmount() <= 0) {
                    ToastUtils.showLong("请填写有效的供应数量");
                    return;
                }

                if (TextUtils.isEmpty(presenter.getModel().quotationData.getUnit())) {
                    ToastUtils.showLong("请选择供应单位");
                    return;
                }

                if (TextUtils.isEmpty(presenter.getModel().quotationData.getInventoryPlaceName())) {
                    ToastUtils.showLong("请选择交货地");
                    return;
                }

                if (TextUtils.isEmpty(presenter.getModel().quotationData.getProductPlaceName())) {
                    ToastUtils.showLong("请选择药材产地");
                    return;
                }

                presenter.submitQuotation();
            }
        });
        //预先加载地区数据
        CityPicker2.getInstance().ensureLoaded(true);
    }

    //压缩并上传图片，压缩失败时上传原图
    private void compressAndUpload(String desPath, int requestCode) {
        // Luban compresses the file on an io thread into the image cache directory, and the result
        // is delivered on the main thread. If compression fails, doOnError uploads the original
        // file and onErrorResumeNext swallows the error, so the subscriber just completes. The
        // subscription is registered with the presenter.
        presenter.addSubscription(Observable.just(desPath)
                .observeOn(Schedulers.io())
                .map(path -> Luban.with(activity).setTargetDir(FileUtil.getImageCacheDir(null)).load(path).get())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> uploadImage(new File(desPath), requestCode))
                .onErrorResumeNext(Observable.empty())
                .subscribe(files -> {
                    // An empty result uploads nothing, so the thumbnail stays on screen while the
                    // slot's image id stays unset.
                    if (files == null || files.size() <= 0) return;

                    File file = files.get(0);

                    uploadImage(file, requestCode);
                })
        );
    }

    /**
     * Sends the file as the "image" part of a multipart form with a fixed file name "test.jpg" and
     * an octet-stream type. A new client with a 10 s connect and 15 s read timeout is built on
     * each call, and enqueue runs the callbacks on a background thread, which is why view changes
     * go through runOnUiThread.
     */
    public void uploadImage(File file, int requestCode) {
        final MediaType MEDIA_TYPE_JPG = MediaType.parse("application/octet-stream");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JPG, file);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "test.jpg", requestBody)
                .build();

        //创建请求
        Request request = new Request.Builder()
                .url(HttpRequester.getImageUrl())
                .post(multipartBody)
                .build();

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.info("uploadMultiFile() e=" + e);

                // On failure the slot's image id is reset to "" and its thumbnail to the
                // placeholder; an unknown request code changes nothing.
                runOnUiThread(() -> {
                    Integer id = R.mipmap.publish_supply_add_picture;

                    switch (requestCode) {
                        case REQ_PIC1:
                            presenter.getModel().quotationData.setImgId("");
                            ImageLoader.load(binding.imageFive, id);
                            break;
                        case REQ_PIC2:
                            presenter.getModel().quotationData.setImgId2("");
                            ImageLoader.load(binding.imageSix, id);
                            break;
                        case REQ_PIC3:
                            presenter.getModel().quotationData.setImgId3("");
                            ImageLoader.load(binding.imageSeven, id);
                            break;
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and logged before the status check, so it is logged for both
                // outcomes; a non-2xx reply is routed through onFailure to reset the slot.
                String jstring = response.body().string();
                Logger.info("jstring:" + jstring);
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                // Gson returns null for an empty body, and that case also resets the slot through
                // onFailure.
                UploadImgResult uploadImgResult = MyApp.gson.fromJson(jstring, UploadImgResult.class);
                if (uploadImgResult == null) {
                    onFailure(call, new IOException("empty upload result"));
                    return;
                }
                Logger.debug("uploadMultiFile() response=" + jstring);
                Logger.print(uploadImgResult.getImgPath());
                Logger.print("uploadImgResult=" + uploadImgResult.toString());
                // On success the server's image id is stored from the background thread, and only
                // the delete button's visibility change is posted to the UI thread.
                switch (requestCode) {
                    case REQ_PIC1:
                        presenter.getModel().quotationData.setImgId(uploadImgResult.getImgId());
                        runOnUiThread(() -> binding.imageTwo.setVisibility(View.VISIBLE));
                        break;
                    case REQ_PIC2:
                        presenter.getModel().quotationData.setImgId2(uploadImgResult.getImgId());
                        runOnUiThread(() -> binding.imageThree.setVisibility(View.VISIBLE));
                        break;
                    case REQ_PIC3:
                        presenter.getModel().quotationData.setImgId3(uploadImgResult.getImgId());
                        runOnUiThread(() -> binding.imageFour.setVisibility(View.VISIBLE));
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        //清除图片选择器缓存
        PictureHelper.clearCache(activity);

        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean isFirst = SpUtils.getBoolean2(activity, "First", SHOW_RULES_FLAG, true);
            if (isFirst) {
                showRulesPopup();
            }
        }
    }

    //显示发布供应规则弹窗
    public void showRulesPopup() {
        // The tips come from a string array resource and the popup is built once per activity.
        if (rulesPopup == null) {
            rulesPopup = new PopupTips(activity, Arrays.asList(ResourceUtils.getStringArray3(R.array.publishPricePopTips)));
        }

        rulesPopup.showPopupWindow();
        // The flag is cleared whether the popup opened automatically or from labelFifteen.
        SpUtils.putBoolean(activity, "First", SHOW_RULES_FLAG, false);
    }

    //选择货物所在地的activity
    public static BasesActivity getInventoryPlaceHost(PublishPriceActivity activity) {
        // Every host getter here returns the same base-class activity field of the given instance,
        // which the city and image pickers use as their host.
        return activity.activity;
    }

    //选择药材产地的activity
    public static BasesActivity getProductPlaceHost(PublishPriceActivity activity) {
        return activity.activity;
    }

    public static PublishPricePresenter getPresenter(PublishPriceActivity activity) {
        // Exposes the presenter assigned in createPresenter.
        return activity.presenter;
    }

    public static BasesActivity getPic1Host(PublishPriceActivity activity) {
        return activity.activity;
    }

    public static BasesActivity getPic2Host(PublishPriceActivity activity) {
        return activity.activity;
    }

    public static BasesActivity getPic3Host(PublishPriceActivity activity) {
        return activity.activity;
    }

    public static int getQuotationMaxLength(PublishPriceActivity activity) {
        // Exposes the remark length limit that the remaining-count display uses.
        return activity.quotationMaxLength;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handler runs first. Unit and quality results are applied whenever data is
        // present, without checking resultCode.
        super.handleActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_PRICE_UNIT) {
            //价格单位
            if (data != null) {
                String priceUnit = data.getStringExtra("unit");
                presenter.getModel().quotationData.setPriceUnit(priceUnit);
            }
        } else if (requestCode == REQ_COUNT_UNIT) {
            //数量单位
            if (data != null) {
                String countUnit = data.getStringExtra("unit");
                presenter.getModel().quotationData.setUnit(countUnit);
            }
        } else if (requestCode == REQ_QUALITY) {
            //货品质量类型
            if (data != null) {
                // The quality result must carry an IdTitle under "idTitle"; its id becomes
                // qualityType.
                IdTitle idTitle = data.getParcelableExtra("idTitle");
                presenter.getModel().quotationData.setQualityType(idTitle.getId());
            }
        }

        // -1 is Activity.RESULT_OK, so cancelled picker results are ignored for the picture codes.
        if (-1 == resultCode && (requestCode == REQ_PIC1 || requestCode == REQ_PIC2 || requestCode == REQ_PIC3)) {
            //选择图片时的请求
            if (data != null) {
                try {
                    // The picked image is shown at once, before the upload, so the user sees it
                    // even though a failed upload later swaps in the placeholder.
                    String path = PictureHelper.getPathFromIntent(data);
                    if (!TextUtils.isEmpty(path)) {
                        //显示所选图片
                        switch (requestCode) {
                            case REQ_PIC1:
                                ImageLoader.load(binding.imageFive, path);
                                break;
                            case REQ_PIC2:
                                ImageLoader.load(binding.imageSix, path);
                                break;
                            case REQ_PIC3:
                                ImageLoader.load(binding.imageSeven, path);
                                break;
                        }
                        //上传图片
                        compressAndUpload(path, requestCode);
                    } else {
                        // An empty path leaves the slot unchanged and only shows a toast.
                        ToastUtils.showLong("没有选择图片");
                    }
                } catch (Exception e) {
                }
            } else {
                // A successful result with no data gets the same toast as an empty path.
                ToastUtils.showLong("没有选择图片");
            }
        }
    }
}
