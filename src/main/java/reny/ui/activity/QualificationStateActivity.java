/*
 * Lets a logged-in user submit, or re-edit after rejection, a qualification certificate with an
 * identity type, images and, for enterprises, company details. The presenter reports the stored
 * status through showQualificationState, which picks the visible layout group: -1 opens an empty
 * form, 0 hides the form and submit button, and 2 shows the reason plus a retry button that
 * reloads the earlier identity, images and record id. Images share one list, imageItems, with the
 * grid adapter; it mixes String URLs of stored images, LocalMedia gallery picks and a trailing
 * null used as the add slot. On submit, local paths and the ids of kept URLs are gathered,
 * enterprise fields are checked when certType is 1, and all of it goes to
 * presenter.compressAndUpload.
 */
package reny.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ImageGridAdapter;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.view.QualificationView2;

import app.util2.ToastUtils;
import app.util2.DateUtil;
import app.util2.PictureHelper;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import reny.core.MyBaseActivity;
import reny.entity.response.IdentityData;
import reny.entity.response.LoginData;
import reny.entity.response.QualificationState;
import reny.entity.response.UserExtra;

import app.databinding.QualificationStateBinding;

import click.ClickUtils;
import app.util3.Logger;

import app.presenter.QualificationPresenter;

import app.state.QualificationStateModel;

import app.net.BasePresenter;

public class QualificationStateActivity extends MyBaseActivity<QualificationStateBinding> implements QualificationView2 {
    /**
     * Request code for the identity chooser started from layoutStep2; onActivityResult matches it
     * to read the "identity" extra.
     */
    public static final int REQUEST_IDENTITY = 3998;
    public QualificationPresenter presenter;
    /**
     * 身份类型id
     */
    public Integer identityId;
    /**
     * Shown in textStatus3 and copied into userExtra together with identityId on submit.
     */
    public String identityName;
    /**
     * 资质证书认证的id
     */
    public int qualificationId = 0;
    /**
     * 指定用户类型
     * 1:企业
     */
    public int certType = 0;

    /**
     * 资质图片
     */
    public ImageGridAdapter imageAdapter;
    /**
     * Adapter data: String entries are stored images, LocalMedia entries are new picks, and a
     * null, kept last and only while below maxImageCount, is the add slot.
     */
    public List<Object> imageItems;
    /**
     * Read from an integer resource in initView before the adapter is built, since the adapter
     * takes it too.
     */
    public int maxImageCount;
    /**
     * Set to maxImageCount minus the stored URLs still in the grid; local picks are not
     * subtracted.
     */
    public int remainingCount;
    /**
     * Local picks; replaced by each picker result and rebuilt from the adapter after a deletion so
     * submit sees only what is still shown.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Built on first tap and then reused, so its starting date comes from userExtra only once.
     */
    public DatePickerDialog datePickerDialog;
    public UserExtra userExtra = new UserExtra();
    /**
     * Local file paths rebuilt on each submit tap.
     */
    public List<String> uploadFiles;
    /**
     * Ids of stored images kept in the grid, rebuilt on each submit tap.
     */
    public List<String> imageIds;
    public List<String> imageUrls;
    /**
     * Stored image URL to its server id; filled only by the retry button, so a URL missing from it
     * gives a null id on submit.
     */
    public Map<String, String> urlToIdMap = new HashMap<>();

    /**
     * Returns the String entries of the adapter data in order; e.g. [urlA, media1, null] gives
     * [urlA]. The same list instance is cleared and refilled on each call, so an earlier result is
     * overwritten.
     */
    private List<String> collectImageUrls() {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        imageUrls.clear();
        List<Object> itemList = imageAdapter.getData();
        for (Object item : itemList) {
            if (item != null && item instanceof String) {
                imageUrls.add((String) item);
            }
        }
        return imageUrls;
    }

    public interface InputCallback {
        void onCallBack(String data);
    }

    /**
     * 用户输入需要的内容
     *
     * @param title      标题文本
     * @param hint       提示文本
     * @param defText    默认显示的文本
     * @param inputType  输入类型
     * @param length     输入的长度
     * @param inputCallback 输入完成，回调
     */
    private void showInputDialog(String title, String hint, String defText, Integer inputType, Integer length, InputCallback inputCallback) {
        // Dialog layout holding one XEditText; with setCancelable(false) only the two buttons
        // close it, and Cancel closes it without calling back.
        View view = View.inflate(getContext(), R.layout.view_edit_for_alert, null);
        XEditText et = view.findViewById(R.id.et);
        if (inputType != null) {
            et.setInputType(inputType);
        } else {
            // A null inputType falls back to plain text.
            et.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        //字符长度
        if (length != null) {
            // Caps the character count, e.g. 18 for the capital field; a null length leaves input
            // unlimited.
            InputFilter[] filters = {new InputFilter.LengthFilter(length)};
            et.setFilters(filters);
        }
        et.setHint(hint);
        et.setText(defText);
        new AlertDialog.Builder(getContext())
                .setTitle(title).setCancelable(false)
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    String data = et.getText().toString().trim();
                    if (inputCallback != null) {
                        inputCallback.onCallBack(data);
                    }
                }).show();
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // Puts the caret after the default text, measured on its trimmed length.
        et.setSelection(Objects.requireNonNull(et.getText()).toString().trim().length());
        // Waits 300 ms after show before toggling the keyboard for the field.
        CommonUtils.runDelayed(presenter, () -> CommonUtils.toggleKeyboard(et), 300);
    }


    @Override
    public Toolbar getToolbar() {
        return binding.includedToolbar.toolbar;
    }

    @Override
    public void setLoading(boolean isLoading) {
        try {
            // layoutStep5 is the loading view; any exception while toggling it is printed and
            // ignored.
            binding.layoutStep5.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or chooser leaves the current images and identity as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片 - 多选
                    if (selectedMedia == null) {
                        selectedMedia = new ArrayList<>();
                    }
                    // The picker was opened with selectedMedia as its current selection, so its
                    // result is treated as the full set of local picks and replaces the old one.
                    selectedMedia.clear();
                    selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
                    List<String> url_list = collectImageUrls();
                    //已存在的图片和本次选择的图片累加
                    imageItems.clear();
                    imageItems.addAll(url_list);
                    imageItems.addAll(selectedMedia);
                    //未达到上限时，追加一个添加位
                    if (maxImageCount > (selectedMedia.size() + url_list.size())) {
                        imageItems.add(null);
                    }
                    imageAdapter.setData(imageItems);
                    break;
                case REQUEST_IDENTITY:
                    //选择了类型
                    IdentityData.ListDataBean identityData =
                            data.getParcelableExtra("identity");
                    // A missing extra keeps the earlier identity.
                    if (identityData != null) {
                        identityId = identityData.getId();
                        identityName = identityData.getName();
                        binding.textStatus3.setText(identityName);
                        certType = identityData.getType();
                        // certType 1 shows the enterprise section layoutStep7 and a hint for
                        // business-licence style documents; other types hide it.
                        binding.layoutStep7.setVisibility(certType == 1 ? View.VISIBLE : View.GONE);
                        binding.layoutStep3.setVisibility(View.VISIBLE);
                        binding.textNote3.setText(certType == 1 ?
                                "（营业执照、GMP、GSP等）" : "(身份证、荣誉等)");
                    }
                    break;
            }
        }
    }

    @Override
    public void showQualificationState(QualificationState qualificationState) {
        if (qualificationState == null) {
            return;
        }
        // Statuses other than -1, 0 and 2 change nothing on screen.
        switch (qualificationState.getStatus()) {
            // Status -1: editable form with the saved identity and an empty grid holding only the
            // add slot.
            case -1:
                binding.layoutStep12.setVisibility(View.GONE);
                binding.layoutStep10.setVisibility(View.GONE);
                binding.layoutStep11.setVisibility(View.VISIBLE);
                //回显已选的类型
                applyIdentity(qualificationState);
                binding.buttonSubmit.setVisibility(View.VISIBLE);
                //添加一个空对象
                imageItems.clear();
                imageItems.add(null);
                imageAdapter.setData(imageItems);
                break;
            // Status 0: only layoutStep12 is shown, with no way to submit.
            case 0:
                binding.layoutStep11.setVisibility(View.GONE);
                binding.layoutStep10.setVisibility(View.GONE);
                binding.layoutStep12.setVisibility(View.VISIBLE);
                binding.buttonSubmit.setVisibility(View.GONE);
                break;
            case 2://审核未通过
                binding.layoutStep11.setVisibility(View.GONE);
                binding.layoutStep12.setVisibility(View.GONE);
                // The form stays hidden until buttonRetry is tapped.
                binding.layoutStep10.setVisibility(View.VISIBLE);
                //显示原因
                binding.textStatus2.setText(qualificationState.getReason());
                //点击重新编辑
                binding.buttonRetry.setOnClickListener(v -> {
                    binding.layoutStep12.setVisibility(View.GONE);
                    binding.layoutStep10.setVisibility(View.GONE);
                    binding.layoutStep11.setVisibility(View.VISIBLE);
                    //初始回显
                    applyIdentity(qualificationState);
                    binding.buttonSubmit.setVisibility(View.VISIBLE);
                    //重新编辑
                    qualificationId = qualificationState.getId();
                    //先清空，防止重复添加
                    urlToIdMap.clear();
                    //图片
                    imageItems.clear();
                    List<String> urls = qualificationState.getImgUrls();
                    // URLs and ids are paired by index only when both lists have the same size;
                    // otherwise the grid starts with just the add slot and no stored image is
                    // kept.
                    if (!CommonUtils.isEmpty(urls) && urls.size() == qualificationState.getImgIds().size()) {
                        for (int i = 0; i < urls.size(); i++) {
                            urlToIdMap.put(urls.get(i), qualificationState.getImgIds().get(i));
                        }
                        imageItems.addAll(urls);
                        // E.g. max 6 with 4 stored URLs leaves 2, so the add slot is appended;
                        // with 6 URLs it is 0 and no slot is added.
                        remainingCount = maxImageCount - urls.size();
                        if (remainingCount > 0) {
                            imageItems.add(null);
                        }
                    } else {
                        imageItems.add(null);
                    }
                    //刷新adapter
                    imageAdapter.setData(imageItems);
                });
                //不显示
                binding.buttonSubmit.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A null or 0 identity hides both identity-dependent sections and keeps the current fields;
     * otherwise the fields and views are set as in the identity chooser result.
     */
    private void applyIdentity(QualificationState qualificationState) {
        if (qualificationState.getIdentityId() == null
                || qualificationState.getIdentityId() == 0) {
            binding.layoutStep7.setVisibility(View.GONE);
            binding.layoutStep3.setVisibility(View.GONE);
        } else {
            identityId = qualificationState.getIdentityId();
            identityName = qualificationState.getIdentityName();
            binding.textStatus3.setText(identityName);
            certType = qualificationState.getCertType();
            binding.layoutStep7.setVisibility(certType == 1 ? View.VISIBLE : View.GONE);
            binding.layoutStep3.setVisibility(View.VISIBLE);
            binding.textNote3.setText(certType == 1 ?
                    "（营业执照、GMP、GSP等）" : "(身份证、荣誉等)");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Created once and reused, so the bindings and delayed keyboard calls refer to the same
        // presenter.
        if (presenter == null) {
            presenter = new QualificationPresenter(this, new QualificationStateModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without a login the screen closes before any binding or listener is set.
        if (!LoginData.isLogin(getContext())) {
            finish();
            return;
        }
        //bind
        binding.setQualificationInfo(presenter);
        binding.setQualificationState(presenter.getViewModel());
        //初始化一次
        userExtra.init();
        //页面初始显示
        fillEnterpriseInfo();
        //关闭提示
        binding.imageStatus.setOnClickListener(v -> binding.layoutStep13.setVisibility(View.GONE));
        //点击选择身份
        binding.layoutStep2.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), IdentityChoseActivity.class);
            // May be null when no identity has been chosen yet.
            intent.putExtra("identityId", identityId);
            startActivityForResult(intent, REQUEST_IDENTITY);
        });
        //企业名称
        binding.layoutStep6.setOnClickListener(v -> showInputDialog("企业名称",
                "请输入企业名称", userExtra.getEnterpriseName(), null, null,
                data -> {
                    userExtra.setEnterpriseName(data);
                    binding.textStatus5.setText(data);
                }));
        //法人代表
        binding.layoutStep4.setOnClickListener(v ->
                showInputDialog("法人代表",
                        "请输入法人代表", userExtra.getLegalPerson(), null, null,
                        data -> {
                            userExtra.setLegalPerson(data);
                            binding.textStatus4.setText(data);
                        }));
        //注册资本
        binding.layoutStep8.setOnClickListener(v -> {
            // Strips the unit so the number-only field is prefilled with digits, e.g. "500万"
            // becomes "500".
            String mask = "";
            if (!TextUtils.isEmpty(userExtra.getRegisterCapital())) {
                mask = userExtra.getRegisterCapital().trim();
                if (mask.endsWith("万")) {
                    mask = mask.substring(0, mask.length() - 1);
                }
            }
            showInputDialog("注册资本",
                    "请输入注册资本（单位：万）", mask, InputType.TYPE_CLASS_NUMBER, 18,
                    data -> {
                        try {
                            // An 18-digit cap always fits in a long; "0050" is stored as "50",
                            // while empty input throws, shows the toast and keeps the old value.
                            long capital = Long.parseLong(data.trim());
                            userExtra.setRegisterCapital(String.valueOf(capital));
                            binding.textNote1.setText(String.format("%s万", capital));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("注册资本数值不正确,请检查");
                        }
                    });
        });
        //成立日期
        binding.layoutStep9.setOnClickListener(v -> {
            if (datePickerDialog == null) {
                String foundDate = userExtra.getRegisterDate();
                if (TextUtils.isEmpty(foundDate)) {
                    // Month is 0-based, so this opens on 1 January 1990; a date that fails to
                    // parse also falls back to it.
                    datePickerDialog = new DatePickerDialog(baseActivity, null, 1990, 0, 1);
                } else {
                    try {
                        Calendar calendar = DateUtil.parseCalendar(foundDate);
                        datePickerDialog = new DatePickerDialog(baseActivity, null,
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));
                    } catch (Exception e) {
                        //例外状况
                        datePickerDialog = new DatePickerDialog(baseActivity, null, 1990, 0, 1);
                    }
                }
                // The dialog was built with a null date listener, so this button reads the picker
                // itself.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "确定",
                        (w, e) -> {
                            DatePicker picker = datePickerDialog.getDatePicker();
                            int year = picker.getYear();
                            // DatePicker months are 0-based; picking March gives 2 + 1 = 3 and a
                            // string such as "2020-3-5 00:00:00" without zero padding.
                            int month = picker.getMonth() + 1;
                            int day = picker.getDayOfMonth();
                            String date = String.format("%s-%s-%s 00:00:00", year, month, day);
                            Date selectDate = DateUtil.parseDate(date, "yyyy-MM-dd HH:mm:ss");
                            if (selectDate != null) {
                                //不能超过当前系统时间
                                Date datNow = new Date(System.currentTimeMillis());
                                // The chosen day at midnight is compared with now, so today passes
                                // and any later day is refused.
                                if (selectDate.getTime() >= datNow.getTime()) {
                                    ToastUtils.showLong("选择的时间不能大于今天");
                                } else {
                                    userExtra.setRegisterDate(date);
                                    binding.textNote2.setText(String.format("%s-%s-%s", year, month, day));
                                }
                            } else {
                                ToastUtils.showLong("选择时间发生异常，请重试");
                            }
                        });
                datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消",
                        (w, e) -> Logger.debug("点击取消"));
            }
            datePickerDialog.show();
        });
        //网址
        binding.layoutStep14.setOnClickListener(v -> showInputDialog("企业网址",
                "请输入企业网址", userExtra.getWebsite(),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT, null,
                data -> {
                    userExtra.setWebsite(data);
                    binding.textNote4.setText(data);
                }));
        //信用代码
        binding.layoutStep1.setOnClickListener(v ->
                showInputDialog("信用代码",
                        "请输入信用代码", userExtra.getCreditCode(), null, null,
                        data -> {
                            userExtra.setCreditCode(data);
                            binding.textStatus1.setText(data);
                        }));
        //配置图片选择
        maxImageCount = ResourceUtils.getInteger3(R.integer.publish_qualification_img_max_count);
        //设置图片
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Three images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        imageAdapter = new ImageGridAdapter(binding.recyclerView, maxImageCount);
        //设置数据源
        imageItems = new ArrayList<>();
        imageAdapter.setData(imageItems);
        binding.recyclerView.setAdapter(imageAdapter);
        //监听图片
        imageAdapter.setListener(new ImageGridAdapter.ImageActionListener() {
            @Override
            public void onAddClick() {
                pickImage(false);
            }

            @Override
            public void onDeleteClick(int position) {
                // Out-of-range positions are ignored.
                if (imageItems.size() > position) {
                    imageItems.remove(position);
                    imageAdapter.notifyItemRemoved(position); // 先移除
                    //原先 = 满； 删除一个，就可再添加
                    if (imageItems.size() < maxImageCount) {
                        //最后一项不为null，则添加一个
                        if (imageItems.isEmpty() || imageItems.get(imageItems.size() - 1) != null) {
                            imageItems.add(null);
                            imageAdapter.notifyItemInserted(imageItems.size() - 1);
                        }
                    }
                    // 从删除位置开始，刷新到包含哨兵在内的最后一项,集合大小已经包含了哨兵的大小
                    int remainingCount = imageItems.size() - position;
                    imageAdapter.notifyItemRangeChanged(position, remainingCount);
                    // Drops the deleted pick from selectedMedia; deleted stored images drop out on
                    // submit because URLs are read from the adapter.
                    refreshSelectedMedia();
                }
            }

            @Override
            public void onAddLongClick() {
                // The first listener opens the picker without cropping, the second with cropping.
                presenter.showConfirmDialog(false, "选择资质图片", "选择图片后，是否需要裁剪图片？", "不需要", "需要",
                        (dialogInterface, ii) -> {
                            pickImage(false);
                        }, (dialogInterface, ii) -> {
                            pickImage(true);
                        });
            }

            private void pickImage(boolean crop) {
                //选择的图片集合
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                }
                //计算剩余的可选的图片数量
                remainingCount = maxImageCount - collectImageUrls().size();
                if (crop) {
                    PictureHelper.openGalleryWithSelection(getContext(), 306, 203, remainingCount, selectedMedia);
                } else {
                    PictureHelper.openMultiSelect(getContext(), remainingCount, selectedMedia);
                }
            }
        });

        //提交审核
        ClickUtils.setOnClick(binding.buttonSubmit, view -> {
            if (!LoginData.isLogin(getContext())) {
                return;
            }
            // Identity is required for every certType.
            if (identityId == null || identityId == 0) {
                ToastUtils.showLong("请选择用户类型");
                return;
            }
            userExtra.setIdentityId(identityId);
            userExtra.setIdentityName(identityName);
            //图片准备
            if (uploadFiles == null) {
                uploadFiles = new ArrayList<>();
            }
            uploadFiles.clear();
            //添加本地图片
            if (selectedMedia != null) {
                for (LocalMedia localMedia : selectedMedia) {
                    if (localMedia != null) {
                        try {
                            // A pick whose path cannot be read is logged and left out of the
                            // upload.
                            uploadFiles.add(PictureHelper.getPath(localMedia));
                        } catch (Exception e) {
                            Logger.debug(e.getMessage());
                        }
                    }
                }
            }
            //提取已有的图片的id值
            if (imageIds == null) {
                imageIds = new ArrayList<>();
            }
            imageIds.clear();
            List<String> urls = collectImageUrls();
            if (!CommonUtils.isEmpty(urls)) {
                for (String url : urls) {
                    imageIds.add(urlToIdMap.get(url));
                }
            }
            //"形式"检查
            if (CommonUtils.isEmpty(uploadFiles) && CommonUtils.isEmpty(imageIds)) {
                ToastUtils.showLong("请选择要上传的资质证书");
                return;
            }
            //针对企业信息的检查
            if (certType == 1) {
                if (TextUtils.isEmpty(userExtra.getEnterpriseName())) {
                    ToastUtils.showLong("企业名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(userExtra.getLegalPerson())) {
                    ToastUtils.showLong("法人代表不能为空");
                    return;
                }
                if (TextUtils.isEmpty(userExtra.getRegisterCapital())) {
                    ToastUtils.showLong("注册资本不能为空");
                    return;
                }
                String capital = userExtra.getRegisterCapital().trim();
                // The stored capital may carry the unit suffix, so it is removed before parsing,
                // e.g. "500万" is checked as 500.
                if (capital.endsWith("万")) {
                    capital = capital.substring(0, capital.length() - 1);
                }
                long capital_num = 0;
                try {
                    capital_num = Long.parseLong(capital);
                } catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showLong("注册资本数值不正确,请检查");
                    return;
                }
                if (capital_num <= 0) {
                    ToastUtils.showLong("注册资本必须大于0");
                    return;
                }
                if (TextUtils.isEmpty(userExtra.getRegisterDate())) {
                    ToastUtils.showLong("成立日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(userExtra.getCreditCode())) {
                    ToastUtils.showLong("信用代码不能为空");
                    return;
                }
            }
            // qualificationId is 0 for a new submission and the record id after a retry.
            presenter.compressAndUpload(qualificationId, certType, imageIds, uploadFiles, userExtra);
        });
    }

    /**
     * 根据最新的图片列表，重新收集已选的本地图片
     */
    private void refreshSelectedMedia() {
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.clear();
        List<Object> imageList = imageAdapter.getData();
        for (Object item : imageList) {
            if (item != null && item instanceof LocalMedia) {
                selectedMedia.add((LocalMedia) item);
            }
        }
    }

    /**
     * 填入企业信息
     */
    private void fillEnterpriseInfo() {
        binding.textStatus5.setText(userExtra.getEnterpriseName());
        binding.textStatus4.setText(userExtra.getLegalPerson());
        // Shows the capital with the unit once: "500" becomes "500万", "500万" stays, and an empty
        // value leaves the field blank.
        String capital = "";
        if (!TextUtils.isEmpty(userExtra.getRegisterCapital())) {
            if (!userExtra.getRegisterCapital().trim().endsWith("万")) {
                capital = String.format("%s万", userExtra.getRegisterCapital().trim());
            } else {
                capital = userExtra.getRegisterCapital().trim();
            }
        }
        binding.textNote1.setText(capital);
        binding.textNote2.setText(DateUtil.reformatDate(userExtra.getRegisterDate(), "yyyy-MM-dd"));
        binding.textNote4.setText(userExtra.getWebsite());
        binding.textStatus1.setText(userExtra.getCreditCode());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_state;
    }
}
