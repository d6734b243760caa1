/*
 * Drives the account screen: a header and set of badges that change with login state, a grid of
 * count badges, and many entry rows that open other screens. Each onResume posts a UserInfoChange
 * event, and onUserInfoChange (a main-thread EventBus subscriber) redraws the header for the
 * current login state. When logged in, it also sets the shared presenter refreshing. Counts come
 * back through showCombineNums, which writes the same seventeen TextViews that the logged-out
 * branch resets to "0". initView wires the click handlers once. Most of them open a screen only
 * when LoginData.isLogin(getActivity()) passes, but log their analytics event either way.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BasePresenter;
import app.databinding.FragmentMineBinding;
import app.net.ApiServices;
import app.net.BaseFragment;
import app.net.RequestViewModel;
import app.presenter.MineCountPresenter;
import app.presenter.ProductActions;
import app.request.ImageLoader;
import background.IoScheduler;
import mainthread.MainScheduler;
import click.ClickUtils;
import app.util2.ActivityNavigator;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.TextFormat;
import app.util2.UserInfoUtil;
import app.util2.VerifyBadges;
import app.view.CombineNumsView;
import app.view.StateView;
import app.util.UrlRouter;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuyStateCountData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.entity.event.EventServiceEnum;
import reny.entity.event.UserInfoChange;
import reny.entity.other.BindBean;
import reny.entity.response.CombineNums;
import reny.entity.response.CountBean;
import reny.entity.response.InfoManageNum;
import reny.entity.response.LoginData;
import reny.entity.response.UserDetailsInfo;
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
import reny.ui.activity.SellerHomeActivity;
import reny.ui.activity.SellerPayMeActivity;
import reny.ui.activity.SettingActivity;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements StateView, CombineNumsView {
    /**
     * Only onUserInfoChange reads or writes this flag: the first logged-in redraw flips it to
     * false, and nothing in this class reads it afterwards.
     */
    public boolean firstLoad = true;
    /**
     * Stays null until createPresenter runs. The click lambdas in onUserInfoChange read it when
     * they fire, not when they are registered.
     */
    public MineCountPresenter presenter;

    /**
     * Returns the field as it is, so it gives null if createPresenter has not yet been called on
     * that fragment.
     */
    public static MineCountPresenter getPresenter(MineFragment mineFragment) {
        return mineFragment.presenter;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which is required because both
     * branches change views. The two branches switch the same header views in opposite directions:
     * for example, imageView10 is VISIBLE when logged in and GONE when logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChange(UserInfoChange userInfoChange) {
        if (LoginData.isLogin()) {
            binding.ratioImage.setVisibility(View.VISIBLE);
            binding.imageView11.setVisibility(View.GONE);
            binding.imageView10.setVisibility(View.VISIBLE);
            binding.imageView9.setVisibility(View.GONE);
            binding.imageView8.setVisibility(View.VISIBLE);
            binding.textView18.setTextColor(ResourceUtils.getColor(android.R.color.white));
            binding.rowLayout14.setVisibility(View.VISIBLE);
            binding.imageView2.setVisibility(View.GONE);
            binding.imageView1.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.avatarImage, UserInfoUtil.getAvatar());
            binding.textView18.setText(UserInfoUtil.getNickName());
            binding.roundTextView5.setVisibility(View.VISIBLE);
            // Each badge frame follows one profile field. VIP and UGC frames show for a level
            // above 0, the third frame for isAuth(), and the top frame only when getHasIntegrity()
            // is exactly 1. With vipLevel 0 the fifth frame is GONE.
            binding.fifthRoundFrame.setVisibility(UserDetailsInfo.self.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
            binding.fourthRoundFrame.setVisibility(UserDetailsInfo.self.getUgcLevel() > 0 ? View.VISIBLE : View.GONE);
            binding.thirdRoundFrame.setVisibility(UserDetailsInfo.self.isAuth() ? View.VISIBLE : View.GONE);
            binding.topRoundFrame.setVisibility(UserDetailsInfo.self.getHasIntegrity() == 1 ? View.VISIBLE : View.GONE);
            // User types 1 and 2 show secondRoundFrame and hide roundTextView5; any other type
            // does the reverse. This overrides the VISIBLE that roundTextView5 was given a few
            // lines earlier.
            boolean hasSecondRound = UserDetailsInfo.self.getUserType() == 1 || UserDetailsInfo.self.getUserType() == 2;
            binding.secondRoundFrame.setVisibility(hasSecondRound ? View.VISIBLE : View.GONE);
            binding.roundTextView5.setVisibility(hasSecondRound ? View.GONE : View.VISIBLE);

            // setOnClickListener replaces any earlier listener, so repeated UserInfoChange events
            // leave a single handler. That handler loads qualification images for the current
            // user's id through the presenter.
            binding.secondRoundFrame.setOnClickListener(v -> {
                ProductActions.loadQualificationImages(presenter, UserInfoUtil.getId());
            });

            // Passes the same five profile values used for the frames above (VIP level, auth,
            // integrity, user type, UGC level) to VerifyBadges, together with the five mark
            // ImageViews and a leading false.
            VerifyBadges.applyMarks(false, binding.imageView7, binding.imageView5, binding.imageView3, binding.imageView4, binding.imageView6,
                    UserDetailsInfo.self.getVipLevel(), UserDetailsInfo.self.isAuth(),
                    UserDetailsInfo.self.getHasIntegrity(), UserDetailsInfo.self.getUserType(),
                    UserDetailsInfo.self.getUgcLevel());

            // The throttled click first sets the presenter loading, then builds a getUserType
            // request carrying the user's id. The request runs on the IO scheduler, and its result
            // is delivered on the main scheduler to a UserTypeCallback bound to this fragment. The
            // subscription is handed to presenter.addCallback.
            ClickUtils.throttleClick(binding.roundTextView5, v -> {
                presenter.setLoading(true);
                presenter.addCallback(ApiServices.getNewApiServiceV2()
                        .getUserType(presenter.params("getUserType").put("id", UserInfoUtil.getId()).build())
                        .subscribeOn(IoScheduler.getScheduler())
                        .observeOn(MainScheduler.getScheduler()).subscribeWith(new UserTypeCallback(this)));
            });
            if (firstLoad) {
                firstLoad = false;
            }
            // Every logged-in redraw sets the presenter refreshing, including redraws caused by
            // each onResume.
            presenter.setRefreshing(true);
        } else {
            // INVISIBLE, unlike the GONE used elsewhere, keeps ratioImage's layout space, so the
            // header does not shift on logout.
            binding.ratioImage.setVisibility(View.INVISIBLE);
            binding.imageView11.setVisibility(View.VISIBLE);
            binding.imageView10.setVisibility(View.GONE);
            binding.imageView9.setVisibility(View.VISIBLE);
            binding.imageView8.setVisibility(View.GONE);
            binding.textView18.setTextColor(ResourceUtils.getColor(android.R.color.black));
            binding.rowLayout14.setVisibility(View.GONE);
            binding.imageView2.setVisibility(View.VISIBLE);
            binding.imageView1.setVisibility(View.GONE);
            ImageLoader.load(binding.avatarImage, R.mipmap.img_placeholder);
            binding.textView18.setText("登录/注册");
            binding.rowLayout14.setVisibility(View.GONE);
            // Zeroes all seventeen counters that showCombineNums fills, so counts from a previous
            // session do not remain visible after logout.
            binding.textView15.setText("0");
            binding.textView17.setText("0");
            binding.textView16.setText("0");
            binding.textView14.setText("0");
            binding.textView2.setText("0");
            binding.textView4.setText("0");
            binding.textView3.setText("0");
            binding.textView1.setText("0");
            binding.textView7.setText("0");
            binding.textView6.setText("0");
            binding.textView5.setText("0");
            binding.textView10.setText("0");
            binding.textView8.setText("0");
            binding.textView9.setText("0");
            binding.textView13.setText("0");
            binding.textView11.setText("0");
            binding.textView12.setText("0");
        }
    }

    /**
     * Treats the fragment as loaded exactly when a user is logged in, using the overload of
     * isLogin that takes no activity.
     */
    @Override
    public boolean isLoaded() {
        return LoginData.isLogin();
    }

    /**
     * Lazy creation: the assignment inside the ternary runs only while presenter is null. Later
     * calls return the same instance, which the field and the static getPresenter share. The
     * presenter receives this fragment as its view.
     */
    @Override
    public BasePresenter createPresenter() {
        return presenter == null ? presenter = new MineCountPresenter(this, new RequestViewModel()) : presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean shouldInitOnCreate() {
        return true;
    }

    /**
     * Binds the shared BindBean.self() into the layout and then registers one listener per row. In
     * most handlers the analytics call sits outside the login check. For example, tapping
     * rowLayout9 while logged out starts no activity but still logs "follow".
     */
    @Override
    public void initView(Bundle state) {
        binding.setBindBean(BindBean.self());
        binding.frameLayout2.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SettingActivity.class));
            AnalyticsUtil.onEventWithActivity(getActivity(), "setting");
        });
        // Unlike most rows, it logs through onEventPair with the inherited pageName.
        binding.frameLayout1.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MsgCategoryActivity.class));
            }
            AnalyticsUtil.onEventPair(getActivity(), pageName, "msg_center");
        });
        // Needs no login gate: the target screen itself is chosen by login state, either
        // EditUserInfoActivity or LoginActivity.
        binding.frameLayout3.setOnClickListener(v -> {
            Class clazz = LoginData.isLogin() ? EditUserInfoActivity.class : LoginActivity.class;
            startActivity(new Intent(getActivity(), clazz));
            AnalyticsUtil.onEventPair(getActivity(), pageName, "user_center");
        });
        // The authorId extra is put as a long cast from getPerId(). After starting the screen it
        // also posts QualificationAuth on the default EventBus, and only when the login check
        // passed.
        binding.rowLayout31.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), SellerHomeActivity.class);
                intent.putExtra("authorId", (long) LoginData.self.getPerId());
                startActivity(intent);
                EventBus.getDefault().post(EventServiceEnum.QualificationAuth);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "seller_info");
        });
        // Opens a fixed web page with a fixed title through UrlRouter. There is no login check.
        binding.rowLayout25.setOnClickListener(v -> {
            UrlRouter.openLink(getActivity(), "https://topics.example/ZT201901B/m/", "广告服务");
            AnalyticsUtil.onEventWithActivity(getActivity(), "ad_money");
        });
        binding.rowLayout9.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MyFollowedActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "follow");
        });
        binding.rowLayout6.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "collect");
        });
        // Sell rows: this one and rowLayout28 send no "index" extra, while rowLayout30, 29 and 26
        // send 1, 2 and 3. All of them open MySellActivity and log "gy_manage".
        binding.rowLayout27.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MySellActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "gy_manage");
        });
        binding.rowLayout3.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MyBuyActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "qg_manage");
        });
        binding.rowLayout11.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), InfoManageActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "info_manage");
        });
        binding.rowLayout28.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MySellActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "gy_manage");
        });
        binding.rowLayout30.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MySellActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "gy_manage");
        });
        binding.rowLayout29.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MySellActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "gy_manage");
        });
        binding.rowLayout26.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MySellActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "gy_manage");
        });

        // Buy rows follow the same pattern: no extra here, then rowLayout5, 4 and 2 send index 1,
        // 2 and 3 to MyBuyActivity. rowLayout3 above also opens it without an extra.
        binding.rowLayout1.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MyBuyActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "qg_manage");
        });
        binding.rowLayout5.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MyBuyActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "qg_manage");
        });
        binding.rowLayout4.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MyBuyActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "qg_manage");
        });
        binding.rowLayout2.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MyBuyActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "qg_manage");
        });
        // Info-manage rows: no extra here and in rowLayout11, index 1 from rowLayout12 and index 2
        // from rowLayout10.
        binding.rowLayout13.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), InfoManageActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "info_manage");
        });
        binding.rowLayout12.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), InfoManageActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "info_manage");
        });
        binding.rowLayout10.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), InfoManageActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "info_manage");
        });

        // The two publish buttons are gated by login. roundTextView3 instead hands straight to
        // ActivityNavigator.startPublish with no check here.
        binding.roundTextView4.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), PublishSellInfoActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "publish_sell");
        });
        binding.roundTextView2.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), PublishBuyInfoActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "publish_buy");
        });
        binding.roundTextView3.setOnClickListener(v -> {
            ActivityNavigator.startPublish(getActivity());
            AnalyticsUtil.onEventWithActivity(getActivity(), "publish_info");
        });

        // Pay-for-sell rows send no extra here. The others send index 2 from rowLayout18, 3 from
        // rowLayout16 and 1 from rowLayout17, so the index does not follow the row numbering.
        binding.rowLayout15.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MyPayForSellActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "my_publish_price");
        });
        binding.rowLayout18.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MyPayForSellActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "my_publish_price");
        });
        binding.rowLayout16.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MyPayForSellActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "my_publish_price");
        });
        binding.rowLayout17.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), MyPayForSellActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "my_publish_price");
        });
        // Seller-pay-me rows mirror the block above: no extra here, then index 2 from rowLayout23,
        // 3 from rowLayout21 and 1 from rowLayout22.
        binding.rowLayout20.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), SellerPayMeActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "seller_publish_price");
        });
        binding.rowLayout23.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), SellerPayMeActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "seller_publish_price");
        });
        binding.rowLayout21.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), SellerPayMeActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "seller_publish_price");
        });
        binding.rowLayout22.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), SellerPayMeActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "seller_publish_price");
        });

        // Opens MoneyRecordActivity only for a logged-in user and logs "record" in every case.
        binding.rowLayout24.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MoneyRecordActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "record");
        });

        // Contact and feedback rows follow the usual pattern: the screen opens only after the
        // login check, and the "contact" or "feedback" event is logged in every case.
        binding.rowLayout7.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), ContactBusinessActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "contact");
        });
        binding.rowLayout8.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getActivity(), "feedback");
        });
        // Opens MyOrderActivity only for a logged-in user.
        binding.rowLayout19.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
            }
        });
    }

    /**
     * Each of the nine groups is null-checked on its own. A response that lacks a group leaves
     * that group's TextViews with whatever they last showed, such as the "0" from logout. Every
     * value passes through TextFormat.formatBadge99 before display.
     */
    @Override
    public void showCombineNums(CombineNums nums) {
        BuyStateCountData sellNum = nums.getSellNum();
        BuyStateCountData buyNum = nums.getBuyNum();
        InfoManageNum infoNum = nums.getInfoNum();

        CountBean myPayWillNum = nums.getMyPayWillNum();
        CountBean myPayNoWillNum = nums.getMyPayNoWillNum();
        CountBean myPayWaitReplyNum = nums.getMyPayWaitReplyNum();

        CountBean payMeWillNum = nums.getPayMeWillNum();
        CountBean payMeNoWillNum = nums.getPayMeNoWillNum();
        CountBean payMeWaitReplyNum = nums.getPayMeWaitReplyNum();

        // A null or empty state list skips the whole sell block. Inside it, keys 0 to 3 select a
        // TextView and any other key is ignored. For example, key 0 goes to textView16 and key 3
        // to textView17.
        if (sellNum != null && !CommonUtils.isEmpty(sellNum.getStateList())) {
            for (BuyStateCountData.StateListBean stateListBean : sellNum.getStateList()) {
                switch (stateListBean.getKey()) {
                    case 0:
                        binding.textView16.setText(TextFormat.formatBadge99(stateListBean.getValue()));
                        break;
                    case 1:
                        binding.textView15.setText(TextFormat.formatBadge99(stateListBean.getValue()));
                        break;
                    case 2:
                        binding.textView14.setText(TextFormat.formatBadge99(stateListBean.getValue()));
                        break;
                    case 3:
                        binding.textView17.setText(TextFormat.formatBadge99(stateListBean.getValue()));
                        break;
                }
            }
        }
        // The buy mapping differs from the sell one: key 0 goes to textView3, 1 to textView2, 2 to
        // textView1 and 3 to textView4. A list with the same key twice leaves the later value
        // shown.
        if (buyNum != null && !CommonUtils.isEmpty(buyNum.getStateList())) {
            for (BuyStateCountData.StateListBean stateListBean : buyNum.getStateList()) {
                switch (stateListBean.getKey()) {
                    case 0:
                        binding.textView3.setText(TextFormat.formatBadge99(stateListBean.getValue()));
                        break;
                    case 1:
                        binding.textView2.setText(TextFormat.formatBadge99(stateListBean.getValue()));
                        break;
                    case 2:
                        binding.textView1.setText(TextFormat.formatBadge99(stateListBean.getValue()));
                        break;
                    case 3:
                        binding.textView4.setText(TextFormat.formatBadge99(stateListBean.getValue()));
                        break;
                }
            }
        }
        // Wait, pass and failure counts go to textView7, textView6 and textView5, the same three
        // reset to "0" on logout.
        if (infoNum != null) {
            binding.textView7.setText(TextFormat.formatBadge99(infoNum.getWait()));
            binding.textView6.setText(TextFormat.formatBadge99(infoNum.getPass()));
            binding.textView5.setText(TextFormat.formatBadge99(infoNum.getFailure()));
        }

        // My-pay counts: will goes to textView10, no-will to textView8 and wait-reply to
        // textView9. Each is skipped when its CountBean is null.
        if (myPayWillNum != null) binding.textView10.setText(TextFormat.formatBadge99(myPayWillNum.getCount()));
        if (myPayNoWillNum != null) binding.textView8.setText(TextFormat.formatBadge99(myPayNoWillNum.getCount()));
        if (myPayWaitReplyNum != null) binding.textView9.setText(TextFormat.formatBadge99(myPayWaitReplyNum.getCount()));

        // Pay-me counts: will goes to textView13, no-will to textView11 and wait-reply to
        // textView12, again each guarded separately against null.
        if (payMeWillNum != null) binding.textView13.setText(TextFormat.formatBadge99(payMeWillNum.getCount()));
        if (payMeNoWillNum != null) binding.textView11.setText(TextFormat.formatBadge99(payMeNoWillNum.getCount()));
        if (payMeWaitReplyNum != null) binding.textView12.setText(TextFormat.formatBadge99(payMeWaitReplyNum.getCount()));
    }

    /**
     * super.onResume runs first, then the event posts. The UserInfoChange is posted on every
     * resume, whatever the login state, so the header is redrawn each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new UserInfoChange());
        // Only logged-in users trigger further events: QualificationAuth when isRegularUser() is
        // true, and UserMsgCount for every logged-in user.
        if (LoginData.isLogin()) {
            if (UserInfoUtil.isRegularUser()) {
                EventBus.getDefault().post(EventServiceEnum.QualificationAuth);
            }
            EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
        }
    }
}
