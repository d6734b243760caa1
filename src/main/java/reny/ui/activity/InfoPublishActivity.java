/*
 * Screen for composing and submitting a market news item: it gathers a region category, a
 * medicine, a title, and a body built either from template fields or typed freely, plus up to a
 * configured number of images. Two other screens are opened for results: category and medicine
 * choices come back through onActivityResult, as do picked images. The image grid's list and
 * selectedList are kept in step so the picker can preselect current images and submission sends
 * exactly the media shown. Every template field's watcher recomputes the body through buildContent
 * to refresh the length counter, and the submit handler validates in a fixed order before calling
 * the presenter.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ImageGridAdapter;
import app.adapter.SpecAdapter;

import app.net.BasePresenter;
import app.databinding.InfoPublishBinding;
import app.net.RequestViewModel;
import app.presenter.PublishInfoPresenter;
import app.request.ImageLoader;
import app.util2.OptionPickerDialog;
import app.util2.PictureHelper;
import app.util2.ResourceUtils;
import app.util2.SharedPrefs;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.util2.UserInfoUtil;
import app.view.LoadingView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvavo.tdw.R;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import reny.core.MyBaseActivity;
import reny.entity.database.SearchPz;
import reny.entity.other.UserChooseInfoCategory;
import reny.entity.response.LoginData;

import click.ClickUtils;
import common.JsonHelper;

public class InfoPublishActivity extends MyBaseActivity<InfoPublishBinding> implements LoadingView {
    /**
     * Request code for the medicine search screen; it must stay distinct from requestCodeCategory
     * and the picker's code, because onActivityResult routes results by this value alone.
     */
    public static final int requestCodeSearchPz = 3999;
    private PublishInfoPresenter presenter;
    /**
     * Limits are read from integer resources in initView, so they are zero until that runs.
     */
    private int titleMaxLength;
    private int contentMaxLength;
    private int imageMaxCount;

    private ImageGridAdapter mAdapter;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Media last returned by the picker; it is passed back to the picker as the preselection and
     * is sent with the submission.
     */
    private List<LocalMedia> selectedList;
    /**
     * Backing list of the image grid: picked LocalMedia items, followed by one null entry that the
     * adapter shows as the add slot whenever fewer than imageMaxCount images are present.
     */
    private List<Object> imageList;
    /**
     * Region choice read from shared preferences by loadCategory; null blocks submission.
     */
    private UserChooseInfoCategory category;
    private List<String> dates;
    private SpecAdapter specAdapter;

    public static final int requestCodeCategory = 0x1388;
    /**
     * Set only when the medicine search screen returns one; submission requires it.
     */
    private SearchPz searchPz;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_publish;
    }

    @Override
    public void setLoading(boolean show) {
        // Exceptions are printed and ignored, so a call made while the layout is not usable does
        // not crash the screen.
        try {
            binding.linearLayout3.setVisibility(show ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored even with RESULT_OK. This also covers the category
        // screen, which then does not reload.
        if (null == data) return;
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker returns the full selection, not a delta, so both lists are rebuilt
                // from scratch. For example, with a maximum of 9 and 3 images picked, imageList
                // becomes the 3 media plus a trailing null add slot, 4 entries in all.
                imageList.clear();
                if (selectedList == null) {
                    selectedList = new ArrayList<>();
                }
                selectedList.clear();
                selectedList.addAll(PictureSelector.obtainMultipleResult(data));
                imageList.addAll(selectedList);
                if (imageList.size() < imageMaxCount) {
                    imageList.add(null);
                }
                mAdapter.setData(imageList);
            } else if (requestCode == requestCodeSearchPz) {
                // The result Intent carries the medicine under the class's simple name as the key.
                searchPz = data.getParcelableExtra(SearchPz.class.getSimpleName());
                if (null != searchPz) {
                    // The real name is preferred, and the other name is the fallback when it is
                    // empty. The darker color replaces the light placeholder color set in
                    // initView.
                    binding.rTextView2.setText(TextUtils.isEmpty(searchPz.getRealMName()) ? searchPz.getMName() : searchPz.getRealMName());
                    binding.rTextView2.setTextColor(Color.parseColor("#333333"));
                }
            } else if (requestCode == requestCodeCategory) {
                // The category screen is not read from the Intent; the new choice is re-read from
                // shared preferences.
                loadCategory();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Temporary picker files are cleared before the base class tears the screen down.
        PictureHelper.clearCache(getContext());
        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        // Created lazily and reused, so repeated calls return the same presenter that the submit
        // handler uses.
        if (presenter == null)
            presenter = new PublishInfoPresenter(this, new RequestViewModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Limits and the date options must be loaded before any counter text or the image adapter
        // is built, because these read them.
        titleMaxLength = ResourceUtils.getInteger3(R.integer.publish_info_title_len);
        contentMaxLength = ResourceUtils.getInteger3(R.integer.publish_info_content_len);
        imageMaxCount = ResourceUtils.getInteger3(R.integer.publish_info_img_max_count);
        dates = Arrays.asList(ResourceUtils.getStringArray3(R.array.infoPublishDates));

        // Fills both area labels from the stored choice, if one exists, before the user acts.
        loadCategory();
        binding.textView6.setText(UserInfoUtil.getRealName());
        String mobile = TextFormat.formatPhoneSpaced(UserInfoUtil.getMobile());
        binding.textView8.setText(mobile);

        ImageLoader.load(binding.circleImageView, UserInfoUtil.getAvatar());

        binding.rTextView1.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), InfoCategoryActivity.class);
            // The extra "chooseAgain" is passed so the category screen is opened for picking
            // again. The same launch is repeated in the submit handler.
            intent.putExtra("chooseAgain", true);
            startActivityForResult(intent, requestCodeCategory);
        });

        binding.rTextView2.setTextColor(Color.parseColor("#bbbbbb"));
        binding.rTextView2.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SearchPzActivity.class);
            startActivityForResult(intent, requestCodeSearchPz);
        });

        binding.textView9.setText("0" + "/" + titleMaxLength);
        binding.editText7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title counter only reports the length; the title is not cut or checked
                // against titleMaxLength here.
                binding.textView9.setText(s.length() + "/" + titleMaxLength);
            }
        });

        binding.textView3.setOnClickListener(v -> {
            String diseaseName = binding.rTextView2.getText().toString();
            // Builds the title from the area label and the medicine. While the medicine label
            // still shows its placeholder text, the medicine part is left out.
            String title = String.format("%s %s快讯信息", binding.textView2.getText().toString(), diseaseName.equals("药材名") ? "" : diseaseName + " ");
            binding.editText7.setText(title);
        });

        binding.textView4.setText(buildContent().trim().length() + "/" + contentMaxLength);
        // Attaches watchers so edits to any template field refresh the body counter.
        bindTextCounters();
        binding.textView1.setOnClickListener(v -> {
            // The spec list is created on the first click only; later clicks add rows to it.
            if (specAdapter == null) {
                specAdapter = new SpecAdapter(binding.recyclerView2);
                binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerView2.setNestedScrollingEnabled(false);
                binding.recyclerView2.setAdapter(specAdapter);
            }
            specAdapter.addLastItem(null);
            // The listener is set again on every click; it keeps the body counter current when
            // spec rows change the summary that buildContent appends.
            specAdapter.setListener(() -> binding.textView4.setText(buildContent().trim().length() + "/" + contentMaxLength));
            // The add button is hidden once five rows exist, which caps the spec rows at five.
            if (specAdapter.getItemCount() >= 5) {
                binding.textView1.setVisibility(View.GONE);
            }
        });

        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This counter reflects the custom text, while the template watchers reflect
                // buildContent, so the counter shows whichever source was edited last.
                binding.textView4.setText(binding.editText1.getText().toString().trim().length() + "/" + contentMaxLength);
            }
        });
        String[] mTitles = {"模板", "自定义"};
        binding.segmentTabLayout.setTabData(mTitles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows the template form and tab 1 the free editor. The counter is
                // recomputed from the source that submission will use for the selected tab.
                binding.linearLayout2.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.editText1.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                binding.textView4.setText((position == 0 ? buildContent() : binding.editText1.getText().toString()).trim().length() + "/" + contentMaxLength);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.textView5.setOnClickListener(v -> {
            OptionPickerDialog.getInstance().showOptions(getContext(), "资讯时间", dates, (position, option) -> binding.textView5.setText(option));
        });

        binding.textView7.setOnClickListener(v -> {
            // Copies the current template output into the free editor and switches to the custom
            // tab. Setting the text also fires the editor's watcher, which updates the counter.
            binding.editText1.setText(buildContent());
            binding.segmentTabLayout.setCurrentTab(1);
            binding.linearLayout2.setVisibility(View.GONE);
            binding.editText1.setVisibility(View.VISIBLE);
        });

        binding.recyclerView1.setHasFixedSize(true);
        binding.recyclerView1.setNestedScrollingEnabled(false);
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter receives the maximum, and the list starts with only the null add slot, so
        // the grid initially shows one add tile.
        mAdapter = new ImageGridAdapter(binding.recyclerView1, imageMaxCount);
        imageList = new ArrayList<>(1);
        imageList.add(null);
        mAdapter.setData(imageList);
        binding.recyclerView1.setAdapter(mAdapter);
        mAdapter.setListener(new ImageGridAdapter.ImageActionListener() {
            @Override
            public void onAddClick() {
                pickMedia(true);
            }

            @Override
            public void onDeleteClick(int position) {
                // The guard keeps a stale position beyond the list from removing anything.
                if (imageList.size() > position) {
                    imageList.remove(position);
                    boolean slotAdded = false;
                    // After a removal the add slot is restored only if the list is below the
                    // maximum and its last entry is media. For example, with a maximum of 3, the
                    // list [a, b, c] becomes [a, c] when b is removed. The last entry c is media,
                    // so a null is appended, giving [a, c, null].
                    if (imageList.size() < imageMaxCount) {
                        Object last = imageList.get(imageList.size() - 1);
                        if (null != last) {
                            imageList.add(null);
                            slotAdded = true;
                        }
                    }
                    mAdapter.notifyItemRemoved(position);
                    if (slotAdded) mAdapter.notifyItemInserted(imageList.size() - 1);
                    // Rebinds every entry from the removed position to the end, so the following
                    // tiles get their new positions.
                    mAdapter.notifyItemRangeChanged(position, imageList.size() - position);
                    // Keeps selectedList equal to the media still in the grid, so the next picker
                    // launch and the submission match what is shown.
                    refreshSelectedMedia();
                }
            }

            @Override
            public void onAddLongClick() {
                if (dialogBuilder == null) {
                    dialogBuilder = new AlertDialog.Builder(getContext());
                }
                dialogBuilder.setTitle("选择图片");
                dialogBuilder.setMessage("选择图片后，是否需要裁剪图片？");
                dialogBuilder.setCancelable(false);
                dialogBuilder.setNegativeButton("不需要", (dialog, which) -> pickMedia(false));
                dialogBuilder.setPositiveButton("需要", (dialog, which) -> pickMedia(true));
                dialogBuilder.show();
            }

            public void pickMedia(boolean crop) {
                if (selectedList == null) {
                    selectedList = new ArrayList<>();
                }
                // Choosing crop opens the gallery with a 3:2 crop ratio; otherwise plain
                // multi-select is used. Both pass the current selection and the maximum.
                if (crop) {
                    PictureHelper.openGalleryWithSelection(getContext(), 3, 2, imageMaxCount, selectedList);
                } else {
                    PictureHelper.openMultiSelect(getContext(), imageMaxCount, selectedList);
                }
            }
        });

        ClickUtils.setOnClick(binding.roundTextView1, v -> {
            // Checks run in order (category, medicine, title, body) and stop at the first failure.
            // A missing category also opens the category screen.
            if (null == category) {
                ToastUtils.showLong("未选择产地/市场");
                Intent intent = new Intent(getContext(), InfoCategoryActivity.class);
                intent.putExtra("chooseAgain", true);
                startActivityForResult(intent, requestCodeCategory);
                return;
            }
            if (null == searchPz) {
                ToastUtils.showLong("请输入正确的药材名");
                return;
            }
            String title = binding.editText7.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showLong("请输入资讯标题");
                return;
            }
            // The body comes from the selected tab: the template builder on tab 0, otherwise the
            // free editor.
            String content = binding.segmentTabLayout.getCurrentTab() == 0 ? buildContent() : binding.editText1.getText().toString();
            content = content.trim();
            if (content.length() == 0) {
                ToastUtils.showLong("内容不能为空");
                return;
            }
            // The body limit is checked only here, after trimming; the title limit is not checked.
            if (content.length() > contentMaxLength) {
                ToastUtils.showLong("内容长度不能超过" + contentMaxLength);
                return;
            }

            // Submission stops without a message when the user is not logged in.
            if (!LoginData.isLogin(getContext())) return;
            String auditor = UserInfoUtil.getRealName();
            presenter.publishWithMedia(category.getCatalogId(), category.getCatalogName(),
                    title, content, 1, auditor, category.getAreaIds(), searchPz.getMBID(), selectedList);
        });
    }

    /**
     * Joins the nine template fields with their matching format strings, skipping each empty
     * field, and appends the spec summary after the price.
     */
    private String buildContent() {
        String date = binding.textView5.getText().toString().trim();
        String area = binding.textView2.getText().toString().trim();
        String medicine = binding.rTextView2.getText().toString().trim();
        String specification = binding.editText3.getText().toString().trim();
        String price = binding.editText5.getText().toString().trim();
        String unit = binding.editText8.getText().toString().trim();
        String trend = binding.editText6.getText().toString().trim();
        String supply = binding.editText4.getText().toString().trim();
        String note = binding.editText2.getText().toString().trim();
        String[] arr = new String[]{
                date, area, medicine, specification, price, unit, trend, supply, note
        };

        String[] prefix = new String[]{
                "%s行情，", "%s，", "%s", "（%s）", "价格为%s元", "/%s", "走势%s，", "货源%s。", "\n%s"
        };
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Index 4 consumes both price and unit and then jumps to 6, so unit is never handled on
        // its own. For example, with date D, area A, medicine M, price 12, unit kg, supply S, a
        // blank spec and a blank trend, the result is "D行情，A，M价格为12元/kg，货源S。".
        while (i < arr.length) {
            if (i == 4) {
                // Price and unit are written together, followed by the spec summary
                if (TextUtils.isEmpty(arr[4])) {
                    // A comma is still added when the price is empty, so the text after it stays
                    // separated.
                    sb.append("，");
                } else {
                    sb.append(String.format(prefix[4], arr[4]));
                    if (TextUtils.isEmpty(arr[5])) {
                        sb.append("，");
                    } else {
                        sb.append(String.format(prefix[5], arr[5]));
                        sb.append("，");
                    }
                }
                if (specAdapter != null) {
                    String spec = specAdapter.getSummary();
                    if (!TextUtils.isEmpty(spec)) {
                        sb.append(spec);
                    }
                }
                i += 2;
                continue;
            } else if (TextUtils.isEmpty(arr[i])) {
                i += 1;
                continue;
            }

            sb.append(String.format(prefix[i], arr[i]));
            i += 1;
        }

        // The result is trimmed, so a note alone does not begin with its leading line break.
        return sb.toString().trim();
    }

    private void loadCategory() {
        // Reads the stored choice as JSON. When nothing parses to an object, the field becomes
        // null and the labels keep their current text.
        String category = SharedPrefs.getInstance(R.string.UserChooseInfoCategory).getString4(R.string.UserChooseInfoCategory);
        this.category = JsonHelper.gson.fromJson(category, UserChooseInfoCategory.class);
        if (null == this.category) return;
        binding.rTextView1.setText(this.category.getAreaName());
        binding.textView2.setText(this.category.getAreaName());
    }

    private void refreshSelectedMedia() {
        if (null == selectedList) selectedList = new ArrayList<>();
        selectedList.clear();
        // Only LocalMedia entries are copied, so the null add slot never reaches the picker or the
        // presenter.
        for (Object o : imageList) {
            if (null != o && o instanceof LocalMedia) {
                selectedList.add((LocalMedia) o);
            }
        }
    }

    /**
     * Lists every view that buildContent reads, so any change to a template input refreshes the
     * body counter.
     */
    private void bindTextCounters() {
        List<TextView> tvs = new ArrayList<>(8);
        tvs.add(binding.textView5);
        tvs.add(binding.textView2);
        tvs.add(binding.rTextView2);
        tvs.add(binding.editText3);
        tvs.add(binding.editText5);
        tvs.add(binding.editText8);
        tvs.add(binding.editText6);
        tvs.add(binding.editText4);
        tvs.add(binding.editText2);
        for (TextView tv : tvs) {
            tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Watchers run on every text change, including the programmatic setText calls
                    // from the pickers.
                    binding.textView4.setText(buildContent().trim().length() + "/" + contentMaxLength);
                }
            });
        }
    }
}
