/*
 * Collects an enterprise membership application: contact name, phone, company name, an image
 * captcha and an optional free-text note. initPresenter creates the form presenter and the ad
 * presenter. initListeners then requests the captcha, pre-fills the contact fields from LoginData,
 * validates and submits the form, and asks for ads. Results return through the OpenVipView and
 * AdView callbacks, which show the captcha bitmap, reveal the success layout with an animation,
 * fill an auto-scrolling ad strip, or toast the error message.
 */
package com.ralvavo.tdw.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import reny.entity.response.AdPushData;
import com.ralvavo.tdw.entity.LoginCodeData;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.view.SubmitView;

import presenterimpl.OpenVipPresenterImpl;
import presenterimpl.AdPresenterImpl;

import presenter.OpenVipPresenter;
import presenter.AdPresenter;

import mvpview.OpenVipView;
import mvpview.AdView;

import app.util3.StringUtils;
import util.ImageUrlUtil;

import widget.TitleBar;
import adapter.ListAdapter;
import adapter.ViewHolder;

import reny.ui.activity.WebActivity;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class VipOpenActivity extends BaseMVPActivity implements OpenVipView,AdView {
	private OpenVipPresenter openVipPresenter;
	private AdPresenter adPresenter;

	private EditText linkmanEdit;
	private EditText linkPhoneEdit;
	private EditText companyNameEdit;
	private EditText verificationCodeEdit;

	private ImageView verificationCodeImage;
	private TextView refreshCodeText;
	private TextView submitText;
	private RelativeLayout successLayout;
	private  SubmitView submitView;
	private TextView closeText;

	private ViewFlow adFlow;
	private CircleFlowIndicator adIndicator;
	/**
	 * The note field is looked up on each call rather than cached. It is the only input that the
	 * submit handler does not validate.
	 */
	private EditText getContentEdit() {
		return (EditText) findViewById(R.id.open_vip_content);
	}

	/**
	 * 初始化TitleBar
	 */
	@Override
	public void initTitleBar() {
		TitleBar titleBar = new TitleBar(activity);
		titleBar.setTitle("企业会员专区");
		titleBar.setBackgroundColor(activity.getResColor(R.color.white));
		titleBar.setTitleColor(getResColor(R.color.text_color64b07d));
		titleBar.backButton.setImageResource(R.mipmap.white_title_back);
		titleBar.setBackEnabled();
		titleBar.showRightView();
		setTitleBar(titleBar);
		updateStatusBar();
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		setContentLayout(R.layout.openvip);

		verificationCodeImage = (ImageView) findViewById(R.id.open_vip_company_verification_code_iv);
		refreshCodeText = (TextView) findViewById(R.id.open_vip_company_refresh_verification_code);
		submitText = (TextView) findViewById(R.id.open_vip_company_submit);
		successLayout = (RelativeLayout) findViewById(R.id.open_vip_succe);
		submitView = (SubmitView) findViewById(R.id.open_vip_submitview);
		closeText = (TextView) findViewById(R.id.open_vip_close);
		adFlow = (ViewFlow) findViewById(R.id.home_ad);
		adIndicator = (CircleFlowIndicator) findViewById(R.id.home_ad_indicator);

		linkmanEdit = (EditText) findViewById(R.id.et_linkman);
		linkPhoneEdit = (EditText) findViewById(R.id.et_linkphone);
		companyNameEdit = (EditText) findViewById(R.id.et_company_name);
		verificationCodeEdit = (EditText) findViewById(R.id.et_verification_code);
	}

	/**
	 * Calls both presenters, so initPresenter must have run before this. The captcha is requested
	 * at once and again on each refresh tap; ads are requested last.
	 */
	@Override
	public void initListeners() {
		openVipPresenter.loadVerificationCode();
		//刷新验证码
		refreshCodeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openVipPresenter.loadVerificationCode();
			}
		});
		//获取登录信息
		if(LoginData.hasToken()){
			linkmanEdit.setText(LoginData.self.getPerName());
			linkPhoneEdit.setText(LoginData.self.getPhoneNumber());
		}

		//添加点击事件
		submitText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Inputs are trimmed, then checked in order, stopping at the first failure with a
				// toast. The contact must not be empty, StringUtils.isPhone must accept the phone,
				// the company must not be empty, and the captcha needs at least 4 characters: "12"
				// is rejected and "1234" passes. Only the note may be empty.
				String content = getContentEdit().getText().toString().trim();
				String linkman = linkmanEdit.getText().toString().trim();
				String linkPhone = linkPhoneEdit.getText().toString().trim();
				String companyName = companyNameEdit.getText().toString().trim();
				String code = verificationCodeEdit.getText().toString().trim();

				if(TextUtils.isEmpty(linkman)){
					showToast("联系人不能为空");
					return;
				}
				if(!StringUtils.isPhone(linkPhone)){
					showToast("联系电话输入错误");
					return;
				}
				if(TextUtils.isEmpty(companyName)){
					showToast("企业名称不能为空");
					return;
				}
				if(TextUtils.isEmpty(code)) {
					showToast("验证码不能为空");
					return;

				}else if(code.length()<4){
					showToast("验证码位数不正确");
					return;
				}
				// The presenter takes its arguments in the order captcha, note, contact, phone,
				// company.
				openVipPresenter.submit(code,content,linkman,linkPhone,companyName);
			}
		});

		closeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		//首页广告加载
		adPresenter.loadAds(5);
	}

	@Override
	public void initPresenter() {
		openVipPresenter = new OpenVipPresenterImpl(this);
		adPresenter = new AdPresenterImpl(this);
	}

	@Override
	public void onCodeLoaded(final LoginCodeData data) {
		// Shows the captcha image that transformBitMap builds from the response. Each refresh
		// replaces the previous bitmap.
		verificationCodeImage.setImageBitmap(data.transformBitMap());
	}

	@Override
	public void onCodeError(int code, String msg) {
		showToast(msg);
	}

	@Override
	public void showSuccess() {
		// The success layout is shown first. The animation starts 500 ms later, posted through a
		// Handler bound to the calling thread's looper.
		successLayout.setVisibility(View.VISIBLE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				submitView.playAnimation();
			}
		},500);
	}

	@Override
	public void onSubmitError(int code, String msg) {
		showToast(msg);
	}

	@Override
	public void onAdLoaded(AdPushData data) {
		// Each ad image loads from a full URL built by ImageUrlUtil. A tap opens WebActivity with
		// the ad's title and url in the bundle, or shows a no-details toast when the url is empty.
		final ListAdapter<AdPushData.PushDatasBean> adapter = new ListAdapter<AdPushData.PushDatasBean>(activity, data.getPushDatas(), R.layout.home_ad_img) {
			@Override
			public void convert(ViewHolder viewHolder, final AdPushData.PushDatasBean item, boolean measure) {
				viewHolder.setImageUrl(R.id.home_ad_iv, ImageUrlUtil.toFullUrl(item.getImgSrc()));
				viewHolder.getView(R.id.home_ad_iv).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!TextUtils.isEmpty(item.getUrl())) {
							getBundle().putString("title", item.getTitle());
							getBundle().putString("url", item.getUrl());
							VipOpenActivity.this.openActivity(WebActivity.class, getBundle());
						} else {
							VipOpenActivity.this.showToast("暂无详情");
						}
					}
				});
			}
		};

		// The indicator is attached after the adapter, and the auto-scroll timer starts only once
		// both are set.
		adFlow.setAdapter(adapter);
		adFlow.setFlowIndicator(adIndicator);
		adFlow.startAutoFlowTimer();
	}

	@Override
	public void onAdError(int code, String msg) {
		showToast(msg);
	}
}
