/*
 * Shows the list for one order passed in the launching Intent, loaded through
 * CutPriceListPresenter, which reports back through showCutPriceList. initViews checks the order,
 * hands it to the presenter and starts loading. Tapping the image shares a web page built from the
 * order id.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.adapter.CutPriceListAdapter;
import app.net.BasePresenter;
import app.view.CutPriceView;
import app.databinding.CutPriceListActivityBinding;
import app.state.FlagPairResultD;
import app.presenter.CutPriceListPresenter;
import app.util2.ShareHelper;
import app.util2.ToastUtils;

import com.umeng.socialize.media.BaseMediaObject;
import com.ralvavo.tdw.R;

import reny.core.MyBaseActivity;
import reny.entity.response.BuyPayDataCreateOrder;
import reny.entity.response.CutPriceListData;

public class CutPriceListActivity extends MyBaseActivity<CutPriceListActivityBinding> implements CutPriceView {
    public BuyPayDataCreateOrder orderData;
    public CutPriceListPresenter presenter;
    public CutPriceListAdapter orderAdapter;
    public ShareHelper shareHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cut_price_list;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.cutPriceHeader.toolbar;
    }

    @Override
    public void showCutPriceList(boolean error, CutPriceListData listData) {
        // On error the list is hidden and a toast is shown; on success the adapter is created once
        // and its contents are replaced rather than appended to.
        if (error) {
            ToastUtils.showLong("未查询到订单详情，请重试");
            binding.cutPriceRecycler.setVisibility(View.GONE);
        } else {
            binding.cutPriceRecycler.setVisibility(View.VISIBLE);
            if(orderAdapter == null) {
                orderAdapter = new CutPriceListAdapter(binding.cutPriceRecycler);
                binding.cutPriceRecycler.setAdapter(orderAdapter);
            }
            orderAdapter.clear();
            orderAdapter.addAll(listData.getListData());
        }
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        if(presenter == null) {
            presenter = new CutPriceListPresenter(this, new FlagPairResultD());
        }
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // presenter is used here without a null check, so createPresenter must already have run.
        binding.setCutPriceData(presenter);
        binding.setCutPricePresenter(presenter.getViewModel());
        if(this.getIntent() != null) {
            // The extra is keyed by the simple class name of BuyPayDataCreateOrder; without it the
            // screen toasts and closes before any listener or load is set up.
            if(this.getIntent().hasExtra(BuyPayDataCreateOrder.class.getSimpleName())) {
                orderData = this.getIntent().getParcelableExtra(BuyPayDataCreateOrder.class.getSimpleName());
            }
        }
        if(orderData == null) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        binding.cutPriceImage.setOnClickListener(view -> {
            // The share helper is created on the first tap and then reused; any exception while
            // building or sharing becomes a toast instead of a crash.
            if(shareHelper == null) {
                shareHelper = new ShareHelper(getContext());
            }
            try {
                String url = String.format("https://m.herbmarket.example/data/kanjia.html?orderId=%s&fromApp=1", orderData.getOrderId());
                BaseMediaObject media = ShareHelper.buildWeb(url);
                media.setTitle("砍价1元看数据");
                media.setDescription(url);
                shareHelper.share2(media);
            } catch (Exception e) {
                ToastUtils.showLong("暂时无法分享内容，请重试");
            }
        });
        // The order must be set before loadData(true), the call that fetches the list.
        presenter.setOrder(orderData);
        presenter.loadData(true);
    }
}
