/*
 * Shows the supply listings that the server matched to a purchase request the user has just
 * published, and lets the user follow them, open their details, share the request and rate the
 * match. initPage reads the request fields from the intent extras, wires the publish, manage and
 * share buttons, then asks the matching presenter for results behind a loading message. The
 * presenter answers through onMatchingResult or onMatchingFailed, which switch between the matched
 * layout with its list and the no-result layout. Follow and evaluation requests report back
 * through onFollowSuccess and onEvaluateSuccess. A stored preference flag decides whether the back
 * key first pops a satisfaction dialog; the flag is cleared when that dialog is shown or when an
 * inline rating button is pressed.
 */
package com.ralvavo.tdw.activity;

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

import adapter.ListAdapter;
import adapter.ViewHolder;

import listener.DebouncedClickListener;

import com.umeng.socialize.bean.SHARE_MEDIA;

import fa.CityPrefs;

import presenterimpl.FollowPresenterImpl;
import presenterimpl.MatchingPresenterImpl;

import presenter.FollowPresenter;
import presenter.MatchingPresenter;

import mvpview.FollowView;
import mvpview.MatchingView;

import widget.TitleBar;

import java.text.DecimalFormat;
import java.util.List;

/**
 *
 * 发布求购之后的匹配结果
 */

public class PurchaseMatchingActivity extends BaseMVPActivity implements View.OnClickListener, FollowView, MatchingView {

    //match by buy id
    private int mbid = 486;
    /**
     * Both defaults are replaced from the extras in initPage before any request; Bundle.getInt
     * gives 0 and getString gives null for a missing key.
     */
    private String matchId = "sdfsdfsdfdsfsdfsdf";
    /**
     * These request fields are used only to build the share title and description.
     */
    private String materialsName,standard,amount,unit,productPlaceName;

    @Override
    public void initPage() {
        // Without extras no button listeners are set and no match is requested, so the screen
        // keeps its initial layout.
        if (getIntentExtras()!=null){
            mbid = getIntentExtras().getInt("MBID");
            matchId = getIntentExtras().getString("Id");
            materialsName = getIntentExtras().getString("MaterialsName");
            standard = getIntentExtras().getString("Standard");
            amount = getIntentExtras().getString("Amount");
            unit = getIntentExtras().getString("Unit");
            productPlaceName = getIntentExtras().getString("ProductPlaceName");

            // Publishing and managing both need a login token; without one the user gets a toast
            // and is sent to the login screen instead.
            publishView.setOnClickListener(new DebouncedClickListener(context, "publish") {
                @Override
                public void onEventClick(View v) {
                    if (LoginData.hasToken()){
                        openActivity(PublishPurchaseActivity.class);
                    }else{
                        showToast("您未登录或者登录已过期");
                        openActivity(LoginActivity.class);
                    }


                }
            });
            manageView.setOnClickListener(new DebouncedClickListener(context, "manage") {
                @Override
                public void onEventClick(View v) {
                    if (LoginData.hasToken()){
                        openActivity(MyPurchaseActivity.class);
                    }else{
                        showToast("您未登录或者登录已过期");
                        openActivity(LoginActivity.class);
                    }


                }
            });
            shareView.setOnClickListener(new DebouncedClickListener(context, "share") {
                @Override
                public void onEventClick(View v) {
                    // The shared link comes from the matching result, so sharing is refused until
                    // onMatchingResult has stored non-null data.
                    if (matchingData==null){
                        showToast("为获取信息！");
                    }else{
                        //分享
                        UMImage image = new UMImage(PurchaseMatchingActivity.this, "http://img.example/Images/web/nopic.jpg");
                        UMWeb web = new UMWeb(matchingData.getH5Url());
                        // amount and unit are joined with no space; for example "A", "B", "100",
                        // "kg" gives the title "【求购】A  B 100kg —来自示例平台".
                        web.setTitle(String.format("【求购】%s  %s %s —来自示例平台",materialsName,standard,amount+unit));
                        web.setThumb(image);
                        web.setDescription(String.format("   %s %s %s %s",materialsName,standard,amount+unit,productPlaceName));

                        // The share panel offers WeChat, WeChat Moments and QQ; the callback
                        // methods are empty, so the outcome of a share is not acted on.
                        new ShareAction(PurchaseMatchingActivity.this)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA platform) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA platform) {

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA platform, Throwable t) {

                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA platform) {

                                    }
                                })
                                .open();
                    }


                }
            });

            // Results arrive asynchronously through the MatchingView callbacks below.
            showLoading("正在匹配");
            matchingPresenter.matchPurchase(mbid,matchId);
        }

    }

    //是否首次
    private boolean isFirstPurchase(){
        // Defaults to true, so until the flag is written the back key triggers the satisfaction
        // dialog.
        return CityPrefs.getBoolean(context, "First", "purchase_flag", true);
    }

    private String singleStar = "*",doubleStar = "**",tripleStar = "***",quadStar = "****";
    /**
     * 姓名转星号
     */
    private String maskName(String name){
        // Returns one star per character after the first, for names of two to five characters; a
        // three-character name gives "**". An empty name gives -1 and a one-character or
        // longer-than-five name falls to the default, all returning "".
        switch (name.length()-1){
            case 1:return singleStar;
            case 2:return doubleStar;
            case 3:return tripleStar;
            case 4:return quadStar;
            default:return "";
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //增加首次退出提交评价
        boolean consumed = false;

        // Only the back key is intercepted; every other key goes straight to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                // Returning true keeps the activity open while the dialog is up; since showing it
                // clears the flag, the next back press falls through and closes the screen.
                if(isFirstPurchase()){//首次评价
                    showSatisfactionDialog();
                    consumed =true ;
                }
                break;


        }

        if (!consumed) {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    private ConfirmDialog satisfactionDialog;
    private void showSatisfactionDialog() {
        // The dialog is built and shown only on the first call; once the field is set, later calls
        // do nothing.
        if(satisfactionDialog==null){
            satisfactionDialog = new ConfirmDialog(context,"您对匹配的求购或货源是否满意？");
            satisfactionDialog.setNegativeText("不满意");
            satisfactionDialog.setPositiveText("满意");
            //取消
            satisfactionDialog.setNegativeListener(new DebouncedClickListener(context, "sureCancelDialog_no") {
                @Override
                public void onEventClick(View v) {
                    // The rating is sent only when a result has arrived, with 0 meaning
                    // unsatisfied and 1 satisfied; the dialog closes either way.
                    if (matchingData != null) {
                        matchingPresenter.submitEvaluation(matchingData.getBuyRecommendId(), matchingData.getSupplyRecmmendId(),0);
                    }
                    satisfactionDialog.dismiss();
                }
            });
            //确定
            satisfactionDialog.setPositiveListener(new DebouncedClickListener(context, "sureCancelDialog_yes") {
                @Override
                public void onEventClick(View v) {
                    if (matchingData != null) {
                        matchingPresenter.submitEvaluation(matchingData.getBuyRecommendId(), matchingData.getSupplyRecmmendId(),1);
                    }
                    satisfactionDialog.dismiss();
                }
            });
            // The flag is written when the dialog is shown, not when it is answered, so dismissing
            // it without rating still stops future prompts.
            CityPrefs.putBoolean(context, "First", "purchase_flag",false);
            satisfactionDialog.show();
        }
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setBackEnabled();
        titleBar.hideRightView();
        titleBar.setTitle("匹配结果");

        setTitleBar(titleBar);
    }

    @Override
    public void initListeners() {

    }


    //为匹配到资源
    private LinearLayout matchedLayout,noResultLayout;
    //无可供应列表
    private TextView supplyNoText;
    private ListAdapter<SupplyMatchingData.SupplyListBean>supplyAdapter;
    private FixListView  supplyListView;
    //正在匹配
    private ImageView tempIcon;
    private TextView tempText;
    @Override
    public void initView() {
        setContentLayout(R.layout.purchase_matching_results);
        titleFrame.setVisibility(View.GONE);

        matchedLayout = (LinearLayout) findViewById(R.id.supply_matching_yes);
        supplyNoText= (TextView) findViewById(R.id.supply_matching_supply_no);
        supplyListView = (FixListView) findViewById(R.id.supply_matching_supply_list);
        noResultLayout = (LinearLayout) findViewById(R.id.supply_matching_no);
        //正在匹配
        tempIcon = (ImageView) findViewById(R.id.temp_iv)  ;
        tempText= (TextView) findViewById(R.id.temp_tv);

        publishView = (TextView) findViewById(R.id.publish);
        manageView = (TextView) findViewById(R.id.manage);
        shareView = (TextView) findViewById(R.id.share);

        // This inline rating panel is part of the layout and separate from the ConfirmDialog; both
        // of its buttons route to onClick through this activity.
        dialogView = findViewById(R.id.dialog_view);
        dialogMsg = (TextView) findViewById(R.id.dialog_msg);
        Button dialogLeftBtn = (Button) findViewById(R.id.dialog_left);
        dialogLeftBtn.setText("不满意");
        dialogLeftBtn.setOnClickListener(this);
        Button dialogRightBtn = (Button) findViewById(R.id.dialog_right);
        dialogRightBtn.setText("满意");
        dialogRightBtn.setOnClickListener(this);

        dialogMsg.setText("您对匹配的求购或货源是否满意？");
    }

    private List<SupplyMatchingData.SupplyListBean> supplyList;
    private FollowPresenter followPresenter;
    private MatchingPresenter matchingPresenter;

    private TextView publishView,manageView,shareView;

    @Override
    public void initPresenter() {
        // Each presenter gets this activity as its view, which is how the FollowView and
        // MatchingView callbacks reach it.
        followPresenter = new FollowPresenterImpl(this);
        matchingPresenter = new MatchingPresenterImpl(this);
    }

    private SupplyMatchingData matchingData;
    @Override
    public void onMatchingResult(SupplyMatchingData data) {
        // The title bar starts hidden in initView and is shown only once a non-null result arrives.
        if (data!=null){
            titleFrame.setVisibility(View.VISIBLE);
            matchingData = data;
            //有匹配
            matchedLayout.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);

            //供应
            supplyList = data.getSupplyList();
            // A null or empty supply list is treated the same as no result and shows the no-result
            // layout.
            if (supplyList != null && !supplyList.isEmpty()) {
                supplyNoText.setVisibility(View.GONE);
                supplyListView.setVisibility(View.VISIBLE);

                // convert runs for each visible row and rebinds the follow label, text and click
                // handlers from that row's item.
                supplyAdapter = new ListAdapter<SupplyMatchingData.SupplyListBean>(context, supplyList,
                        R.layout.item_supply_matching_supply) {
                    @Override
                    public void convert(ViewHolder helper, final SupplyMatchingData.SupplyListBean item, boolean isScrolling) {

                        //是否关注
                        if(item.isCollect()){
                            helper.setText(R.id.follow,"已关注");
                        }else{
                            helper.setText(R.id.follow,"关注");
                        }

                        //供应资源基本信息
                        helper.setText(R.id.name, item.getMaterialsName());
                        helper.setText(R.id.standard, item.getStandard());
//                    {0}{1}  {2}{3} 供应
//                    1000元/吨·办 张三
//                    （电议）  张三
                            /*
                             {0}  {1}{2}  {3}{4}
                            （电议） 张三  *
                            1000元/吨 张*
                             */
                        String linkMan = item.getLinkMan() == null ? "" : item.getLinkMan();
                        // linkMan.substring(0, min(1, length)) keeps only the first character or
                        // nothing. Price 12.5, unit "元/kg" and a three-character contact "ABC"
                        // give "12.50元/kg  A** 供应"; a price of 0 shows "电议" in place of the price.
                        helper.setText(R.id.describe,item.getPrice()!=0 ?
                                String.format("%s%s  %s%s 供应",new DecimalFormat( "0.00" ).format(item.getPrice()),item.getPriceUnit(),linkMan.substring(0, Math.min(1, linkMan.length())),maskName(linkMan)) :
                                String.format("%s  %s%s 供应","电议",linkMan.substring(0, Math.min(1, linkMan.length())),maskName(linkMan)));

                        //查看供应详情
                        helper.getConvertView().setOnClickListener(new DebouncedClickListener(context, "item_supply") {
                            @Override
                            public void onEventClick(View v) {
                                // The shared bundle carries the supply id and a "From" marker of
                                // "other" to the details screen.
                                getBundle().putString("supplyId", item.getId());
                                getBundle().putString("From","other");
                                PurchaseMatchingActivity.this.openActivity(SupplyDetailsActivity.class, getBundle());
                            }
                        });
                        //关注供应
                        helper.setOnClickListener(R.id.follow,new DebouncedClickListener(context, "item_supply_follow") {
                            @Override
                            public void onEventClick(View v) {
                                // Remembers the tapped row so onFollowSuccess can flip it; a later
                                // tap before the reply replaces it. The third argument is 1 when
                                // the item is already followed and 0 otherwise.
                                selectedSupply = item;
                                //0供应，1采购
                                if(item.isCollect()){
                                    followPresenter.changeFollow(item.getId(),0,1);
                                }else{
                                    followPresenter.changeFollow(item.getId(),0,0);
                                }
                            }
                        });

                    }

                };

                // The inline rating panel appears only when there are supply rows to rate.
                dialogView.setVisibility(View.VISIBLE);
                supplyListView.setAdapter(supplyAdapter);
            } else {
                dialogView.setVisibility(View.GONE);
                supplyListView.setVisibility(View.GONE);
                supplyNoText.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
                matchedLayout.setVisibility(View.GONE);
            }
        }else{
            supplyListView.setVisibility(View.GONE);
            dialogView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            matchedLayout.setVisibility(View.GONE);
        }

    }
    @Override
    public void onMatchingFailed(int flag, String msg) {
        showToast(msg);
        // Failure reuses the null branch to show the no-result layout after the toast.
        onMatchingResult(null);
    }

    @Override
    public void onEvaluateSuccess() {
        showToast("感谢您的评价");
        // Success hides both rating interfaces, the dialog if it is open and the inline panel.
        if(satisfactionDialog!=null&&satisfactionDialog.isShowing())
        satisfactionDialog.dismiss();

        dialogView.setVisibility(View.GONE);
    }

    @Override
    public void onEvaluateFailed(int flag, String msg) {

    }

    private TextView dialogMsg;

    private View dialogView;

    @Override
    public void onClick(View v) {
        // Ratings need the recommendation ids from the result, so a click before any result only
        // shows a toast.
        if(matchingData==null){
            showToast("没有匹配数据");
            return;
        }
        switch (v.getId()) {
            case R.id.dialog_left:
                matchingPresenter.submitEvaluation(matchingData.getBuyRecommendId(), matchingData.getSupplyRecmmendId(),0);
                // Clearing the flag here stops the back key from prompting again after an inline
                // rating.
                CityPrefs.putBoolean(context, "First", "purchase_flag", false);
                break;
            case R.id.dialog_right:
                matchingPresenter.submitEvaluation(matchingData.getBuyRecommendId(), matchingData.getSupplyRecmmendId(),1);
                CityPrefs.putBoolean(context, "First", "purchase_flag", false);
                break;
        }
    }


    //关注
    private SupplyMatchingData.SupplyListBean selectedSupply;

    @Override
    public void onFollowSuccess() {
        //已关注
        selectedSupply.setCollect(!selectedSupply.isCollect());
        if(selectedSupply.isCollect()){
            showToast("关注成功");
        }else{
            showToast("取消关注成功");
        }

        supplyAdapter.notifyDataSetChanged();

    }

    @Override
    public void onFollowFailed(String msg) {

        // The item's state is left unchanged on failure, so its label still matches the server's
        // last known state.
        showToast("操作失败，请重新操作");
    }
}
