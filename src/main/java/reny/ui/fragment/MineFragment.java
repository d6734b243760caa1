/*
 * Shows the user's own profile page: a header with avatar, name and badges, and counters for sell,
 * buy and article states and for orders placed by or to the user, with a separate layout for
 * guests. loadData posts a UserInfoChange event, and onMessageEvent receives it on the main thread
 * and redraws the header. When logged in, that handler asks the presenter to loadNums, and the
 * presenter hands the counts back through showCombineNums. When logged out, it resets every
 * counter to "0". onQualificationClick also posts UserInfoChange after refreshing the stored user
 * type, so the header can change without reloading the page. The click handlers wired in initView
 * mostly check LoginData.isLogin(getActivity()) before starting a screen, and most of them record
 * an analytics click whether or not the screen opened.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuyStateCountData;

import support.LogUtils;
import support.ViewClickUtils;

import databinding.MineFragmentBinding;

import web.WebNavigator;

import request.RequestDisposable;

import background.IoScheduler;

import mainthread.MainScheduler;

import presenter.MinePresenter;
import presenter.ChatNavigator;

import contract.InformationView;
import contract.CombineNumsView;

import utils.NumberFormatter;
import utils.ToastUtil;
import utils.Analytics;
import utils.UserSession;
import utils.UserBadgeHelper;
import utils.ListUtils;
import utils.SearchNavigator;
import utils.ResourceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.core.ResultCallback;
import reny.core.ResultNewException;
import reny.core.LocationSource;
import reny.core.ApiClient;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.UserInfoChange;
import reny.entity.other.BindBean;
import reny.entity.response.CombineNums;
import reny.entity.response.CountBean;
import reny.entity.response.InfoManageNum;
import reny.entity.response.LoginData;
import reny.entity.response.UserDetailsInfo;
import reny.entity.response.UserType;
import reny.ui.activity.ContactBusinessActivity;
import reny.ui.activity.EditUserInfoActivity;
import reny.ui.activity.FeedBackActivity;
import reny.ui.activity.InfoManageActivity;
import reny.ui.activity.LoginActivity;
import reny.ui.activity.MoneyRecordActivity;
import reny.ui.activity.MsgCategoryActivity;
import reny.ui.activity.MyBuyActivity;
import reny.ui.activity.MyCollectActivity;
import reny.ui.activity.MyFollowedActivity;
import reny.ui.activity.MyOrderActivity;
import reny.ui.activity.MyPayForSellActivity;
import reny.ui.activity.MySellActivity;
import reny.ui.activity.PublishBuyInfoActivity;
import reny.ui.activity.PublishSellInfoActivity;
import reny.ui.activity.QualificationStateActivity;
import reny.ui.activity.SellerHomeActivity;
import reny.ui.activity.SellerPayMeActivity;
import reny.ui.activity.SettingActivity;
import app.request.ImageLoader;

public class MineFragment extends MyBaseFragment<MineFragmentBinding> implements InformationView, CombineNumsView {

    private boolean firstLoad = true;
    /**
     * Built once in createPresenter and reused. onMessageEvent, onRoleClick and
     * onQualificationClick use it without a null check, so they need createPresenter to have run
     * first.
     */
    private MinePresenter presenter;

    /**
     * Subscribed with ThreadMode.MAIN because every step below touches views. It is reached from
     * loadData and from the non-qualification branch of onQualificationClick's success path, and
     * it picks its whole layout from LoginData.isLogin().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoChange bean) {
        if (LoginData.isLogin()) {
            binding.userInfoLayout.setVisibility(View.VISIBLE);
            binding.loginTipLayout.setVisibility(View.GONE);
            binding.userDataLayout.setVisibility(View.VISIBLE);
            binding.guestDataLayout.setVisibility(View.GONE);
            binding.userToolLayout.setVisibility(View.VISIBLE);
            // The name text is white while logged in and black in the guest branch, which also
            // replaces the name with the login/register prompt.
            binding.tvUserName.setTextColor(ResourceUtils.getColor(android.R.color.white));
            binding.loginOnlyLayout.setVisibility(View.VISIBLE);
            binding.ivLoginArrow.setVisibility(View.GONE);
            binding.ivEditArrow.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.ivAvatar, UserSession.getAvatarUrl());
            binding.tvUserName.setText(UserSession.getUserName());
            binding.tvQualification.setVisibility(View.VISIBLE);
            //头衔
            binding.ivVip.setVisibility(UserDetailsInfo.self.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
            binding.ivUgc.setVisibility(UserDetailsInfo.self.getUgcLevel() > 0 ? View.VISIBLE : View.GONE);
            binding.ivAuth.setVisibility(UserDetailsInfo.self.isAuth() ? View.VISIBLE : View.GONE);
            // Integrity must equal exactly 1. Any other value, 0 or 2 for example, hides the icon.
            binding.ivIntegrity.setVisibility(UserDetailsInfo.self.getHasIntegrity() == 1 ? View.VISIBLE : View.GONE);

            // User types 1 and 2 count as the seller state. In that state the seller icon is shown
            // and tvQualification is hidden, which overrides the VISIBLE set just above. For
            // example, a type of 3 hides the seller icon and shows the qualification text instead.
            boolean isSellerState = (UserDetailsInfo.self.getUserType() == 1
                    || UserDetailsInfo.self.getUserType() == 2);
            binding.ivSellerState.setVisibility(isSellerState ? View.VISIBLE : View.GONE);
            binding.tvQualification.setVisibility(!isSellerState ? View.VISIBLE : View.GONE);
            // Re-set on every logged-in refresh. Setting a listener replaces the previous one, so
            // repeated events do not stack handlers.
            binding.ivSellerState.setOnClickListener(this::onRoleClick);

            // Receives the same five values that drive the icons above, so the badges and the
            // icons come from one UserDetailsInfo.self snapshot.
            UserBadgeHelper.showBadges(false, binding.badgeVip, binding.badgeAuth, binding.badgeIntegrity,
                    binding.badgeUserType, binding.badgeUgc,
                    UserDetailsInfo.self.getVipLevel(), UserDetailsInfo.self.isAuth(),
                    UserDetailsInfo.self.getHasIntegrity(), UserDetailsInfo.self.getUserType(),
                    UserDetailsInfo.self.getUgcLevel());
            //资质判断
            ViewClickUtils.setOnClick(binding.tvQualification, this::onQualificationClick);

            if (firstLoad) {
                firstLoad = false;
            }
            // Counters are not reset in this branch, so the numbers from earlier stay on screen
            // until the presenter answers through showCombineNums.
            presenter.loadNums(true);
        } else {
            // INVISIBLE rather than GONE keeps the space of the user info block while the login
            // tip is shown.
            binding.userInfoLayout.setVisibility(View.INVISIBLE);
            binding.loginTipLayout.setVisibility(View.VISIBLE);
            binding.userDataLayout.setVisibility(View.GONE);
            binding.guestDataLayout.setVisibility(View.VISIBLE);
            binding.userToolLayout.setVisibility(View.GONE);
            binding.tvUserName.setTextColor(ResourceUtils.getColor(android.R.color.black));
            binding.loginOnlyLayout.setVisibility(View.GONE);
            binding.ivLoginArrow.setVisibility(View.VISIBLE);
            binding.ivEditArrow.setVisibility(View.GONE);
            // The guest avatar is the local placeholder image, not a URL.
            ImageLoader.load(binding.ivAvatar, R.mipmap.img_placeholder);
            binding.tvUserName.setText("登录/注册");

            binding.loginOnlyLayout.setVisibility(View.GONE);


            //卖货
            binding.tvSellStateOne.setText("0");
            binding.tvSellStateThree.setText("0");
            binding.tvSellStateZero.setText("0");
            binding.tvSellStateTwo.setText("0");
            //买货
            binding.tvBuyStateOne.setText("0");
            binding.tvBuyStateThree.setText("0");
            binding.tvBuyStateZero.setText("0");
            binding.tvBuyStateTwo.setText("0");
            //文章发布
            binding.tvInfoWait.setText("0");
            binding.tvInfoPass.setText("0");
            binding.tvInfoFailure.setText("0");
            //我的下单
            binding.tvMyPayWill.setText("0");
            binding.tvMyPayNoWill.setText("0");
            binding.tvMyPayWaitReply.setText("0");
            //被人下单
            binding.tvPayMeWill.setText("0");
            binding.tvPayMeNoWill.setText("0");
            binding.tvPayMeWaitReply.setText("0");
        }
    }

    /**
     * Opens a chat for the current user's own id through ChatNavigator, passing the presenter
     * along with it.
     */
    private void onRoleClick(View view) {
        ChatNavigator.start(presenter, UserSession.getUserId());
    }

    /**
     * Shows loading, requests the user type for the current user id on the IO scheduler and
     * handles the reply on the main thread. The subscription is handed to the presenter through
     * addDisposable, so the presenter holds it. Loading is turned off on the success path and on
     * the failure path alike.
     */
    private void onQualificationClick(View view) {
        presenter.showLoading(true);
        presenter.addDisposable((RequestDisposable) ApiClient.getApi().getUserType(
                presenter.createParams("getUserType").put("id", UserSession.getUserId()).build())
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultCallback<UserType>() {
                    @Override
                    public void onSuccess(UserType entity) {
                        //更新本地保存的UserType
                        UserDetailsInfo.self.setUserType(entity.getUserType());
                        UserDetailsInfo.saveData(UserDetailsInfo.self);
                        //不同值，跳转不同
                        if (UserSession.shouldShowQualification()) {
                            presenter.showLoading(false);
                            startActivity(new Intent(getActivity(), QualificationStateActivity.class));
                        } else {
                            presenter.showLoading(false);
                            EventBus.getDefault().post(new UserInfoChange());
                        }
                    }

                    @Override
                    public void onFailure(ResultNewException e) {
                        presenter.showLoading(false);
                        LogUtils.log(e.getMessage());
                        ToastUtil.showMessage("资质状态未获取，" + e.getMessage());
                    }
                }));
    }

    @Override
    protected BasePresenter createPresenter() {
        // Lazy creation means repeated calls return the same presenter, which keeps the
        // disposables and state that the field's users share.
        if (presenter == null) presenter = new MinePresenter(this, new LocationSource());
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the shared BindBean to the layout before the listeners are wired.
        binding.setBindBean(BindBean.self());
        // Each entry gets its own handler. The tab entries send an "index" extra of 1 to 3 to the
        // list screen they open, while the "all" entries send none.
        binding.ivSetting.setOnClickListener(this::openSettings);
        binding.ivMsg.setOnClickListener(this::openMsgCenter);
        binding.userHeader.setOnClickListener(this::openUserCenter);
        binding.itemSellerInfo.setOnClickListener(this::openSellerInfo);
        binding.itemAdService.setOnClickListener(this::openAdService);
        binding.itemFollow.setOnClickListener(this::openFollowed);
        binding.itemCollect.setOnClickListener(this::openCollect);
        binding.itemSellManage.setOnClickListener(this::openSellManage);
        binding.itemBuyManage.setOnClickListener(this::openBuyManage);
        binding.itemInfoManage.setOnClickListener(this::openInfoManage);
        binding.sellManageAll.setOnClickListener(this::openSellManageHome);
        binding.sellTabOne.setOnClickListener(this::openSellTabOne);
        binding.sellTabTwo.setOnClickListener(this::openSellTabTwo);
        binding.sellTabThree.setOnClickListener(this::openSellTabThree);
        binding.buyManageAll.setOnClickListener(this::openBuyHome);
        binding.buyTabOne.setOnClickListener(this::openBuyTabOne);
        binding.buyTabTwo.setOnClickListener(this::openBuyTabTwo);
        binding.buyTabThree.setOnClickListener(this::openBuyTabThree);
        binding.infoManageAll.setOnClickListener(this::openInfoManageHome);
        binding.infoTabOne.setOnClickListener(this::openInfoTabOne);
        binding.infoTabTwo.setOnClickListener(this::openInfoTabTwo);
        binding.itemPublishSell.setOnClickListener(this::openPublishSell);
        binding.itemPublishBuy.setOnClickListener(this::openPublishBuy);
        binding.itemPublishInfo.setOnClickListener(this::openPublishInfo);
        binding.myPayAll.setOnClickListener(this::openMyPayForSell);
        binding.myPayTabTwo.setOnClickListener(this::openMyPayTabTwo);
        binding.myPayTabThree.setOnClickListener(this::openMyPayTabThree);
        binding.myPayTabOne.setOnClickListener(this::openMyPayTabOne);
        binding.payMeAll.setOnClickListener(this::openSellerPayMe);
        binding.payMeTabTwo.setOnClickListener(this::openSellerPayTabTwo);
        binding.payMeTabThree.setOnClickListener(this::openSellerPayTabThree);
        binding.payMeTabOne.setOnClickListener(this::openSellerPayTabOne);
        binding.itemMoneyRecord.setOnClickListener(this::openMoneyRecord);
        binding.itemContactBusiness.setOnClickListener(this::openContactBusiness);
        binding.itemFeedback.setOnClickListener(this::openFeedback);
        binding.itemMyOrder.setOnClickListener(this::openMyOrder);
    }

    /**
     * Settings opens without a login check, unlike most entries below.
     */
    private void openSettings(View view) {
        startActivity(new Intent(getActivity(), SettingActivity.class));
        Analytics.onClick(getActivity(), "setting");
    }

    /**
     * The pattern used by most handlers: the screen opens only when the login check passes, and
     * the analytics click is sent either way, so taps by guests are counted too.
     */
    private void openMsgCenter(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MsgCategoryActivity.class));
        }
        // Uses onPageClick with the fragment's tag, where most other handlers use onClick with
        // only an event name.
        Analytics.onPageClick(getActivity(), tag, "msg_center");
    }

    private void openUserCenter(View view) {
        // Chooses the target by login state: logged-in users edit their profile and guests go to
        // the login screen. It uses the no-argument isLogin, unlike the gated handlers.
        Class<?> toClass = LoginData.isLogin() ? EditUserInfoActivity.class : LoginActivity.class;
        startActivity(new Intent(getActivity(), toClass));
        Analytics.onPageClick(getActivity(), tag, "user_center");
    }

    private void openSellerInfo(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), SellerHomeActivity.class);
            // The person id is cast to long and sent under "authorId", so the seller home shows
            // the user's own page. QualificationAuth is posted after the screen starts.
            intent.putExtra("authorId", (long) LoginData.self.getPerId());
            startActivity(intent);
            EventBus.getDefault().post(EventServiceEnum.QualificationAuth);
        }
        Analytics.onClick(getActivity(), "seller_info");
    }

    private void openAdService(View view) {
        // Opens a fixed web page with a title in a web view. No login is required.
        WebNavigator.open(getActivity(), "https://topics.example/ZT201901B/m/", "广告服务");
        Analytics.onClick(getActivity(), "ad_money");
    }

    private void openFollowed(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyFollowedActivity.class));
        }
        Analytics.onClick(getActivity(), "follow");
    }

    private void openCollect(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyCollectActivity.class));
        }
        Analytics.onClick(getActivity(), "collect");
    }

    /**
     * This opens the same screen and records the same event as openSellManageHome below, so the
     * two entries behave alike.
     */
    private void openSellManage(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MySellActivity.class));
        }
        Analytics.onClick(getActivity(), "gy_manage");
    }

    private void openBuyManage(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyBuyActivity.class));
        }
        Analytics.onClick(getActivity(), "qg_manage");
    }

    private void openInfoManage(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), InfoManageActivity.class));
        }
        Analytics.onClick(getActivity(), "info_manage");
    }

    private void openSellManageHome(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MySellActivity.class));
        }
        Analytics.onClick(getActivity(), "gy_manage");
    }

    /**
     * Sends index 1. The tab handlers for sell, buy, article, my-pay and pay-me screens all use
     * the same "index" key with values 1 to 3.
     */
    private void openSellTabOne(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MySellActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "gy_manage");
    }

    private void openSellTabTwo(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MySellActivity.class);
            intent.putExtra("index", 2);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "gy_manage");
    }

    /**
     * Index 3 is the highest tab value used for the sell, buy, my-pay and pay-me screens. The
     * article screen only goes up to 2.
     */
    private void openSellTabThree(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MySellActivity.class);
            intent.putExtra("index", 3);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "gy_manage");
    }

    private void openBuyHome(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyBuyActivity.class));
        }
        Analytics.onClick(getActivity(), "qg_manage");
    }

    private void openBuyTabOne(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MyBuyActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "qg_manage");
    }

    private void openBuyTabTwo(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MyBuyActivity.class);
            intent.putExtra("index", 2);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "qg_manage");
    }

    private void openBuyTabThree(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MyBuyActivity.class);
            intent.putExtra("index", 3);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "qg_manage");
    }

    private void openInfoManageHome(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), InfoManageActivity.class));
        }
        Analytics.onClick(getActivity(), "info_manage");
    }

    private void openInfoTabOne(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), InfoManageActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "info_manage");
    }

    /**
     * Index 2 is the last article tab offered from this page, matching the two article tab entries
     * wired in initView.
     */
    private void openInfoTabTwo(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), InfoManageActivity.class);
            intent.putExtra("index", 2);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "info_manage");
    }

    private void openPublishSell(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), PublishSellInfoActivity.class));
        }
        Analytics.onClick(getActivity(), "publish_sell");
    }

    private void openPublishBuy(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), PublishBuyInfoActivity.class));
        }
        Analytics.onClick(getActivity(), "publish_buy");
    }

    /**
     * Opens search through SearchNavigator rather than a publish screen, and no login is required.
     */
    private void openPublishInfo(View view) {
        SearchNavigator.open(getActivity());
        Analytics.onClick(getActivity(), "publish_info");
    }

    /**
     * The "all" entry for orders the user placed opens the list without an index; the tab handlers
     * below add one.
     */
    private void openMyPayForSell(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyPayForSellActivity.class));
        }
        Analytics.onClick(getActivity(), "my_publish_price");
    }

    private void openMyPayTabTwo(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MyPayForSellActivity.class);
            intent.putExtra("index", 2);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "my_publish_price");
    }

    private void openMyPayTabThree(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MyPayForSellActivity.class);
            intent.putExtra("index", 3);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "my_publish_price");
    }

    private void openMyPayTabOne(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MyPayForSellActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "my_publish_price");
    }

    /**
     * The "all" entry for orders others placed with the user opens the list without an index.
     */
    private void openSellerPayMe(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), SellerPayMeActivity.class));
        }
        Analytics.onClick(getActivity(), "seller_publish_price");
    }

    private void openSellerPayTabTwo(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), SellerPayMeActivity.class);
            intent.putExtra("index", 2);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "seller_publish_price");
    }

    private void openSellerPayTabThree(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), SellerPayMeActivity.class);
            intent.putExtra("index", 3);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "seller_publish_price");
    }

    private void openSellerPayTabOne(View view) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), SellerPayMeActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        }
        Analytics.onClick(getActivity(), "seller_publish_price");
    }

    private void openMoneyRecord(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MoneyRecordActivity.class));
        }
        Analytics.onClick(getActivity(), "record");
    }

    private void openContactBusiness(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), ContactBusinessActivity.class));
        }
        Analytics.onClick(getActivity(), "contact");
    }

    private void openFeedback(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), FeedBackActivity.class));
        }
        Analytics.onClick(getActivity(), "feedback");
    }

    /**
     * Unlike the other gated entries, this one records no analytics click.
     */
    private void openMyOrder(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyOrderActivity.class));
        }
    }

    @Override
    protected void loadData() {
        // After the base load, posts UserInfoChange so onMessageEvent draws the header and starts
        // the counter load. When logged in, it also posts QualificationAuth, but only if
        // shouldShowQualification is true, and then UserMsgCount.
        super.loadData();
        EventBus.getDefault().post(new UserInfoChange());
        if (LoginData.isLogin()) {
            if (UserSession.shouldShowQualification()) EventBus.getDefault().post(EventServiceEnum.QualificationAuth);
            EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public boolean dismissDialog() {
        return LoginData.isLogin();
    }

    ///角标展示
    @Override
    public void showCombineNums(CombineNums combineBean) {
        BuyStateCountData sell = combineBean.getSellNum();
        BuyStateCountData buy = combineBean.getBuyNum();
        InfoManageNum info = combineBean.getInfoNum();
        CountBean myPayWillNum = combineBean.getMyPayWillNum();
        CountBean myPayNoWillNum = combineBean.getMyPayNoWillNum();
        CountBean myPayWaitReplyNum = combineBean.getMyPayWaitReplyNum();
        CountBean payMeWillNum = combineBean.getPayMeWillNum();
        CountBean payMeNoWillNum = combineBean.getPayMeNoWillNum();
        CountBean payMeWaitReplyNum = combineBean.getPayMeWaitReplyNum();
        // State keys 0 to 3 map to the four sell counters, and any other key is skipped. For
        // example, the list [{key 2, value 15}, {key 7, value 4}] updates only tvSellStateTwo,
        // with NumberFormatter.format(15).
        if (sell != null && !ListUtils.isEmpty(sell.getStateList())) {
            for (BuyStateCountData.StateListBean bean : sell.getStateList()) {
                switch (bean.getKey()) {
                    case 0:
                        binding.tvSellStateZero.setText(NumberFormatter.format(bean.getValue()));
                        break;
                    case 1:
                        binding.tvSellStateOne.setText(NumberFormatter.format(bean.getValue()));
                        break;
                    case 2:
                        binding.tvSellStateTwo.setText(NumberFormatter.format(bean.getValue()));
                        break;
                    case 3:
                        binding.tvSellStateThree.setText(NumberFormatter.format(bean.getValue()));
                        break;
                }
            }
        }
        // The buy counters use the same key scheme 0 to 3 as the sell counters, and unknown keys
        // are skipped here too.
        if (buy != null && !ListUtils.isEmpty(buy.getStateList())) {
            for (BuyStateCountData.StateListBean bean : buy.getStateList()) {
                switch (bean.getKey()) {
                    case 0:
                        binding.tvBuyStateZero.setText(NumberFormatter.format(bean.getValue()));
                        break;
                    case 1:
                        binding.tvBuyStateOne.setText(NumberFormatter.format(bean.getValue()));
                        break;
                    case 2:
                        binding.tvBuyStateTwo.setText(NumberFormatter.format(bean.getValue()));
                        break;
                    case 3:
                        binding.tvBuyStateThree.setText(NumberFormatter.format(bean.getValue()));
                        break;
                }
            }
        }
        // Article counts arrive as three fixed fields (wait, pass, failure), not as a keyed list,
        // so all three are written together when info is present.
        if (info != null) {
            binding.tvInfoWait.setText(NumberFormatter.format(info.getWait()));
            binding.tvInfoPass.setText(NumberFormatter.format(info.getPass()));
            binding.tvInfoFailure.setText(NumberFormatter.format(info.getFailure()));
        }
        // Each of the six order counters is checked on its own, so a partial result updates only
        // the counters that came back.
        if (myPayWillNum != null) {
            binding.tvMyPayWill.setText(NumberFormatter.format(myPayWillNum.getCount()));
        }
        if (myPayNoWillNum != null) {
            binding.tvMyPayNoWill.setText(NumberFormatter.format(myPayNoWillNum.getCount()));
        }
        if (myPayWaitReplyNum != null) {
            binding.tvMyPayWaitReply.setText(NumberFormatter.format(myPayWaitReplyNum.getCount()));
        }
        if (payMeWillNum != null) {
            binding.tvPayMeWill.setText(NumberFormatter.format(payMeWillNum.getCount()));
        }
        if (payMeNoWillNum != null) {
            binding.tvPayMeNoWill.setText(NumberFormatter.format(payMeNoWillNum.getCount()));
        }
        if (payMeWaitReplyNum != null) {
            binding.tvPayMeWaitReply.setText(NumberFormatter.format(payMeWaitReplyNum.getCount()));
        }
    }
}
