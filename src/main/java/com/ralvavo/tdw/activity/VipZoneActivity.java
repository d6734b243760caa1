/*
 * A login-only screen with one centred text, filled in by one request. initView has to create
 * daysText before initPage sends the request, because the success handler writes to it. An error
 * shows its message as a toast and leaves the text empty.
 */
package com.ralvavo.tdw.activity;

import android.view.Gravity;
import android.widget.TextView;

import com.ralvavo.tdw.entity.VipDays;

import api.HttpRequester;
import api.JsonCallback;
import presenterimpl.Command;
import widget.TitleBar;

/**
 * 企业会员专区 of the old user centre (UserCenterActivity opens it for a member company): shows
 * how many days of membership are left (AndroidUserQueryService/GetEnterpriseFirstDays answers
 * {Days}).
 */
public class VipZoneActivity extends BaseMVPActivity {
    private TextView daysText;

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("企业会员专区");
        titleBar.setBackEnabled();
        setTitleBar(titleBar);
    }

    @Override
    public void initView() {
        daysText = new TextView(context);
        // Centring is the only styling; the text stays empty until the request succeeds.
        daysText.setGravity(Gravity.CENTER);
        setContent(daysText);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initPage() {
        showLoading("加载中");
        new HttpRequester().request(new Command("AndroidUserQueryService/GetEnterpriseFirstDays"),
                new JsonCallback<VipDays>(this, VipDays.class) {
                    @Override
                    public void handleSuccess(VipDays data) {
                        // %s formats whatever getDays returns. For example, 30 gives 企业会员剩余 30 天.
                        daysText.setText(String.format("企业会员剩余 %s 天", data.getDays()));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }
}
