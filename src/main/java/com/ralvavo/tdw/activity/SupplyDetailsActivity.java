/*
 * Shows one supply listing, loaded by the id passed in the intent, and offers either owner actions
 * or visitor actions depending on the "From" extra. initPage picks the toolbar, wires the click
 * handlers and asks the details presenter for the data. Each presenter answers through one of the
 * view interfaces implemented here. showDetails fills the screen and sets mData and supplyIds, and
 * the share, follow, feedback, dial and shelf actions depend on that state. Each owner action asks
 * for confirmation, sends the loaded id to the shelf presenter, and closes the screen after an
 * off-shelf, on-shelf or delete success.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.net.Uri;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ralvavo.tdw.R;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.entity.SupplyDetailsData;
import com.ralvavo.tdw.entity.UserSupplyListData;
import com.ralvavo.tdw.view.ConfirmDialog;

import util.DensityUtil;
import app.util2.ToastUtils;

import app.util2.MapHolder;

import app.request.ImageLoader;

import presenterimpl.AuxPresenterImpl;
import presenterimpl.BrowseRecordPresenterImpl;
import presenterimpl.FeedbackPresenterImpl;
import presenterimpl.FollowPresenterImpl;
import presenterimpl.ShelfPresenterImpl;
import presenterimpl.SupplyDetailsPresenterImpl;

import presenter.AuxPresenter;
import presenter.BrowseRecordPresenter;
import presenter.FeedbackPresenter;
import presenter.FollowPresenter;
import presenter.ShelfPresenter;
import presenter.SupplyDetailsPresenter;

import mvpview.DetailsView;
import mvpview.FeedbackView;
import mvpview.FollowView;
import mvpview.RefreshView;
import mvpview.ShelfView;
import mvpview.CommonView;

import listener.DebouncedClickListener;

import widget.TitleBar;

import reny.ui.activity.PromoteActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one supply listing. The same screen serves the owner's own listing ("From" =
 * "me") and another user's listing ("From" = "other"). Content stays hidden until
 * showDetails receives non-null data, so every action that reads mData checks it for null
 * first.
 */
public class SupplyDetailsActivity extends BaseMVPActivity implements CommonView, FeedbackView, DetailsView, ShelfView, RefreshView, FollowView {

    /**
     * Stays -1 unless From is "me", in which case initPage reads it from the "State1" extra and
     * uses it only to pick one of the three owner toolbars.
     */
    private int stateValue = -1;
    /**
     * Id read from the intent. It is used for the details request and passed to
     * EditSupplyActivity, while the shelf actions use the id that came back in the loaded data.
     */
    private String supplyId;
    /**
     * Compared against "me" and "other" in initPage; any other value leaves every toolbar hidden.
     */
    private String from;

    /**
     * One action bar for each owner state plus one for visitors; initPage makes at most one of
     * them visible.
     */
    private LinearLayout oneLayout, threeLayout, twoLayout, otherLayout;
    /**
     * Buttons of the state-1 owner bar, wired in initPage to off-shelf, refresh, edit and promote.
     */
    private FrameLayout oneXjLayout, oneSxLayout, oneBjLayout, oneTgLayout;
    /**
     * Buttons of the state-3 owner bar: delete, edit and on-shelf.
     */
    private FrameLayout threeScLayout, threeBjLayout, threeSjLayout;
    /**
     * Buttons of the state-2 owner bar: delete and edit.
     */
    private FrameLayout twoScLayout, twoBjLayout;

    /**
     * Pages are the image views built in showDetails, one per image URL of the listing.
     */
    private ViewPager imageViewPager;
    /**
     * Step the pager one page back or forward, bounded by currentPage and the image count.
     */
    private View leftArrow, rightArrow;
    private TextView titleText;
    private TextView browseLabel;
    private TextView browseCountText;
    private TextView followCountText;
    private TextView priceLabel;
    private TextView priceText;
    private TextView priceUnitText;
    private TextView standardText;
    private TextView supplyCountText;
    private TextView startCountText;
    private TextView productPlaceText;
    private TextView inventoryText;
    private TextView invoiceText;
    private TextView qualityText;
    private TextView sendSamplesText;
    private TextView payTypeText;
    private TextView packageTypeText;
    /**
     * Shown only when the listing's spot-goods value is 1.
     */
    private ImageView spotGoodsImage;
    /**
     * Shown only when the listing's direct-supply value is 1.
     */
    private ImageView originImage;
    /**
     * After showDetails and after each onFollowSuccess, exactly one of followImage and
     * unfollowImage is visible.
     */
    private ImageView followImage;
    private ImageView unfollowImage;
    private ImageView shareImage;
    private LinearLayout callPhoneLayout;
    private TextView linkmanText;
    private TextView locTypeText;

    /**
     * Built by initPopupWindow at the start of initPage and opened from the title bar's feedback
     * item.
     */
    private PopupWindow feedbackPopup;
    /**
     * Created on first use by showConfirmDialog and reused for every later confirmation.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Created in initPresenter with this activity as their view, so their replies come back
     * through the callback methods below.
     */
    private SupplyDetailsPresenter detailsPresenter;
    private BrowseRecordPresenter browseRecordPresenter;
    private FeedbackPresenter feedbackPresenter;
    private FollowPresenter followPresenter;
    private AuxPresenter auxPresenter;

    private TitleBar titleBar;

    /**
     * Both stay -1 until a radio button in the feedback popup is checked, and -1 is then sent as
     * is to submitFeedback. Nothing resets them, so a choice survives closing and reopening the
     * popup.
     */
    int stockState = -1;//0表示没有货，1表示有货
    int describeState = -1;//0表示相符，1表示不相符

    /**
     * Holds the id of the loaded listing and doubles as the "data has arrived" flag for the
     * confirm* methods. The owner actions take a list because the presenter works on batches. Each
     * successful showDetails call appends another id, so a second load would put a duplicate
     * id in the batch.
     */
    List<String> supplyIds = new ArrayList<>(1);
    /**
     * Shelf presenter created in initPresenter. It runs off-shelf, on-shelf, delete and refresh on
     * supplyIds, and its results arrive in the on*Success and on*Failed methods at the end.
     */
    private ShelfPresenter publishSupplyView;

    /**
     * Null until showDetails receives data. Share, follow and feedback check it first, and
     * onGetLinkTelSuccess reads the phone number from it.
     */
    private SupplyDetailsData mData;

    /**
     * Written just before each changeFollow call and read by onFollowSuccess to choose which icon
     * to show, so the success callback assumes it answers the most recent tap.
     */
    int followFlag = 0;//0表示添加关注，1表示取消关注

    @Override
    public void initPage() {
        // The popup has to exist before the title bar's feedback item is tapped, because that
        // handler calls showAtLocation on it without a null check.
        initPopupWindow();
        showLoading("加载中");
        supplyId = getIntentExtras().getString("supplyId");
        from = getIntentExtras().getString("From");

        // Listings opened as "me" get an owner toolbar chosen by State1; "other" gets the visitor
        // bar with follow, share and call.
        if (from.equals("me")) {
            // Owners get no feedback item on their own listing.
            titleBar.hideRightView();
            stateValue = getIntentExtras().getInt("State1");//1表示从上架，3表示从下架
            // Any State1 value other than 1, 2 or 3 leaves the owner with no toolbar.
            if (stateValue == 1)
                oneLayout.setVisibility(View.VISIBLE);
            else if (stateValue == 3)
                threeLayout.setVisibility(View.VISIBLE);
            else if (stateValue == 2)
                twoLayout.setVisibility(View.VISIBLE);
        } else if (from.equals("other"))
            otherLayout.setVisibility(View.VISIBLE);

        // The three confirm methods used below only open the dialog after showDetails has stored
        // an id; before that they show a toast.
        oneXjLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsOneXj") {
            @Override
            public void onEventClick(View v) {
                confirmOffShelf();
            }
        });

        oneSxLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsOneSx") {
            @Override
            public void onEventClick(View v) {
                confirmRefresh();
            }
        });

        oneBjLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsOneBj") {
            @Override
            public void onEventClick(View v) {
                // The edit screen gets the intent's id under the key "id" in the shared bundle
                // from getBundle(); the state-2 and state-3 bars do the same.
                getBundle().putString("id", supplyId);
                openActivity(EditSupplyActivity.class, getBundle());
            }
        });

        oneTgLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsOneTg") {
            @Override
            public void onEventClick(View v) {
                // Opened without extras, so the promote screen gets no listing id from here.
                openActivity(PromoteActivity.class);
            }
        });

        // The state-2 and state-3 bars share confirmDelete, so both end in the same type-3
        // confirmation.
        threeScLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsThreeSc") {
            @Override
            public void onEventClick(View v) {
                confirmDelete();
            }
        });

        threeBjLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsThreeBj") {
            @Override
            public void onEventClick(View v) {
                getBundle().putString("id", supplyId);
                openActivity(EditSupplyActivity.class, getBundle());
            }
        });

        threeSjLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsThreeSj") {
            @Override
            public void onEventClick(View v) {
                // Only the state-3 bar offers putting the listing back on the shelf.
                confirmOnShelf();
            }
        });

        twoScLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsTwoSc") {
            @Override
            public void onEventClick(View v) {
                confirmDelete();
            }
        });

        twoBjLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsTwoBj") {
            @Override
            public void onEventClick(View v) {
                getBundle().putString("id", supplyId);
                openActivity(EditSupplyActivity.class, getBundle());
            }
        });

        // The reply comes back through showDetails on success or onDetailsError on failure.
        // onDetailsError leaves the content hidden.
        detailsPresenter.getSupplyDetails(supplyId);

        leftArrow.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetails_left") {
            @Override
            public void onEventClick(View v) {
                // currentPage stays between 0 and the last index. At page 0 a tap only shows a
                // toast, and onPageSelected keeps the index in line with swipes.
                if (currentPage > 0) {
                    currentPage--;
                    imageViewPager.setCurrentItem(currentPage);
                } else
                    ToastUtils.showShort("已经翻到最前啦！");
            }
        });

        rightArrow.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetails_right") {
            @Override
            public void onEventClick(View v) {
                // imageViews is only created in showDetails. A tap before the data loads
                // reaches a null list.
                if (currentPage < imageViews.size() - 1) {
                    // With the three pages showDetails builds, currentPage stops at 2 and a
                    // further tap shows the toast.
                    currentPage++;
                    imageViewPager.setCurrentItem(currentPage);
                } else ToastUtils.showShort("已经翻到最后啦！");
            }
        });

        // Placeholder handler. showDetails replaces it with the real dial handler once the
        // data is loaded.
        callPhoneLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsCallPhone") {
            @Override
            public void onEventClick(View v) {
                showToast("没有电话号码，请重新获取");
            }
        });

        shareImage.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsShare") {
            @Override
            public void onEventClick(View v) {
                // Every part of the share content comes from mData, so nothing can be shared
                // before the load.
                if (mData == null) {
                    showToast("为获取信息请重新获取！");
                    return;
                }

                // The first image URL serves as the share thumbnail; the web link is the listing's
                // H5 URL.
                UMImage image = new UMImage(SupplyDetailsActivity.this, mData.getSupplyData().getImgUrl());//缩略图

                UMWeb web = new UMWeb(mData.getH5Url());
                String spPrice;
                // A price of 0 becomes the same call-for-price label that showDetails puts in the
                // price field.
                if (mData.getSupplyData().getPrice() == 0)
                    spPrice = "电议";
                else
                    spPrice = String.format("%s%s", new DecimalFormat("0").format(mData.getSupplyData().getPrice()), mData.getSupplyData().getPriceUnit());

                String title = String.format("【供应】%s  %s %s —来自百草集市", mData.getSupplyData().getMaterialsName(),
                        mData.getSupplyData().getStandard(), spPrice);
                web.setTitle(title);
                web.setThumb(image);
                // Amount and unit are joined without a space, so 500 and "kg" read "500kg"; the
                // other parts are separated by spaces.
                String des = String.format("   %s %s %s %s  %s", mData.getSupplyData().getMaterialsName(),
                        mData.getSupplyData().getStandard(), spPrice, mData.getSupplyData().getAmount()+mData.getSupplyData().getUnit(),
                        mData.getSupplyData().getProductPlaceName());
                web.setDescription(des);
                // The panel offers the three listed platforms. The callbacks are empty, so
                // success, failure and cancel give no feedback.
                new ShareAction(SupplyDetailsActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {

                            }
                        }).open();
            }
        });

        // followImage is shown while the listing is already followed (see showDetails), so
        // tapping it sends flag 1, which means unfollow. The 0 argument is the same item type that
        // addBrowseRecord and getLinkTel receive.
        followImage.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsFollow") {
            @Override
            public void onEventClick(View v) {
                if (mData != null) {
                    followFlag = 1;
                    followPresenter.changeFollow(mData.getSupplyData().getId(), 0, followFlag);
                } else
                    showToast("获取失败，请重新获取");
            }
        });

        unfollowImage.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsUnFollow") {
            @Override
            public void onEventClick(View v) {
                if (mData != null) {
                    // unfollowImage is the one shown while not following, so its tap sends flag 0
                    // to add the follow; the icons only swap in onFollowSuccess.
                    followFlag = 0;
                    followPresenter.changeFollow(mData.getSupplyData().getId(), 0, followFlag);
                } else
                    showToast("获取失败，请重新获取");
            }
        });
    }

    @Override
    public void initListeners() {

    }


    /**
     * Pager state is set up per load in showDetails. Until the first load, imageViews and
     * imageUrls are null.
     */
    private int currentPage;
    private List<String> imageUrls;
    private List<ImageView> imageViews;


    @Override
    public void initPresenter() {
        // Each presenter gets this activity as its view; the shelf presenter is built with an
        // extra argument of 0.
        detailsPresenter = new SupplyDetailsPresenterImpl(this);
        browseRecordPresenter = new BrowseRecordPresenterImpl(this);
        feedbackPresenter = new FeedbackPresenterImpl(this);
        followPresenter = new FollowPresenterImpl(this);
        auxPresenter = new AuxPresenterImpl(this);
        publishSupplyView = new ShelfPresenterImpl(this, 0);
    }

    @Override
    public void initTitleBar() {
        // The title starts empty; showDetails replaces it with the material name.
        titleBar = new TitleBar(context);
        titleBar.setTitle("");
        titleBar.showRightView();
        titleBar.addItemView(1, titleBar.createRightItem("反馈", R.mipmap.supply_details_feedback));
        titleBar.setRightClickListener(new DebouncedClickListener(context, null, "supply_details_feedback") {
            @Override
            public void onEventClick(View v) {
                // Centered in the window; the popup was created with full-screen size and as
                // focusable.
                feedbackPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });
        setTitleBar(titleBar);
    }

    protected void initPopupWindow() {
        View popupView = getLayoutInflater().inflate(R.layout.supply_details_popupwindow, null, false);
        // Full-screen and focusable, so while it is open touches go to the popup and not to the
        // screen below.
        feedbackPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        feedbackPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        final RadioButton describeYes = (RadioButton) popupView.findViewById(R.id.supply_details_popupwindow_describe_yes);
        final RadioButton describeNo = (RadioButton) popupView.findViewById(R.id.supply_details_popupwindow_describe_no);
        final RadioButton stockYes = (RadioButton) popupView.findViewById(R.id.supply_details_popupwindow_stock_yes);
        final RadioButton stockNo = (RadioButton) popupView.findViewById(R.id.supply_details_popupwindow_stock_no);

        // One listener serves all four buttons. Only check events change state, and unchecking is
        // ignored, so each state holds the last choice made.
        RadioButton.OnCheckedChangeListener checkedChangeListener = new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.equals(describeYes) && isChecked)
                    describeState = 0;
                else if (buttonView.equals(describeNo) && isChecked)
                    describeState = 1;
                else if (buttonView.equals(stockYes) && isChecked)
                    stockState = 1;
                else if (buttonView.equals(stockNo) && isChecked)
                    stockState = 0;
            }
        };

        describeYes.setOnCheckedChangeListener(checkedChangeListener);
        describeNo.setOnCheckedChangeListener(checkedChangeListener);
        stockYes.setOnCheckedChangeListener(checkedChangeListener);
        stockNo.setOnCheckedChangeListener(checkedChangeListener);

        popupView.findViewById(R.id.supply_details_popupwindow_submit).setOnClickListener(new DebouncedClickListener(context, null, "supply_details_popupwindow_submit") {
            @Override
            public void onEventClick(View v) {
                // With no data loaded the submit tap does nothing, not even a toast.
                if (mData != null) {
                    if (LoginData.hasToken()) {
                        // The thanks toast and the dismissal come right after the request is sent,
                        // without waiting for a reply; onFeedbackSuccess is empty.
                        showToast("感谢您的反馈！");
                        feedbackPresenter.submitFeedback(mData.getSupplyData().getId(), stockState, describeState);
                        feedbackPopup.dismiss();
                    } else {
                        showToast("反馈需要您登录");
                        openActivity(LoginActivity.class);
                    }
                }
            }
        });

        // Only touches that no child view consumes reach this listener, so tapping empty space
        // closes the popup while the buttons keep working. Returning false leaves the event
        // unconsumed.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (feedbackPopup != null && feedbackPopup.isShowing())
                    feedbackPopup.dismiss();
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // The content layout must be set before the findViewById calls below.
        setContentLayout(R.layout.supply_details);
        // Hidden until showDetails gets non-null data, so partly filled fields are never
        // shown.
        rootView.setVisibility(View.GONE);

        imageViewPager = (ViewPager) findViewById(R.id.supply_details_image_vp);
        leftArrow = findViewById(R.id.supply_details_left);
        rightArrow = findViewById(R.id.supply_details_right);
        browseLabel = (TextView) findViewById(R.id.textView4);
        browseCountText = (TextView) findViewById(R.id.supply_details_browse_count);
        followCountText = (TextView) findViewById(R.id.supply_details_follow_count);
        imageViewPager = (ViewPager) findViewById(R.id.supply_details_image_vp);
        priceLabel = (TextView) findViewById(R.id.textView5);
        priceText = (TextView) findViewById(R.id.supply_details_price);
        priceUnitText = (TextView) findViewById(R.id.supply_details_price_unit);
        standardText = (TextView) findViewById(R.id.supply_details_standard);
        titleText = (TextView) findViewById(R.id.textView2);
        supplyCountText = (TextView) findViewById(R.id.supply_details_supply_count);
        startCountText = (TextView) findViewById(R.id.supply_details_start_count);
        productPlaceText = (TextView) findViewById(R.id.supply_details_product_place_name);
        inventoryText = (TextView) findViewById(R.id.supply_details_product_inventory);
        invoiceText = (TextView) findViewById(R.id.supply_details_invoice);
        qualityText = (TextView) findViewById(R.id.supply_details_quality);
        linkmanText = (TextView) findViewById(R.id.supply_details_linkman);

        spotGoodsImage = (ImageView) findViewById(R.id.supply_details_is_stock);
        originImage = (ImageView) findViewById(R.id.supply_details_origin);

        followImage = (ImageView) findViewById(R.id.supply_details_follow);
        unfollowImage = (ImageView) findViewById(R.id.supply_details_unfollow);
        callPhoneLayout = (LinearLayout) findViewById(R.id.supply_details_call_phone);
        shareImage = (ImageView) findViewById(R.id.supply_details_share);

        sendSamplesText = (TextView) findViewById(R.id.supply_details_is_send_samples);
        payTypeText = (TextView) findViewById(R.id.supply_details_pay_type);
        packageTypeText = (TextView) findViewById(R.id.supply_details_pakage_type);
        locTypeText = (TextView) findViewById(R.id.supply_details_loc_type);

        oneLayout = (LinearLayout) findViewById(R.id.supply_details_one);
        oneXjLayout = (FrameLayout) findViewById(R.id.supply_details_one_xj);
        oneSxLayout = (FrameLayout) findViewById(R.id.supply_details_one_sx);
        oneBjLayout = (FrameLayout) findViewById(R.id.supply_details_one_bj);//编辑
        oneTgLayout = (FrameLayout) findViewById(R.id.supply_details_one_tg);//添加推广

        threeLayout = (LinearLayout) findViewById(R.id.supply_details_three);
        threeScLayout = (FrameLayout) findViewById(R.id.supply_details_three_sc);
        threeBjLayout = (FrameLayout) findViewById(R.id.supply_details_three_bj);
        threeSjLayout = (FrameLayout) findViewById(R.id.supply_details_three_sj);

        twoLayout = (LinearLayout) findViewById(R.id.supply_details_two);
        twoScLayout = (FrameLayout) findViewById(R.id.supply_details_two_sc);
        twoBjLayout = (FrameLayout) findViewById(R.id.supply_details_two_bj);

        otherLayout = (LinearLayout) findViewById(R.id.supply_details_other);
    }

    @Override
    public void showDetails(SupplyDetailsData supplyDetailsData) {
        if (supplyDetailsData != null) {
            rootView.setVisibility(View.VISIBLE);
            mData = supplyDetailsData;
            // The id comes from the loaded data, not from the intent, and becomes the batch for
            // the shelf actions.
            supplyIds.add(supplyDetailsData.getSupplyData().getId());

            if (supplyDetailsData.getSupplyData().getSpotGoods() == 1)
                spotGoodsImage.setVisibility(View.VISIBLE);
            else spotGoodsImage.setVisibility(View.GONE);
            if (supplyDetailsData.getSupplyData().getDirectSupply() == 1)
                originImage.setVisibility(View.VISIBLE);
            else originImage.setVisibility(View.GONE);

            // A collected listing shows followImage, whose tap then unfollows; otherwise
            // unfollowImage is shown.
            if (supplyDetailsData.isIsCollect()) {
                followImage.setVisibility(View.VISIBLE);
                unfollowImage.setVisibility(View.GONE);
            } else {
                followImage.setVisibility(View.GONE);
                unfollowImage.setVisibility(View.VISIBLE);
            }

            browseCountText.setText(String.format("%s", supplyDetailsData.getSupplyData().getViewCount()));
            followCountText.setText(String.format("%s", supplyDetailsData.getSupplyData().getCollectCount()));

            // A non-zero price shows two decimals, so 12.4 reads "12.40" with its unit. A price of
            // 0 shows the call-for-price label and hides the unit.
            if (supplyDetailsData.getSupplyData().getPrice() != 0.0) {
                priceText.setText(new DecimalFormat("0.00").format(supplyDetailsData.getSupplyData().getPrice()));
                priceUnitText.setVisibility(View.VISIBLE);
            } else {
                priceText.setText("电议");
                priceUnitText.setVisibility(View.GONE);
            }
            // The unit text is set in both branches; only its visibility differs.
            priceUnitText.setText(supplyDetailsData.getSupplyData().getPriceUnit());
            standardText.setText(supplyDetailsData.getSupplyData().getStandard());
            productPlaceText.setText(supplyDetailsData.getSupplyData().getProductPlaceName());
            // The MapHolder maps turn each numeric code from the listing into display text.
            invoiceText.setText(MapHolder.getBillMap().getValue(supplyDetailsData.getSupplyData().getBillType()));
            qualityText.setText(MapHolder.getQualityStandardMap().getValue(supplyDetailsData.getSupplyData().getQualityType()));
            sendSamplesText.setText(MapHolder.getIsSendSamplesMap().getValue(supplyDetailsData.getSupplyData().getIsSendSamples()));
            payTypeText.setText(MapHolder.getPayTypeMap().getValue(supplyDetailsData.getSupplyData().getPayType()));

            packageTypeText.setText(MapHolder.getPackageTypeMap().getValue(supplyDetailsData.getSupplyData().getPakageType()));
            // Supply amount and minimum order are each joined to their unit with no space, so 500
            // and "kg" read "500kg".
            supplyCountText.setText(String.format("%s%s", supplyDetailsData.getSupplyData().getAmount(),
                    supplyDetailsData.getSupplyData().getUnit()));
            startCountText.setText(String.format("%s%s", supplyDetailsData.getSupplyData().getQuantity(),
                    supplyDetailsData.getSupplyData().getQuantityUnit()));

            // An empty or missing inventory place hides the row. Otherwise a tap passes the full
            // name to showTextPopup.
            if (supplyDetailsData.getSupplyData().getInventoryPlaceName() == null
                    || supplyDetailsData.getSupplyData().getInventoryPlaceName().isEmpty()) {
                inventoryText.setVisibility(View.GONE);
            } else {
                inventoryText.setVisibility(View.VISIBLE);
                inventoryText.setText(String.format("%s", supplyDetailsData.getSupplyData().getInventoryPlaceName()));
                inventoryText.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsProductInventory") {
                    @Override
                    public void onEventClick(View v) {
                        showTextPopup(v, supplyDetailsData.getSupplyData().getInventoryPlaceName());
                    }
                });
            }

            linkmanText.setText(String.format("%s", supplyDetailsData.getSupplyData().getLinkMan()));
            // The loc-type value goes through Integer.valueOf before the map lookup.
            locTypeText.setText(MapHolder.getLocTypeMap().getValue(Integer.valueOf(supplyDetailsData.getSupplyData().getLocType())));

            // Replaces the placeholder from initPage. A logged-in tap asks the aux presenter for
            // the number with type 0, and the dialer opens in onGetLinkTelSuccess.
            callPhoneLayout.setOnClickListener(new DebouncedClickListener(context, null, "supplyDetailsCallPhone") {
                @Override
                public void onEventClick(View v) {
                    if (LoginData.hasToken()) {
                        if (supplyDetailsData != null)
                            auxPresenter.getLinkTel(supplyDetailsData.getSupplyData().getId(), 0);
                        else
                            showToast("未获取到信息，请重新进入");
                    } else {
                        showToast("您未登录或登录信息已过期，请重新登录");
                        openActivity(LoginActivity.class);
                    }
                }
            });

            titleBar.setTitle(supplyDetailsData.getSupplyData().getMaterialsName());

            // All three URL slots are added even when empty, so the pager always has three pages
            // and the arrows stop at index 2.
            imageUrls = new ArrayList<>();
            imageUrls.add(supplyDetailsData.getSupplyData().getImgUrl());
            imageUrls.add(supplyDetailsData.getSupplyData().getImgUrl2());
            imageUrls.add(supplyDetailsData.getSupplyData().getImgUrl3());
            imageViews = new ArrayList<>();
            LinearLayout.LayoutParams imageViewsParam = new LinearLayout.LayoutParams((int) DensityUtil.dpToPx(context, 40),
                    (int) DensityUtil.dpToPx(context, 40), 1.0f);
            imageViewsParam.setMargins(0, 0, (int) DensityUtil.dpToPx(context, 4), 0);
            for (int i = 0; i < imageUrls.size(); i++) {
                ImageView one = new ImageView(context);
                ImageLoader.load(one, imageUrls.get(i));
                imageViews.add(one);
            }

            // A new adapter is set on every load. Pages are the stored image views themselves, so
            // isViewFromObject can compare by identity, and destroyItem removes the same view that
            // instantiateItem added.
            imageViewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return imageViews.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(imageViews.get(position));
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    container.addView(imageViews.get(position));
                    return imageViews.get(position);
                }
            });
            // Keeps currentPage in line with swipes, so the arrow buttons step from the page
            // actually showing.
            imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int page) {
                    currentPage = page;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // One browse record is sent per successful load; its result callbacks below are empty.
            browseRecordPresenter.addBrowseRecord(supplyDetailsData.getSupplyData().getId(), 0);
        }
    }

    @Override
    public void onDetailsError(int code, String msg) {

    }

    @Override
    public void onBrowseRecordSuccess() {

    }

    @Override
    public void onBrowseRecordFailed(String supplyId) {

    }

    @Override
    public void onFeedbackSuccess() {

    }

    @Override
    public void onFollowSuccess() {
        if (followFlag == 0) {
            showToast("关注成功");
            followImage.setVisibility(View.VISIBLE);
            unfollowImage.setVisibility(View.GONE);
        } else {
            showToast("取消关注成功");
            followImage.setVisibility(View.GONE);
            unfollowImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFollowFailed(String requirementId) {

    }

    @Override
    public void onGetLinkTelSuccess() {
        // The number is read from mData, which showDetails set before the dial handler could run.
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mData.getSupplyData().getLinkTel()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onGetLinkTelFailed(int code, String msg) {

    }


    /**
     * Type codes for showConfirmDialog: 1 off-shelf, 2 on-shelf, 3 delete and 4 refresh, the same
     * values held in typeOne through typeFour.
     */
    public void confirmOffShelf() {
        if (!supplyIds.isEmpty()) {
            showConfirmDialog(1);
        } else {
            showToast("未获取信息");
        }
    }

    public void confirmOnShelf() {
        if (!supplyIds.isEmpty())
            showConfirmDialog(2);
        else
            showToast("未获取信息");
    }

    public void confirmRefresh() {
        if (!supplyIds.isEmpty())
            showConfirmDialog(4);
        else
            showToast("未获取信息");
    }

    public void confirmDelete() {
        if (!supplyIds.isEmpty()) {
            showConfirmDialog(3);
        } else {
            showToast("未获取信息");
        }
    }

    /**
     * The dialog and its cancel listener are created once. The confirm listener is replaced on
     * every call so it runs the action for this type; for example confirmDelete passes 3, which
     * sets the delete message and makes confirm call delete with supplyIds.
     */
    private void showConfirmDialog(final int type) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context, "");
            confirmDialog.setNegativeText("取消");
            confirmDialog.setPositiveText("确定");
            confirmDialog.setNegativeListener(new DebouncedClickListener(context, null, "supplyDetailssureCancelDialog_no") {
                @Override
                public void onEventClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        }

        confirmDialog.setPositiveListener(new DebouncedClickListener(context, null, "supplyDetailssureCancelDialog_yes") {
            @Override
            public void onEventClick(View v) {
                switch (type) {
                    case 1:
                        publishSupplyView.offShelf(supplyIds);
                        break;
                    case 2:
                        publishSupplyView.onShelf(supplyIds);
                        break;
                    case 3:
                        publishSupplyView.delete(supplyIds);
                        break;
                    case 4:
                        publishSupplyView.refresh(supplyIds);
                        break;
                }
                // The dialog closes as soon as the request is sent; the result arrives later in
                // the shelf callbacks below.
                confirmDialog.dismiss();
            }
        });

        // The message is set again on every call because the dialog is shared by all four actions.
        switch (type) {
            case 1:
                confirmDialog.setMessage("您确定下架所有选中的供应吗？");
                break;
            case 2:
                confirmDialog.setMessage("您确定上架所有选中的供应吗？");
                break;
            case 3:
                confirmDialog.setMessage("您确定删除所有选中的供应吗？");
                break;
            case 4:
                confirmDialog.setMessage("您确定刷新所有选中的供应吗？");
                break;
        }
        confirmDialog.show();
    }


    @Override
    public void onListLoaded(UserSupplyListData dataList) {

    }

    @Override
    public void onListFailed(int code, String msg) {

    }

    /**
     * Same values as the type codes passed to showConfirmDialog.
     */
    final int typeOne = 1;
    final int typeTwo = 2;
    final int typeThree = 3;
    final int typeFour = 4;

    @Override
    public void onOffShelfSuccess() {
        showToast("下架成功");
        finish();
    }

    @Override
    public void onOffShelfFailed() {
        // Failures only show a toast and leave the screen open, so the action can be tried again.
        showToast("下架失败");
    }

    @Override
    public void onOnShelfSuccess() {
        showToast("上架成功");
        finish();
    }

    @Override
    public void onOnShelfFailed() {
        showToast("上架失败");
    }

    @Override
    public void onRefreshSuccess() {
        showToast("刷新成功");
    }

    @Override
    public void onRefreshFailed() {
        showToast("刷新失败");
    }

    @Override
    public void onDeleteSuccess() {
        showToast("删除成功");
        // The listing no longer exists, so the screen closes.
        finish();
    }

    @Override
    public void onDeleteFailed() {
        showToast("删除失败");
    }
}
