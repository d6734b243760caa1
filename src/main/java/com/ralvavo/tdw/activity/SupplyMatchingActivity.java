/*
 * Shows the buy requests and supplies matched to one supply listing whose details arrive as intent
 * extras, and collects the user's verdict on the match. initView hides the whole page. initPage
 * reads the extras, wires the publish, manage and share actions, shows a loading indicator and
 * asks the matching presenter for results. It relies on the views from initView and the presenters
 * from initPresenter already being set. onMatchingResult, or onMatchingFailed passing null, then
 * reveals either the two lists or the empty view. A verdict comes from the inline panel or from a
 * dialog shown on a back press while a prefs flag is set, and the follow buttons in supply rows go
 * through the follow presenter.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.alsabex.frame.view.FixListView;
import com.ralvavo.tdw.R;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.entity.SupplyMatchingData;
import com.ralvavo.tdw.view.ConfirmDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;

import com.umeng.analytics.MobclickAgent;

import fa.CityPrefs;

import presenterimpl.MatchingPresenterImpl;
import presenterimpl.FollowPresenterImpl;

import presenter.MatchingPresenter;
import presenter.FollowPresenter;

import mvpview.MatchingView;
import mvpview.FollowView;

import widget.TitleBar;

import listener.DebouncedClickListener;

import adapter.ListAdapter;
import adapter.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 匹配结果页
 */
public class SupplyMatchingActivity extends BaseMVPActivity implements View.OnClickListener, MatchingView, FollowView {
    private TextView purchaseEmptyView;
    private FixListView purchaseListView;
    private TextView supplyEmptyView;
    private FixListView supplyListView;
    private LinearLayout emptyView;
    /**
     * The message and dialogView belong to the inline evaluation panel, which onEvaluateSuccess
     * hides after a verdict is accepted.
     */
    private TextView message;
    private View dialogView;
    /**
     * The dialog is created lazily by showDialog and is never replaced, so it is built at most
     * once per activity instance.
     */
    private ConfirmDialog dialog;
    /**
     * Both adapters are rebuilt each time onMatchingResult receives a non-null result with a
     * non-empty list.
     */
    private ListAdapter<SupplyMatchingData.SupplyListBean> supplyAdapter;
    private ListAdapter<SupplyMatchingData.BuyListBean> buyAdapter;
    private List<SupplyMatchingData.SupplyListBean> supplyData;
    private List<SupplyMatchingData.BuyListBean> buyData;
    private TextView publish;
    private TextView manage;
    private TextView shared;
    private FollowPresenter followPresenter;
    /**
     * These strings come from the intent and are used only to build the share title and
     * description.
     */
    private String materialsName;
    private String specification;
    private String price;
    private String priceUnit;
    private String amount;
    private String unit;
    private String productPlace;
    private String url;
    private ImageView dialogImageView;
    private AnimatedVectorDrawable avd;
    /**
     * Both defaults are overwritten in initPage whenever extras exist. A missing MBID key reads as
     * 0 and a missing Id as null.
     */
    private int mbID = 486;
    /**
     * This field stays null until a non-null match result arrives. The share button, onClick and
     * the dialog buttons all check it before they act.
     */
    SupplyMatchingData supplyMatchingData;
    /**
     * This is the supply item whose follow button was tapped last; onFollowSuccess flips its
     * followed state.
     */
    SupplyMatchingData.SupplyListBean supplyListBean;
    private String id = "sdfsdfsdfdsfsdfsdf";
    private MatchingPresenter mMatchingPresenter;
    /**
     * 一位
     */
    private String one = "*";
    /**
     * 两位
     */
    private String two = "**";
    /**
     * 三位
     */
    private String three = "***";
    /**
     * 四位
     */
    private String four = "****";
    /**
     * contentView and emptyView are shown one at a time, depending on whether either list has
     * rows.
     */
    private LinearLayout contentView;
    /**
     * This text is shown in place of the purchase list when the result has no buy entries.
     */
    private TextView purchaseView;

    @Override
    public void initPage() {
        // Without extras nothing is wired and no request is sent, so the page stays hidden as
        // initView left it.
        if (getIntentExtras() != null) {
            mbID = getIntentExtras().getInt("MBID");
            id = getIntentExtras().getString("Id");
            materialsName = getIntentExtras().getString("MaterialsName");
            specification = getIntentExtras().getString("Standard");
            price = getIntentExtras().getString("Price");
            priceUnit = getIntentExtras().getString("PriceUnit");
            // An empty price, or one that parses to zero such as "0.00", becomes "电议" with an
            // empty unit. Any other price must be numeric text.
            if (TextUtils.isEmpty(price) || Double.valueOf(price) == 0) {
                price = "电议";
                priceUnit = "";
            }
            amount = getIntentExtras().getString("Amount");
            unit = getIntentExtras().getString("Unit");
            productPlace = getIntentExtras().getString("ProductPlaceName");
            url = getIntentExtras().getString("url");
            // With no image URL, a fixed placeholder image is used as the share thumbnail.
            if (TextUtils.isEmpty(url)) {
                url = "http://img.example/Images/web/nopic.jpg";
            }
            //发布供应
            publish.setOnClickListener(new DebouncedClickListener(context, "publish") {
                @Override
                public void onEventClick(View view) {
                    // Publishing needs a login token. Without one, the user gets a toast and is
                    // sent to the login screen instead.
                    if (LoginData.hasToken()) {
                        openActivity(PublishSupplyActivity.class);
                    } else {
                        showToast("您未登录或者登录已过期");
                        openActivity(LoginActivity.class);
                    }
                }
            });
            //管理供应
            manage.setOnClickListener(new DebouncedClickListener(context, "manage") {
                @Override
                public void onEventClick(View view) {
                    // This uses the same token check as publish, but leads to the user's own
                    // supply list.
                    if (LoginData.hasToken()) {
                        openActivity(MySupplyActivity.class);
                    } else {
                        showToast("您未登录或者登录已过期");
                        openActivity(LoginActivity.class);
                    }
                }
            });
            //分享
            shared.setOnClickListener(new DebouncedClickListener(context, "share") {
                @Override
                public void onEventClick(View view) {
                    // Sharing needs the H5 link from the match result, so it is refused until
                    // onMatchingResult has stored a non-null result.
                    if (supplyMatchingData == null) {
                        showToast("为获取信息！");
                        return;
                    }
                    UMImage image = new UMImage(SupplyMatchingActivity.this, url);
                    UMWeb umWeb = new UMWeb(supplyMatchingData.getH5Url());
                    // For example, name "A", standard "B", price "12" and unit "元/kg" give the
                    // title "【供应】A  B 12元/kg —来自示例平台".
                    umWeb.setTitle(String.format("【供应】%s  %s %s%s —来自示例平台", materialsName, specification, price, priceUnit));
                    umWeb.setThumb(image);
                    umWeb.setDescription(String.format("   %s %s %s %s%s  %s", materialsName, specification, price, priceUnit, amount + unit, productPlace));
                    // This opens a share panel limited to three targets. All four callbacks are
                    // empty, so the outcome of a share is not acted on.
                    new ShareAction(SupplyMatchingActivity.this)
                            .withMedia(umWeb)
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
            });
            // The loading indicator is shown before the request so the hidden page is covered
            // until onMatchingResult or an error arrives.
            showLoading("正在匹配");
            // The reply comes back through onMatchingResult on success or onMatchingFailed on
            // error.
            mMatchingPresenter.matchSupply(mbID, id);
        }
    }

    @Override
    public void initTitleBar() {
        // The title bar has a back button and no right-hand view.
        TitleBar titleBar = new TitleBar(context);
        titleBar.setBackEnabled();
        titleBar.hideRightView();
        titleBar.setTitle("匹配结果");
        setTitleBar(titleBar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (supplyMatchingData == null) {
            showToast("没有匹配数据");
            return;
        }
        //屏蔽第一次使用供应弹层
        CityPrefs.putBoolean(context, "First", "supply_flag", false);
        switch (v.getId()) {
            case R.id.dialog_left:
                MobclickAgent.onEvent(context, tag + "_dialog_left");
                // The arguments are the buy and supply recommendation ids from the result, then 0
                // for "不满意" or 1 for "满意", matching the button labels.
                mMatchingPresenter.submitEvaluation(supplyMatchingData.getBuyRecommendId(), supplyMatchingData.getSupplyRecmmendId(), 0);
                break;
            case R.id.dialog_right:
                MobclickAgent.onEvent(context, tag + "_dialog_right");
                mMatchingPresenter.submitEvaluation(supplyMatchingData.getBuyRecommendId(), supplyMatchingData.getSupplyRecmmendId(), 1);
                break;
            default:
                break;
        }
    }

    /**
     * 展示弹层
     */
    private void showDialog() {
        // The back handler reaches this method only while the flag is true, and the method itself
        // clears the flag. So the dialog appears at most once, and a second back press leaves
        // normally.
        if (dialog == null) {
            dialog = new ConfirmDialog(context, "您对匹配的求购或货源是否满意？");
            dialog.setNegativeText("不满意");
            dialog.setPositiveText("满意");
            dialog.setNegativeListener(new DebouncedClickListener(context, "sureCancelDialog_no") {
                @Override
                public void onEventClick(View view) {
                    // Like onClick, nothing is submitted when the result has not loaded yet.
                    if (supplyMatchingData != null) {
                        mMatchingPresenter.submitEvaluation(supplyMatchingData.getBuyRecommendId(), supplyMatchingData.getSupplyRecmmendId(), 0);
                    }
                    // The dialog closes even when nothing was submitted because the result had not
                    // loaded.
                    dialog.dismiss();

                }
            });
            dialog.setPositiveListener(new DebouncedClickListener(context, "sureCancelDialog_yes") {
                @Override
                public void onEventClick(View view) {
                    if (supplyMatchingData != null) {
                        mMatchingPresenter.submitEvaluation(supplyMatchingData.getBuyRecommendId(), supplyMatchingData.getSupplyRecmmendId(), 1);
                    }
                    dialog.dismiss();
                }
            });
            // The flag is cleared as soon as the dialog shows, so dismissing it without answering
            // still stops it from appearing again.
            CityPrefs.putBoolean(context, "First", "supply_flag", false);
            dialog.show();
        }
    }

    @Override
    public void initView() {
        setContentLayout(R.layout.supply_matching_results, true);
        // The whole content is hidden until a match result or an error arrives, so no half-filled
        // layout shows while loading.
        rootView.setVisibility(View.GONE);
        contentView = (LinearLayout) findViewById(R.id.supply_matching_yes);
        purchaseView = (TextView) findViewById(R.id.supply_matching_purchase_no);
        purchaseListView = (FixListView) findViewById(R.id.supply_matching_purchase_list);
        supplyEmptyView = (TextView) findViewById(R.id.supply_matching_supply_no);
        supplyListView = (FixListView) findViewById(R.id.supply_matching_supply_list);
        emptyView = (LinearLayout) findViewById(R.id.supply_matching_no);
        publish = (TextView) findViewById(R.id.publish);
        manage = (TextView) findViewById(R.id.manage);
        shared = (TextView) findViewById(R.id.share);
        dialogView = findViewById(R.id.dialog_view);
        message = (TextView) findViewById(R.id.dialog_msg);
        // The inline panel buttons carry the same labels as the dialog and both send their taps to
        // onClick.
        Button left = (Button) findViewById(R.id.dialog_left);
        left.setText("不满意");
        left.setOnClickListener(this);
        Button right = (Button) findViewById(R.id.dialog_right);
        right.setText("满意");
        right.setOnClickListener(this);
        message.setText("您对匹配的求购或货源是否满意？");
    }

    @Override
    public void initPresenter() {
        // Each presenter gets this activity as its view, which is how the callbacks below receive
        // their results.
        followPresenter = new FollowPresenterImpl(this);
        mMatchingPresenter = new MatchingPresenterImpl(this);
    }

    @Override
    public void onMatchingResult(SupplyMatchingData supplyMatchingData) {
        if (supplyMatchingData != null) {
            // rootView is made visible on both branches; on a null result the empty view is
            // shown instead of the content.
            rootView.setVisibility(View.VISIBLE);
            this.supplyMatchingData = supplyMatchingData;
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Either list may be null or empty, and each case is handled separately below.
            supplyData = supplyMatchingData.getSupplyList();
            buyData = supplyMatchingData.getBuyList();
            if (buyData != null && !buyData.isEmpty()) {
                purchaseView.setVisibility(View.GONE);
                buyAdapter = new ListAdapter<SupplyMatchingData.BuyListBean>(context, buyData, R.layout.item_supply_matching_purchase) {
                    @Override
                    public void convert(ViewHolder holder, final SupplyMatchingData.BuyListBean item, boolean b) {
                        holder.setText(R.id.name, item.getMaterialsName());
                        holder.setText(R.id.standard, item.getStandard());
                        // For example, amount "100", unit "kg" and contact "王小明" produce "求购 100kg
                        // 王** 求购". A null or empty contact drops the name part.
                        if (item.getLinkMan() != null && !item.getLinkMan().isEmpty())
                            holder.setText(R.id.describe, String.format("求购 %s%s  %s%s 求购", item.getAmount(), item.getUnit(), item.getLinkMan().charAt(0), maskLinkMan(item.getLinkMan())));
                        else
                            holder.setText(R.id.describe, String.format("求购 %s%s   求购", item.getAmount(), item.getUnit()));
                        // Tapping a row opens the purchase details, passing the item id under "Id"
                        // and marking the source as "other".
                        holder.getConvertView().setOnClickListener(new DebouncedClickListener(SupplyMatchingActivity.this.context, "item_buy") {
                            @Override
                            public void onEventClick(View view) {
                                getBundle().putString("Id", item.getId());
                                getBundle().putString("From", "other");
                                openActivity(PurchaseDetailsActivity.class, getBundle());
                            }
                        });
                        holder.setOnClickListener(R.id.offer, new DebouncedClickListener(SupplyMatchingActivity.this.context, "item_buy_offer") {
                            @Override
                            public void onEventClick(View view) {
                                /**
                                 * 打电话
                                 */
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:010-12345678"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });

                    }
                };
                //求购列表
                purchaseListView.setVisibility(View.VISIBLE);
                purchaseListView.setAdapter(buyAdapter);
            } else {
                purchaseListView.setVisibility(View.GONE);
                purchaseView.setVisibility(View.VISIBLE);
            }

            if (supplyData != null && !supplyData.isEmpty()) {
                supplyEmptyView.setVisibility(View.GONE);
                supplyListView.setVisibility(View.VISIBLE);
                supplyAdapter = new ListAdapter<SupplyMatchingData.SupplyListBean>(context, supplyData, R.layout.item_supply_matching_supply) {
                    @Override
                    public void convert(ViewHolder holder, final SupplyMatchingData.SupplyListBean item, boolean b) {
                        // The label is recomputed from isCollect each time the row is bound, so
                        // notifyDataSetChanged after a follow reply refreshes it.
                        if (item.isCollect()) {
                            holder.setText(R.id.follow, "已关注");
                        } else {
                            holder.setText(R.id.follow, "关注");
                        }
                        holder.setText(R.id.name, item.getMaterialsName());
                        holder.setText(R.id.standard, item.getStandard());
                        // Supply rows show at most the first character of the contact, so a
                        // null or empty contact shows no name. A price of exactly 0 is shown as
                        // "电议", the same convention initData applies to the intent price.
                        String linkMan = item.getLinkMan() == null ? "" : item.getLinkMan();
                        if (item.getPrice() != 0) {
                            // The "0.00" pattern always shows two decimals. For example, price
                            // 12.5, unit "元/kg" and contact "李四" give "12.50元/kg  李* 供应".
                            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                            holder.setText(R.id.describe, String.format("%s%s  %s%s 供应", df.format(item.getPrice()), item.getPriceUnit(), linkMan.substring(0, Math.min(1, linkMan.length())), maskLinkMan(linkMan)));
                        } else {
                            holder.setText(R.id.describe, String.format("%s  %s%s 供应", "电议", linkMan.substring(0, Math.min(1, linkMan.length())), maskLinkMan(linkMan)));
                        }
                        holder.getConvertView().setOnClickListener(new DebouncedClickListener(SupplyMatchingActivity.this.context, "item_supply") {
                            @Override
                            public void onEventClick(View view) {
                                // The supply details screen takes the id under "supplyId", not the
                                // "Id" key used for purchases.
                                getBundle().putString("supplyId", item.getId());
                                getBundle().putString("From", "other");
                                openActivity(SupplyDetailsActivity.class, getBundle());
                            }
                        });

                        holder.setOnClickListener(R.id.follow, new DebouncedClickListener(SupplyMatchingActivity.this.context, "item_supply_follow") {
                            @Override
                            public void onEventClick(View view) {
                                // The tapped item is remembered so onFollowSuccess knows which row
                                // to flip; a second tap on another row before the reply arrives
                                // replaces it.
                                supplyListBean = item;
                                if (item.isCollect()) {
                                    // The third argument is 1 when the item is already followed
                                    // and 0 when it is not, so each tap requests the opposite
                                    // state.
                                    followPresenter.changeFollow(item.getId(), 0, 1);
                                } else {
                                    followPresenter.changeFollow(item.getId(), 0, 0);
                                }
                            }
                        });
                    }
                };
                // The visibility of the supply list was already switched on above, before the
                // adapter was built.
                supplyListView.setAdapter(supplyAdapter);
            } else {
                supplyListView.setVisibility(View.GONE);
                supplyEmptyView.setVisibility(View.VISIBLE);
            }

            // When both lists are empty, the empty view replaces the content that was made visible
            // at the top of this branch.
            if ((buyData == null || buyData.isEmpty()) && (supplyData == null || supplyData.isEmpty())) {
                emptyView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }
        } else {
            // This null branch also serves onMatchingFailed, so an error still reveals the page
            // with the empty view.
            rootView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns only the mask for the name after its first character, one asterisk per remaining
     * character, so "王小明" gives "**" and callers prepend the first character. Empty names, names
     * of one character or more than five get an empty mask; a null name throws, so callers must guard.
     */
    private String maskLinkMan(String linkMan) {
        String startWith = "";
        // Switching on length minus one counts the characters after the first, which are the ones
        // the mask stands for.
        switch (linkMan.length() - 1) {
            case 1:
                startWith = one;
                break;
            case 2:
                startWith = two;
                break;
            case 3:
                startWith = three;
                break;
            case 4:
                startWith = four;
                break;

        }
        return startWith;
    }

    @Override
    public void onMatchingFailed(int code, String error) {
        // The error text is shown first. The null result then takes the empty-view path, so the
        // hidden page is revealed rather than left blank.
        showToast(error);
        onMatchingResult(null);
    }

    @Override
    public void onEvaluateSuccess() {
        // The dialog and the inline panel are both closed, so the user is not asked again after an
        // accepted verdict.
        showToast("感谢您的评价");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogView.setVisibility(View.GONE);
    }

    @Override
    public void onEvaluateFailed(int code, String error) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsume;
        // A back press is taken over only while the first-visit flag is true. Returning true keeps
        // the activity open so the dialog can be answered.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFirstSupplyVisit()) {
            showDialog();
            isConsume = true;
        } else {
            isConsume = super.onKeyDown(keyCode, event);
        }
        return isConsume;
    }

    /**
     * 是否是第一次使用供应功能
     */
    private boolean isFirstSupplyVisit() {
        // The flag defaults to true when nothing has been stored, so the very first back press on
        // this page shows the dialog.
        return CityPrefs.getBoolean(context, "First", "supply_flag", true);
    }

    @Override
    public void onFollowSuccess() {
        // The item is flipped locally instead of reloading the result. This depends on the
        // supplyListBean set by the follow tap and on supplyAdapter existing, since a follow
        // button exists only in supply rows.
        supplyListBean.setCollect(!supplyListBean.isCollect());
        if (supplyListBean.isCollect()) {
            showToast("关注成功");
        } else {
            showToast("取消关注成功");
        }
        // Refreshing the adapter rebinds the rows, so the follow label follows the flipped state.
        supplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowFailed(String error) {
        // A failed request leaves the item's followed state and its label unchanged.
        showToast("关注失败，请重新关注");
    }
}
