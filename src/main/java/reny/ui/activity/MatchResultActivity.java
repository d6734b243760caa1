/*
 * Shows what the server matched against a post the user has just published. initView requires a
 * PublishBuySellSucData extra, passes it to MatchPresenter and starts a load. The presenter
 * answers through the MatchView callbacks: showMatchSell lists supplies with buy-post buttons,
 * showMatchBuy lists buys with supply-post buttons, or showNoMatch or showError runs instead. One
 * MatchResultPopup field serves both the publish-success tip and the no-match tip, and each
 * showing closes itself after 5000 ms if still open. The success tip waits until the window first
 * has focus.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.adapter.BuyListAdapter;
import app.adapter.ContactUserAdapter;
import app.adapter.SupplyListAdapter;
import app.net.BasePresenter;
import app.databinding.ActivityMatchResultBinding;
import app.net.RequestViewModel;
import app.presenter.MatchPresenter;
import app.popup2.MatchResultPopup;
import app.util2.CommonUtils;
import app.util2.NetworkUtil;
import app.util2.ToastUtils;
import app.view.MatchView;

import app.base.BaseRecyclerAdapter;

import com.ralvavo.tdw.R;

import decoration.SpaceItemDecoration;

import razerdp.basepopup.BasePopupWindow;

import reny.core.MyBaseActivity;
import reny.core.ResultException;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.response.BuyListBean;
import reny.entity.response.LoginData;
import reny.entity.response.MatchBuyData;
import reny.entity.response.MatchSellData;
import reny.entity.response.PublishBuySellSucData;
import reny.entity.response.SupplyListBean;

import click.ClickUtils;

public class MatchResultActivity extends MyBaseActivity<ActivityMatchResultBinding> implements MatchView {
    public MatchPresenter presenter;
    /**
     * Read from the intent extra keyed by PublishBuySellSucData's simple class name; initView
     * finishes the activity when it is absent.
     */
    public PublishBuySellSucData publishData;
    /**
     * Null until a popup is first shown; once set it blocks showPublishSuccessPopup, so the
     * success tip appears at most once and never after the no-match tip.
     */
    public MatchResultPopup thanksPopup;
    /**
     * Mirrors the focus reported to onWindowFocusChanged; starts false, so the call from initView
     * returns early.
     */
    public boolean hasFocus = false;

    @Override
    public Toolbar getToolbar() {
        return binding.includeTitle.toolbar;
    }

    @Override
    public void showNoMatch() {
        binding.llFooter.setVisibility(View.GONE);
        // Reuses the popup if the success tip already created it, replacing its text.
        if (null == thanksPopup) {
            thanksPopup = new MatchResultPopup(getCurrentActivity());
        }
        thanksPopup.setTip("\u975e\u5e38\u611f\u8c22\u60a8\u7684\u53cd\u9988\n\u6211\u4eec\u5c06\u4f1a\u4e3a\u60a8\u63d0\u4f9b\u66f4\u4f18\u8d28\u7684\u670d\u52a1\uff01");
        thanksPopup.showPopupWindow();
        // After 5000 ms, dismisses whatever popup the field holds at that moment, and only if it
        // is still showing; the presenter is passed to runDelayed along with the task.
        CommonUtils.runDelayed(presenter, () -> {
            BasePopupWindow popup = thanksPopup;
            if (null != popup && popup.isShowing()) {
                thanksPopup.dismiss();
            }
        }, 5000);
    }

    @Override
    public void showError(ResultException throwable) {
        // Picks between the error and no-network states from current connectivity, so a failure
        // while offline shows the no-network view.
        if (NetworkUtil.isNetworkAvailable()) {
            binding.multiStateView.showError();
        } else {
            binding.multiStateView.showNoNetwork();
        }
    }

    public void showPublishSuccessPopup() {
        // Needs window focus, no popup yet and publish data; called from initView and on every
        // focus change, so it first succeeds on the first focus gain.
        if (!hasFocus || null != thanksPopup || null == publishData) {
            return;
        }
        // Uses the supply tip when the publish type equals PublishBuySellSucData.GY and the buy
        // tip for any other type.
        String tip = publishData.getType() == PublishBuySellSucData.GY ? "\u60a8\u7684\u4f9b\u5e94\u53d1\u5e03\u6210\u529f\n\u7ba1\u7406\u5458\u5c06\u57281-2\u4e2a\u5de5\u4f5c\u65e5\u5ba1\u6838\u901a\u8fc7" : "\u60a8\u7684\u6c42\u8d2d\u53d1\u5e03\u6210\u529f\n\u7ba1\u7406\u5458\u5c06\u57281-2\u4e2a\u5de5\u4f5c\u65e5\u5ba1\u6838\u901a\u8fc7";
        thanksPopup = new MatchResultPopup(getCurrentActivity());
        thanksPopup.setTip(tip);
        thanksPopup.showPopupWindow();
        CommonUtils.runDelayed(presenter, () -> {
            BasePopupWindow popup = thanksPopup;
            if (null != popup && popup.isShowing()) {
                thanksPopup.dismiss();
            }
        }, 5000);
    }

    @Override
    public void showMatchSell(MatchSellData data) {
        binding.multiStateView.showContent();
        // The second button opens a new buy post and closes this screen; the first opens the buy
        // list and keeps it. Each acts only when LoginData.isLogin(activity) returns true.
        binding.tvTab2.setOnClickListener(v -> {
            if (LoginData.isLogin(getCurrentActivity())) {
                startActivity(new Intent(getCurrentActivity(), PublishBuyInfoActivity.class));
                finish();
            }
        });
        binding.tvTab1.setText("\u7ba1\u7406\u6c42\u8d2d");
        binding.tvTab1.setOnClickListener(v -> {
            if (LoginData.isLogin(getCurrentActivity())) {
                startActivity(new Intent(getCurrentActivity(), MyBuyActivity.class));
            }
        });
        // With null data only the buttons are set. Otherwise there are three cases: matched
        // supplies get a SupplyListAdapter, spacing and the footer; failing that, users with
        // related supplies get a ContactUserAdapter with no spacing and the footer untouched; with
        // neither, the list is hidden and a header links to the SELL_BUY tab.
        if (null != data) {
            binding.tvHomeTeam.setText("\u6839\u636e\u60a8\u53d1\u5e03\u7684\u6c42\u8d2d\uff0c\u4e3a\u60a8\u5339\u914d\u5230\u4ee5\u4e0b\u4f9b\u5e94\u4fe1\u606f");
            if (!CommonUtils.isEmpty(data.getSupplyList())) {
                BaseRecyclerAdapter<SupplyListBean> adapter = new SupplyListAdapter(binding.recyclerView, 3);
                adapter.setData(data.getSupplyList());
                binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
                binding.recyclerView.setAdapter(adapter);
                binding.llFooter.setVisibility(View.VISIBLE);
            } else {
                if (!CommonUtils.isEmpty(data.getSupplyUserList())) {
                    binding.tvHomeTeam.setText("\u6682\u65f6\u65e0\u6cd5\u4e3a\u60a8\u5339\u914d\u5230\u5408\u9002\u7684\u4fe1\u606f\uff0c\u4ee5\u4e0b\u5546\u5bb6\u53d1\u5e03\u8fc7\u5bf9\u5e94\u7684\u4f9b\u5e94\uff0c\u60a8\u53ef\u4ee5\u548c\u4ed6\u4eec\u8054\u7cfb\u54e6");
                    BaseRecyclerAdapter<MatchSellData.SupplyUserListBean> adapter = new ContactUserAdapter(binding.recyclerView);
                    adapter.setData(data.getSupplyUserList());
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.llHeader.setVisibility(View.VISIBLE);
                    binding.tvAwayScore.setText("\u5f88\u9057\u61be\uff0c\u6682\u65f6\u65e0\u6cd5\u4e3a\u60a8\u5339\u914d\u5230\u6709\u6548\u671f\u5185\u7684\u4f9b\u5e94");
                    binding.tvHomeScore.setText("\u67e5\u770b\u66f4\u591a\u4f9b\u5e94\u4fe1\u606f");
                    binding.tvHomeScore.setOnClickListener(v -> {
                        Intent intent = new Intent(getCurrentActivity(), MainActivity.class);
                        // The literal key equals MainActivity.EXTRA_TAB_INDEX, which MainActivity
                        // reads in initView or onNewIntent.
                        intent.putExtra("TAB_INDEX_KEY", MainTabSwitchEvent.SELL_BUY);
                        startActivity(intent);
                    });
                }
            }
        }
    }

    @Override
    public void showMatchBuy(MatchBuyData data) {
        binding.multiStateView.showContent();
        // Mirror of showMatchSell for the other side: the buttons lead to a new supply post and
        // the supply list.
        binding.tvTab2.setOnClickListener(v -> {
            if (LoginData.isLogin(getCurrentActivity())) {
                startActivity(new Intent(getCurrentActivity(), PublishSellInfoActivity.class));
                finish();
            }
        });
        binding.tvTab1.setText("\u7ba1\u7406\u4f9b\u5e94");
        binding.tvTab1.setOnClickListener(v -> {
            if (LoginData.isLogin(getCurrentActivity())) {
                startActivity(new Intent(getCurrentActivity(), MySellActivity.class));
            }
        });
        if (null != data) {
            binding.tvHomeTeam.setText("\u6839\u636e\u60a8\u53d1\u5e03\u7684\u4f9b\u5e94\uff0c\u4e3a\u60a8\u5339\u914d\u5230\u4ee5\u4e0b\u6c42\u8d2d\u4fe1\u606f");
            // Only two cases here: matched buys with BuyListAdapter, spacing and footer, or the
            // header linking to the SELL_BUY tab; there is no contact-user fallback.
            if (!CommonUtils.isEmpty(data.getBuyList())) {
                BaseRecyclerAdapter<BuyListBean> adapter = new BuyListAdapter(binding.recyclerView, false);
                adapter.setData(data.getBuyList());
                binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
                binding.recyclerView.setAdapter(adapter);
                binding.llFooter.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.llHeader.setVisibility(View.VISIBLE);
                binding.tvAwayScore.setText("\u5f88\u9057\u61be\uff0c\u6682\u65f6\u65e0\u6cd5\u4e3a\u60a8\u5339\u914d\u5230\u6709\u6548\u671f\u5185\u7684\u6c42\u8d2d");
                binding.tvHomeScore.setText("\u67e5\u770b\u66f4\u591a\u6c42\u8d2d\u4fe1\u606f");
                binding.tvHomeScore.setOnClickListener(v -> {
                    Intent intent = new Intent(getCurrentActivity(), MainActivity.class);
                    intent.putExtra("TAB_INDEX_KEY", MainTabSwitchEvent.SELL_BUY);
                    startActivity(intent);
                });
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is stored before the popup attempt because showPublishSuccessPopup reads the
        // field.
        this.hasFocus = hasFocus;
        showPublishSuccessPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_result;
    }

    @Override
    public BasePresenter createPresenter() {
        if (null == presenter) {
            presenter = new MatchPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing intent or extra gives null, which shows an error toast and finishes before any
        // presenter call.
        publishData = null == getIntent() ? null : getIntent().getParcelableExtra(PublishBuySellSucData.class.getSimpleName());
        if (null == publishData) {
            ToastUtils.showLong("\u53c2\u6570\u4f20\u9012\u9519\u8bef");
            finish();
            return;
        }
        // The presenter gets the publish data before any load; the popup attempt that follows
        // returns early because focus has not yet been reported.
        presenter.setPublishResult(publishData);
        showPublishSuccessPopup();
        ClickUtils.click(binding.tvMatchTime, v -> presenter.satisfyRecommend(1));
        ClickUtils.click(binding.tvAwayTeam, v -> presenter.satisfyRecommend(0));
        // Retry shows the loading state and reloads, the same sequence as the first load below.
        binding.multiStateView.setOnRetryListener(() -> {
            binding.multiStateView.showLoading();
            presenter.loadData(true);
        });
        // Nested scrolling is turned off for the list, so it does not scroll together with its
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.multiStateView.showLoading();
        presenter.loadData(true);
    }
}
