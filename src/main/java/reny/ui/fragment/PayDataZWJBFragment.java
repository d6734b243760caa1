/*
 * Shows the authenticity tab for a selected item: its name, a link that asks for a data switch, an
 * optional list of topics and the related-record and same-name lists, all filled by
 * PayDataZWJBPresenter through PayDataZWJBView. Position and categoryId come from the chained
 * setters and reach the presenter in loadData, which then marks the view created. A later
 * setPendingLoad(true) followed by dismissDialog reloads for the current categoryId only when the
 * view exists; otherwise the flag is just cleared. Tapping a topic opens a video or an article
 * detail screen, and the empty button sends a report through ChatNavigator.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.PayDataZWJBBinding;

import kd.PayDataZWJBPresenter;
import kd.ChatNavigator;

import ke.PayDataZWJBModel;

import kf.ProductAuthAdapter;
import kf.RelatedTcmAdapter;
import kf.DistinguishTopicAdapter;

import kg.PayDataZWJBView;

import kh.ToastUtil;
import kh.ListUtils;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseFragment;
import reny.entity.event.PayDataSwitchEvent;
import reny.entity.response.DistinguishData;
import reny.entity.response.InfoBeanData;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.InfoDetailsActivity;
import reny.ui.activity.SearchPayDataActivity;
import reny.ui.activity.VideoInfoDetailsActivity;

public class PayDataZWJBFragment extends MyBaseFragment<PayDataZWJBBinding> implements PayDataZWJBView {


    private PayDataZWJBPresenter presenter;
    /**
     * Tab index from the host; the topic click lambda declares its own position, which shadows
     * this field.
     */
    private int position;
    private Integer categoryId;

    /**
     * Consumed by dismissDialog: cleared on every call that finds it set, whether or not a reload
     * follows.
     */
    private boolean pendingLoad = false;
    /**
     * Set at the end of loadData and never cleared in this class.
     */
    private boolean viewCreated = false;


    public PayDataZWJBFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public PayDataZWJBFragment setCategoryId(Integer id) {
        this.categoryId = id;
        return this;
    }


    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }


    /**
     * Reloads only when the presenter, its model, pendingLoad and viewCreated all allow it; paging
     * flags and scroll go back to the start before requestData(true).
     */
    public void dismissDialog() {
        if (presenter != null && presenter.getModel() != null) {
            // 视图未创建时，取消刷新
            if (pendingLoad) {
                pendingLoad = false;
                // 跳转到最顶部并刷新数据
                if (viewCreated) {
                    // 重置一次加载更多状态
                    presenter.getModel().loadMoreState.set(0);
                    presenter.getModel().firstLoad = true;
                    try {
                        binding.scrollView.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 更新数据源并刷新
                    presenter.setCategoryId(categoryId);
                    presenter.setShowLoadingView(false);
                    presenter.requestData(true);
                }
            }
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // Created once and reused across calls.
        if (presenter == null) {
            presenter = new PayDataZWJBPresenter(this, new PayDataZWJBModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
        binding.emptyLayout.setOnEmptyBtnListener(() -> submitReport());
    }

    /**
     * Builds the report from the host activity; a failed type-name lookup leaves the name empty
     * rather than stopping the report, and any other host only gets a toast.
     */
    private void submitReport() {
        if (getActivity() instanceof SearchPayDataActivity) {
            String name = "";
            try {
                name = ((SearchPayDataActivity) getActivity()).getTypeNames().get(SearchPayDataActivity.typeIndexes.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ChatNavigator.report(
                    presenter,
                    position,
                    categoryId,
                    name,
                    ((SearchPayDataActivity) getActivity()).getTcmName()
            );
        } else {
            ToastUtil.show("无法上报，请重试");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The presenter must get position and categoryId before the first requestData(true).
        super.loadData(savedInstanceState);
        presenter.setPosition(position);
        presenter.setCategoryId(categoryId);
        presenter.requestData(true);
        viewCreated = true;
    }


    @Override
    public void showDistinguish(DistinguishData data) {
        // Fills the header, wires the switch link and shows the topic section only when the topic
        // list is non-empty, installing a new adapter on each call.
        final String tcmName = data.getTcmName();
        binding.tvTcmName.setText(tcmName);
        // Sets the underline flag on the switch text's paint.
        binding.tvSwitch.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // A static method reference, so the listener keeps no reference to this fragment.
        binding.tvSwitch.setOnClickListener(PayDataZWJBFragment::postSwitchEvent);

        if (!ListUtils.isEmpty(data.getListTopic())) {
            // 辨伪专题
            binding.layoutTopic.setVisibility(View.VISIBLE);
            // Nested scrolling is off, so the topic list moves with the outer scroll view instead
            // of scrolling by itself.
            binding.rvTopic.setNestedScrollingEnabled(false);

            DistinguishTopicAdapter relatedAdapter = new DistinguishTopicAdapter(binding.rvTopic);
            relatedAdapter.setData(data.getListTopic());
            binding.rvTopic.setAdapter(relatedAdapter);
            relatedAdapter.setOnItemClickListener((BGAOnRVItemClickListener) (parent, view, position) -> {

                // Here position is the tapped row, read from the topic list of the data passed to
                // this call.
                DistinguishData.ListTopicBean listTopicBean = data.getListTopic().get(position);
                // 有视频时打开视频详情，否则打开文章详情
                boolean isVideoInfo = !ListUtils.isEmpty(listTopicBean.getVideoIds());

                // A null or empty videoIds list counts as no video; only the topic id is carried
                // to the detail screen.
                InfoBeanData infoBean = new InfoBeanData(listTopicBean.getId());
                Intent intent = new Intent(getActivity(), isVideoInfo ? VideoInfoDetailsActivity.class : InfoDetailsActivity.class);
                // The extra key is the InfoBeanData simple class name, so the receiving activity must
                // read the same key.
                intent.putExtra(InfoBeanData.class.getSimpleName(), infoBean);
                startActivity(intent);
            });
        } else {
            binding.layoutTopic.setVisibility(View.GONE);
        }
    }

    /**
     * Posts on the default EventBus, so any PayDataSwitchEvent subscriber receives it; the tapped
     * view is ignored.
     */
    private static void postSwitchEvent(View view) {
        // 发送资料切换事件
        EventBus.getDefault().post(new PayDataSwitchEvent(8, null, null));
    }

    @Override
    public void showRelatedData(RelatedLinkData data) {
        if (data == null) {
            return;
        }
        // After the null check the layout is shown and the source line is set; tcmName fills the
        // %s of each format string.
        binding.layoutRelated.setVisibility(View.VISIBLE);
        String tcmName = data.getCurrentTcm().getName();

        final String format = "%s真伪鉴别数据：内容来自于《中国药典》2015版";
        binding.tvSourceTitle.setText(String.format(format, tcmName));

        // 相关数据
        if (!ListUtils.isEmpty(data.getListProductAuth())) {
            binding.tvRelatedTitle.setVisibility(View.VISIBLE);
            binding.rvRelated.setVisibility(View.VISIBLE);
            binding.tvRelatedTitle.setText(String.format("%s相关数据", tcmName));
            // Two-column grid with a new layout manager and adapter on every call.
            binding.rvRelated.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ProductAuthAdapter mAdapter = new ProductAuthAdapter(binding.rvRelated, tcmName);
            mAdapter.setData(data.getListProductAuth());
            binding.rvRelated.setAdapter(mAdapter);
        } else {
            binding.tvRelatedTitle.setVisibility(View.GONE);
            binding.rvRelated.setVisibility(View.GONE);
        }
        // 同名品
        if (!ListUtils.isEmpty(data.getListSameTcm())) {
            binding.tvSameTcmTitle.setVisibility(View.VISIBLE);
            binding.rvSameTcm.setVisibility(View.VISIBLE);
            // Same-name chips flow in horizontal rows, each centred by getChipGravity.
            final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(3)
                    .setScrollingEnabled(true)
                    .setGravityResolver(itemPosition -> getChipGravity(itemPosition))
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.rvSameTcm.setLayoutManager(chipsLayoutManager);
            RelatedTcmAdapter mAdapter = new RelatedTcmAdapter(binding.rvSameTcm, position);
            mAdapter.setData(data.getListSameTcm());
            binding.rvSameTcm.setAdapter(mAdapter);
        } else {
            binding.tvSameTcmTitle.setVisibility(View.GONE);
            binding.rvSameTcm.setVisibility(View.GONE);
        }
    }

    // 每个条目都居中显示
    private static int getChipGravity(int itemPosition) {
        return Gravity.CENTER;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_zwjb;
    }
}
