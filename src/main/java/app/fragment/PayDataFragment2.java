/*
 * Shows pharmacopeia details and related links for one herb, identified by categoryId and
 * categoryIndex, which the owner sets through the chaining setters. onLazyLoad passes both values
 * to the PharmacopeiaPresenter and requests data. The presenter then calls back showPharmacopeia
 * with the monograph and showRelatedLinks with the two related lists. loadIfNeeded repeats the
 * request after the owner flags a refresh, but only after a first load. The empty-state button
 * sends feedback through ProductActions, using the tab title and keyword of the host
 * SearchPayDataActivity.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.RelatedLinkAdapter;
import app.adapter.RelatedLinkAdapter2;

import app.base.BaseRecyclerAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralvavo.tdw.R;

import app.base.BasePresenter;
import app.databinding.PayDataYdbzBinding;
import app.net.BaseFragment;
import app.presenter.PharmacopeiaPresenter;
import app.presenter.ProductActions;
import app.state.PharmacopeiaModel;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.PharmacopeiaView;

import java.util.List;

import reny.entity.response.Pharmacopeia;
import reny.entity.response.RelatedLinkData;
import reny.ui.activity.SearchPayDataActivity;

public class PayDataFragment2 extends BaseFragment<PayDataYdbzBinding> implements PharmacopeiaView {
    public PharmacopeiaPresenter presenter;


    /**
     * Set through setRefreshPending and consumed by loadIfNeeded, which clears it on every
     * consuming call whether or not a reload follows.
     */
    public boolean refreshPending = false;
    public void loadIfNeeded() {
        if (presenter != null && presenter.getViewModel()!=null && refreshPending) {
            refreshPending = false;
          if (loaded) {

              presenter.getViewModel().state.set(0);
              presenter.getViewModel().isRefresh = true;
              // Scroll errors are caught and logged so they cannot stop the reload below.
              try {
                  binding.scrollView.scrollTo(0,0);
              }catch (Exception e){
                  e.printStackTrace();
              }
              // The id is passed again in case setCategoryId changed it since the last load. The
              // related-loaded flag is reset so the presenter does not treat the related links as
              // already loaded.
              presenter.setTcmId(categoryId);
              presenter.setRelatedLoaded(false);
              presenter.loadData(true);
          }

        }
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_data_ydbz;
    }

    /**
     * May be null; it is handed to the presenter as is.
     */
    public Integer categoryId;

    public PayDataFragment2 setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new PharmacopeiaPresenter(this, new PharmacopeiaModel());
        }
        return presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setActions(presenter.getViewModel());
        // Feedback needs a SearchPayDataActivity host, which supplies the keyword; any other host
        // gets a toast instead.
        binding.stateView.setOnEmptyBtnListener(() -> {
            String title = "";
            if (getHostActivity() instanceof SearchPayDataActivity) {
                // categoryIndex is mapped through productTypeToTab to a tab position, and that
                // tab's title is read from the host. Any failure, such as a missing mapping or an
                // index out of range, is logged, and the feedback is then sent with an empty
                // title.
                try{
                    List<?> titles = ((SearchPayDataActivity) getHostActivity()).getTabTitles();
                    title = (String) titles.get(SearchPayDataActivity.productTypeToTab.get(categoryIndex));
                }catch (Exception e){
                    e.printStackTrace();
                }

                ProductActions.sendFeedback(presenter, categoryIndex, categoryId, title, ((SearchPayDataActivity) getHostActivity()).getKeyword());
            } else {
                ToastUtils.showLong("无法上报，请重试");
            }
        });


    }


    /**
     * True after the first onLazyLoad request; until then loadIfNeeded only clears the pending
     * flag.
     */
    public boolean loaded = false;

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // Both values go to the presenter ahead of loadData, so the first request uses whatever
        // the setters stored, including a null id.
        presenter.setSourceType(categoryIndex);
        presenter.setTcmId(categoryId);
        presenter.loadData(true);
        loaded = true;
    }


    @Override
    public void showPharmacopeia(Pharmacopeia bean) {
        String name = bean.getTcmName();
        binding.text5.setText(String.format("%s功效与作用", name));

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("【名称】%s", name));
        if (!TextUtils.isEmpty(bean.getDescription())) {
            builder.append(String.format("\n【描述】%s", bean.getDescription()));
        }
        if (!TextUtils.isEmpty(bean.getSpec())) {
            builder.append(String.format("\n【规格】%s", bean.getSpec()));
        }
        if (!TextUtils.isEmpty(bean.getTrait())) {
            builder.append(String.format("\n【性状】%s", bean.getTrait()));
        }
        if (!TextUtils.isEmpty(bean.getUses())) {
            builder.append(String.format("\n【用途】%s", bean.getUses()));
        }

        if (!TextUtils.isEmpty(bean.getDistinguish())) {
            builder.append(String.format("\n【鉴别】%s", bean.getDistinguish()));
        }
        if (!TextUtils.isEmpty(bean.getAssay())) {
            builder.append(String.format("\n【含量测定】%s", bean.getAssay()));
        }
        if (!TextUtils.isEmpty(bean.getChannelTropism())) {
            builder.append(String.format("\n【性味与归经】%s", bean.getChannelTropism()));
        }
        if (!TextUtils.isEmpty(bean.getDosage())) {
            builder.append(String.format("\n【用法与用量】%s", bean.getDosage()));
        }
        if (!TextUtils.isEmpty(bean.getExtract())) {
            builder.append(String.format("\n【浸出物】%s", bean.getExtract()));
        }
        if (!TextUtils.isEmpty(bean.getFeature())) {
            builder.append(String.format("\n【特征图谱】%s", bean.getFeature()));
        }

        if (!TextUtils.isEmpty(bean.getIndications())) {
            builder.append(String.format("\n【功能与主治】%s", bean.getIndications()));
        }
        if (!TextUtils.isEmpty(bean.getInspect())) {
            builder.append(String.format("\n【检查】%s", bean.getInspect()));
        }
        if (!TextUtils.isEmpty(bean.getMedicinalSlices())) {
            builder.append(String.format("\n【饮片】%s", bean.getMedicinalSlices()));
        }
        if (!TextUtils.isEmpty(bean.getNote())) {
            builder.append(String.format("\n【注意】%s", bean.getNote()));
        }

        if (!TextUtils.isEmpty(bean.getPreparation())) {
            builder.append(String.format("\n【制法】%s", bean.getPreparation()));
        }
        if (!TextUtils.isEmpty(bean.getProcessing())) {
            builder.append(String.format("\n【炮制】%s", bean.getProcessing()));
        }
        if (!TextUtils.isEmpty(bean.getStore())) {
            builder.append(String.format("\n【贮藏】%s", bean.getStore()));
        }
        if (!TextUtils.isEmpty(bean.getTaboos())) {
            builder.append(String.format("\n【禁忌】%s", bean.getTaboos()));
        }

        binding.text2.setText(builder.toString());
    }

    @Override
    public void showRelatedLinks(RelatedLinkData data) {
        if (data == null) {
            return;
        }
        binding.card1.setVisibility(View.VISIBLE);
        // The herb name comes from the current entry and is used in the first section's heading
        // and by its adapter.
        String name = data.getCurrentTcm().getName();
        if (!CommonUtils.isEmpty(data.getListProductAuth())) {
            binding.text3.setVisibility(View.VISIBLE);
            binding.list1.setVisibility(View.VISIBLE);
            binding.text3.setText(String.format("%s相关数据", name));
            // The first list is laid out as a two-column grid.
            binding.list1.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
            BaseRecyclerAdapter<RelatedLinkData.ListProductAuthBean> adapter = new RelatedLinkAdapter(binding.list1, name);
            adapter.setData(data.getListProductAuth());
            binding.list1.setAdapter(adapter);
        } else {
            binding.text3.setVisibility(View.GONE);
            binding.list1.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(data.getListSameTcm())) {
            binding.text4.setVisibility(View.VISIBLE);
            binding.list2.setVisibility(View.VISIBLE);
            // Chip list for the same herb. Every chip is centred.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getHostActivity())
                    .setChildGravity(Gravity.LEFT)
                    .setScrollingEnabled(true)
                    .setGravityResolver(position -> Gravity.CENTER)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();
            binding.list2.setLayoutManager(chipsLayoutManager);
            // The chip adapter is given categoryIndex, while the grid adapter above is given the
            // herb name.
            BaseRecyclerAdapter<RelatedLinkData.ListSameTcmBean> adapter = new RelatedLinkAdapter2(binding.list2, categoryIndex);
            adapter.setData(data.getListSameTcm());
            binding.list2.setAdapter(adapter);
        } else {
            binding.text4.setVisibility(View.GONE);
            binding.list2.setVisibility(View.GONE);
        }
    }

    public int categoryIndex;

    /**
     * Returns this so the owner can chain it with setCategoryId when building the fragment.
     */
    public PayDataFragment2 setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
        return this;
    }
}
