/*
 * Payment screen for one order, with a choice between two methods. It requires a
 * BuyPayDataCreateOrder extra and shows its number, variety and amount at once. On every resume it
 * asks PayPresenter for fresh order details, which overwrite the number and amount through
 * showOrderDetailsAll. The pay button starts the request for the method held in selectedIndex. A
 * successful PayResultEvent closes the screen, and when it was opened with isOrder set, any other
 * exit posts OrderClosePayEvent.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.net.BasePresenter;
import app.view.OrderDetailsAllView;
import app.databinding.PayBinding;
import app.net.RequestViewModel;
import app.presenter.PayPresenter;
import app.util2.ToastUtils;

import com.ralvavo.tdw.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.OrderClosePayEvent;
import reny.entity.event.PayResultEvent;
import reny.entity.response.BuyPayDataCreateOrder;
import reny.entity.response.OrderDetailsAll;

/**
 * 支付
 */
public class PayActivity extends MyBaseActivity<PayBinding> implements OrderDetailsAllView {

    public PayPresenter presenter;
    public BuyPayDataCreateOrder createOrder;
    /**
     * The indices are 0 and 1 so that toggleSelection can flip between them with modulo 2; the
     * selection starts on alipayIndex.
     */
    public int wechatIndex = 0;
    public int alipayIndex = 1;
    public int selectedIndex = alipayIndex;
    /**
     * Read from the "isOrder" extra; while true, finish posts OrderClosePayEvent.
     */
    public boolean isOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new PayPresenter(this,new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return dataBinding.includedBar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            if (getIntent().hasExtra(BuyPayDataCreateOrder.class.getSimpleName())) {
                createOrder = getIntent().getParcelableExtra(BuyPayDataCreateOrder.class.getSimpleName());
            }
            if (getIntent().hasExtra("isOrder")) {
                isOrder = getIntent().getBooleanExtra("isOrder",false);
            }
        }
        // Everything below reads createOrder, so without it the screen shows a toast and closes.
        if (createOrder == null) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        dataBinding.textTip.setText(String.format("订单号：%s", createOrder.getOrderCode()));
        dataBinding.textCount.setText(String.format("品种：%s", createOrder.getTcmName()));
        // Amounts are in hundredths: getTotalMoney 12345 becomes 123.45 and shows as "¥ 123.45".
        dataBinding.textTotal.setText(String.format("¥ %s", createOrder.getTotalMoney()/100D));
        presenter.setOrderId(createOrder.getOrderId());
        updateSelection();
        // Each of the four listeners toggles only when the tapped option is not already selected,
        // so tapping the selected option keeps it selected instead of flipping to the other.
        dataBinding.layoutWechat.setOnClickListener(v -> {
            if (selectedIndex != wechatIndex) {
                toggleSelection();
            }
        });
        dataBinding.layoutAlipay.setOnClickListener(v -> {
            if (selectedIndex != alipayIndex) {
                toggleSelection();
            }
        });
        dataBinding.checkBoxWechat.setOnClickListener(v -> {
            if (selectedIndex != wechatIndex) {
                toggleSelection();
            }
        });
        dataBinding.checkBoxAlipay.setOnClickListener(v -> {
            if (selectedIndex != alipayIndex) {
                toggleSelection();
            }
        });
        dataBinding.buttonPay.setOnClickListener(v -> {
            if (selectedIndex == wechatIndex) {
                //微信
                presenter.requestWxPay();
            } else {
                //支付宝
                presenter.requestAliPay();
            }
        });
        dataBinding.textPrice.setOnClickListener(v -> {
            //订单详情
            Intent intent = new Intent(getActivityContext(), OrderDetailsActivity.class);
            // Passes the order under the same extra key that OrderDetailsActivity reads.
            intent.putExtra(BuyPayDataCreateOrder.class.getSimpleName(), createOrder);
            startActivity(intent);
        });
        //是否为砍价
        if (createOrder.getOrderType() != null && createOrder.getOrderType() == 2) {
            dataBinding.textTitle.setVisibility(View.VISIBLE);
            dataBinding.textTitle.setOnClickListener(v -> {
                Intent intent = new Intent(getActivityContext(), CutPriceListActivity.class);
                intent.putExtra(BuyPayDataCreateOrder.class.getSimpleName(), createOrder);
                startActivity(intent);
            });
        }else{
            dataBinding.textTitle.setVisibility(View.GONE);
        }
    }

    private void toggleSelection() {
        // Flips between the two indices: from 1, 2 % 2 gives 0; from 0, 1 % 2 gives 1.
        selectedIndex++;
        selectedIndex %= 2;
        updateSelection();
    }

    private void updateSelection() {
        if (selectedIndex == wechatIndex) {
            dataBinding.checkBoxWechat.setChecked(true,true);
            dataBinding.checkBoxAlipay.setChecked(false,true);
        } else if (selectedIndex == alipayIndex) {
            dataBinding.checkBoxWechat.setChecked(false,true);
            dataBinding.checkBoxAlipay.setChecked(true,true);
        }
        // The hint is visible only while the wechat option is selected.
        dataBinding.textHint.setVisibility(selectedIndex == wechatIndex? View.VISIBLE:View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including every return from another screen, so the shown number and
        // amount follow the latest loaded details.
        presenter.loadOrderDetails();
    }

    @Override
    public void showOrderDetailsAll(OrderDetailsAll all) {
        // A null result or null order leaves the values taken from the intent on screen.
        if (all != null) {
            if (all.getOrder() != null) {
                dataBinding.textTip.setText(String.format("订单号：%s", all.getOrder().getCode()));
                // Shows the actual payment instead of the intent's total, with the same division
                // by 100.
                dataBinding.textTotal.setText(String.format("¥ %s", all.getOrder().getActualPayment()/100D));
                //是否为砍价
                if (all.getOrder().getOrderType() == 2) {
                    dataBinding.textTitle.setVisibility(View.VISIBLE);
                    dataBinding.textTitle.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivityContext(), CutPriceListActivity.class);
                        intent.putExtra(BuyPayDataCreateOrder.class.getSimpleName(), createOrder);
                        startActivity(intent);
                    });
                }else{
                    dataBinding.textTitle.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event){
        if(event.isPaySuc()){
            // Cleared first so that finish does not post OrderClosePayEvent after a successful
            // payment.
            isOrder = false;
            finish();
        }
    }

    @Override
    public void finish() {
        if(isOrder){
            // Posted before super.finish on every exit while isOrder is true, including back
            // navigation and the missing-parameter path.
            EventBus.getDefault().post(new OrderClosePayEvent());
        }
        super.finish();
    }
}
