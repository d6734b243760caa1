/*
 * Displays paged statistical records in a recycler view whose column headers are year labels.
 * initData reads an int "typeId" extra into the presenter, closes the screen if it is missing,
 * then starts a refreshing load. Results come back through showStatisticalPage, which fills
 * pageList, a list shared with the adapter.
 */
package reny.ui.activity;

import android.os.Bundle;

import app.adapter.StatisticalPageAdapter;
import app.net.BasePresenter;
import app.databinding.PayDataTjjListBinding;
import app.presenter.StatisticalPagePresenter;
import app.state.StatisticalPageModel;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.StatisticalPageView;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.core.MyBaseActivity;
import reny.entity.response.StatisticalPage;

public class PayDataTJJListActivity extends MyBaseActivity<PayDataTjjListBinding> implements StatisticalPageView {
    public StatisticalPagePresenter presenter;

    public StatisticalPageAdapter adapter;

    public List<StatisticalPage.PageContentBean> pageList;

    @Override
    public void showStatisticalPage(StatisticalPage data, boolean isRefresh) {
        // Headers are rebuilt only on refresh, from the first entry's year list; for example,
        // years 2019 and 2020 become "2019年" and "2020年".
        if(isRefresh&&data!=null&&!CommonUtils.isEmpty(data.getPageContent())){
            List<String> stringList=new ArrayList<>(data.getPageContent().get(0).getListYearNumber().size());
            for(StatisticalPage.PageContentBean.ListYearNumberBean yearNumberBean:data.getPageContent().get(0).getListYearNumber()){
                stringList.add(yearNumberBean.getYears()+"年");
            }
            binding.recyclerView.setHeaderListData(stringList.toArray(new String[0]));
        }

        // The adapter is created on the first callback and wraps pageList itself, so the later
        // clear and addAll on pageList appear after notifyDataSetChanged.
        if(adapter==null){
            if(pageList==null) pageList=new ArrayList<>();
            adapter=new StatisticalPageAdapter(getContext(), pageList);
            binding.recyclerView.setAdapter(adapter);
        }

        // A refresh replaces the rows, while a non-refresh result is appended to the existing
        // rows.
        if (isRefresh) pageList.clear();

        if (data != null
                && !CommonUtils.isEmpty(data.getPageContent())) {
            pageList.addAll(data.getPageContent());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after finishing so that it plays on this screen's closing
        // transition.
        overridePendingTransition(R.anim.exit_anim, 0);
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is cached, so repeated calls return the same instance.
        if (presenter == null) {
            presenter = new StatisticalPagePresenter(this, new StatisticalPageModel());
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_data_tjj_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(getIntent()!=null){
            presenter.setTypeId(getIntent().getIntExtra("typeId",-1));
        }
        // A missing extra yields the default -1, so the screen shows a toast and closes before
        // wiring listeners or loading.
        if(presenter.getTypeId()==-1){
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        // Tapping the content area or the image closes the screen.
        binding.contentView.setOnClickListener(v -> finish());
        binding.imageView.setOnClickListener(v -> finish());

        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());

        presenter.loadData(true);
    }
}
