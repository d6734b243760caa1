/*
 * Lets a logged-in user fill in and submit a supply listing, keeping one draft row in a local DAO
 * table. initPage reads the draft back, and saveDraft rewrites it on every onStop and onDestroy.
 * initPage relies on views bound in initView, so initView must run first; after that, radio
 * listeners, a price TextWatcher, chooser-screen results and EventBus location events all keep the
 * CachePublishSupplyData draft in step with the form. Each picture goes from the picker to a local
 * preview, then Luban compression, then an OkHttp multipart upload, and the returned ImageData is
 * stored in its slot. Submit validates the form, builds PublishSupplyCSData and hands it to the
 * presenter, whose callbacks either clear the draft and open the matching screen or show an error.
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
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralvavo.tdw.R;
import reny.MyApp;
import com.ralvavo.tdw.dao.CachePublishSupplyDataDao;
import com.ralvavo.tdw.entity.CachePublishSupplyData;
import com.ralvavo.tdw.entity.ImageData;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.entity.PublishSupplyCSData;
import com.ralvavo.tdw.event.LocationInfo;
import com.ralvavo.tdw.service.LocationService;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

import api.HttpRequester;

import app.util2.MapHolder;

import listener.DebouncedClickListener;

import db.DaoManager;
import reny.ui.activity.ChoseQualityActivity;
import reny.entity.other.IdTitle;
import reny.ui.activity.SearchPzActivity;
import reny.entity.database.SearchPz;

import helper.AreaDataManager;
import app.util2.ResourceUtils;

import app.request.ImageLoader;

import impl.PublishSupplyPresenterImpl;

import presenter.PublishSupplyPresenter;

import ui.PublishSupplyView;

import fa.CityPrefs;
import app.util3.Logger;
import app.util2.ToastUtils;

import widget.TitleBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/// 发布供应界面
public class PublishSupplyActivity extends BaseMVPActivity implements PublishSupplyView {

    /**
     * Delete icons over the three pictures. Each is shown once its slot holds an image, either
     * restored from the draft or just uploaded, and hidden again when the user clears that slot.
     */
    protected ImageView deleteImgOneView;
    protected ImageView deleteImgTwoView;
    protected ImageView deleteImgThreeView;
    /**
     * Tapping this row opens the material-name search screen with request 1600. nameText shows the
     * returned name and is read back by both submit and saveDraft.
     */
    protected View nameRow;
    protected TextView nameText;
    protected TextView specText;
    /**
     * Supply quantity. Submit requires it to be non-empty and not zero, and parses it as an int
     * for the payload.
     */
    protected EditText countEdit;
    protected View countUnitRow;
    protected TextView countUnitText;
    /**
     * Minimum sale quantity. It may be left empty, but when filled it must not parse to zero.
     */
    protected EditText startCountEdit;
    protected View startCountUnitRow;
    protected TextView startCountUnitText;
    /**
     * Price field. Its TextWatcher copies every edit into the draft, and a non-empty value equal
     * to zero as a double blocks submission.
     */
    protected EditText priceEdit;
    protected View priceUnitRow;
    protected TextView priceUnitText;
    /**
     * Stock address. It is filled from the draft, from a location event while still blank, or from
     * the map screen result (request 1401).
     */
    protected View addressRow;
    protected TextView addressText;
    protected TextView addressChangeText;
    /**
     * Production place, set only through the three-level city picker opened with type 2.
     */
    protected View productionPlaceRow;
    protected TextView productionPlaceText;
    /**
     * The quality row opens ChoseQualityActivity with request 1700. qualityText shows either the
     * returned title or the MapHolder label for the stored key.
     */
    protected View qualityRow;
    protected TextView qualityText;
    /**
     * Full-screen guide popup. showGuidePopup creates it lazily, and the title bar's rule button
     * reuses it once it exists.
     */
    protected PopupWindow guidePopup;
    /**
     * Latest picker results for each of the three picture slots; only the first item of each list
     * is ever used.
     */
    ArrayList<ImageItem> selectedImagesOne;
    ArrayList<ImageItem> selectedImagesTwo;
    ArrayList<ImageItem> selectedImagesThree;

    /**
     * Picture request codes. uploadImage and handleActivityResult map 1501, 1502 and 1503 to
     * imageDataArr indices 0, 1 and 2 and to the matching draft image fields.
     */
    private final static int REQUEST_PIC_ONE = 1501;//图像选择器
    private final static int REQUEST_PIC_TWO = 1502;//图像选择器
    private final static int REQUEST_PIC_THREE = 1503;//图像选择器

    /**
     * Tapping one of these whole rows raises the soft keyboard for the field inside it, so the
     * user need not hit the small input exactly.
     */
    private RelativeLayout startCountRow;
    private RelativeLayout specRow;
    private RelativeLayout countRow;
    private RelativeLayout priceRow;
    protected MultiLineRadioGroup billGroup;//票据类型（多行）
    protected MultiLineRadioGroup packageTypeGroup;//包装类型（多行）
    protected RadioGroup locGroup;//交货地点类型
    protected RadioGroup sendSamplesGroup;//是否寄样
    protected RadioGroup payTypeGroup;//交易方式

    /**
     * Each of these buttons' visible text is used as the lookup value in its MapHolder map, both
     * when saving a choice and when restoring one, so the layout text must match the map entries
     * exactly.
     */
    protected RadioButton billTagZero;
    protected RadioButton billTagOne;
    protected RadioButton billTagTwo;
    protected RadioButton billTagThree;
    protected RadioButton locTagOne;
    protected RadioButton locTagTwo;
    protected RadioButton locTagThree;
    protected RadioButton sendSamplesTagZero;
    protected RadioButton sendSamplesTagOne;
    protected RadioButton payTypeTagOne;
    protected RadioButton payTypeTagTwo;
    protected RadioButton payTypeTagThree;
    protected RadioButton packageTagFour;
    protected RadioButton packageTagTwo;
    protected RadioButton packageTagFive;
    protected RadioButton packageTagSix;
    /**
     * Contact name and phone. Whenever a login token exists they come from the logged-in user,
     * both here and in the draft; the screen does not edit them.
     */
    protected TextView linkManText;
    protected TextView linkPhoneText;
    protected TextView submitButton;//发布按钮

    /**
     * Created in initPresenter. Submission results come back through onPublishSuccess or
     * onPublishFailed.
     */
    protected PublishSupplyPresenter publishPresenter;
    /**
     * Outcome of the most recent deleteFile call.
     */
    protected boolean fileDeleted;

    /**
     * DAO for the draft table. saveDraft deletes all rows before inserting, so the table holds at
     * most one draft.
     */
    protected CachePublishSupplyDataDao supplyDao;
    /**
     * The single draft being edited, which every listener and result handler writes into. It is
     * set to null after a successful publish, so later saveDraft calls store nothing.
     */
    CachePublishSupplyData supplyData;
    // 三张图片
    protected ImageView picOneView;
    protected ImageView picTwoView;
    protected ImageView picThreeView;
    //上传的图片信息
    protected ImageData[] imageDataArr = new ImageData[3];
    //当前的经纬度信息
    protected LatLng currentLatLng = LocationInfo.getInstance().getLatLng();
    //当前的地址
    protected String currentAddressStr = LocationInfo.getInstance().getAddStr();
    //当前的经纬度信息
    protected LatLng locationLatLng = LocationInfo.getInstance().getLatLng();

    /**
     * 刷新联系人信息
     */
    @Override
    public void onResume() {
        super.onResume();

        // Re-read the user each time the screen returns to the foreground, so a login made on
        // another screen shows up here and is written into the draft.
        if (LoginData.hasToken()) {
            linkManText.setText(LoginData.self.getPerName());
            linkPhoneText.setText(LoginData.self.getPhoneNumber());
            supplyData.setLinkMan(LoginData.self.getPerName());
            supplyData.setLinkTel(LoginData.self.getPhoneNumber());
        }
    }

    @Override
    protected boolean useEventBus() {
        // onLocationEvent is an EventBus subscriber, so this stays true for the screen to receive
        // LocationInfo events.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Persist the draft whenever the screen leaves view, so partial input survives leaving the
        // app or opening one of the chooser screens.
        saveDraft();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationInfo info) {
        // locationLatLng always follows the newest fix; the address-change button checks it before
        // opening the map.
        locationLatLng = info.getLatLng();
        // The chosen stock location only takes the fix while it is unset or exactly (0, 0). Once
        // the map screen has set currentLatLng, later fixes leave it and the draft's bd09
        // coordinates alone.
        if (this.currentLatLng == null || ((this.currentLatLng.longitude == 0 && this.currentLatLng.latitude == 0))) {
            this.currentLatLng = info.getLatLng();

            supplyData.setBd09locsLongitude(this.currentLatLng.longitude);

            supplyData.setBd09locsLatitude(this.currentLatLng.latitude);
        }
        // Province, city and district are filled only when empty. A map pick (request 1401) blanks
        // all three, so the next location event fills them again from the device position.
        if (TextUtils.isEmpty(supplyData.getInventoryProvince())) {
            supplyData.setInventoryProvince(info.getLocation().getProvince());
        }
        if (TextUtils.isEmpty(supplyData.getInventoryCity())) {
            supplyData.setInventoryCity(info.getLocation().getCity());
        }
        if (TextUtils.isEmpty(supplyData.getInventoryArea())) {
            supplyData.setInventoryArea(info.getLocation().getDistrict());
        }
        //更新地址
        currentAddressStr = info.getAddStr();
        // The address text is only filled when blank, so a restored draft address or a map pick is
        // not overwritten by a later fix.
        if (TextUtils.isEmpty(addressText.getText().toString().trim())) {
            addressText.setText(this.currentAddressStr);
        }
    }

    @Override
    public void initPage() {
        // Load the draft: the first stored row if there is one, otherwise a new empty
        // CachePublishSupplyData.
        supplyDao = DaoManager.getDaoSession().getCachePublishSupplyDataDao();
        //从数据库中取供应数据
        if (supplyDao.count() > 0) {
            supplyData = supplyDao.loadAll().get(0);
        } else {
            supplyData = new CachePublishSupplyData();
        }

        // All three slots start non-null here, built from the stored ids and URLs; the restore
        // loop further down relies on that. A slot becomes null only after a delete or a failed
        // upload.
        imageDataArr[0] = new ImageData(supplyData.getImgId(), supplyData.getImageUrl1());
        imageDataArr[1] = new ImageData(supplyData.getImgId2(), supplyData.getImageUrl2());
        imageDataArr[2] = new ImageData(supplyData.getImgId3(), supplyData.getImageUrl3());

        // Copy the draft's text values into the form before the listeners are attached.
        nameText.setText(supplyData.getMaterialsName());
        specText.setText(supplyData.getStandard());
        countEdit.setText(supplyData.getAmount());
        countUnitText.setText(supplyData.getUnit());
        startCountEdit.setText(supplyData.getQuantity());
        startCountUnitText.setText(supplyData.getQuantityUnit());
        priceEdit.setText(supplyData.getPrice());
        priceUnitText.setText(supplyData.getPriceUnit());
        priceUnitText.setText(supplyData.getPriceUnit());
        addressText.setText(supplyData.getInventoryPlaceName());
        productionPlaceText.setText(supplyData.getProductPlaceName());


        //票据类型多选按钮对应的事件
        billGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup RadioGroup, int checkedId) {
                // The checked button's visible text is turned back into its key with
                // MapHolder.getBillMap().getKey and stored as the bill type, replacing the
                // previous value; submit refuses to send while this is -2.
                switch (checkedId) {
                    case R.id.rb_bill_tag0:
                        supplyData.setBillType((long) MapHolder.getBillMap().getKey(billTagZero.getText().toString().trim()));
                        break;
                    case R.id.rb_bill_tag1:
                        supplyData.setBillType((long) MapHolder.getBillMap().getKey(billTagOne.getText().toString().trim()));
                        break;
                    case R.id.rb_bill_tag3:
                        supplyData.setBillType((long) MapHolder.getBillMap().getKey(billTagThree.getText().toString().trim()));
                        break;
                    case R.id.rb_bill_tag2:
                        supplyData.setBillType((long) MapHolder.getBillMap().getKey(billTagTwo.getText().toString().trim()));
                        break;
                }

            }
        });

        //交货地点类型多选按钮对应的事件
        locGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedRadioButtonID) {
                // Same text-to-key lookup as the bill group, against MapHolder.getLocTypeMap.
                // Submit sends a stored -1 as 3.
                switch (checkedRadioButtonID) {
                    case R.id.rb_loc_tag1:
                        supplyData.setLocType((long) MapHolder.getLocTypeMap().getKey(locTagOne.getText().toString().trim()));
                        break;

                    case R.id.rb_loc_tag2:
                        supplyData.setLocType((long) MapHolder.getLocTypeMap().getKey(locTagTwo.getText().toString().trim()));
                        break;

                    case R.id.rb_loc_tag3:
                        supplyData.setLocType((long) MapHolder.getLocTypeMap().getKey(locTagThree.getText().toString().trim()));
                        break;

                }
            }
        });

        //是否寄样多选按钮对应的事件
        sendSamplesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedRadioButtonID) {
                // Stores the key for the send-samples choice. Submit narrows it to int and sends
                // it unchanged.
                switch (checkedRadioButtonID) {
                    case R.id.rb_isSendSamples_tag1:
                        supplyData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(sendSamplesTagOne.getText().toString().trim()));
                        break;

                    case R.id.rb_isSendSamples_tag0:
                        supplyData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(sendSamplesTagZero.getText().toString().trim()));
                        break;
                }
            }
        });

        //交易方式多选按钮对应的事件
        payTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedRadioButtonID) {
                // Stores the key for the payment choice. Submit narrows it to int and sends it
                // unchanged.
                switch (checkedRadioButtonID) {
                    case R.id.rb_payType_tag1:
                        supplyData.setPayType((long) MapHolder.getPayTypeMap().getKey(payTypeTagOne.getText().toString().trim()));
                        break;

                    case R.id.rb_payType_tag2:
                        supplyData.setPayType((long) MapHolder.getPayTypeMap().getKey(payTypeTagTwo.getText().toString().trim()));
                        break;

                    case R.id.rb_payType_tag3:
                        supplyData.setPayType((long) MapHolder.getPayTypeMap().getKey(payTypeTagThree.getText().toString().trim()));
                        break;

                }
            }
        });

        //包装方式多选按钮对应的事件
        packageTypeGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup RadioGroup, int checkedId) {
                // Same lookup for packaging through MapHolder.getPackageTypeMap. Only four package
                // buttons exist, so keys belonging to other map entries can never be chosen here.
                switch (checkedId) {
                    case R.id.rb_pakageType_tag4:
                        supplyData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(packageTagFour.getText().toString().trim()));
                        break;
                    case R.id.rb_pakageType_tag2:
                        supplyData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(packageTagTwo.getText().toString().trim()));
                        break;
                    case R.id.rb_pakageType_tag5:
                        supplyData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(packageTagFive.getText().toString().trim()));
                        break;
                    case R.id.rb_pakageType_tag6:
                        supplyData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(packageTagSix.getText().toString().trim()));
                        break;
                }

            }
        });

        // A quality type of -1 shows an empty label; any other value is narrowed from long to int
        // and looked up in MapHolder.getQualityStandardMap.
        if (supplyData.getQualityType() != -1) {
            qualityText.setText(MapHolder.getQualityStandardMap().getValue((int) (long) supplyData.getQualityType()));
        } else {
            qualityText.setText("");
        }

        //查找缓存中是否有需要选中的票据
        billTagZero.setChecked(MapHolder.getBillMap().isAPair((int) (long) supplyData.getBillType(), billTagZero.getText().toString().trim()));
        // Each button is checked only when isAPair matches the stored key with that button's text.
        // With a key that pairs with no button text, every button in the group is set unchecked.
        billTagOne.setChecked(MapHolder.getBillMap().isAPair((int) (long) supplyData.getBillType(), billTagOne.getText().toString().trim()));
        billTagTwo.setChecked(MapHolder.getBillMap().isAPair((int) (long) supplyData.getBillType(), billTagTwo.getText().toString().trim()));
        billTagThree.setChecked(MapHolder.getBillMap().isAPair((int) (long) supplyData.getBillType(), billTagThree.getText().toString().trim()));

        //查找本地缓存中是否有需要选中的交货地点
        locTagOne.setChecked(MapHolder.getLocTypeMap().isAPair((int) (long) supplyData.getLocType(), locTagOne.getText().toString().trim()));
        // The listeners above are already attached, so checking a button here also runs its group
        // listener, which writes the same key back into the draft.
        locTagTwo.setChecked(MapHolder.getLocTypeMap().isAPair((int) (long) supplyData.getLocType(), locTagTwo.getText().toString().trim()));
        locTagThree.setChecked(MapHolder.getLocTypeMap().isAPair((int) (long) supplyData.getLocType(), locTagThree.getText().toString().trim()));

        //查找本地缓存中是否有需要选中的是否寄样
        sendSamplesTagZero.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int) (long) supplyData.getIsSendSamples(), sendSamplesTagZero.getText().toString().trim()));
        sendSamplesTagOne.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int) (long) supplyData.getIsSendSamples(), sendSamplesTagOne.getText().toString().trim()));

        //查找本地缓存中是否有需要选中的交易方式
        payTypeTagOne.setChecked(MapHolder.getPayTypeMap().isAPair((int) (long) supplyData.getPayType(), payTypeTagOne.getText().toString().trim()));
        payTypeTagTwo.setChecked(MapHolder.getPayTypeMap().isAPair((int) (long) supplyData.getPayType(), payTypeTagTwo.getText().toString().trim()));
        payTypeTagThree.setChecked(MapHolder.getPayTypeMap().isAPair((int) (long) supplyData.getPayType(), payTypeTagThree.getText().toString().trim()));

        //查找本地缓存中是否有需要选中的包装类型
        packageTagFour.setChecked(MapHolder.getPackageTypeMap().isAPair((int) (long) supplyData.getPakageType(), packageTagFour.getText().toString().trim()));
        packageTagTwo.setChecked(MapHolder.getPackageTypeMap().isAPair((int) (long) supplyData.getPakageType(), packageTagTwo.getText().toString().trim()));
        packageTagFive.setChecked(MapHolder.getPackageTypeMap().isAPair((int) (long) supplyData.getPakageType(), packageTagFive.getText().toString().trim()));
        packageTagSix.setChecked(MapHolder.getPackageTypeMap().isAPair((int) (long) supplyData.getPakageType(), packageTagSix.getText().toString().trim()));


        // The map picker (request 1401) opens only while locationLatLng is set. Before any fix it
        // is null, and a toast asks the user to wait.
        addressChangeText.setOnClickListener(new DebouncedClickListener(context, "repertoryAddressChange") {
            @Override
            public void onEventClick(View view) {
                if (locationLatLng != null) {
                    Intent intent = new Intent(context, MapActivity.class);
                    startActivityForResult(intent, 1401);
                } else {
                    showToast("正在定位中，请稍后再试");
                }
            }
        });


        //图片一点击的事件
        picOneView.setOnClickListener(new DebouncedClickListener(context, "proPicOne") {
            @Override
            public void onEventClick(View view) {
                // Permission is requested before every pick. Only a granted result opens
                // ImageGridActivity with this slot's request code; a denial shows a toast, and the
                // error and completion callbacks do nothing.
                requestPermission(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_PIC_ONE);
                        } else {
                            showToast(ResourceUtils.getString(R.string.permissionChooseImg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
            }
        });
        //图片二点击的事件
        picTwoView.setOnClickListener(new DebouncedClickListener(context, "proPicTwo") {
            @Override
            public void onEventClick(View view) {
                // Same flow as picture one, using REQUEST_PIC_TWO so the result lands in slot
                // index 1.
                requestPermission(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_PIC_TWO);
                        } else {
                            showToast(ResourceUtils.getString(R.string.permissionChooseImg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

            }
        });
        //图片三点击的事件
        picThreeView.setOnClickListener(new DebouncedClickListener(context, "proPicThree") {
            @Override
            public void onEventClick(View view) {
                // Same flow as picture one, using REQUEST_PIC_THREE so the result lands in slot
                // index 2.
                requestPermission(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_PIC_THREE);
                        } else {
                            showToast(ResourceUtils.getString(R.string.permissionChooseImg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
            }
        });


        deleteImgOneView.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg1") {
            @Override
            public void onEventClick(View v) {
                // Clearing a slot does four things. It restores the placeholder and hides the
                // icon. It nulls the array entry, so saveDraft skips it. It blanks the draft's id
                // and URL, so submit sends an empty id for this image.
                ImageLoader.load(picOneView, R.mipmap.publish_supply_add_picture);

                deleteImgOneView.setVisibility(View.GONE);
                imageDataArr[0] = null;
                supplyData.setImgId("");
                supplyData.setImageUrl1("");
            }
        });

        deleteImgTwoView.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg2") {
            @Override
            public void onEventClick(View v) {
                // Same clearing steps for slot index 1 and the draft's second image fields.
                ImageLoader.load(picTwoView, R.mipmap.publish_supply_add_picture);

                deleteImgTwoView.setVisibility(View.GONE);
                imageDataArr[1] = null;
                supplyData.setImgId2("");
                supplyData.setImageUrl2("");
            }
        });

        deleteImgThreeView.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg3") {
            @Override
            public void onEventClick(View v) {
                // Same clearing steps for slot index 2 and the draft's third image fields.
                ImageLoader.load(picThreeView, R.mipmap.publish_supply_add_picture);

                deleteImgThreeView.setVisibility(View.GONE);
                imageDataArr[2] = null;
                supplyData.setImgId3("");
                supplyData.setImageUrl3("");
            }
        });

        nameRow.setOnClickListener(new DebouncedClickListener(context, "name") {
            @Override
            public void onEventClick(View view) {
                // Request 1600 returns a SearchPz; handleActivityResult writes its name into both
                // the draft and nameText.
                launchActivityClassForResult(SearchPzActivity.class, 1600);
            }
        });
        //点击发布按钮的事件
        submitButton.setOnClickListener(new DebouncedClickListener(context, "submit") {
            @Override
            public void onEventClick(View view) {

                // Read the current form text. These values reach the draft only after every check
                // below has passed.
                String name = nameText.getText().toString();
                String spec = specText.getText().toString();
                String count = countEdit.getText().toString();
                String startCount = startCountEdit.getText().toString();
                String price = priceEdit.getText().toString();
                String address = addressText.getText().toString();

                // Checks run in order, and the first failure shows its toast and returns. The
                // order is name, spec, count, address and bill type, then non-zero count, start
                // count and price.
                if (TextUtils.isEmpty(name)) {
                    showToast("请选择药材名称");
                    return;
                }
                if (TextUtils.isEmpty(spec)) {
                    showToast("输入规格");
                    return;
                }
                if (TextUtils.isEmpty(count)) {
                    showToast("请输入供应数量");
                    return;
                }

                if (TextUtils.isEmpty(address)) {
                    showToast("请选择库存地");
                    return;
                }
                if (supplyData.getBillType() == -2) {
                    showToast("请选择票据类型");
                    return;
                }
                // Zero checks use the trimmed text. A count of "0" or "00" parses to 0 and is
                // refused, while "007" parses to 7 and passes.
                if (!TextUtils.isEmpty(countEdit.getText().toString().trim())){
                    if (Integer.valueOf(countEdit.getText().toString().trim())==0){
                        showToast("供应数量不能为零");
                        return;
                    }
                }
                // An empty start count skips this check and is later sent as 0.
                if (!TextUtils.isEmpty(startCountEdit.getText().toString().trim())){
                    if (Integer.valueOf(startCountEdit.getText().toString().trim())==0){
                        showToast("起售量不能为零");
                        return;
                    }
                }
                // Price is compared as a double, so "0", "0.0" and "0.00" are all refused. An
                // empty price passes and is sent as 0.0.
                if (!TextUtils.isEmpty(priceEdit.getText().toString().trim())) {
                    if (Double.valueOf(priceEdit.getText().toString().trim()) == 0) {
                        showToast("无票售价不能为零");
                        return;
                    }
                }
                // The validated fields are stored here, so an early return above leaves the draft
                // as it was.
                supplyData.setMaterialsName(name);
                supplyData.setStandard(spec);
                supplyData.setAmount(count);
                supplyData.setPrice(price);
                supplyData.setQuantity(startCount);
                supplyData.setInventoryPlaceName(address);

                //组装成供应的数据
                PublishSupplyCSData data = new PublishSupplyCSData(supplyData.getMaterialsName(),
                        supplyData.getStandard(),
                        TextUtils.isEmpty((supplyData.getAmount())) ? 0 : Integer.parseInt(supplyData.getAmount()),
                        supplyData.getUnit(),
                        supplyData.getInventoryPlaceName(),
                        supplyData.getInventoryProvince(),
                        supplyData.getInventoryCity(),
                        supplyData.getInventoryArea(),
                        supplyData.getLinkMan(),
                        supplyData.getLinkTel(),
                        TextUtils.isEmpty((supplyData.getQuantity())) ? 0 : Integer.parseInt(supplyData.getQuantity()),
                        supplyData.getQuantityUnit(),
                        TextUtils.isEmpty((supplyData.getPrice())) ? 0.0 : Double.parseDouble(supplyData.getPrice()),
                        supplyData.getPriceUnit(),
                        supplyData.getProductPlaceName(),
                        (int) (long) supplyData.getProductPlaceId(),
                        (int)(long) supplyData.getBillType()==-1?0:(int) (long) supplyData.getBillType(),
                        (int)(long) supplyData.getQualityType()==-1?0:(int)(long)supplyData.getQualityType(),
                        supplyData.getImgId(),
                        (int)(long)supplyData.getLocType()==-1?3:(int)(long)supplyData.getLocType(),
                        (int)(long) supplyData.getIsSendSamples(),
                        (int) (long) supplyData.getPayType(),
                        (int) (long) supplyData.getPakageType(),
                        supplyData.getWgs84locsLongitude(),
                        supplyData.getWgs84locsLatitude(),
                        supplyData.getBd09locsLongitude(),
                        supplyData.getBd09locsLatitude(),
                        supplyData.getImgId2(),
                        supplyData.getImgId3());

                // The payload built above does the following: empty amount, start count and price
                // become 0, 0 and 0.0; a bill or quality type of -1 is sent as 0, and a location
                // type of -1 as 3; the first image id sits in the middle of the argument list and
                // the second and third at the end.
                showLoading("正在提交");
                publishPresenter.submit(data);
            }
        });


        // 更新UI
        if (LoginData.hasToken()) {
            // Fill the contact fields on first load; onResume repeats this on every return.
            linkManText.setText(LoginData.self.getPerName());
            linkPhoneText.setText(LoginData.self.getPhoneNumber());
            supplyData.setLinkMan(LoginData.self.getPerName());
            supplyData.setLinkTel(LoginData.self.getPhoneNumber());
        }

        //如果缓存中有图片显示缓存中的图片
        for (int i = 0; i < imageDataArr.length; i++) {
            // Show each restored picture with a non-empty path and reveal its delete icon. The
            // entries are never null at this point because all three were built above.
            if (!TextUtils.isEmpty(imageDataArr[i].getImgPath())) {
                switch (i) {
                    case 0:
                        ImageLoader.load(picOneView, imageDataArr[i].getImgPath());
                        deleteImgOneView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ImageLoader.load(picTwoView, imageDataArr[i].getImgPath());
                        deleteImgTwoView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ImageLoader.load(picThreeView, imageDataArr[i].getImgPath());
                        deleteImgThreeView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }


        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates the draft price, so it is current even before saveDraft
                // copies the field again.
                supplyData.setPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The guide is built only while the stored first-run flag is still true (true is the
        // default) and no popup exists yet. guideHandler displays it one second later and then
        // turns the flag off.
        if (CityPrefs.getBoolean(context, "First", "pubish_supply_flag", true) && guidePopup == null) {
            //创建引导PopupWindow
            showGuidePopup();
            //延迟显示引导弹窗
            guideHandler.sendEmptyMessageDelayed(0, 1000);
        }

        countEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Make the field focusable on tap and place the caret after the existing text.
                countEdit.setFocusable(true);
                countEdit.setFocusableInTouchMode(true);
                countEdit.requestFocus();
                countEdit.setSelection(countEdit.getText().length());
            }
        });
        startCountEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCountEdit.setFocusable(true);
                startCountEdit.setFocusableInTouchMode(true);
                startCountEdit.requestFocus();
                startCountEdit.setSelection(startCountEdit.getText().length());
            }
        });
        priceEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                priceEdit.setFocusable(true);
                priceEdit.setFocusableInTouchMode(true);
                priceEdit.requestFocus();
                priceEdit.setSelection(priceEdit.getText().length());
            }
        });

        specRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // specText is declared as a TextView but cast to EditText here, so the spec view
                // in the layout must be an EditText.
                showSoftInput((EditText) specText);
            }
        });

        startCountRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftInput(startCountEdit);
            }
        });

        priceRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftInput(priceEdit);
            }
        });

        countRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftInput(countEdit);
            }
        });
        // Start loading area data for the city picker. productionPlaceRow retries the load if the
        // data is not ready when tapped.
        AreaDataManager.getInstance().load(context);

    }

    /**
     * One message shows the guide over rootView and writes the first-run flag as false. onDestroy
     * removes pending messages, so one queued during the first second cannot run after the screen
     * is gone.
     */
    protected Handler guideHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            guidePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            CityPrefs.putBoolean(context, "First", "pubish_supply_flag", false);
            return false;
        }
    });

    protected void showGuidePopup() {
        // Builds the guide but does not show it. Callers show it, either through guideHandler or
        // directly from the rule button.
        final View popupView = getLayoutInflater().inflate(R.layout.publish_supply_popupwindow, null, false);
        // Full-screen and focusable, so it covers the form until it is dismissed.
        guidePopup = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        guidePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popupView.findViewById(R.id.popu_i_know).setOnClickListener(new DebouncedClickListener(context, "iKnow") {
            @Override
            public void onEventClick(View view) {
                guidePopup.dismiss();
            }
        });
        // Any touch on the guide dismisses it. Returning false leaves the touch event unconsumed.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (guidePopup != null && guidePopup.isShowing()) {
                    guidePopup.dismiss();
                }

                return false;
            }
        });
    }

    @Override
    public void initPresenter() {

        publishPresenter = new PublishSupplyPresenterImpl(this);
    }

    @Override
    public void initTitleBar() {
        // The right-side text item shows the guide on demand. The popup is created first if the
        // first-run path never built one.
        TitleBar titleBar = new TitleBar(context);
        titleBar.addItemView(1, titleBar.createTextItem("规则", R.color.color333));
        titleBar.setBackEnabled();
        titleBar.setTitle("坐等买家");
        titleBar.setRightClickListener(new DebouncedClickListener(context, "rule") {
            @Override
            public void onEventClick(View view) {
                if (guidePopup == null){
                    showGuidePopup();
                    guidePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
                }else{
                    guidePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
                }
            }
        });
        setTitleBar(titleBar);

    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        //启动经纬度服务
        startService(new Intent(context, LocationService.class));

        // Inflate the form. Every lookup below depends on these ids existing in
        // R.layout.publish_supply.
        setContentLayout(R.layout.publish_supply, true);
        picOneView = (ImageView) findViewById(R.id.iv_pic1);
        picTwoView = (ImageView) findViewById(R.id.iv_pic2);
        picThreeView = (ImageView) findViewById(R.id.iv_pic3);
        deleteImgOneView = (ImageView) findViewById(R.id.iv_delete_img1);
        deleteImgTwoView = (ImageView) findViewById(R.id.iv_delete_img2);
        deleteImgThreeView = (ImageView) findViewById(R.id.iv_delete_img3);

        nameRow = findViewById(R.id.publish_supply_name);
        nameText = (TextView) findViewById(R.id.publish_supply_name_text);
        specText = (TextView) findViewById(R.id.publish_supply_spec);
        countEdit = (EditText) findViewById(R.id.publish_supply_count);
        countUnitRow = findViewById(R.id.publish_supply_count_unit);
        countUnitText = (TextView) findViewById(R.id.publish_supply_count_unit_text);
        startCountEdit = (EditText) findViewById(R.id.publish_supply_start_count);
        startCountUnitRow = findViewById(R.id.publish_supply_start_count_unit);
        startCountUnitText = (TextView) findViewById(R.id.publish_supply_start_count_unit_text);
        priceEdit = (EditText) findViewById(R.id.publish_supply_no_invoice_price);
        priceUnitRow = findViewById(R.id.publish_supply_no_invoice_price_unit);
        priceUnitText = (TextView) findViewById(R.id.publish_supply_no_invoice_price_unit_text);
        addressRow = findViewById(R.id.publish_supply_repertory_address);
        addressText = (TextView) findViewById(R.id.publish_supply_repertory_address_text);
        addressChangeText = (TextView) findViewById(R.id.publish_supply_repertory_address_change);
        productionPlaceRow = findViewById(R.id.publish_supply_production_place);
        productionPlaceText = (TextView) findViewById(R.id.publish_supply_production_place_text);
        qualityRow = findViewById(R.id.publish_supply_quality);
        qualityText = (TextView) findViewById(R.id.publish_supply_quality_text);
        billGroup = (MultiLineRadioGroup) findViewById(R.id.rg_bill);
        packageTypeGroup = (MultiLineRadioGroup) findViewById(R.id.rg_pakageType);
        locGroup = (RadioGroup) findViewById(R.id.rg_loc);
        sendSamplesGroup = (RadioGroup) findViewById(R.id.rg_isSendSamples);
        payTypeGroup = (RadioGroup) findViewById(R.id.rg_payType);

        billTagZero = (RadioButton) findViewById(R.id.rb_bill_tag0);
        billTagOne = (RadioButton) findViewById(R.id.rb_bill_tag1);
        billTagTwo = (RadioButton) findViewById(R.id.rb_bill_tag2);
        billTagThree = (RadioButton) findViewById(R.id.rb_bill_tag3);

        locTagOne = (RadioButton) findViewById(R.id.rb_loc_tag1);
        locTagTwo = (RadioButton) findViewById(R.id.rb_loc_tag2);
        locTagThree = (RadioButton) findViewById(R.id.rb_loc_tag3);

        sendSamplesTagZero = (RadioButton) findViewById(R.id.rb_isSendSamples_tag0);
        sendSamplesTagOne = (RadioButton) findViewById(R.id.rb_isSendSamples_tag1);

        payTypeTagOne = (RadioButton) findViewById(R.id.rb_payType_tag1);
        payTypeTagTwo = (RadioButton) findViewById(R.id.rb_payType_tag2);
        payTypeTagThree = (RadioButton) findViewById(R.id.rb_payType_tag3);

        packageTagFour = (RadioButton) findViewById(R.id.rb_pakageType_tag4);
        packageTagTwo = (RadioButton) findViewById(R.id.rb_pakageType_tag2);
        packageTagFive = (RadioButton) findViewById(R.id.rb_pakageType_tag5);
        packageTagSix = (RadioButton) findViewById(R.id.rb_pakageType_tag6);
        linkManText = (TextView) findViewById(R.id.publish_supply_linkman);
        linkPhoneText = (TextView) findViewById(R.id.publish_supply_linkman_phone);
        submitButton = (TextView) findViewById(R.id.publish_supply_submit);

        specRow = (RelativeLayout) findViewById(R.id.publish_supply_spec_rl);
        countRow = (RelativeLayout) findViewById(R.id.publish_supply_count_rl);
        startCountRow = (RelativeLayout) findViewById(R.id.publish_supply_start_count_rl);
        priceRow = (RelativeLayout) findViewById(R.id.publish_supply_no_invoice_price_rl);

        // The three unit choosers share PublishSupplyChooseActivity. Request codes 1301, 1302 and
        // 1303 tell handleActivityResult whether the returned "unit" extra belongs to the count,
        // the start count or the price.
        countUnitRow.setOnClickListener(new DebouncedClickListener(context, "countUnit") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(PublishSupplyChooseActivity.class, 1301);
            }
        });

        startCountUnitRow.setOnClickListener(new DebouncedClickListener(context, "startCountUnit") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(PublishSupplyChooseActivity.class, 1302);
            }
        });

        priceUnitRow.setOnClickListener(new DebouncedClickListener(context, "noInvoicePriceUnit") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(PublishSupplyChooseActivity.class, 1303);
            }
        });

        qualityRow.setOnClickListener(new DebouncedClickListener(context, "quality") {
            @Override
            public void onEventClick(View view) {
                launchActivityClassForResult(ChoseQualityActivity.class, 1700);
            }
        });

        productionPlaceRow.setOnClickListener(new DebouncedClickListener(context, "productionPlace") {
            @Override
            public void onEventClick(View view) {
                // The picker needs parsed area data. If it is not ready, loading starts again and
                // the user is asked to retry. Type 2 marks the production-place picker.
                if (AreaDataManager.getInstance().getData() != null) {
                    showCityPicker(2);
                } else {
                    AreaDataManager.getInstance().load(context);
                    ToastUtils.showShort("正在解析城市数据，请稍后重试");
                }
            }
        });

        // The close button only hides the tip view; nothing is stored, so the tip returns on the
        // next visit.
        findViewById(R.id.close).setOnClickListener(new DebouncedClickListener(context, "close") {
            @Override
            public void onEventClick(View view) {
                findViewById(R.id.tip).setVisibility(View.GONE);
            }
        });
    }

    /**
     * 图片压缩
     *
     * @param path
     */
    private void compressImage(String path, final int requestCode) {
        // Compresses with Luban's THIRD_GEAR setting and uploads the result under the same request
        // code, so it lands in the slot the picture came from. On error only a toast appears: the
        // local preview stays and the slot's stored id and URL are unchanged.
        File file = new File(path);
        Luban.compress(context, file)
                .putGear(Luban.THIRD_GEAR)
                .launch(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file, requestCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("图片压缩出错，选择的图片可能过大");
                    }

                });
    }

    /**
     * 图片上传
     *
     * @param file
     * @param requestCode
     */
    protected void uploadImage(File file, final int requestCode) {
        // The compressed file is sent as a multipart form with a single part named image and the
        // fixed file name test.jpg.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "test.jpg", fileRequestBody)
                .build();

        Request request = new Request.Builder()
                .url(HttpRequester.getUploadUrl())
                .post(body)
                .build();

        // A new client is built per upload, with a 10 s connect timeout and a 15 s write timeout.
        // The call is enqueued, so both callbacks run off the main thread.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(tag, "uploadMultiFile() e=" + e);
                // On failure the slot is emptied and its placeholder restored on the UI thread.
                // The request code picks the slot: 1501 to 1503 map to indices 0 to 2.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (requestCode) {
                            case REQUEST_PIC_ONE:
                                imageDataArr[0] = null;
                                supplyData.setImgId("");
                                supplyData.setImageUrl1("");
                                ImageLoader.load(picOneView, R.mipmap.publish_supply_add_picture);
                                break;
                            case REQUEST_PIC_TWO:
                                imageDataArr[1] = null;
                                supplyData.setImgId2("");
                                supplyData.setImageUrl2("");
                                ImageLoader.load(picTwoView, R.mipmap.publish_supply_add_picture);
                                break;
                            case REQUEST_PIC_THREE:
                                imageDataArr[2] = null;
                                supplyData.setImgId3("");
                                supplyData.setImageUrl3("");
                                ImageLoader.load(picThreeView, R.mipmap.publish_supply_add_picture);
                                break;
                        }
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string and parsed into ImageData. A parse exception
                // or a null result goes through onFailure, so the slot is reset exactly as after a
                // network error.
                Gson gson = new GsonBuilder().serializeNulls().create();
                String json = response.body().string();
                ImageData imageData;
                try {
                    imageData = gson.fromJson(json, ImageData.class);
                } catch (JsonParseException e) {
                    imageData = null;
                }
                if (imageData == null) {
                    Log.i(tag, "uploadMultiFile() response=" + json);
                    onFailure(call, new IOException("invalid upload response"));
                    return;
                }
                Log.i(tag, "uploadMultiFile() response=" + json);
                Logger.debug(tag, imageData.getImgPath());
                Logger.debug(tag, "imageData=" + imageData.toString());
                // The array and the draft are updated here, on the callback thread; only showing
                // the delete icon is posted to the UI thread. The preview was already loaded from
                // the local path in handleActivityResult.
                switch (requestCode) {
                    case REQUEST_PIC_ONE:
                        imageDataArr[0] = imageData;
                        supplyData.setImgId(imageData.getImgId());
                        supplyData.setImageUrl1(imageData.getImgPath());
                        //UI更新显示X
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deleteImgOneView.setVisibility(View.VISIBLE);
                            }
                        });
                        break;
                    case REQUEST_PIC_TWO:
                        imageDataArr[1] = imageData;
                        supplyData.setImgId2(imageData.getImgId());
                        supplyData.setImageUrl2(imageData.getImgPath());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deleteImgTwoView.setVisibility(View.VISIBLE);

                            }
                        });
                        break;
                    case REQUEST_PIC_THREE:
                        imageDataArr[2] = imageData;
                        supplyData.setImgId3(imageData.getImgId());
                        supplyData.setImageUrl3(imageData.getImgPath());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deleteImgThreeView.setVisibility(View.VISIBLE);
                            }
                        });
                        break;
                }

            }
        });
    }

    //删除图片
    @Override
    public boolean deleteFile(String filePath) {
        // Takes a full path rather than a bare file name. It returns true only when the path named
        // an existing regular file, on which it then calls delete.
        fileDeleted = false;
        File f = new File(filePath);     // 输入要删除的文件位置
        if (f.isFile() && f.exists()) {
            f.delete();
            fileDeleted = true;
        }
        return fileDeleted;
    }

    /**
     * 保存草稿数据
     */
    void saveDraft() {
        // After a successful publish supplyData is null, so onStop and onDestroy do not recreate
        // the draft that was just cleared.
        if (supplyData != null) {

            // Copy the visible text into the draft. Radio choices, ids, coordinates and image
            // fields are already kept current by their listeners and callbacks.
            supplyData.setMaterialsName(nameText.getText().toString());
            supplyData.setStandard(specText.getText().toString());
            supplyData.setAmount(countEdit.getText().toString());
            supplyData.setUnit(countUnitText.getText().toString());
            supplyData.setQuantity(startCountEdit.getText().toString());
            supplyData.setQuantityUnit(startCountUnitText.getText().toString());
            supplyData.setPrice(priceEdit.getText().toString());
            supplyData.setPriceUnit(priceUnitText.getText().toString());
            supplyData.setInventoryPlaceName(addressText.getText().toString());

            //进行缓存操作
            supplyDao.deleteAll();
            // Replacing every row keeps the table at a single draft, which initPage reads back
            // with loadAll().get(0).
            supplyDao.insert(supplyData);

            //删除存在本地的图片
            for (ImageData item : imageDataArr) {
                // Each non-null slot's image path is passed to deleteFile; slots emptied by a
                // delete or a failed upload are skipped.
                if (item != null) {
                    deleteFile(item.getImgPath());
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // Pending guide messages are dropped before teardown so the popup is never shown on a
        // destroyed activity; the draft is then saved once more.
        guideHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        saveDraft();
    }


    /**
     * 选择城市框
     *
     * @param type 地区类型 1为库存地 2为产地
     */
    private void showCityPicker(final int type) {
        //返回的分别是三个级别的选中位置
        OptionsPickerView pickerView = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // options1, options2 and options3 index the province, city and district lists in
                // AreaDataManager, matching the three lists passed to setPicker below.
                String province = AreaDataManager.getInstance().provinces.get(options1).getPickerViewText();
                String city = AreaDataManager.getInstance().cities.get(options1).get(options2).getPickerViewText();
                String county = AreaDataManager.getInstance().districts.get(options1).get(options2).get(options3).getPickerViewText();

                String provinceID = AreaDataManager.getInstance().provinces.get(options1).getAreaId();
                String cityID = AreaDataManager.getInstance().cities.get(options1).get(options2).getAreaId();
                String areaID = AreaDataManager.getInstance().districts.get(options1).get(options2).get(options3).getAreaId();
                String resultStr = "";
                String newAreaId = "";
                // Uses the deepest level whose id is not emptyAreaId. For example, if the district
                // id equals emptyAreaId but the city id does not, the text is province plus city
                // and the city id is kept.
                if (!areaID.equals(AreaDataManager.getInstance().emptyAreaId)) {
                    //返回的三级联动
                    resultStr = province + city + county;
                    newAreaId = areaID;

                } else if (!cityID.equals(AreaDataManager.getInstance().emptyAreaId)) {
                    resultStr = province + city;
                    newAreaId = cityID;

                } else {
                    resultStr = province;
                    newAreaId = provinceID;
                }

                // A non-numeric area id leaves resultId at 0 instead of failing.
                long resultId = 0;
                try {
                    resultId = Long.parseLong(newAreaId);
                } catch (Exception ignored) {
                }
                // Only type 2, the production place, writes a result. Type 1 only changes the
                // title text.
                switch (type) {
                    case 2:
                        supplyData.setProductPlaceName(resultStr);
                        supplyData.setProductPlaceId(resultId);
                        productionPlaceText.setText(resultStr);
                        break;
                }
            }
        }).setTitleText(type == 1 ? "库存地" : "药材产地")
                .setSubmitColor(ResourceUtils.getColor(R.color.line))
                .setCancelColor(Color.BLACK)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .build();

        // These lists must stay aligned by index with the ones read in onOptionsSelect.
        pickerView.setPicker(AreaDataManager.getInstance().provinces, AreaDataManager.getInstance().cities, AreaDataManager.getInstance().districts);
        pickerView.show();
    }

    //回调
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Result code 1004 is tested before the request code and covers the three picture
        // requests. Every other result code falls through to the request-code branches below,
        // whatever its value.
        if (resultCode == 1004) {
            if (data != null) {
                try {
                    switch (requestCode) {
                        case REQUEST_PIC_ONE:
                            // Only the first selected image is used. It is previewed from its
                            // local path at once, then compressed and uploaded; exceptions in this
                            // branch are swallowed.
                            selectedImagesOne = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                            if (selectedImagesOne.size() > 0) {
                                ImageLoader.load(picOneView, selectedImagesOne.get(0).path);
                                compressImage(selectedImagesOne.get(0).path, requestCode);
                            }
                            break;
                        case REQUEST_PIC_TWO:
                            selectedImagesTwo = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                            if (selectedImagesTwo.size() > 0) {
                                ImageLoader.load(picTwoView, selectedImagesTwo.get(0).path);
                                compressImage(selectedImagesTwo.get(0).path, requestCode);
                            }
                            break;
                        case REQUEST_PIC_THREE:
                            selectedImagesThree = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                            if (selectedImagesThree.size() > 0) {
                                ImageLoader.load(picThreeView, selectedImagesThree.get(0).path);
                                compressImage(selectedImagesThree.get(0).path, requestCode);
                            }
                            break;
                    }
                } catch (Exception e) {
                }
            } else {
                // A 1004 result without data only shows a toast; the slot keeps whatever it held.
                ToastUtils.showShort("没有选择图片");
            }


        } else if (requestCode == 1301) {
            // A chooser closed without data returns early and keeps the previous unit.
            if (data == null) {
                return;
            }
            try {
                String unit = data.getStringExtra("unit");
                countUnitText.setText(unit);
                supplyData.setUnit(unit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1302) {
            if (data == null) {
                return;
            }
            try {
                String unit = data.getStringExtra("unit");
                startCountUnitText.setText(unit);
                supplyData.setQuantityUnit(unit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (requestCode == 1303) {
                    if (data != null) {
                        String unit = data.getStringExtra("unit");
                        // The price unit is stored already formatted, so a returned unit of kg
                        // becomes 元/kg in both the label and the draft.
                        priceUnitText.setText(String.format("元/%s", unit));
                        supplyData.setPriceUnit(priceUnitText.getText().toString());
                    }
                } else if (requestCode == 1401) {//地图库存地
                    if (data != null) {
                        // A map pick replaces the address and the draft's bd09 coordinates, sets
                        // currentLatLng, and blanks province, city and district. onLocationEvent
                        // then refills those three from the next device fix.
                        PoiInfo info = data.getParcelableExtra("poiInfo");
                        supplyData.setInventoryPlaceName(info.address);
                        supplyData.setInventoryProvince("");
                        supplyData.setInventoryCity("");
                        supplyData.setInventoryArea("");
                        addressText.setText(info.address);
                        currentLatLng = info.location;
                        supplyData.setBd09locsLatitude(info.location.latitude);
                        supplyData.setBd09locsLongitude(info.location.longitude);
                    }
                } else if (requestCode == 1600) {
                    if (data != null) {//请求医药类型名称
                        // The SearchPz parcel is keyed by its class's simple name; only its name
                        // is kept.
                        String name = ((SearchPz) data.getParcelableExtra(SearchPz.class.getSimpleName())).getMName();
                        supplyData.setMaterialsName(name);
                        nameText.setText(name);
                    }
                } else if (requestCode == 1700) {//请求品质类型
                    if (data != null) {
                        // The IdTitle id becomes the quality type, and its title becomes the
                        // label.
                        IdTitle idTitle = data.getParcelableExtra("idTitle");
                        supplyData.setQualityType((long) idTitle.getId());
                        qualityText.setText(idTitle.getTitle());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onPublishSuccess(int id, String supplyId) {
        // Passes the new supply's ids and key draft fields to SupplyMatchingActivity. It then
        // clears the stored draft and nulls supplyData before finish, so the following onStop and
        // onDestroy save nothing.
        showToast("发布成功");
        getBundle().putString("Id", supplyId);//返回值
        getBundle().putInt("MBID", id);//返回值mbid
        getBundle().putString("MaterialsName", supplyData.getMaterialsName());//参数 匹配供应用
        getBundle().putString("Standard", supplyData.getStandard());//规格
        getBundle().putString("Price", supplyData.getPrice());//价格

        getBundle().putString("PriceUnit", supplyData.getPriceUnit());//价格单位

        getBundle().putString("Amount", supplyData.getAmount());//数量
        getBundle().putString("Unit", supplyData.getUnit());//单位
        getBundle().putString("ProductPlaceName", supplyData.getProductPlaceName());//产地名称

        getBundle().putString("url", supplyData.getImageUrl1());//图片地址


        openActivity(SupplyMatchingActivity.class, getBundle());
        //清除缓存
        supplyDao.deleteAll();
        supplyData = null;
        finish();
    }

    @Override
    public void onPublishFailed(int code, String desc) {
        // Code 306 gets a fixed message about the spec field. Any other code shows desc as it was
        // received.
        if (code == 306) {
            showToast("规格包含违禁词，请修改");
        } else {
            showToast(desc);
        }
    }

}
