package com.ralvavo.tdw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.PayResultEvent;
import reny.ui.activity.PayResultActivity;

/**
 * The screen WeChat opens with the result of a WeChat payment (started by PayPresenter): the
 * result is posted as a PayResultEvent and shown on PayResultActivity, like an Alipay result.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // Nothing from WeChat in the intent: there is no result to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest result when the activity is
        // reused.
        setIntent(intent);
        // WeChat delivers the result to onResp through this call.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay results are shown. Any other response just closes this screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is paid, -2 cancelled by the user, anything else failed.
            boolean paySuccess = resp.errCode == BaseResp.ErrCode.ERR_OK;
            String msgText = paySuccess ? "支付成功" : (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            PayResultEvent event = new PayResultEvent(paySuccess, msgText);
            // The event is posted for screens already listening, and also passed in the intent of
            // the result screen opened next.
            EventBus.getDefault().post(event);
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra(PayResultEvent.class.getSimpleName(), event);
            startActivity(intent);
        }
        // This screen only relays the result, so it closes after every response, pay or not.
        finish();
    }
}
