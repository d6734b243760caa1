/*
 * Lets the user view and edit their profile: nickname, email, sex, birthday, region, street
 * address and head photo. initView binds the views, initPresenter creates the presenter, and
 * initPage shows cached login data, wires the pickers and click handlers and asks the presenter to
 * load the profile, which returns through showUserInfo. Choices are held in fields until submit
 * packs them into an UpPersonInfoData for the presenter. onUpdateSuccess then writes the new
 * nickname and photo URL into the saved LoginData. A new head photo is picked in
 * ImageGridActivity, compressed with Luban and posted with OkHttp.
 */
package com.ralvavo.tdw.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.ListPopupWindow;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralvavo.tdw.R;
import db.DaoManager;
import com.ralvavo.tdw.dao.PcaDataDao;
import com.ralvavo.tdw.entity.ImageData;
import reny.entity.response.LoginData;
import reny.entity.database.cityinfo.PcaData;
import com.ralvavo.tdw.entity.PersonInfoData;
import com.ralvavo.tdw.entity.UpPersonInfoData;

import api.HttpRequester;

import contract.UserInfoPresenter;

import com.lzy.imagepicker.bean.ImageItem;

import app.request.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util3.Logger;
import android.util.Patterns;
import app.util2.ToastUtils;

import impl.UserInfoPresenterImpl;

import views.ChangeUserInfoView;

import widget.TitleBar;

import listener.DebouncedClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.util2.ResourceUtils;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;
import okhttp3.Call;

/**
 * 修改个人信息Activity
 */
public class ChangeUserInfoActivity extends BaseMVPActivity implements ChangeUserInfoView {
    /**
     * Region table access; buildAreaName looks up each region and its parent here.
     */
    PcaDataDao pcaDao;
    /**
     * Created on the first tap of sexText and reused for later taps.
     */
    ListPopupWindow sexPopup;
    /**
     * Request code for ImageGridActivity; it is also passed into uploadFile, and only uploads
     * started with this code update the head photo.
     */
    private static final int REQUEST_PICK_IMAGE = 1501;
    private CircleImageView headImage;
    private ImageView headIcon;
    private TextView sexText;
    private ImageView sexIcon;
    private TextView birthdayText;
    private ImageView birthdayIcon;
    private TextView addressText;
    private ImageView addressIcon;
    private RelativeLayout birthdayLayout;
    private DatePicker birthdayPicker;
    private Button submitButton;

    /**
     * These getters look the view up on every call instead of caching it, so they only work after
     * setContentLayout in initView.
     */
    private TextView getUserNameView() {
        return ((TextView) findViewById(R.id.user_center_user_name));
    }

    private TextView getPhoneView() {
        return ((TextView) findViewById(R.id.user_center_user_phone));
    }

    private EditText getNicknameView() {
        return ((EditText) findViewById(R.id.user_center_user_nickname));
    }

    private EditText getEmailView() {
        return ((EditText) findViewById(R.id.user_center_user_email));
    }

    private EditText getAddressDetailView() {
        return ((EditText) findViewById(R.id.user_center_user_address_two));
    }

    private UserInfoPresenter presenter;
    /**
     * Region id of the chosen county; 0 means none and is also where buildAreaName stops climbing.
     */
    private int pcaId = 0;
    /**
     * Image id of the head photo sent on submit; set from the loaded profile or from a finished
     * upload.
     */
    private String photoImgId = "";
    /**
     * Holds 0, 1 or 2, the same index used by sexOptions and as the key in sexNames.
     */
    private int sex = 0;
    String headPhotoUrl = "", nickName = "";
    private String phoneNumber = "";
    /**
     * Birthday parts packed into the submit request; both the picker listener and showUserInfo
     * store the month 1-based.
     */
    private int year;
    private int month;
    private int day;
    private SparseArray<String> sexNames;

    @Override
    public void initPage() {
        // The loading indicator is raised before loadUserInfo is called further down.
        showLoading("正在获取");

        // Cached login values are shown at once, before the presenter's full profile arrives.
        headPhotoUrl = LoginData.self.getHeadImg();
        nickName = LoginData.self.getPerName();

        phoneNumber = LoginData.self.getPhoneNumber();
        getUserNameView().setText(LoginData.self.getRoleName());
        getPhoneView().setText(phoneNumber);
        ImageLoader.load(headImage, headPhotoUrl);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Keys match the positions in sexOptions, so a sex code from the server or from the popup
        // maps to its label.
        sexNames = new SparseArray<>();
        sexNames.put(0, "未知");
        sexNames.put(1, "男");
        sexNames.put(2, "女");
        presenter.loadUserInfo();
        // The picker starts on today's date. DatePicker reports monthOfYear 0-based, so picking 7
        // March 1990 stores month 3, shows 1990-3-7 and hides the overlay.
        birthdayPicker.init(year, month, calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                ChangeUserInfoActivity.this.year = year;
                ChangeUserInfoActivity.this.month = monthOfYear + 1;
                ChangeUserInfoActivity.this.day = dayOfMonth;
                birthdayText.setText(String.format("%s-%s-%s", year, monthOfYear + 1, dayOfMonth));
                birthdayLayout.setVisibility(View.GONE);
            }
        });
        // birthdayLayout holds the picker as an overlay: tapping the date text shows it, and
        // tapping the layout itself hides it without changing the date.
        birthdayText.setOnClickListener(new DebouncedClickListener(context, "Birthday") {
            @Override
            public void onEventClick(View v) {
                birthdayLayout.setVisibility(View.VISIBLE);
            }
        });

        birthdayLayout.setOnClickListener(new DebouncedClickListener(context, "BirthdayRl") {
            @Override
            public void onEventClick(View v) {
                birthdayLayout.setVisibility(View.GONE);
            }
        });
        submitButton.setOnClickListener(new DebouncedClickListener(context, "Submit") {
            @Override
            public void onEventClick(View v) {
                // The request is built before validation. An empty nickname stops the submit with
                // a toast, and the email passes when it is blank or matches Android's
                // EMAIL_ADDRESS pattern.
                UpPersonInfoData upPersonInfoData = new UpPersonInfoData();
                upPersonInfoData.setAddress(getAddressDetailView().getText().toString());
                // Parts are not zero-padded, so 1990, 3 and 7 become 1990-3-7 00:00:00.
                upPersonInfoData.setBirthday(String.format("%s-%s-%s 00:00:00", year, month, day));
                upPersonInfoData.setEmail(getEmailView().getText().toString());
                // Kept in the field so that onUpdateSuccess can save the nickname to LoginData.
                nickName = getNicknameView().getText().toString();
                upPersonInfoData.setNickName(nickName);
                upPersonInfoData.setPCAID(pcaId);
                upPersonInfoData.setPhotoImgID_g(photoImgId);
                upPersonInfoData.setSex(sex);
                if (nickName.isEmpty()) {
                    showToast("昵称不能为空");
                } else if (upPersonInfoData.getEmail().isEmpty() || Patterns.EMAIL_ADDRESS.matcher(upPersonInfoData.getEmail()).matches())
                    presenter.updateUserInfo(upPersonInfoData);
                else showToast("邮箱格式不正确");

            }
        });
        findViewById(R.id.user_center_user_icon_rl).setOnClickListener(new DebouncedClickListener(context, "head") {
            @Override
            public void onEventClick(View v) {
                // The observer receives the permission result as a Boolean in onNext: true opens
                // the image grid for a result, false shows a toast.
                requestPermission(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        this.handlePermission((Boolean) o);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    public void handlePermission(Boolean is) {
                        if (is) {
                            Intent intent1 = new Intent(context, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_PICK_IMAGE);

                        } else {
                            showToast(ResourceUtils.getString(R.string.permissionChooseImg));
                        }
                    }
                });
            }
        });
        addressText.setOnClickListener(new DebouncedClickListener(context, "Address") {
            @Override
            public void onEventClick(View view) {
                // handleActivityResult matches request code 1200 to read the chosen province, city
                // and county.
                launchActivityClassForResult(AreaChooseActivity.class, 1200);
            }
        });
        sexText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The popup is built once and anchored to the sex text view that was tapped first.
                if (sexPopup == null) {
                    sexPopup = new ListPopupWindow(context);
                    sexPopup.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, sexOptions));

                    sexPopup.setAnchorView(v);
                    sexPopup.setWidth(500);

                    sexPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The row position is stored directly as the sex code, so picking the
                            // third row sets sex to 2 and shows the label from sexNames.
                            sex = position;
                            ((TextView) v).setText(sexNames.get(position));
                            sexPopup.dismiss();
                        }
                    });
                }
                sexPopup.show();
            }
        });
    }

    @Override
    public void initPresenter() {
        // The presenter is created here, and initPage calls it right away, so this must run first.
        presenter = new UserInfoPresenterImpl(this);
    }

    @Override
    public void initTitleBar() {
        TitleBar toolbar = new TitleBar(context);
        toolbar.setTitle("修改信息");
        toolbar.setBackEnabled();
        toolbar.showRightView();
        setTitleBar(toolbar);

    }

    /**
     * 选择性别的选项
     */
    final String[] sexOptions = new String[]{"未知", "男", "女"};

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        pcaDao = DaoManager.getDaoSession().getPcaDataDao();
        setContentLayout(R.layout.change_user_info);
        headImage = (CircleImageView) findViewById(R.id.user_center_user_icon);
        headIcon = (ImageView) findViewById(R.id.user_center_user_icon_iv);
        sexText = (TextView) findViewById(R.id.user_center_user_sex);
        sexIcon = (ImageView) findViewById(R.id.user_center_user_sex_iv);
        birthdayText = (TextView) findViewById(R.id.user_center_user_birthday);
        birthdayIcon = (ImageView) findViewById(R.id.user_center_user_birthday_iv);
        addressText = (TextView) findViewById(R.id.user_center_user_address_one);
        addressIcon = (ImageView) findViewById(R.id.user_center_user_address_one_iv);
        birthdayLayout = (RelativeLayout) findViewById(R.id.user_center_user_birthday_rl);
        birthdayPicker = (DatePicker) findViewById(R.id.user_center_user_birthday_dp);
        submitButton = (AppCompatButton) findViewById(R.id.user_center_user_submit);
    }

    @Override
    public void showUserInfo(PersonInfoData personInfoData) {
        ImageLoader.load(headImage, personInfoData.getHeadPhoto());
        sexText.setText(sexNames.get(personInfoData.getSex()));
        this.getNicknameView().setText(personInfoData.getNickName());
        this.getEmailView().setText(personInfoData.getEmail());
        // Takes the date part before the first space and splits it on dashes: 1990-03-07 00:00:00
        // gives year 1990, month 3 and day 7. A missing part leaves the earlier value, and a
        // non-numeric part makes Integer.valueOf throw NumberFormatException.
        String[] birthDay = personInfoData.getBirthday().split(" ")[0].split("-");
        for (int i = 0; i < birthDay.length; i++) {
            switch (i) {
                case 0:
                    year = Integer.valueOf(birthDay[0]);
                    break;
                case 1:
                    month = Integer.valueOf(birthDay[1]);
                    break;
                case 2:
                    day = Integer.valueOf(birthDay[2]);
                    break;
                default:
            }
        }
        // These fields seed the next submit, so saving without edits sends the loaded values back.
        headPhotoUrl = personInfoData.getHeadPhoto();
        this.pcaId = personInfoData.getPCAID();
        photoImgId = personInfoData.getImageID();
        sex = personInfoData.getSex();
        birthdayText.setText(String.format("%s-%s-%s", year, month, day));
        addressText.setText(buildAreaName(personInfoData.getPCAID()));
        getAddressDetailView().setText(personInfoData.getAddress());
    }

    @Override
    public void showError(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onUpdateSuccess() {
        // Reloads LoginData, overwrites the head image and nickname with the values just sent, and
        // saves it before closing with RESULT_OK.
        showToast("修改成功");
        setResult(Activity.RESULT_OK);
        LoginData.readData();
        LoginData loginData = LoginData.self;
        loginData.setHeadImg(headPhotoUrl);
        Logger.log(tag, headPhotoUrl);
        loginData.setPerName(nickName);
        LoginData.saveData(loginData);
        finish();

    }

    /**
     * Shared accumulator for buildAreaName; each recursive step prepends to it.
     */
    StringBuffer addressBuilder = new StringBuffer("");

    /**
     * Climbs from a region through its parents, prepending each name and a space until it reaches
     * parent id 0. For county C under city B under province A it builds "C ", then "B C ", then "A
     * B C ", which ends in a space.
     */
    private String buildAreaName(int pcaId) {
        if (pcaId != 0) {
            PcaData pcaData = pcaDao.load((long) pcaId);
            addressBuilder = new StringBuffer(pcaData.getPCAName()).append(" ").append(addressBuilder);
            buildAreaName((int) pcaData.getParentID().longValue());
        }
        return addressBuilder.toString();
    }

    ArrayList<ImageItem> selectedImages;

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // For the image picker only result code 1004 is handled. The selected items arrive in the
        // extra_result_items list, and only the first one is compressed and uploaded.
        if (resultCode == 1004) {
            if (data != null) {
                switch (requestCode) {

                    case REQUEST_PICK_IMAGE:
                        try {
                            selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                            // Any exception from reading the list is caught and ignored, so no
                            // upload starts in that case.
                            if (selectedImages.size() > 0) {
                                compressAndUpload(selectedImages.get(0).path, requestCode);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.showShort("没有选择图片");
            }
        } else if (requestCode == 1200 && data != null) {
            // Runs for request code 1200 with data when the result code is not 1004. A new region
            // sets pcaId to the county id and clears the detailed address field.
            try {
                // Province, city and county must all be present; if one is missing, the exception
                // is printed and the previous address stays.
                PcaData province = data.getParcelableExtra("province");
                PcaData city = data.getParcelableExtra("city");
                PcaData county = data.getParcelableExtra("county");
                String locationAddress = String.format("%s %s %s", province.getPCAName(), city.getPCAName(), county.getPCAName());
                pcaId = (int) county.getPCAID().longValue();
                addressText.setText(locationAddress);
                getAddressDetailView().setText("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The base class's handling runs after this activity's own, for every request.
        super.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showFailure(int code, String msg) {
        showToast(msg);

    }

    /**
     * Luban compresses the file asynchronously. onStart raises the loading indicator, success
     * hands the compressed file to uploadFile, and failure hides the indicator and shows a toast.
     */
    private void compressAndUpload(String absolutePath, final int requestCode) {
        Luban.compress(context, new File(absolutePath))
                .putGear(3)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading("上传图片中");
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFile(file, requestCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort("图片压缩出错，选择的图片可能过大");
                    }
                });
    }


    private void uploadFile(File file, int requestCode) {
        // Posts the file as a multipart form part named image, with file name test.jpg, to the
        // image URL. The connect timeout is 10 s and the write timeout 15 s, and a new client is
        // built for each upload.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "test.jpg", fileBody)
                .build();
        Request request = new Request.Builder()
                .url(HttpRequester.getImageUrl())
                .post(multipartBody)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS).build();
        // enqueue runs the callbacks on an OkHttp worker thread, so view and field updates are
        // posted back with runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e(tag, "uploadMultiFile() e=" + e);
                // Only the head-photo request reports failure on screen, by hiding the loading
                // indicator and showing a toast.
                if (requestCode == REQUEST_PICK_IMAGE)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            ToastUtils.showShort("头像上传失败");
                        }
                    });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result for both parsing and
                // logging.
                Gson mGson = new GsonBuilder().serializeNulls().create();

                //上传成功
                String result = response.body().string();
                // The parsed data is only used when the status is successful and the body parses
                // to a non-null result.
                ImageData parsed = null;
                // Only a successful status is parsed; a JSON error is logged and leaves parsed
                // null.
                if (response.isSuccessful()) {
                    try {
                        parsed = mGson.fromJson(result, ImageData.class);
                    } catch (JsonParseException e) {
                        Log.e(tag, "uploadMultiFile() e=" + e);
                    }
                }
                final ImageData data = parsed;
                Log.i(tag, "uploadMultiFile() response=" + result);
                // A failed status, unparseable JSON or an empty body all leave data null, and the
                // code reuses onFailure so the indicator is hidden and the failure toast is shown.
                if (data == null) {
                    onFailure(call, new IOException("invalid upload response"));
                    return;
                }
                Logger.log(tag, data.getImgPath());
                if (requestCode == REQUEST_PICK_IMAGE)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The returned image id and path replace photoImgId and headPhotoUrl,
                            // which the next submit and onUpdateSuccess use.
                            photoImgId = data.getImgId();
                            headPhotoUrl = data.getImgPath();
                            ImageLoader.load(headImage, headPhotoUrl);
                            hideLoading();
                        }
                    });
            }
        });
    }


}
