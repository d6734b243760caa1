/*
 * Shows authenticity-check data for one herb (tcmId) inside a tab of a host screen, using a
 * DistinguishPresenter that calls back into showDistinguish and showRelatedLinks. The tab is set
 * up by chaining withTcmId and withTabIndex before it is shown. onShow then passes the type and id
 * to the presenter and starts the first load. A later reload needs setNeedsRefresh(true) followed
 * by loadIfVisible, and it only takes effect once onShow has set viewCreated. The empty-state
 * button sends feedback through ProductActions, using the host's tab title and keyword.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.TopicAdapter;
import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;

import app.base.BasePresenter;

import app.databinding.FragmentPayDataBinding;

import app.net.BaseFragment;

import app.presenter.DistinguishPresenter;

import app.state.DistinguishModel;

import app.util2.ToastUtils;
import app.util2.CommonUtils;

import app.view.DistinguishView;

import app.base.BaseRecyclerAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.PayDataSwitchEvent;
import reny.entity.response.DistinguishData;
import reny.entity.response.InfoBeanData;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.InfoDetailsActivity;
import reny.ui.activity.SearchPayDataActivity;
import reny.ui.activity.VideoInfoDetailsActivity;

import app.presenter.ProductActions;

public class PayDataFragment4 extends BaseFragment<FragmentPayDataBinding> implements DistinguishView {
    /**
     * Set by the host through setNeedsRefresh and cleared by the next loadIfVisible.
     */
    public boolean needsRefresh = false;
    /**
     * Becomes true at the end of onShow, so loadIfVisible does not reload before the presenter has
     * its type and id and the first load has started.
     */
    public boolean viewCreated = false;

    /**
     * The refresh flag is cleared even when the view is not created yet. In that case the request
     * is dropped rather than deferred, and the later onShow loads with whatever tcmId is current.
     */
    public void loadIfVisible() {
        if (presenter != null && presenter.getViewModel() != null && needsRefresh) {
            needsRefresh = false;
            if (viewCreated) {
                // The view model's state and flag are reset before the reload starts.
                presenter.getViewModel().state.set(0);
                presenter.getViewModel().flag = true;
                try {
                    // Scrolling back to the top may fail. The exception is only logged so that the
                    // reload below still runs.
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // tcmId may have changed through withTcmId since the last load, so it is passed
                // again. The link-loaded mark is cleared before loadData(true) requests the first
                // page.
                presenter.setTcmId(tcmId);
                presenter.setLinkLoaded(false);
                presenter.loadData(true);
            }
        }
    }
    public int tabIndex;
    public Integer tcmId;
    public DistinguishPresenter presenter;

    /**
     * Returns this so it can be chained. Only the field changes here; the presenter receives the
     * id in onShow or loadIfVisible.
     */
    public PayDataFragment4 withTcmId(Integer id) {
        tcmId = id;
        return this;
    }

    public void setNeedsRefresh(boolean b) {
        needsRefresh = b;
    }


    public PayDataFragment4 withTabIndex(int type) {
        tabIndex = type;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_zwjb;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is created once and then reused, so initView, onShow and loadIfVisible all
        // talk to the same instance.
        if (presenter == null)
            presenter = new DistinguishPresenter(this, new DistinguishModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());

        // Feedback can only be sent when the host is SearchPayDataActivity, because the tab titles
        // and keyword come from it. With any other host the user sees a toast instead.
        binding.multiStateView.setOnEmptyBtnListener(() -> {
            if (getHostActivity() instanceof SearchPayDataActivity) {
                String tabName = "";
                try {
                    // tabIndex is mapped through productTypeToTab to a tab position and then to
                    // its title. If any step of this lookup fails, tabName stays empty and the
                    // feedback is still sent.
                    tabName = ((SearchPayDataActivity) getHostActivity()).getTabTitles().get(SearchPayDataActivity.productTypeToTab.get(tabIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ProductActions.sendFeedback(
                        presenter,
                        tabIndex,
                        tcmId,
                        tabName,
                        ((SearchPayDataActivity) getHostActivity()).getKeyword()
                );
            } else {
                ToastUtils.showLong("无法上报，请重试");
            }
        });
    }

    @Override
    public void onShow(Bundle savedInstanceState) {
        super.onShow(savedInstanceState);
        // The type and id must reach the presenter before loadData(true). viewCreated is set last
        // so that loadIfVisible only acts after this first load.
        presenter.setType(tabIndex);
        presenter.setTcmId(tcmId);
        presenter.loadData(true);
        viewCreated = true;
    }

    @Override
    public void showDistinguish(DistinguishData data) {
        String tcmName = data.getTcmName();
        binding.tvFifth.setText(tcmName);
        // tvSecond is underlined and made clickable. A click posts a PayDataSwitchEvent with code
        // 8 on the default EventBus, and whichever subscriber listens for it handles the switch.
        binding.tvSecond.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSecond.setOnClickListener(v -> EventBus.getDefault().post(new PayDataSwitchEvent(8, null, null)));
        // The topic section appears only when the topic list is non-empty; otherwise the whole
        // llContent block is hidden.
        if (!CommonUtils.isEmpty(data.getListTopic())) {
            binding.llContent.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the list moves with the outer scrollView instead
            // of scrolling on its own.
            binding.recyclerFirst.setNestedScrollingEnabled(false);

            // A new adapter is built on every call, so each response replaces the list rather than
            // adding to it.
            BaseRecyclerAdapter topicAdapter = new TopicAdapter(binding.recyclerFirst);
            topicAdapter.setData(data.getListTopic());
            binding.recyclerFirst.setAdapter(topicAdapter);
            topicAdapter.setOnItemClickListener((key, view, i) -> {
                DistinguishData.ListTopicBean item = data.getListTopic().get(i);
                // Topics with no video ids open InfoDetailsActivity; topics with video ids open
                // VideoInfoDetailsActivity. Both receive an InfoBeanData built from the topic id,
                // stored under the class's simple name.
                boolean h = CommonUtils.isEmpty(item.getVideoIds());
                InfoBeanData infoBeanData = new InfoBeanData(item.getId());
                Intent intent = new Intent(getHostActivity(), h ? InfoDetailsActivity.class : VideoInfoDetailsActivity.class);
                intent.putExtra(InfoBeanData.class.getSimpleName(), infoBeanData);
                startActivity(intent);
            });
        } else {
            binding.llContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        // With null data nothing is touched, so the top card keeps whatever visibility it had
        // before.
        if (data == null) return;

        // 顶部卡片
        binding.cardTop.setVisibility(View.VISIBLE);
        // pname is used in the header text, in the product section title and in the product
        // adapter.
        String pname = data.getCurrentTcm().getName();

        binding.tvFirst.setText(String.format("%s真伪鉴别数据：内容来自于《中国药典》2015版", pname));

        // 产品列表
        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            binding.tvThird.setVisibility(View.VISIBLE);
            binding.recyclerSecond.setVisibility(View.VISIBLE);
            binding.tvThird.setText(String.format("%s相关数据", pname));
            binding.recyclerSecond.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> productAdapter = new RelatedLinkAdapter(binding.recyclerSecond, pname);
            productAdapter.setData(data.getListProductAuth());
            binding.recyclerSecond.setAdapter(productAdapter);
        } else {
            binding.tvThird.setVisibility(View.GONE);
            binding.recyclerSecond.setVisibility(View.GONE);
        }

        // 同名药材列表
        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            binding.tvFourth.setVisibility(View.VISIBLE);
            binding.recyclerThird.setVisibility(View.VISIBLE);

            // Same-name herbs are laid out as horizontal, wrapping rows of chips with children
            // aligned left. The adapter also receives tabIndex.
            ChipsLayoutManager pidChipsLayoutManager = ChipsLayoutManager
                    .newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(gravity -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.recyclerThird.setLayoutManager(pidChipsLayoutManager);

            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> listAdapter = new RelatedLinkAdapter2(binding.recyclerThird, tabIndex);
            listAdapter.setData(data.getListSameTcm());
            binding.recyclerThird.setAdapter(listAdapter);
        } else {
            binding.tvFourth.setVisibility(View.GONE);
            binding.recyclerThird.setVisibility(View.GONE);
        }
    }
}
