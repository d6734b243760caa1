/*
 * Shows one purchase request, loaded by id through the details presenter, and lets the viewer act
 * on it. The "From" extra picks the role: "me" shows the owner's counts and an action bar chosen
 * by the "State1" extra, while "other" shows the visitor tip row, a masked contact name and no
 * phone row. Presenters report back through the implemented view callbacks. Confirmed shelf
 * changes, like successful deletes, reload the details. The fields detailsData, idList and
 * followState carry state between click handlers and those callbacks.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ralvavo.tdw.R;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.entity.PublishPriceBuyModel;
import com.ralvavo.tdw.entity.PurchaseDetailsData;
import com.ralvavo.tdw.entity.UserBuyListData;
import reny.entity.response.BuyListBean;
import com.ralvavo.tdw.event.PublishPriceSuc;
import com.ralvavo.tdw.view.ConfirmDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;

import presenterimpl.BrowseRecordPresenterImpl;
import presenterimpl.FollowPresenterImpl;
import presenterimpl.ShelfPresenterImpl;

import presenterimpl.AuxPresenterImpl;
import presenterimpl.DetailsPresenterImpl;

import presenter.BrowseRecordPresenter;
import presenter.AuxPresenter;
import presenter.FollowPresenter;
import presenter.ShelfPresenter;
import presenter.DetailsPresenter;

import mvpview.DetailsView;
import mvpview.ShelfView;
import mvpview.RefreshView;
import mvpview.FollowView;
import mvpview.CommonView;

import listener.DebouncedClickListener;
import widget.TitleBar;
import app.util2.MapHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购详情
 */

public class PurchaseDetailsActivity extends BaseMVPActivity implements DetailsView, ShelfView, RefreshView, FollowView, CommonView {
    /**
     * The "me" tip row shows browse and follow counts to the owner. The "other" row adds the offer
     * count. initPage makes only one of the two visible.
     */
    private LinearLayout meTipLayout;
    private TextView meBrowseText;
    private TextView meFollowText;
    private LinearLayout otherTipLayout;
    private TextView otherBrowseText;
    private TextView otherFollowText;
    private TextView otherOfferText;

    /**
     * Text views filled by showDetails from the loaded buy data. Coded fields such as bill type
     * and quality type are turned into labels through MapHolder lookups.
     */
    private TextView materialsNameText;
    private TextView standardText;
    private TextView labelText;
    private TextView amountUnitText;
    private TextView productPlaceNameText;
    private TextView inventoryPlaceNameText;
    private TextView billTypeText;
    private TextView qualityTypeText;
    private TextView linkManText;
    private TextView linkTelText;
    private LinearLayout otherDetailsLayout;
    private ImageView followImage;
    private ImageView unfollowImage;
    private LinearLayout publishPriceLayout;
    private ImageView shareImage;
    private TextView sendSamplesText;
    private TextView payTypeText;
    private TextView packageTypeText;

    private DetailsPresenter detailsPresenter;
    private AuxPresenter auxPresenter;
    private BrowseRecordPresenter browseRecordPresenter;
    private FollowPresenter followPresenter;
    private TextView locTypeText;
    /**
     * Three action bars, one per listing state. initPage shows at most one of them, and a state
     * other than 1, 2 or 3 leaves all three hidden.
     */
    private LinearLayout stateOneLayout;
    private LinearLayout stateThreeLayout;
    private FrameLayout threeDeleteLayout;
    private FrameLayout threeEditLayout;
    private FrameLayout threeOnShelfLayout;
    private LinearLayout stateTwoLayout;
    private FrameLayout twoDeleteLayout;
    private FrameLayout twoEditLayout;
    private LinearLayout oneOffShelfLayout;
    private LinearLayout oneEditLayout;

    private ShelfPresenter shelfPresenter;
    BuyListBean buyItem;

    /**
     * Stays -1 until an owner's "State1" extra is read; the visitor path never changes it.
     */
    private int currentState = -1;

    private ConfirmDialog confirmDialog;

    /**
     * Compared against "me" and "other" in both initPage and showDetails. Any other value skips
     * the role-specific setup in both.
     */
    private String from;//me/other

    /**
     * Action codes for showConfirmDialog. Each code picks both the dialog message and the
     * presenter call made on confirm.
     */
    final int ACTION_OFF_SHELF = 1;
    final int ACTION_ON_SHELF = 2;
    final int ACTION_DELETE = 3;

    /**
     * Id of the shown request, replaced from the "Id" extra in initPage. Every reload and edit
     * uses it.
     */
    private String buyId = "";
    /**
     * Masks returned by maskName, one per count of hidden characters from one to five.
     */
    private String maskOne = "*";
    private String maskTwo = "**";
    private String maskThree = "***";
    private String maskFour = "****";
    private String maskFive = "*****";

    /**
     * Latest result handed to showDetails, possibly null. Click handlers check it before reading
     * buy data.
     */
    PurchaseDetailsData detailsData;
    /**
     * Holds only buyId, because the shelf presenter's calls take a list of ids.
     */
    List<String> idList;
    TitleBar titleBar;

    /**
     * Delivered on the main thread by the event bus; receiving PublishPriceSuc closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishPrice(PublishPriceSuc event) {
        finish();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private void showConfirmDialog(final int type, final List<String> ids) {
        // The dialog is built once and reused. The negative button only dismisses, so its listener
        // is attached once.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity(), "");
            confirmDialog.setNegativeText("取消");
            confirmDialog.setPositiveText("确定");
            confirmDialog.setNegativeListener(new DebouncedClickListener(context, "Dialog_no") {
                @Override
                public void onEventClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        }
        // The positive listener is replaced on every call so it captures this call's type and ids.
        // A type outside the three codes triggers no presenter call but still dismisses.
        confirmDialog.setPositiveListener(new DebouncedClickListener(context, "Dialog_yes") {
            @Override
            public void onEventClick(View v) {
                switch (type) {
                    case ACTION_OFF_SHELF:
                        shelfPresenter.offShelf(ids);
                        break;
                    case ACTION_ON_SHELF:
                        shelfPresenter.onShelf(ids);
                        break;
                    case ACTION_DELETE:
                        shelfPresenter.delete(ids);
                        break;
                }
                confirmDialog.dismiss();
            }
        });
        // The message follows the same action code. An unknown code keeps whatever message the
        // dialog last showed.
        switch (type) {
            case ACTION_OFF_SHELF:
                confirmDialog.setMessage("您确定下架该求购信息吗？");
                break;
            case ACTION_ON_SHELF:
                confirmDialog.setMessage("您确定上架该求购信息吗？");
                break;
            case ACTION_DELETE:
                confirmDialog.setMessage("您确定删除该求购信息吗？");
                break;
        }
        confirmDialog.show();
    }

    @Override
    public void initPage() {
        // Without extras, buyId stays empty, no role layout is set up, and the details load below
        // still runs.
        if (getIntentExtras() != null) {
            buyId = getIntentExtras().getString("Id");
            from = getIntentExtras().getString("From");
            idList = new ArrayList<>(1);
            idList.add(buyId);
            // Owner path. State 1 shows off-shelf and edit, state 3 shows delete, edit and
            // put-on-shelf, and state 2 shows delete and edit. For example, "State1" of 3 makes
            // stateThreeLayout visible.
            if (from.equals("me")) {
                titleBar.setTitle("采购详情");
                meTipLayout.setVisibility(View.VISIBLE);
                otherTipLayout.setVisibility(View.GONE);
                currentState = getIntentExtras().getInt("State1");
                if (currentState == 1) {
                    stateOneLayout.setVisibility(View.VISIBLE);
                } else if (currentState == 3) {
                    stateThreeLayout.setVisibility(View.VISIBLE);
                } else if (currentState == 2) {
                    stateTwoLayout.setVisibility(View.VISIBLE);
                }
            } else if (from.equals("other")) {
                titleBar.setTitle("求购详情");
                meTipLayout.setVisibility(View.GONE);
                otherTipLayout.setVisibility(View.VISIBLE);
                otherDetailsLayout.setVisibility(View.VISIBLE);
            }

        }

        // Listeners are attached to all three bars, but only the visible bar can be tapped.
        // Off-shelf, on-shelf and delete go through the confirmation dialog first, while edit
        // opens the edit screen directly.
        oneOffShelfLayout.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsOneXj") {
            @Override
            public void onEventClick(View v) {
                offShelfClick();
            }
        });
        oneEditLayout.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsOneBj") {
            @Override
            public void onEventClick(View v) {
                // The request id is passed to the edit screen under the key "id".
                getBundle().putString("id", buyId);
                openActivity(EditPurchaseActivity.class, getBundle());
            }
        });
        threeDeleteLayout.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsThreeSc") {
            @Override
            public void onEventClick(View v) {
                deleteClick();
            }
        });
        threeEditLayout.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsThreeBj") {
            @Override
            public void onEventClick(View v) {
                getBundle().putString("id", buyId);
                openActivity(EditPurchaseActivity.class, getBundle());
            }
        });
        threeOnShelfLayout.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsThreeSj") {
            @Override
            public void onEventClick(View v) {
                onShelfClick();
            }
        });
        twoDeleteLayout.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsTwoSc") {
            @Override
            public void onEventClick(View v) {
                deleteClick();
            }
        });
        twoEditLayout.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsTwoBj") {
            @Override
            public void onEventClick(View v) {
                getBundle().putString("id", buyId);
                openActivity(EditPurchaseActivity.class, getBundle());
            }
        });

        // The loading indicator is shown before the request; showDetails receives the result.
        showLoading("加载中");
        detailsPresenter.loadDetails(buyId);

        shareImage.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsShare") {
            @Override
            public void onEventClick(View v) {
                // Sharing needs detailsData, because the link, title and description all come from
                // its buy data.
                if (detailsData == null) {
                    showToast("为获取信息请重新获取！");
                } else {
                    UMImage thumb = new UMImage(PurchaseDetailsActivity.this, R.mipmap.image_loading);
                    UMWeb web = new UMWeb(detailsData.getH5Url());
                    // The title combines material name, standard, and amount joined to unit. The
                    // description adds the product place name.
                    web.setTitle(String.format("【求购】%s  %s %s —来自示例商城",
                            detailsData.getBuyData().getMaterialsName(),
                            detailsData.getBuyData().getStandard(),
                            detailsData.getBuyData().getAmount() + detailsData.getBuyData().getUnit()));
                    web.setThumb(thumb);
                    web.setDescription(String.format("   %s %s %s %s", detailsData.getBuyData().getMaterialsName(),
                            detailsData.getBuyData().getStandard(),
                            detailsData.getBuyData().getAmount() + detailsData.getBuyData().getUnit(),
                            detailsData.getBuyData().getProductPlaceName()));
                    // The share panel offers three platforms: WeChat, WeChat Moments and QQ. The
                    // callback methods are empty, so the share outcome is not reported to the
                    // user.
                    new ShareAction(PurchaseDetailsActivity.this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).open();
                }
            }
        });

        followImage.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsFollow") {
            @Override
            public void onEventClick(View v) {
                // Tapping while details are missing shows a toast instead of sending a request.
                if (detailsData != null) {
                    // followImage is visible when the item is already collected, so tapping it
                    // sends state 1. onFollowSuccess then treats 1 as a successful unfollow.
                    followState = 1;
                    followPresenter.changeFollow(detailsData.getBuyData().getId(), 1, followState);
                } else {
                    showToast("获取失败，请重新获取");
                }
            }
        });

        unfollowImage.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsUnfollow") {
            @Override
            public void onEventClick(View v) {
                if (detailsData != null) {
                    // unfollowImage is visible when the item is not collected, so tapping it sends
                    // state 0, which onFollowSuccess reports as a successful follow.
                    followState = 0;
                    followPresenter.changeFollow(detailsData.getBuyData().getId(), 1, followState);
                } else {
                    showToast("获取失败，请重新获取");
                }
            }
        });

        publishPriceLayout.setOnClickListener(new DebouncedClickListener(context, "supplyDetailsPublishPrice") {
            @Override
            public void onEventClick(View v) {
                // Quoting requires a login token; without one, a toast appears and the login
                // screen opens. With a token but no loaded details, the tap does nothing.
                if (LoginData.hasToken()) {
                    if (detailsData == null) {
                        return;
                    }
                    PublishPriceBuyModel buyData = detailsData.getBuyData();
                    // The whole buy-data object goes to the price screen as an intent extra under
                    // INTENT_OBJECT.
                    startActivity(new Intent(context, PublishPriceActivity.class).putExtra(INTENT_OBJECT, buyData));
                } else {
                    showToast("您未登录或登录信息已过期，请重新登录");
                    openActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * All presenters take this activity as their view. detailsPresenter must exist before
     * initPage, because initPage calls loadDetails.
     */
    @Override
    public void initPresenter() {
        detailsPresenter = new DetailsPresenterImpl(this);
        followPresenter = new FollowPresenterImpl(this);
        auxPresenter = new AuxPresenterImpl(this);
        browseRecordPresenter = new BrowseRecordPresenterImpl(this);
        // The shelf presenter reports to this activity through the ShelfView and RefreshView
        // callbacks below.
        shelfPresenter = new ShelfPresenterImpl(this, 1);
    }

    @Override
    public void initTitleBar() {
        titleBar = new TitleBar(context);
        // Default title; initPage replaces it according to the role.
        titleBar.setTitle("采购详情");
        titleBar.setBackEnabled();
        titleBar.showRightView();
        setTitleBar(titleBar);
    }

    public void onEmpty() {

    }

    @Override
    public void initView() {
        setContentLayout(R.layout.purchasea_details);
        // Content stays hidden until showDetails receives valid buy data, so a failed load leaves
        // the page empty.
        rootView.setVisibility(View.GONE);

        meTipLayout = findViewById(R.id.tip_me);
        meBrowseText = findViewById(R.id.tip_me_browse);
        meFollowText = findViewById(R.id.tip_me_follow);
        otherTipLayout = findViewById(R.id.tip_other);
        otherBrowseText = findViewById(R.id.tip_other_browse);
        otherFollowText = findViewById(R.id.tip_other_follow);
        otherOfferText = findViewById(R.id.tip_other_offer);

        materialsNameText = findViewById(R.id.materials_name);
        standardText = findViewById(R.id.standard);
        labelText = findViewById(R.id.textView6);
        amountUnitText = findViewById(R.id.amount_unit);
        productPlaceNameText = findViewById(R.id.product_place_name);
        inventoryPlaceNameText = findViewById(R.id.inventory_place_name);
        billTypeText = findViewById(R.id.bill_type);
        qualityTypeText = findViewById(R.id.quality_type);
        linkManText = findViewById(R.id.link_man);
        linkTelText = findViewById(R.id.link_tel);
        otherDetailsLayout = findViewById(R.id.supply_details_other);
        followImage = findViewById(R.id.supply_details_follow);
        unfollowImage = findViewById(R.id.supply_details_unfollow);
        publishPriceLayout = findViewById(R.id.ll_go_publish_price);
        shareImage = findViewById(R.id.supply_details_share);
        sendSamplesText = findViewById(R.id.is_send_samples);
        payTypeText = findViewById(R.id.pay_type);
        packageTypeText = findViewById(R.id.pakage_type);
        locTypeText = findViewById(R.id.loc_type);

        stateOneLayout = findViewById(R.id.supply_details_one);
        oneOffShelfLayout = findViewById(R.id.supply_details_one_xj);
        oneEditLayout = findViewById(R.id.supply_details_one_bj);
        stateThreeLayout = findViewById(R.id.supply_details_three);
        threeDeleteLayout = findViewById(R.id.supply_details_three_sc);
        threeEditLayout = findViewById(R.id.supply_details_three_bj);
        threeOnShelfLayout = findViewById(R.id.supply_details_three_sj);
        stateTwoLayout = findViewById(R.id.supply_details_two);
        twoDeleteLayout = findViewById(R.id.supply_details_two_sc);
        twoEditLayout = findViewById(R.id.supply_details_two_bj);

    }

    // One asterisk per character after the first, for names of two to six characters
    private String maskName(String linkMan) {
        // An empty or null name gives an empty mask. In showDetails the caller already checks for
        // emptiness before calling charAt.
        if (TextUtils.isEmpty(linkMan))
            return "";
        // For example, a four-character name "abcd" gives case 3, so "***" is returned and shown
        // as "a***". A single character gives case 0 and returns "". A name of seven or more
        // characters also returns "", so only its first character shows.
        switch (linkMan.length() - 1) {
            case 1:
                return maskOne;
            case 2:
                return maskTwo;
            case 3:
                return maskThree;
            case 4:
                return maskFour;
            case 5:
                return maskFive;
            default:
                return "";
        }
    }

    @Override
    public void showDetails(PurchaseDetailsData data) {
        // Stored even when null, so later taps on share, follow or quote see the failed load.
        detailsData = data;
        if (data != null && data.getBuyData() != null) {
            rootView.setVisibility(View.VISIBLE);
            // For a logged-in user whose phone number matches the request's contact phone after
            // trimming, quoting is disabled. Without a token, the enabled state is left as it was.
            if (LoginData.hasToken()) {
                if (LoginData.self.getPhoneNumber().trim().equals(data.getBuyData().getLinkTel().trim())) {
                    publishPriceLayout.setEnabled(false);
                } else {
                    publishPriceLayout.setEnabled(true);
                }
            }
            materialsNameText.setText(data.getBuyData().getMaterialsName());
            standardText.setText(data.getBuyData().getStandard());
            // Amount and unit are joined with no separator, so 10 and "kg" show as "10kg".
            amountUnitText.setText(String.format("%s%s", data.getBuyData().getAmount(), data.getBuyData().getUnit()));
            inventoryPlaceNameText.setText(data.getBuyData().getInventoryPlaceName());
            productPlaceNameText.setText(data.getBuyData().getProductPlaceName());
            billTypeText.setText(MapHolder.getBillMap().getValue(data.getBuyData().getBillType()));
            qualityTypeText.setText(MapHolder.getQualityStandardMap().getValue(data.getBuyData().getQualityType()));
            meBrowseText.setText(String.valueOf(data.getBuyData().getViewCount()));
            otherBrowseText.setText(String.valueOf(data.getBuyData().getViewCount()));
            meFollowText.setText(String.valueOf(data.getBuyData().getCollectCount()));
            otherFollowText.setText(String.valueOf(data.getBuyData().getCollectCount()));
            otherOfferText.setText(String.valueOf(data.getBuyData().getRelationCount()));
            sendSamplesText.setText(MapHolder.getIsSendSamplesMap().getValue(data.getBuyData().getIsSendSamples()));
            payTypeText.setText(MapHolder.getPayTypeMap().getValue(data.getBuyData().getPayType()));
            packageTypeText.setText(MapHolder.getPackageTypeMap().getValue(data.getBuyData().getPakageType()));
            // The location code is converted with Integer.valueOf before the lookup, unlike the
            // other coded fields, which are passed as they come.
            locTypeText.setText(MapHolder.getLocTypeMap().getValue(Integer.valueOf(data.getBuyData().getLocType())));
            // The owner sees the full contact name and phone row. A visitor sees the first
            // character plus a mask and no phone row.
            if (from.equals("me")) {
                linkManText.setText(data.getBuyData().getLinkMan());
                linkTelText.setText(data.getBuyData().getLinkTel());
                findViewById(R.id.link_tel_content).setVisibility(View.VISIBLE);
            } else if (from.equals("other")) {
                findViewById(R.id.link_tel_content).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getBuyData().getLinkMan()))
                    linkManText.setText(String.format("%s%s",
                            data.getBuyData().getLinkMan().charAt(0),
                            maskName(data.getBuyData().getLinkMan())));
                else
                    linkManText.setText("");
            }

            // isIsCollect picks the icon: followImage marks a collected request, and unfollowImage
            // marks one that is not collected.
            if (data.isIsCollect()) {
                followImage.setVisibility(View.VISIBLE);
                unfollowImage.setVisibility(View.GONE);
            } else {
                followImage.setVisibility(View.GONE);
                unfollowImage.setVisibility(View.VISIBLE);
            }

            // A browse record is added on every successful load, including the reloads after shelf
            // changes and deletes.
            browseRecordPresenter.addBrowseRecord(data.getBuyData().getId(), 1);
        } else {
            // On failure, rootView keeps its current visibility and the fields keep their earlier
            // text.
            showToast("获取失败");
        }
    }


    @Override
    public void onDetailsError(int actionType, String msg) {

    }

    /**
     * followState holds the last state sent from a follow tap. onFollowSuccess reads it to decide
     * which message and image to show, so it must be set before changeFollow is called.
     */
    int followState = 0;

    @Override
    public void onFollowSuccess() {
        // Follow state 0 means the tap was a follow, so the collected icon is shown. Any other
        // value is treated as an unfollow.
        if (followState == 0) {
            showToast("关注成功");
            followImage.setVisibility(View.VISIBLE);
            unfollowImage.setVisibility(View.GONE);
        } else {
            showToast("取消关注成功");
            followImage.setVisibility(View.GONE);
            unfollowImage.setVisibility(View.VISIBLE);
        }
    }

    public void onSuccess(String msg) {

    }


    @Override
    public void onGetLinkTelSuccess() {

    }

    @Override
    public void onGetLinkTelFailed(int pageAmount, String msg) {

    }

    @Override
    public void onBrowseRecordSuccess() {

    }

    @Override
    public void onBrowseRecordFailed(String msg) {

    }

    @Override
    public void onListLoaded(UserBuyListData data) {

    }

    @Override
    public void onListFailed(int recordTotal, String msg) {

    }

    /**
     * Reloads the details after a successful change so the shown data and counts update. The
     * reload never changes which action bar is visible, since showDetails does not touch the state
     * layouts.
     */
    @Override
    public void onOffShelfSuccess() {
        showToast("下架成功");
        showLoading("加载中");
        detailsPresenter.loadDetails(buyId);
    }

    @Override
    public void onOffShelfFailed() {
        showToast("下架失败");
    }

    @Override
    public void onOnShelfSuccess() {
        showToast("上架成功");
        showLoading("加载中");
        detailsPresenter.loadDetails(buyId);
    }

    @Override
    public void onOnShelfFailed() {
        showToast("上架失败");
    }

    @Override
    public void onRefreshSuccess() {
        showToast("刷新成功");
        showLoading("加载中");
    }

    @Override
    public void onRefreshFailed() {
        showToast("刷新失败");
    }

    @Override
    public void onDeleteSuccess() {
        showToast("删除成功");
        showLoading("加载中");
        detailsPresenter.loadDetails(buyId);
    }

    @Override
    public void onDeleteFailed() {
        showToast("删除失败");
    }

    public void offShelfClick() {
        // After initPage runs with extras, idList holds exactly one id. The empty check guards the
        // shelf actions before the dialog opens.
        if (!idList.isEmpty()) {
            showConfirmDialog(ACTION_OFF_SHELF, idList);
        } else {
            showToast("获取信息失败，请重新获取");
        }
    }

    public void onShelfClick() {
        if (!idList.isEmpty()) {
            showConfirmDialog(ACTION_ON_SHELF, idList);
        } else {
            showToast("获取信息失败，请重新获取");
        }
    }

    public void refreshClick() {
        // Refresh calls the presenter directly, with no confirmation dialog, unlike the other
        // shelf actions.
        if (!idList.isEmpty()) {
            shelfPresenter.refresh(idList);
        } else {
            showToast("获取信息失败，请重新获取");
        }
    }

    public void addClick() {
    }

    public void deleteClick() {
        // Deleting uses the same confirmation path as the off-shelf and on-shelf actions.
        if (!idList.isEmpty()) {
            showConfirmDialog(ACTION_DELETE, idList);
        } else {
            showToast("获取信息失败，请重新获取");
        }
    }
}
