/*
 * Shows whether a payment succeeded or failed, based on a PayResultEvent passed as a parcelable
 * intent extra. No presenter is involved, and every label, the icon and the button text are chosen
 * from the event's success flag.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.ActivityPayResultBinding;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import reny.core.MyBaseActivity;
import reny.entity.event.PayResultEvent;

/**
 * 支付结果界面
 */

public class PayResultActivity extends MyBaseActivity<ActivityPayResultBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    public PayResultEvent event;

    @Override
    public BasePresenter createPresenter() {
        // This screen needs no presenter, because it only displays data taken from the intent.
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra key is PayResultEvent's simple class name, so the sender must use that same
        // key.
        if(getIntent()!=null&&getIntent().hasExtra(PayResultEvent.class.getSimpleName())){
            event= getIntent().getParcelableExtra(PayResultEvent.class.getSimpleName());
        }
        // If the extra is absent or unreadable, the screen shows a toast and closes before
        // touching any view.
        if(event==null){
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }

        binding.messageText.setText(event.isPaySuc()?"支付成功":"支付失败");
        binding.amountText.setText(event.isPaySuc()?"订单支付成功！":"订单支付失败！");
        binding.imageView.setImageDrawable(ResourceUtils.getDrawable(event.isPaySuc()?R.mipmap.ic_publish_buy_sell_suc:R.mipmap.ic_warn_tip));
        binding.confirmButton.setText(event.isPaySuc()?"查看详情":"重新支付");

        // In both outcomes the button only closes this screen, whatever its label says.
        binding.confirmButton.setOnClickListener(v -> finish());
    }
}
