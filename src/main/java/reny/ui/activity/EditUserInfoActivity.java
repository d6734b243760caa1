/*
 * Shows and edits the signed-in user's profile and shop details, keeping every change on
 * presenter.userInfoRequest until it is saved. showUserInfo fills the views and the image grid
 * from that request. Each row's click handler opens a dialog, a bottom sheet, a picker or another
 * activity, and the dialog callbacks or onActivityResult write the chosen value back to both the
 * request and the matching text view. The grid list imageItems mixes saved image path Strings,
 * newly picked LocalMedia and an optional trailing null slot. saveUserInfo splits that list back
 * into the request's images and the local upload paths before calling presenter.saveUserInfo.
 */
package reny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageGridAdapter;
import app.adapter.SheetTextAdapter;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.view.QualificationView;

import app.util2.ToastUtils;
import app.util2.AnalyticsUtil;
import app.util2.UserInfoUtil;
import app.util2.PictureHelper;
import app.util2.ResourceUtils;
import app.util2.CityPicker;
import app.util2.CommonUtils;
import app.util2.TextFormat;
import app.util2.Permissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.request.ImageLoader;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.database.SearchPz;
import reny.entity.event.UserInfoChange;
import reny.entity.other.BindBean;
import reny.entity.response.IdentityData;
import reny.entity.response.LoginData;
import reny.entity.response.QualificationState;

import app.databinding.ActivityEditUserInfoBinding;

import app.presenter.EditUserInfoPresenter;

import app.state.EditUserInfoModel;

import listener.StoragePermissionCallback;
import listener.IntroTextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.net.BasePresenter;

import click.ClickUtils;
import app.util3.Logger;

/**
 * Desc    完善信息页
 */
public class EditUserInfoActivity extends MyBaseActivity<ActivityEditUserInfoBinding> implements QualificationView {
    /**
     * Request codes that onActivityResult switches on to tell the avatar, identity and
     * product-list results apart; each must differ from the others and from
     * PictureConfig.CHOOSE_REQUEST.
     */
    public static final int REQUEST_AVATAR = 8888;
    public static final int REQUEST_IDENTITY = 3998;
    public static final int REQUEST_SELL_PZ = 3999;

    public EditUserInfoPresenter presenter;
    public BottomSheetDialog sheetDialog;
    public SheetTextAdapter sexAdapter;
    public View sexSheetView;
    public View radioView;
    public AlertDialog.Builder mobileDialog;
    public String avatarPath;
    /**
     * Read from a resource in initView and never changed afterwards; remainCount is recomputed
     * from it as maxImageCount minus the saved images currently in the grid.
     */
    public int maxImageCount;
    public int remainCount;
    public ImageGridAdapter imageAdapter;
    /**
     * Backing list of the image grid: String entries are saved image paths, LocalMedia entries are
     * pictures picked in this session, and a trailing null appears only while fewer than
     * maxImageCount images are shown.
     */
    public List<Object> imageItems;
    /**
     * Mirrors the LocalMedia entries of imageItems; collectSelectedMedia rebuilds it after
     * deletes, and the picker result replaces it outright.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Reused buffer of local file paths for newly picked pictures, refilled from selectedMedia on
     * each save.
     */
    public List<String> uploadImagePaths;
    public List<String> imagePaths;
    public final int nickMaxLength = ResourceUtils.getInteger(R.integer.nickMaxLength);
    public final int introMaxLength = ResourceUtils.getInteger(R.integer.store_intro_len);

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    /**
     * Copies the grid's saved paths into the request, which replaces the request's old list in
     * place when it has one, turns the picked media into file paths and hands both to the
     * presenter together with any new avatar path.
     */
    private void saveUserInfo() {
        List<String> paths = collectImagePaths();
        if (CommonUtils.isEmpty(presenter.userInfoRequest.getImages())) {
            presenter.userInfoRequest.setImages(new ArrayList<>(paths));
        } else {
            presenter.userInfoRequest.getImages().clear();
            presenter.userInfoRequest.getImages().addAll(paths);
        }

        if (uploadImagePaths == null) {
            uploadImagePaths = new ArrayList<>();
        }
        uploadImagePaths.clear();
        if (selectedMedia != null) {
            for (LocalMedia media : selectedMedia) {
                if (media != null) {
                    // A media item whose path lookup throws is logged and left out, so the
                    // remaining pictures still upload.
                    try {
                        uploadImagePaths.add(PictureHelper.getPath(media));
                    } catch (Exception e) {
                        Logger.logError(e.getMessage());
                    }
                }
            }
        }

        presenter.saveUserInfo(avatarPath, uploadImagePaths);
        AnalyticsUtil.onEventWithActivity(activity, "tvSave");
    }

    /**
     * Refills the shared imagePaths list with only the String entries of imageItems, skipping
     * LocalMedia and the null slot; callers get that same list back, so a later call changes what
     * they hold.
     */
    private List<String> collectImagePaths() {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        imagePaths.clear();
        for (Object item : imageItems) {
            if (item != null && item instanceof String) {
                imagePaths.add((String) item);
            }
        }
        return imagePaths;
    }

    /**
     * Rebuilds selectedMedia from the LocalMedia entries of imageItems, so it stays in step after
     * a grid item is deleted.
     */
    private void collectSelectedMedia() {
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.clear();
        for (Object item : imageItems) {
            if (item != null && item instanceof LocalMedia) {
                selectedMedia.add((LocalMedia) item);
            }
        }
    }

    /**
     * Calls init on the request first, so every field shown is read after that reset; the text
     * views follow the binding's own names, for example birthdayText gets the nickname and
     * nickNameText the full area address.
     */
    private void showUserInfo() {
        presenter.userInfoRequest.init();
        ImageLoader.loadImage(binding.avatarImage, presenter.userInfoRequest.getAvatar());
        binding.birthdayText.setText(presenter.userInfoRequest.getNickName());
        binding.addressText.setText(presenter.userInfoRequest.getIdentityName());
        binding.companyText.setText(TextFormat.genderText(presenter.userInfoRequest.getSex()));
        binding.idText.setText(UserInfoUtil.getMobile());
        binding.nickNameText.setText(CityPicker.getFullAddress(presenter.userInfoRequest.getAreaId()));
        binding.phoneText.setText(presenter.userInfoRequest.getEmail());
        binding.incomeText.setText(presenter.userInfoRequest.getShopName());

        binding.emailText.setText(presenter.userInfoRequest.getProductList());//品种
        binding.jobText.setText(presenter.userInfoRequest.getShopDesc());//店铺介绍
        imageItems.clear();
        List<String> images = presenter.userInfoRequest.getImages();
        // For example, with a maximum of 9 and 4 saved images, remainCount becomes 5 and one null
        // slot is appended; with 9 saved images there is no slot.
        if (!CommonUtils.isEmpty(images)) {
            imageItems.addAll(images);
            remainCount = maxImageCount - images.size();
            if (remainCount > 0) {
                imageItems.add(null);
            }
        } else {
            imageItems.add(null);
        }
        imageAdapter.setData(imageItems);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar.toolbar;
    }

    @Override
    public void clearSelectedMedia() {
        // Only the local picks are dropped; the request's image list is left as it is and reused
        // below.
        List<LocalMedia> media = this.selectedMedia;
        if (media != null) {
            media.clear();
        }
        // The uploaded pictures are saved server images now: the grid shows the request's images,
        // so a later save sends them again.
        imageItems.clear();
        List<String> images = presenter.userInfoRequest.getImages();
        if (!CommonUtils.isEmpty(images)) imageItems.addAll(images);
        // At exactly maxImageCount entries no null slot is added.
        if (imageItems.size() < maxImageCount) imageItems.add(null);
        imageAdapter.setData(imageItems);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setUserInfo(BindBean.self());
        binding.setPresenter(presenter.getViewModel());
        // The "goIdentity" extra sends the user straight to the identity chooser; its answer
        // arrives in onActivityResult under REQUEST_IDENTITY.
        if (getIntent() != null && getIntent().hasExtra("goIdentity")) startActivityForResult(new Intent(getCurrentActivity(), IdentityChoseActivity.class), REQUEST_IDENTITY);

        //头像
        maxImageCount = remainCount = ResourceUtils.getInteger(R.integer.publish_info_img_max_count);
        binding.addressLayout.setOnClickListener(v -> {
            // Picture picking needs storage access, so the permission request comes first and
            // StoragePermissionCallback takes over once it is answered.
            presenter.requestPermissions(Permissions.writeStoragePermission, "选择图片需要获取存储权限", new StoragePermissionCallback(this));

            AnalyticsUtil.onEventWithActivity(activity, "llHeadImg");
        });
        //昵称
        binding.companyLayout.setOnClickListener(v -> {
            View view = View.inflate(getCurrentActivity(), R.layout.view_edit_for_alert, null);
            XEditText editText = view.findViewById(R.id.et);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // The nickname length is capped by nickMaxLength while typing.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nickMaxLength)});
            editText.setHint("请输入新的昵称");
            editText.setText(presenter.userInfoRequest.getNickName());
            new AlertDialog.Builder(activity)
                    .setTitle("修改昵称")
                    .setCancelable(false)
                    .setView(view)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        String input = editText.getText().toString().trim();
                        // Input is trimmed before this check, so a nickname made only of spaces is
                        // refused and the request keeps its old value.
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils.showShort("昵称不能为空");
                            return;
                        }
                        presenter.userInfoRequest.setNickName(input);
                        binding.birthdayText.setText(presenter.userInfoRequest.getNickName());
                    }).show();

            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // The cursor goes to the end of the trimmed pre-filled text; the keyboard is toggled
            // 300 ms later through the presenter-scoped delay.
            editText.setSelection(Objects.requireNonNull(editText.getText()).toString().trim().length());
            CommonUtils.runDelayed(presenter, () -> CommonUtils.toggleKeyboard(editText), 300);
            AnalyticsUtil.onEventWithActivity(activity, "llNickName");
        });
        //身份认证
        binding.birthdayLayout.setOnClickListener(v -> presenter.loadQualificationState());
        //性别
        binding.incomeLayout.setOnClickListener(v -> {
            // The sheet view and its adapter are inflated once and reused on later taps; only the
            // item click listener is set again each time.
            if (sexSheetView == null) {
                sexSheetView = LayoutInflater.from(activity).inflate(R.layout.view_sheet, null);
                RecyclerView recyclerView = sexSheetView.findViewById(R.id.rv);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.addItemDecoration(new SpaceItemDecoration());
                List<String> labels = new ArrayList<>(4);
                labels.add("♂ 男");
                labels.add("♀ 女");
                if (sexAdapter == null) sexAdapter = new SheetTextAdapter(recyclerView);
                sexAdapter.setData(labels);
                recyclerView.setAdapter(sexAdapter);
            }
            if (sheetDialog == null) {
                sheetDialog = new BottomSheetDialog(activity);
                sheetDialog.setContentView(sexSheetView);
                sexSheetView.<TextView>findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                    if (sheetDialog.isShowing()) sheetDialog.dismiss();
                });
            }
            sexAdapter.setOnRVItemClickListener((group, view, position) -> {
                // Row 0 is the male label and stores sex 1; row 1 is the female label and stores
                // 0.
                presenter.userInfoRequest.setSex(position == 0 ? 1 : 0);
                binding.companyText.setText(TextFormat.genderText(presenter.userInfoRequest.getSex()));
                if (sheetDialog.isShowing()) sheetDialog.dismiss();
            });
            // Back cannot dismiss the sheet, but a touch outside or the cancel text can.
            sheetDialog.setCancelable(false);
            sheetDialog.setCanceledOnTouchOutside(true);
            sheetDialog.show();
            AnalyticsUtil.onEventWithActivity(activity, "llSex");
        });
        //手机号码可见不可见
        binding.logoutLayout.setOnClickListener(v -> {
            // One radio view is reused for every opening of this dialog.
            if (radioView == null) {
                radioView = LayoutInflater.from(activity).inflate(R.layout.view_radio_user_info, null);
            }
            // A mobileVisible value of 1 checks the show button; any other value, including 0,
            // checks the hide button.
            if (1 == presenter.userInfoRequest.getMobileVisible()) {
                ((RadioButton) radioView.findViewById(R.id.rb_show)).setChecked(true);
                ((TextView) radioView.findViewById(R.id.tv_tip)).setText("个人名片、店铺主页电话号码正常显示");
            } else {
                ((RadioButton) radioView.findViewById(R.id.rb_hide)).setChecked(true);
                ((TextView) radioView.findViewById(R.id.tv_tip)).setText("个人名片、店铺主页电话号码隐藏");
            }
            RadioGroup radioGroup = radioView.findViewById(R.id.rg_showHide);
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> ((TextView) radioView.findViewById(R.id.tv_tip)).setText(checkedId == R.id.rb_show ? "个人名片、店铺主页电话号码正常显示" : "个人名片、店铺主页电话号码隐藏"));
            // An Android view can have only one parent, so the reused radioView is detached from
            // the previous dialog's layout before the builder shows it again.
            ViewGroup parent = (ViewGroup) radioView.getParent();
            if (parent != null) parent.removeAllViewsInLayout();
            // The builder is configured once; each show() creates a new dialog from it, and the
            // positive button reads whichever radio button is checked at that moment.
            if (mobileDialog == null) {
                mobileDialog = new AlertDialog.Builder(getCurrentActivity());
                mobileDialog.setTitle("手机号设置");
                mobileDialog.setView(radioView);
                mobileDialog.setCancelable(false);
                mobileDialog.setNegativeButton("取消", null);
                // Only the positive button saves; cancelling leaves mobileVisible unchanged even
                // if the radio selection was moved.
                mobileDialog.setPositiveButton("确定", (dialog, which) -> {
                    int checkId = ((RadioGroup) radioView.findViewById(R.id.rg_showHide)).getCheckedRadioButtonId();
                    presenter.userInfoRequest.setMobileVisible(checkId == R.id.rb_show ? 1 : 0);
                });
            }
            mobileDialog.show();
        });
        //地址
        binding.genderLayout.setOnClickListener(v -> {
            CityPicker.getInstance().showPicker(getCurrentActivity(), "选择地址", false, (value, text) -> {
                // The picker's value is cast to an int area id; the display text is then rebuilt
                // from that id, not from the picker's text argument.
                presenter.userInfoRequest.setAreaId((int) value);
                presenter.userInfoRequest.setArea(text);
                binding.nickNameText.setText(CityPicker.getFullAddress(presenter.userInfoRequest.getAreaId()));
            });
            AnalyticsUtil.onEventWithActivity(activity, "llCity");
        });

        //邮箱
        binding.phoneLayout.setOnClickListener(v -> {
            View view = View.inflate(getCurrentActivity(), R.layout.view_edit_for_alert, null);
            XEditText editText = view.findViewById(R.id.et);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nickMaxLength)});
            editText.setHint("请填写您的邮箱");
            editText.setText(presenter.userInfoRequest.getEmail());
            new AlertDialog.Builder(activity)
                    .setTitle("填写邮箱")
                    .setCancelable(false)
                    .setView(view)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        String input = editText.getText().toString().trim();
                        // An empty or all-space email is refused with a toast and the old email is
                        // kept.
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils.showShort("邮箱不能为空");
                            return;
                        }
                        presenter.userInfoRequest.setEmail(input);
                        binding.phoneText.setText(presenter.userInfoRequest.getEmail());
                    }).show();

            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setSelection(Objects.requireNonNull(editText.getText()).toString().trim().length());
            CommonUtils.runDelayed(presenter, () -> CommonUtils.toggleKeyboard(editText), 300);
            AnalyticsUtil.onEventWithActivity(activity, "llEmail");
        });
        //店铺名称
        binding.bankLayout.setOnClickListener(v -> {
            View view = View.inflate(getCurrentActivity(), R.layout.view_edit_for_alert, null);
            XEditText editText = view.findViewById(R.id.et);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // Shop names are capped at 18 characters; unlike the nickname, an empty name is
            // accepted and stored.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            editText.setHint("请输入店铺名称");
            editText.setText(presenter.userInfoRequest.getShopName());
            new AlertDialog.Builder(activity)
                    .setTitle("店铺名称")
                    .setCancelable(false)
                    .setView(view)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        String input = editText.getText().toString().trim();
                        presenter.userInfoRequest.setShopName(input);
                        binding.incomeText.setText(presenter.userInfoRequest.getShopName());
                    }).show();

            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setSelection(Objects.requireNonNull(editText.getText()).toString().trim().length());
            CommonUtils.runDelayed(presenter, () -> CommonUtils.toggleKeyboard(editText), 300);
        });
        //品种
        binding.jobLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getCurrentActivity(), SellPzActivity.class);
            // Names and ids are stored as two parallel comma-separated strings and paired by index
            // to preselect the current products.
            String path = presenter.userInfoRequest.getProductList(), id = presenter.userInfoRequest.getProductListId();
            if (!CommonUtils.isEmpty(path) && !CommonUtils.isEmpty(id)) {
                String[] paths = path.split(",");
                String[] ids = id.split(",");
                // A length mismatch only warns: for example, names "A,B,C" with ids "1,2" show the
                // toast and still pass two products, A with 1 and B with 2.
                if (paths.length != ids.length) {
                    ToastUtils.showLong("品种列表数据有异常,建议全部删除后重新添加");
                }
                int count = Math.min(paths.length, ids.length);
                ArrayList<SearchPz> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    try {
                        int mID = Integer.parseInt(ids[i]);
                        SearchPz pz = new SearchPz();
                        pz.setMName(paths[i]);
                        pz.setRealMName(paths[i]);
                        pz.setMBID(mID);
                        list.add(pz);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The extra is added only when at least one pair parsed, so the picker may start
                // with nothing selected.
                if (list.size() > 0) {
                    intent.putParcelableArrayListExtra(SearchPz.class.getSimpleName(), list);
                }
            }
            startActivityForResult(intent, REQUEST_SELL_PZ);
        });
        //店铺介绍
        binding.idLayout.setOnClickListener(v -> {
            View view = View.inflate(getCurrentActivity(), R.layout.view_edit_intro_for_alert, null);
            EditText editText = view.findViewById(R.id.et);
            editText.setText(presenter.userInfoRequest.getShopDesc());
            editText.setSelection(editText.getText().toString().trim().length());
            TextView tipNum = view.findViewById(R.id.tv_tip_num);
            // The counter starts as current length over introMaxLength, for example "12/200" if
            // the limit were 200, and IntroTextWatcher updates it while typing.
            tipNum.setText(String.format("%s/%s", editText.getText().toString().length(), introMaxLength));
            editText.addTextChangedListener(new IntroTextWatcher(this, tipNum));
            new AlertDialog.Builder(activity)
                    .setTitle("店铺介绍")
                    .setCancelable(false)
                    .setView(view)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        String input = editText.getText().toString().trim();
                        presenter.userInfoRequest.setShopDesc(input);
                        binding.jobText.setText(presenter.userInfoRequest.getShopDesc());
                    }).show();
            CommonUtils.runDelayed(presenter, () -> CommonUtils.toggleKeyboard(editText), 300);
        });

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The grid has three columns; the adapter is also given maxImageCount so it knows the
        // upper bound.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getCurrentActivity(), 3));
        imageAdapter = new ImageGridAdapter(binding.recyclerView, maxImageCount);
        // The grid list is created here, so showUserInfo and the listeners below must run after
        // this point.
        imageItems = new ArrayList<>();
        imageAdapter.setData(imageItems);
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setListener(new ImageGridAdapter.ImageActionListener() {
            @Override
            public void onAddClick() {
                pickImages(true);
            }

            @Override
            public void onDeleteClick(int selection) {
                // Out-of-range positions are ignored.
                if (imageItems.size() > selection) {
                    imageItems.remove(selection);
                    imageAdapter.notifyItemRemoved(selection);
                    // After a removal, a null slot is appended again if the list is now below the
                    // maximum and its last entry is an image, so a grid that was full gets back
                    // its free slot.
                    if (imageItems.size() < maxImageCount && imageItems.get(imageItems.size() - 1) != null) {
                        imageItems.add(null);
                        imageAdapter.notifyItemInserted(imageItems.size() - 1);
                    }
                    imageAdapter.notifyItemRangeChanged(selection, imageItems.size() - selection);
                    // selectedMedia is resynced and the request is marked updated, so leaving the
                    // page asks whether to save.
                    collectSelectedMedia();
                    presenter.userInfoRequest.setUpdate(true);
                }
            }

            @Override
            public void onAddLongClick() {
                presenter.showConfirmDialog(false, "选择图片", "选择图片后，是否需要裁剪图片？",
                        "不需要", "需要",
                        (dialog, which) -> pickImages(false),
                        (dialog, which) -> pickImages(true));
            }

            // needRedact chooses between the gallery call that takes the two extra numeric
            // arguments and plain multi-select; both get the current picks and a limit of
            // maxImageCount minus the saved images.
            public void pickImages(boolean needRedact) {
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                }
                // For example, with a maximum of 9 and 3 saved images the picker allows up to 6
                // picks, counting those already in selectedMedia.
                remainCount = maxImageCount - collectImagePaths().size();
                if (needRedact) {
                    PictureHelper.openGalleryWithSelection(getCurrentActivity(), 3, 2, remainCount, selectedMedia);
                } else {
                    PictureHelper.openMultiSelect(getCurrentActivity(), remainCount, selectedMedia);
                }
            }
        });

        // Saving requires a non-empty nickname and an identity id that is neither null nor 0; each
        // failing check shows its own toast and stops there.
        ClickUtils.applySafeClick(binding.saveButton, v -> {
            if (TextUtils.isEmpty(presenter.userInfoRequest.getNickName())) {
                ToastUtils.showLong("昵称不能为空");
                return;
            }
            if (presenter.userInfoRequest.getIdentityId() == null || presenter.userInfoRequest.getIdentityId() == 0) {
                ToastUtils.showLong("请选择身份信息");
                return;
            }
            saveUserInfo();
        });

        // The views are filled only after the grid and adapter exist; the city data is then loaded
        // so address names can be resolved.
        showUserInfo();
        CityPicker.getInstance().ensureLoaded(false);
    }

    @Override
    public void setLoading(boolean loading) {
        // Any exception from changing emailLayout's visibility is printed and swallowed, so a
        // loading update never crashes the page.
        try {
            binding.emailLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showQualificationState(QualificationState state) {
        // Status 0 (under review) and status 1 (approved) lock the identity with a toast; a null
        // state or any other status opens the chooser with the current id, or 0 when none is set.
        if (state != null && state.getStatus() == 0) {
            ToastUtils.showLong("资质认证中，身份信息不可修改");
        } else if (state != null && state.getStatus() == 1) {
            ToastUtils.showLong("资质审核通过，身份信息不可修改");
        } else {
            Intent intent = new Intent(getCurrentActivity(), IdentityChoseActivity.class);
            intent.putExtra("identityId", presenter.userInfoRequest.getIdentityId() == null ? 0 :
                    presenter.userInfoRequest.getIdentityId());
            startActivityForResult(intent, REQUEST_IDENTITY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent ends handling even for results that would be OK, and results that are
        // not RESULT_OK are ignored.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_AVATAR:
                    avatarPath = PictureHelper.getPathFromIntent(data);
                    ImageLoader.loadImage(binding.avatarImage, avatarPath);
                    presenter.userInfoRequest.setUpdate(true);
                    break;
                case REQUEST_SELL_PZ:
                    // mergeSearchNames returns the joined product names at index 0 and the
                    // matching ids at index 1, in the same parallel format the product row later
                    // splits.
                    String[] array = TextFormat.mergeSearchNames(data.getParcelableArrayListExtra(SearchPz.class.getSimpleName()));
                    presenter.userInfoRequest.setProductList(array[0]);
                    presenter.userInfoRequest.setProductListId(array[1]);
                    binding.emailText.setText(presenter.userInfoRequest.getProductList());
                    break;
                case REQUEST_IDENTITY:
                    IdentityData.ListDataBean identity = data.getParcelableExtra("identity");
                    if (identity != null) {
                        presenter.userInfoRequest.setIdentityId(identity.getId());
                        presenter.userInfoRequest.setIdentityName(identity.getName());
                        binding.addressText.setText(presenter.userInfoRequest.getIdentityName());
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    if (selectedMedia == null) {
                        selectedMedia = new ArrayList<>();
                    }
                    selectedMedia.clear();
                    // The picker's result replaces the old selection outright, so picks not
                    // returned this time are dropped.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = collectImagePaths();
                    imageItems.clear();
                    // Saved paths come first and the new picks after them; for example, with a
                    // maximum of 9, 3 saved and 6 picked, the total is 9 and no null slot is
                    // added.
                    imageItems.addAll(paths);
                    imageItems.addAll(selectedMedia);
                    if (maxImageCount > selectedMedia.size() + paths.size()) {
                        imageItems.add(null);
                    }
                    imageAdapter.setData(imageItems);
                    presenter.userInfoRequest.setUpdate(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In this class the updated flag is set on avatar, image, delete and picker changes; with
        // it set, "否" leaves without saving while "是" calls saveUserInfo and stays on the page.
        if (presenter.userInfoRequest.isUpdate()) {
            presenter.showConfirmDialog(false, "保存信息", "是否对本次操作进行保存？",
                    "否", "是",
                    (dialog, which) -> finish(),
                    (dialog, which) -> saveUserInfo());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Temporary picture files are cleared before the base class is torn down.
        PictureHelper.clearCache(getCurrentActivity());
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so it may update views directly; it re-reads the request while
     * the user is logged in and otherwise closes the page with a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChange(UserInfoChange change) {
        if (LoginData.isLogin()) {
            showUserInfo();
        } else {
            ToastUtils.showLong("登录失效，请重新登录");
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true so that this activity takes part in event delivery and onUserInfoChange can
        // receive UserInfoChange posts.
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is built once and the same instance is returned on later calls; initView
        // and every handler read the presenter field, so they rely on this having run first.
        if (presenter == null) presenter = new EditUserInfoPresenter(this, new EditUserInfoModel());
        return presenter;
    }

}
