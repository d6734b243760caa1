/*
 * Shows one supply listing and adapts its action bar to the viewer. initView reads the listing id
 * and an optional state from the intent, then asks the presenter to load data. The SellDetailsView
 * callbacks then fill the page: showSellDetails stores the listing in sellDetails, may promote
 * state from -1 to 1 and builds the state-specific panel. The two list callbacks fill the related
 * lists, and setEmpty and setRefreshing update the follow and collect controls. Click handlers,
 * delete and share read sellDetails, idList and thumbnail, which exist only once showSellDetails
 * has run. The thumbnail is recycled in onDestroy.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BannerPagerAdapter;
import app.adapter.SupplyItemAdapter;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ImgsInfo;
import com.ralvavo.tdw.event.UnFollowSupply;

import app.view.SellDetailsView;

import app.util2.ToastUtils;
import app.util2.AnalyticsUtil;
import app.util2.UserInfoUtil;
import app.util2.VerifyBadges;
import app.util2.MapHolder;
import app.util2.ResourceUtils;
import app.util2.ShareHelper;
import app.util2.CommonUtils;
import app.util2.TextFormat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.request.ImageLoader;

import com.jude.rollviewpager.hintview.IconHintView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.popup2.SupplyFeedbackPopup;

import reny.core.MyBaseActivity;
import reny.entity.event.PublishSellSuc;
import reny.entity.response.LoginData;
import reny.entity.response.SellDetailsData;
import reny.entity.response.SellItemData;

import app.databinding.SellDetailsBinding;

import app.presenter.SupplyDetailPresenter;
import app.presenter.ProductActions;

import app.net.BasePresenter;
import app.state.SupplyDetailModel;
import app.util2.BitmapUtils;
import app.util3.Logger;

import callback.CollectCallback;

public class SellDetailsActivity extends MyBaseActivity<SellDetailsBinding> implements SellDetailsView {
    /**
     * Created lazily in createPresenter and reused afterwards; initView dereferences it without a
     * check, so createPresenter must have run before initView.
     */
    public SupplyDetailPresenter presenter;
    public String sellId;
    /**
     * -1 is the default when the intent carries no state and selects the visitor bar; 1, 2 and 3
     * select owner panels in setupStateViews, and any other value adds no panel.
     */
    public int state = -1;
    /**
     * Single-element list holding the listing id, built by setupStateViews; it stays null until
     * details arrive, which delete checks for.
     */
    public List<String> idList;
    public SellDetailsData sellDetails;
    public ShareHelper shareHelper;
    /**
     * Filled asynchronously from the first banner image; share attaches it only when it is
     * non-null, and onDestroy recycles it.
     */
    public Bitmap thumbnail;
    /**
     * Built on the first tap of the feedback button and reused on later taps.
     */
    public SupplyFeedbackPopup popupWindow;



    /**
     * Requires sellDetails to be set, so it is only called from showSellDetails after state has
     * been adjusted. idList is rebuilt on every call, even for a state that adds no panel.
     */
    private void setupStateViews() {
        idList = new ArrayList<>(1);
        idList.add(sellDetails.getId());
        if (state == -1) {
            binding.linearLayout2.setVisibility(View.VISIBLE);
            binding.linearLayout6.setVisibility(View.VISIBLE);
            binding.imageView2.setOnClickListener(v -> binding.linearLayout6.setVisibility(View.GONE));
            binding.linearLayout5.setVisibility(View.VISIBLE);
            binding.linearLayout5.setOnClickListener(v -> {
                // Login is checked when feedback is submitted, not when the popup opens, so anyone
                // can open it.
                if (popupWindow == null)
                    popupWindow = new SupplyFeedbackPopup(activity, (data, describeChoice) -> {
                        if (LoginData.isLogin(getContext()))
                            presenter.feedbackSupply(sellDetails.getId(), data, describeChoice);
                    });
                popupWindow.showPopupWindow();
            });

            // getHasAttention is boxed, so a null value is read as not followed instead of being
            // unboxed.
            boolean attention = sellDetails.getHasAttention() != null ? sellDetails.getHasAttention() : false;
            binding.imageView3.setSelected(attention);

            // The follow target is the opposite of the current state, which setEmpty keeps on the
            // icon after each toggle.
            binding.linearLayout1.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext()))
                    presenter.toggleFollow(sellDetails.getId(), !binding.imageView3.isSelected(), sellDetails.getMaterialsId(), sellDetails.getMaterialsName());
            });

            binding.roundTextView1.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext())) {
                    // Without a listing phone number only a toast is shown and the presenter is
                    // not asked to place the call.
                    if (TextUtils.isEmpty(sellDetails.getLinkTel()))
                        ToastUtils.showLong("抱歉，未获取到联系电话");
                    else
                        presenter.callPhone(0, sellDetails.getId(), sellDetails.getUserId(), sellDetails.getLinkTel());
                }
            });
            binding.roundTextView6.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), SellerHomeActivity.class);
                // The id is put as a long extra, so the receiving screen has to read it with a
                // long getter.
                intent.putExtra("authorId", (long) sellDetails.getUserId());
                startActivity(intent);
            });
        } else if (state == 1) {
            binding.linearLayout8.setVisibility(View.VISIBLE);
            binding.linearLayout23.setVisibility(View.VISIBLE);
            binding.linearLayout23.setOnClickListener(v -> startActivity(new Intent(activity, PromoteActivity.class)));
            // Both off-shelf and refresh act on the single-id list built at the top of this
            // method.
            binding.roundLinearLayout3.setOnClickListener(v -> presenter.checkOffShelf(idList));
            binding.roundLinearLayout1.setOnClickListener(v -> presenter.refreshSupplies(idList));
        } else if (state == 3) {
            binding.linearLayout10.setVisibility(View.VISIBLE);
            binding.roundLinearLayout2.setOnClickListener(v -> presenter.putOnShelf(idList));
        } else if (state == 2) {
            binding.linearLayout9.setVisibility(View.VISIBLE);
            binding.linearLayout4.setVisibility(View.VISIBLE);

            // Falls back to a fixed message when the reason code has no label, then appends the
            // detail on a new line; label "A" with detail "B" shows as "A\nB".
            String failReason = MapHolder.getFailReasonMap().getValue(sellDetails.getFailReason());
            if (TextUtils.isEmpty(failReason))
                failReason = "未知错误";

            String detail = sellDetails.getDetail();
            if (!TextUtils.isEmpty(detail))
                failReason += "\n" + detail;
            binding.textView2.setText(failReason);
        }
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;


    }

    /**
     * Fills the first related-supply list, building a new adapter on each call; when
     * CommonUtils.isEmpty reports no data the whole section is hidden.
     */
    @Override
    public void showSellItems(List<SellItemData> data) {
        if (!CommonUtils.isEmpty(data)) {
            binding.linearLayout7.setVisibility(View.VISIBLE);
            binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));

            SupplyItemAdapter adapter = new SupplyItemAdapter(binding.recyclerView1, 3);
            // Phone taps in the list go through the permission helper with the same leading 0 that
            // the visitor call button passes to callPhone.
            adapter.setListener((type, id, phone) -> ProductActions.requestCallPhonePermission(presenter, 0, type, id, phone));
            adapter.setData(data);
            binding.recyclerView1.setAdapter(adapter);

            binding.roundTextView4.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), SearchResultNewActivity.class);
                // Opens search results for this material with tab index 6.
                intent.putExtra("KEY_WORD", sellDetails.getMaterialsName());
                intent.putExtra("KEY_INDEX", 6);
                startActivity(intent);

            });
        } else
            binding.linearLayout7.setVisibility(View.GONE);
    }

    @Override
    public void showSellDetails(SellDetailsData data) {
        // Stored first because every listener below reads the field at click time, so a later
        // reload changes what they act on.
        sellDetails = data;

        // the logged-in user's own supply is shown with the owner's actions
        boolean isSelf = LoginData.isLogin() && UserInfoUtil.getMobile().equals(sellDetails.getLinkTel());
        // Only the default visitor state is promoted; a state passed explicitly in the intent is
        // kept even for the owner.
        if (state == -1 && isSelf) {
            state = 1;
        }

        // The owner never sees the collect buttons, whatever the state.
        if (isSelf) {
            binding.roundTextView2.setVisibility(View.GONE);
            binding.roundTextView3.setVisibility(View.GONE);
        }

        setupStateViews();
        // Collects up to three non-empty URLs in order; if only the second and third are set the
        // list is [url2, url3] and the thumbnail comes from url2.
        final List<String> imgs = new ArrayList<>();
        if (!TextUtils.isEmpty(sellDetails.getImgUrl())) {
            imgs.add(sellDetails.getImgUrl());
        }
        if (!TextUtils.isEmpty(sellDetails.getImgUrl2())) {
            imgs.add(sellDetails.getImgUrl2());
        }
        if (!TextUtils.isEmpty(sellDetails.getImgUrl3())) {
            imgs.add(sellDetails.getImgUrl3());
        }

        if (imgs.size() > 0) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(binding.rollPagerView, imgs);
            binding.rollPagerView.setAdapter(pagerAdapter);

            // With a single image there is no page indicator, and autoplay is paused if it is
            // running.
            if (imgs.size() == 1) {
                binding.rollPagerView.setHintView(null);
                if (binding.rollPagerView.isPlaying())
                    binding.rollPagerView.pause();
            } else {
                binding.rollPagerView.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n,
                        ResourceUtils.getDimensionPixelSize2(R.dimen.x22)));
            }

            // The tapped position is passed so the gallery opens on that image.
            binding.rollPagerView.setOnItemClickListener(position -> {
                Intent intent = new Intent(activity, ImagesActivity.class);
                intent.putExtra(ImgsInfo.KEY, new ImgsInfo(imgs, position));
                startActivity(intent);
            });
        } else {
            binding.frameLayout.setVisibility(View.GONE);
        }

        binding.textView13.setText(sellDetails.getMaterialsName());
        binding.textView4.setText(sellDetails.getMaterialsName() + "相关供应");
        binding.imageView4.setVisibility(sellDetails.getSpotGoods() == 1 ? View.VISIBLE : View.GONE);
        binding.imageView1.setVisibility(sellDetails.getDirectSupply() == 1 ? View.VISIBLE : View.GONE);

        // A positive price is formatted with the two-decimal string resource and shown with its
        // unit; zero or a negative price shows the negotiable text and hides the unit.
        if (sellDetails.getPrice() > 0.0d) {
            binding.textView10.setText(String.format(ResourceUtils.getString2(R.string.format2decimal), sellDetails.getPrice()));
            binding.textView11.setText(sellDetails.getPriceUnit());
            binding.textView11.setVisibility(View.VISIBLE);
        } else {
            binding.textView10.setText("电议");
            binding.textView11.setVisibility(View.GONE);
        }


        binding.textView3.setText(sellDetails.getStandard());

        binding.textView7.setText(String.format("%s%s",
                sellDetails.getAmount(), sellDetails.getUnit()));

        // The quantity row appears only for a positive quantity.
        if (sellDetails.getQuantity() > 0) {
            binding.textView5.setText(String.format("%s%s",
                    sellDetails.getQuantity(), sellDetails.getQuantityUnit()));
            binding.linearLayout12.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout12.setVisibility(View.GONE);
        }

        binding.linearLayout17.setVisibility(TextUtils.isEmpty(sellDetails.getProductPlaceName()) ? View.GONE : View.VISIBLE);
        binding.textView12.setText(sellDetails.getProductPlaceName());
        binding.textView17.setText(sellDetails.getInventoryPlaceName());

        // Each MapHolder map turns a code into a label; an empty or null label hides its row, and
        // the rows below follow the same pattern.
        String billType = MapHolder.getBillMap().getValue(sellDetails.getBillType());
        binding.linearLayout24.setVisibility(TextUtils.isEmpty(billType) ? View.GONE : View.VISIBLE);
        binding.textView20.setText(billType);

        String qualityData = MapHolder.getQualityStandardMap().getValue(sellDetails.getQualityType());
        binding.linearLayout19.setVisibility(TextUtils.isEmpty(qualityData) ? View.GONE : View.VISIBLE);
        binding.textView15.setText(qualityData);

        String ltData = "";
        // Any exception from the conversion or the lookup leaves ltData empty, so the row is
        // hidden instead of the screen failing.
        try {
            ltData = MapHolder.getLocTypeMap().getValue(Integer.valueOf(sellDetails.getLocType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.linearLayout18.setVisibility(TextUtils.isEmpty(ltData) ? View.GONE : View.VISIBLE);
        binding.textView14.setText(ltData);

        final String sample = MapHolder.getIsSendSamplesMap().getValue(sellDetails.getIsSendSamples());
        binding.linearLayout21.setVisibility(TextUtils.isEmpty(sample) ? View.GONE : View.VISIBLE);
        binding.textView18.setText(sample);

        final String pay = MapHolder.getPayTypeMap().getValue(sellDetails.getPayType());
        binding.linearLayout16.setVisibility(TextUtils.isEmpty(pay) ? View.GONE : View.VISIBLE);
        binding.textView9.setText(pay);

        final String pkg = MapHolder.getPackageTypeMap().getValue(sellDetails.getPakageType());
        binding.linearLayout15.setVisibility(TextUtils.isEmpty(pkg) ? View.GONE : View.VISIBLE);
        binding.textView8.setText(pkg);

        binding.textView1.setText(String.format("%s综合数据", sellDetails.getMaterialsName()));
        binding.textView1.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SearchPayDataActivity.class);
            intent.putExtra("KEY_WORD", sellDetails.getMaterialsName());
            startActivity(intent);
        });
        // The seller block, including the phone row inside it, is shown only when user info is
        // present.
        if (sellDetails.getUserInfo() != null) {
            binding.linearLayout25.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(binding.avatar, sellDetails.getUserInfo().getAvatar());

            // Shop name, real name and nick name are passed in that order of preference.
            binding.textView16.setText(TextFormat.firstNonEmpty(sellDetails.getUserInfo().getShopName(),
                    sellDetails.getUserInfo().getRealName(), sellDetails.getUserInfo().getNickName()));
            binding.textView6.setText(sellDetails.getUserInfo().getNickName());

            binding.avatar.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), SellerHomeActivity.class);
                intent.putExtra("authorId", (long) sellDetails.getUserInfo().getId());
                startActivity(intent);
            });

            binding.textView16.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), SellerHomeActivity.class);
                intent.putExtra("authorId", (long) sellDetails.getUserInfo().getId());
                startActivity(intent);
            });

            binding.markLayout.secondMarkImage.setOnClickListener(view -> ProductActions.loadQualificationImages(presenter, sellDetails.getUserInfo().getId()));
            // The boolean result decides whether the badge row is shown at all.
            boolean markVisible = VerifyBadges.applyMarks(true, binding.markLayout.fifthMarkImage, binding.markLayout.thirdMarkImage,
                    binding.markLayout.firstMarkImage, binding.markLayout.secondMarkImage, binding.markLayout.fourthMarkImage,
                    sellDetails.getUserInfo().getVipLevel(),
                    sellDetails.getUserInfo().isAuth(), sellDetails.getUserInfo().getHasIntegrity(),
                    sellDetails.getUserInfo().getUserType(), sellDetails.getUserInfo().getUgcLevel());
            binding.linearLayout11.setVisibility(markVisible ? View.VISIBLE : View.GONE);

            if (TextUtils.isEmpty(sellDetails.getLinkTel()))
                binding.linearLayout22.setVisibility(View.GONE);
            else {
                binding.linearLayout22.setVisibility(View.VISIBLE);
                binding.textView19.setText(sellDetails.getLinkTel());
            }
        } else
            binding.linearLayout25.setVisibility(View.GONE);

        // Loads the first image in the background to build the share thumbnail; a failed load
        // leaves thumbnail unchanged.
        try {
            if (imgs.size() > 0)
                ImageLoader.loadBitmap(activity, imgs.get(0), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        try {
                            // A thumbnail error is swallowed, so sharing still works, just without
                            // an image.
                            thumbnail = BitmapUtils.createThumb(resource);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * idList exists only after showSellDetails has run; before that a toast is shown and nothing
     * is deleted.
     */
    public void delete(View view) {
        if (idList != null)
            presenter.deleteSupplies(idList);
        else
            ToastUtils.showLong("数据出错，请退出后重试");
    }

    /**
     * Passes the id received in the intent, not the id from the loaded details.
     */
    public void edit(View view) {
        Intent intent = new Intent(activity, PublishSellInfoActivity.class);
        intent.putExtra("id", sellId);
        startActivity(intent);
    }


    /**
     * Only owner views (state not -1, including a state promoted from -1) close after a successful
     * publish, so a page edited from here does not stay open with old data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSellSuc(PublishSellSuc suc) {
        if (state != -1) {
            finish();
        }
    }


    /**
     * Shows exactly one of the two collect buttons: uncollected shows the collect button,
     * collected shows the other one.
     */
    @Override
    public void setRefreshing(boolean isCollect) {
        Logger.debug("isCollect:" + isCollect);
        binding.roundTextView2.setVisibility(isCollect ? View.GONE : View.VISIBLE);
        binding.roundTextView3.setVisibility(isCollect ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the new follow state into sellDetails and onto the icon, which the follow listener
     * reads to request the opposite state next time. UnFollowSupply is then posted for other
     * subscribers.
     */
    @Override
    public void setEmpty(boolean hasFocus) {
        sellDetails.setHasAttention(hasFocus);
        binding.imageView3.setSelected(sellDetails.getHasAttention());
        ToastUtils.showLong(hasFocus ? "收藏成功" : "取消收藏成功");
        EventBus.getDefault().post(new UnFollowSupply());
    }

    /**
     * Fills the second list with the seller's other supplies; its more button opens the seller's
     * home on tab index 1.
     */
    @Override
    public void appendSellItems(List<SellItemData> data) {
        if (!CommonUtils.isEmpty(data)) {
            binding.linearLayout20.setVisibility(View.VISIBLE);
            binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));

            SupplyItemAdapter adapter = new SupplyItemAdapter(binding.recyclerView2, 3);
            adapter.setListener((type, id, phone) -> ProductActions.requestCallPhonePermission(presenter, 0, type, id, phone));
            adapter.setData(data);
            binding.recyclerView2.setAdapter(adapter);

            binding.roundTextView5.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), SellerHomeActivity.class);
                intent.putExtra("authorId", (long) sellDetails.getUserInfo().getId());
                intent.putExtra("index", 1);
                startActivity(intent);
            });
        } else
            binding.linearLayout20.setVisibility(View.GONE);
    }

    /**
     * The thumbnail is recycled and cleared before the base teardown so its pixels are released
     * with the screen.
     */
    @Override
    public void onDestroy() {
        if (thumbnail != null) {
            try {
                thumbnail.recycle();
                thumbnail = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * Title and description are built from the text views that showSellDetails filled, so sharing
     * before details arrive yields empty fields; any exception, such as a null sellDetails,
     * becomes a toast.
     */
    public void share(View view) {
        if (shareHelper == null) {
            shareHelper = new ShareHelper(getContext());
        }

        try {
            final String url = sellDetails.getH5Url();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showLong("未获取到分享链接，请重试");
            } else {
                BaseMediaObject object = ShareHelper.buildWeb(url);
                String price = "电议";
                // DecimalFormat("0") drops the decimals with half-even rounding: 12.6 with unit
                // text U becomes "13U", and 12.5 becomes "12U".
                if (sellDetails.getPrice() > 0.0d)
                    price = String.format("%s%s", new DecimalFormat("0").format(sellDetails.getPrice()),
                            sellDetails.getPriceUnit());
                object.setTitle(String.format("【供应】%s  %s %s —来自示例平台",
                        binding.textView13.getText().toString(),
                        binding.textView3.getText().toString(),
                        price));
                object.setDescription(String.format("%s %s %s %s  %s",
                        binding.textView13.getText().toString(),
                        binding.textView3.getText().toString(),
                        price,
                        binding.textView7.getText().toString(),
                        binding.textView12.getText().toString()));
                if (thumbnail != null)
                    object.setThumb(new UMImage(getContext(), thumbnail));
                shareHelper.share2(object);

                // Each completed share is logged as a "share" event carrying the url, title and
                // description.
                HashMap<String, String> map = new HashMap<>();
                map.put("url", url);
                map.put("title", object.getTitle());
                map.put("desc", object.getDescription());
                AnalyticsUtil.onEventWithAttributes(getContext(), "share", map);
            }
        } catch (Exception e) {
            ToastUtils.showLong("暂时无法分享内容，请重试");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Reuses any existing presenter so repeated calls return the same instance.
        if (presenter == null)
            presenter = new SupplyDetailPresenter(this, new SupplyDetailModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // state is read only together with id; without an id extra sellId stays null and the
        // screen closes below.
        if (getIntent() != null && getIntent().hasExtra("id")) {
            sellId = getIntent().getStringExtra("id");
            state = getIntent().getIntExtra("state", -1);
        }

        if (TextUtils.isEmpty(sellId)) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }

        // The presenter gets the id before it is bound as the layout's handler and before loadData
        // starts the first load.
        presenter.setSellId(sellId);
        binding.setHandler(presenter);
        binding.setState(presenter.getViewModel());
        binding.roundTextView2.setOnClickListener(v -> {
            // The collect button does nothing until details with user info have loaded and the
            // user is logged in.
            if (LoginData.isLogin(getContext()) && sellDetails != null && sellDetails.getUserInfo() != null)
                ProductActions.toggleCollect(true, presenter, sellDetails.getUserInfo().getId(),
                        5, new CollectCallback(SellDetailsActivity.this));
        });
        presenter.loadData(true);
    }

    /**
     * Needed so onPublishSellSuc receives PublishSellSuc events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_details;
    }
}
