/*
 * Shows the account screen: a header with the user's avatar, name and phone, entry rows that
 * mostly need a login, a VIP zone entry, sharing and a logout button. initView binds the views,
 * initListeners wires the clicks and sets a default header, and onResume refreshes the header from
 * LoginData each time the screen returns. Badge counts reach the two dot views through EventBus
 * subscriptions on the main thread. The VIP check goes through UserCenterPresenter, which answers
 * through onVipZoneLoaded or onVipZoneError.
 */
package com.ralvavo.tdw.activity;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMWeb;
import com.ralvavo.tdw.R;
import reny.MyApp;
import com.ralvavo.tdw.entity.IsVipZone;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.event.EventServiceEnum;
import com.ralvavo.tdw.event.SellerPublishPriceWaitReply;
import com.ralvavo.tdw.event.UserMsgCountEvent;
import com.ralvavo.tdw.view.ConfirmDialog;

import listener.DebouncedClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import presenterimpl.UserCenterPresenterImpl;

import presenter.UserCenterPresenter;

import mvpview.UserCenterView;

import api.ApiUrls;

import app.request.ImageLoader;

import reny.ui.activity.SellerPayMeActivity;
import reny.ui.activity.SettingActivity;

import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.umeng.socialize.media.UMImage;

public class UserCenterActivity extends BaseMVPActivity implements UserCenterView{
	private RelativeLayout userSettingsLayout;
	private CircleImageView userIcon;
	private TextView userName;
	private TextView userPhone;
	private ImageView userSettingsArrow;

	private LinearLayout messageLayout;
	private TextView messageNum;
	private TextView extraText;

	private LinearLayout purchaseLayout;
	private LinearLayout followResourceLayout;
	private LinearLayout iAmSellerLayout;
	private LinearLayout sellerPublishPriceLayout;
	private LinearLayout settingsLayout;
	private LinearLayout feedbackLayout;
	private LinearLayout shareLayout;
	private TextView logoutView;
	/**
	 * Badge views for the message row and the seller quote row; only the two event handlers below
	 * show, hide or change them.
	 */
	private TextView msgDotView;
	private TextView publishPriceDotView;

	private UserCenterPresenter presenter;
	private View statusBarView;

	/**
	 * Caps the message badge text: 150 shows "99+" and 7 shows "7". Zero or a negative count sets
	 * the badge to GONE, so it takes no space in the row.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserMsgCount(UserMsgCountEvent event) {
		if(event.getCount()>0) {
			msgDotView.setVisibility(View.VISIBLE);
			msgDotView.setText(event.getCount()>99?"99+":""+event.getCount());
		}else{
			msgDotView.setVisibility(View.GONE);
		}
	}

	/**
	 * Applies the same rule to the seller quote badge: 120 shows "99+", 3 shows "3", and zero or
	 * less hides it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSellerPublishPriceWaitReply(SellerPublishPriceWaitReply reply) {
		if(reply.getCount()>0) {
			publishPriceDotView.setVisibility(View.VISIBLE);
			publishPriceDotView.setText(reply.getCount()>99?"99+":""+reply.getCount());
		}else{
			publishPriceDotView.setVisibility(View.GONE);
		}
	}

	/**
	 * Returning true opts this screen into EventBus delivery, which the two MAIN-thread handlers
	 * above rely on.
	 */
	@Override
	protected boolean useEventBus() {
		return true;
	}

	/**
	 * Runs on every return to this screen, so changes made in the login or profile screens show up
	 * here. With a token it fills the header from LoginData.self and posts both EventServiceEnum
	 * values again, so the counts are requested on every resume. Without a token it shows the
	 * login prompt and an empty avatar, but it does not reset the badges.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(LoginData.hasToken()){
			userSettingsArrow.setVisibility(View.VISIBLE);
			userName.setText(LoginData.self.getPerName());
			userPhone.setText(LoginData.self.getPhoneNumber());
			userPhone.setVisibility(View.VISIBLE);
			logoutView.setVisibility(View.VISIBLE);
			ImageLoader.load(userIcon, LoginData.self.getHeadImg());
			EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
			EventBus.getDefault().post(EventServiceEnum.SellerPublishPrice_getWaitReply);
		}else {
			userSettingsArrow.setVisibility(View.GONE);
			logoutView.setVisibility(View.GONE);
			ImageLoader.load(userIcon, "");
			userName.setText("登录");
			userPhone.setVisibility(View.GONE);
		}
	}

	/**
	 * Registers every click handler and sets the starting header state. The logout confirm calls
	 * it again, and setOnClickListener then replaces the earlier listeners; because LoginData was
	 * just cleared, the middle block switches the header to the logged-out look. It reads fields
	 * bound in initView, so initView must run first.
	 */
	@Override
	public void initListeners() {
		//Click-我的消息
		findViewById(R.id.user_center_message).setOnClickListener(new DebouncedClickListener(activity,null,"user_center_message"){
			@Override
			public void onEventClick(View v) {
				if (LoginData.hasToken()) {
					openActivity(MessageCenterActivity.class);
				} else {
					showToast("您未登录或登录已经过期");
					openActivity(LoginActivity.class);
				}
			}
		});
		//Click-我的采购
		findViewById(R.id.user_center_purchase).setOnClickListener(new DebouncedClickListener(activity,null,"user_center_purchase"){
			@Override
			public void onEventClick(View v) {
				if (LoginData.hasToken()) {
					openActivity(MyPurchaseActivity.class);
				} else {
					showToast("您未登录或登录已经过期");
					openActivity(LoginActivity.class);
				}
			}
		});
		//Click-我关注的资源
		findViewById(R.id.user_center_follow_resource).setOnClickListener(new DebouncedClickListener(activity,null,"user_center_follow_resource"){
			@Override
			public void onEventClick(View v) {
				if (LoginData.hasToken()) {
					openActivity(FollowResourceActivity.class);
				} else {
					showToast("您未登录或登录已经过期");
					openActivity(LoginActivity.class);
				}
			}
		});
		//Click-我是卖家
		findViewById(R.id.user_center_i_am_seller).setOnClickListener(new DebouncedClickListener(activity,null,"user_center_i_am_seller"){
			@Override
			public void onEventClick(View v) {
				if (LoginData.hasToken()) {
					openActivity(MySupplyActivity.class);
				} else {
					showToast("您未登录或登录已经过期");
					openActivity(LoginActivity.class);
				}
			}
		});
		////Click-卖家报价
		findViewById(R.id.user_center_seller_publish_price).setOnClickListener(new DebouncedClickListener(activity,null,"user_center_seller_publish_price"){
			@Override
			public void onEventClick(View v) {
				if (LoginData.hasToken()) {
					openActivity(SellerPayMeActivity.class);
				} else {
					showToast("您未登录或登录已经过期");
					openActivity(LoginActivity.class);
				}
			}
		});
		// Unlike onResume, this block does not set the name or phone when logged in. It only shows
		// the arrow and the avatar and leaves the texts for onResume to fill.
		if(LoginData.hasToken()){
			userSettingsArrow.setVisibility(View.VISIBLE);
			ImageLoader.load(userIcon, LoginData.self.getHeadImg());
		}else{
			logoutView.setVisibility(View.GONE);
			userSettingsArrow.setVisibility(View.GONE);
			userName.setText("登录");
			userPhone.setVisibility(View.GONE);
			ImageLoader.load(userIcon, "");
		}
		////Click - 设置
		findViewById(R.id.user_center_settings).setOnClickListener(new DebouncedClickListener(activity,null,"user_center_settings"){
			@Override
			public void onEventClick(View v) {
				openActivity(SettingActivity.class);
			}
		});
		////Click-意见反馈
		findViewById(R.id.user_center_feedback).setOnClickListener(new DebouncedClickListener(activity,null,"user_center_feedback"){
			@Override
			public void onEventClick(View v) {
				openActivity(FeedbackActivity.class);
			}
		});
		////Click-企业会员专区
		findViewById(R.id.user_center_vip_zone).setOnClickListener(new DebouncedClickListener(activity,null,"user_center_vip_zone"){
			@Override
			public void onEventClick(View v) {
				presenter.checkVipZone();
			}
		});
		//Click-分享
		shareLayout.setOnClickListener(new DebouncedClickListener(activity,null,"userCenterShare"){
			@Override
			public void onEventClick(View v) {
				// The share card uses the launcher icon as its thumbnail and offers WeChat, WeChat
				// Moments and QQ as targets. All four listener methods are empty, so success,
				// failure and cancel give the user no feedback here.
				UMImage image = new UMImage(UserCenterActivity.this, R.mipmap.ic_launcher);

				UMWeb web = new UMWeb("http://app.herbtrade.example/Lead.html");
				// 标题
				web.setTitle(String.format("【百草商城APP】找靠谱的人、有效的货！药材生意，一手掌握！"));
				// 缩略图
				web.setThumb(image);
				// 描述
				web.setDescription(String.format("最专业的中药材信息资讯平台！\n最实用的中药材交易服务工具!"));

				new ShareAction(UserCenterActivity.this)
						.withMedia(web)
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
						})
						.open();
			}
		});
		//Click-用户头像/用户姓名/用户电话
		userSettingsLayout.setOnClickListener(new DebouncedClickListener(activity,null,"userCenterUserSettings"){
			@Override
			public void onEventClick(View v) {
				if (LoginData.hasToken()) {
					userName.setText(LoginData.self.getPerName());
					userPhone.setText(LoginData.self.getPhoneNumber());
					userPhone.setVisibility(View.VISIBLE);
					logoutView.setVisibility(View.VISIBLE);
					ImageLoader.load(userIcon, LoginData.self.getHeadImg());
					openActivity(ChangeUserInfoActivity.class);
				} else{
					openActivity(LoginActivity.class);
					logoutView.setVisibility(View.GONE);
					userName.setText("登录");
					userPhone.setVisibility(View.GONE);
					ImageLoader.load(userIcon, "");
				}
			}
		});
		//Click-退出登录
		logoutView.setOnClickListener(new DebouncedClickListener(activity,null,"userCenterLogout"){
			@Override
			public void onEventClick(View v) {
				if(LoginData.hasToken()) {
					if(logoutDialog == null) {
						logoutDialog = new ConfirmDialog(activity, "请确认是否退出登录？");
						logoutDialog.setPositiveText("确定");
						logoutDialog.setNegativeText("取消");
						logoutDialog.setPositiveListener(new DebouncedClickListener(activity,"userCenterLogout_yes"){
							@Override
							public void onEventClick(View v) {
								// Logout runs in this order: clear the stored login, give ApiUrls
								// a fresh random requestId, rerun initListeners so the header
								// shows the logged-out state, post UserMsgCount, and set the push
								// alias to an empty string. The alias callback ignores its result.
								LoginData.clear();
								ApiUrls.requestId = UUID.randomUUID().toString();
								initListeners();
								EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
								JPushInterface.setAlias(getApplicationContext(),//上下文对象
										"",//别名
										new TagAliasCallback() {
											@Override
											public void gotResult(int code, String alias, Set<String> tags) {

											}
										});
								logoutDialog.dismiss();
							}
						});
						logoutDialog.setNegativeListener(new DebouncedClickListener(activity,"userCenterLogout_no"){
							@Override
							public void onEventClick(View v) {
								logoutDialog.dismiss();
							}
						});
					}

					logoutDialog.show();
				}
			}
		});
	}
	/**
	 * Created lazily by the logout click handler and kept for the life of the activity.
	 */
	ConfirmDialog logoutDialog;
	@Override
	public void initPresenter() {
		presenter = new UserCenterPresenterImpl(this);
	}

	@Override
	public void initTitleBar() {

	}

	@Override
	public void initData() {

	}

	/**
	 * Inflates the layout and binds the fields that the other methods read. On API 19 and above,
	 * the title_status view is made visible.
	 */
	@Override
	public void initView() {
		setContentLayout(R.layout.user_center);
		if (Build.VERSION.SDK_INT >= 19) {
			findViewById(R.id.title_status).setVisibility(View.VISIBLE);
		}
		userSettingsLayout = (RelativeLayout) findViewById(R.id.user_center_user_settings);
		userIcon = (CircleImageView)findViewById(R.id.user_center_user_icon);
		userName = (TextView) findViewById(R.id.user_center_user_name);
		userPhone = (TextView) findViewById(R.id.user_center_user_phone);
		userSettingsArrow = (ImageView) findViewById(R.id.user_center_user_settings_right);

		messageLayout = (LinearLayout) findViewById(R.id.user_center_message);
		messageNum = (TextView)findViewById(R.id.user_center_message_num);
		extraText = (TextView)findViewById(R.id.textView);

		purchaseLayout = (LinearLayout) findViewById(R.id.user_center_purchase);
		followResourceLayout = (LinearLayout) findViewById(R.id.user_center_follow_resource);
		iAmSellerLayout = (LinearLayout) findViewById(R.id.user_center_i_am_seller);
		sellerPublishPriceLayout = (LinearLayout) findViewById(R.id.user_center_seller_publish_price);

		settingsLayout = (LinearLayout) findViewById(R.id.user_center_settings);
		feedbackLayout = (LinearLayout) findViewById(R.id.user_center_feedback);
		shareLayout = (LinearLayout) findViewById(R.id.user_center_share);
		logoutView = (TextView) findViewById(R.id.user_center_logout);
		msgDotView = (TextView) findViewById(R.id.tv_dot_msg);
		publishPriceDotView = (TextView) findViewById(R.id.tv_dot_publish_price);
	}

	/**
	 * An IsEnterpriseFirst value of exactly 2 opens VipZoneActivity. Any other value, such as 0 or
	 * 1, opens the VipOpenActivity application form.
	 */
	@Override
	public void onVipZoneLoaded(IsVipZone vipZone) {
		if(vipZone.getIsEnterpriseFirst() == 2) {
			openActivity(VipZoneActivity.class);
		}else{
			openActivity(VipOpenActivity.class);
		}
	}

	/**
	 * Any failure, whatever its code or message, shows one fixed toast and opens no screen.
	 */
	@Override
	public void onVipZoneError(int code, String msg) {
		showToast("未获取到相关数据");
	}
}
