/*
 * Shows a paged list of info items for one enterprise whose id comes from the "id" Intent extra.
 * initView rejects a missing id, binds the presenter to the layout, sets the enterprise id and
 * loads the first page in refresh mode. The presenter hands each page to showRecommend. The first
 * call there builds and attaches the adapter; after that, a refresh page replaces the items and
 * any other page is appended.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.adapter.InfoListHolder;
import app.base.BasePresenter;
import app.databinding.ActivityInfoYqjcListBinding;
import app.state.FlagPairResultD;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.RecommendView;

import com.ralvavo.tdw.R;

import app.presenter.EnterpriseListPresenter;

import java.util.List;

import decoration.SpaceItemDecoration;

import reny.core.MyBaseActivity;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoRecommendData;

public class InfoYQJCListActivity extends MyBaseActivity<ActivityInfoYqjcListBinding> implements RecommendView {
    public InfoListHolder adapter;

    public EnterpriseListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_yqjc_list;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.appBar.toolbar;
    }



    /**
     * ........................继承基本方法...................................
     */

    @Override
    public void showRecommend(InfoRecommendData recommendData, boolean refreshMode) {
        // The adapter and item spacing are created on the first call, before the empty check, so
        // the list is attached even when the first page has no items.
        if(adapter==null){
            adapter=new InfoListHolder(binding.recyclerView,8);
            adapter.setSearchInline(true);
            binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
            binding.recyclerView.setAdapter(adapter);
        }

        // An empty or null page returns without changing the adapter, so a refresh that yields
        // nothing keeps the old items.
        if (recommendData == null || CommonUtils.isEmpty(recommendData.getPageContent())) return;
        List<InfoBeanData> beanList = recommendData.getPageContent();
        // A refresh clears the items and sets the new page; a non-refresh call appends the page
        // after the existing items.
        if (refreshMode) adapter.clear();
        if (refreshMode) {
            adapter.setData(beanList);
        } else {
            adapter.addData(beanList);
        }
    }


    @Override
    public BasePresenter getPresenter() {
        if(presenter==null){
            presenter=new EnterpriseListPresenter(this,new FlagPairResultD());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // -1 marks a missing extra, so an id of -1 is also treated as an error and closes the
        // screen.
        int id = -1;
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", -1);
        }
        if (id==-1) {
            ToastUtils.showLong("参数传递出错");
            finish();
            return;
        }

        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
        // The id must be set before loadData, which fetches the first page in refresh mode.
        presenter.setEnterpriseId(id);
        presenter.loadData(true);
    }
}
