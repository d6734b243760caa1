/*
 * Shows the user's followed categories in a swipeable list, plus a flow of hot-word tags whose
 * selection mirrors that list. The presenter is created once in createPresenter and bound in
 * initView. It is asked to load in loadData and again on every FollowCategoryEvent, and it reports
 * back through showFollowPzs and showHotWords. Both of those end in updateHotWordSelection, which
 * returns early until the list adapter, the tag adapter and a non-empty hot-word list all exist.
 * Following and unfollowing, from a row's delete dialog or from a tag tap, both go through
 * presenter.followCategory.
 */
package reny.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import app.net.BasePresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.ralvavo.tdw.R;

import databinding.FragmentFollowPzBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import presenter.ChipsTextProvider;

import model.FollowPzModel;

import view.FollowPzView;

import utils.Analytics;
import utils.ListUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.core.ResultException;
import reny.entity.event.FollowCategoryEvent;
import reny.entity.response.CategoryHotWords;
import reny.entity.response.FollowPzs;
import reny.entity.response.FollowPzs.PageContentBean;
import reny.entity.response.LoginData;
import reny.ui.activity.SearchCategoryActivity;
import reny.ui.activity.SearchResultNewActivity;

public class FollowPzFragment extends MyBaseFragment<FragmentFollowPzBinding> implements FollowPzView {
    /**
     * Set only by createPresenter; initView, loadData and every click handler dereference it, so
     * createPresenter must have run before any of them.
     */
    private ChipsTextProvider presenter;

    private BGARecyclerViewAdapter<PageContentBean> pzAdapter;
    private TagAdapter hotWordsAdapter;

    /**
     * Built lazily on the first delete click and reused afterwards; each click sets the title,
     * message and both buttons again before showing, so the positive button always acts on the row
     * last clicked.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Latest non-empty hot-word list from showHotWords; its indices are the tag positions in
     * hotWordsFlow, which onHotWordClick and updateHotWordSelection both rely on.
     */
    private List<CategoryHotWords.DataListBean> hotWords;

    /**
     * Runs on the main thread and reloads with the same argument as loadData, so any
     * FollowCategoryEvent refreshes the list and, through showFollowPzs, the tag selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowCategoryEvent event) {
        presenter.loadData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_pz;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Creating the presenter only when missing keeps one instance, so repeated calls return
        // the same object that initView binds.
        if (presenter == null) {
            presenter = new ChipsTextProvider(this, new FollowPzModel());
        }
        return presenter;
    }

    @Override
    protected boolean useEventBus() {
        // Opts the fragment into EventBus, which the @Subscribe handler onMessageEvent needs in
        // order to receive FollowCategoryEvent.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding receives the presenter and its view model for use in the layout; this needs
        // presenter to be non-null already.
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());
        binding.llSearch.setOnClickListener(this::onSearchClick);
        binding.ivCloseTip.setOnClickListener(this::onCloseTipClick);
        binding.hotWordsSwitch.setOnCheckedChangeListener(this::onHotWordsSwitchChanged);

        // Each row shows the category's MName and wires three clicks: the manage icon acts on the
        // row's SwipeMenuLayout, the delete button opens a confirmation dialog, and the row body
        // opens search results for that name.
        pzAdapter = new BGARecyclerViewAdapter<PageContentBean>(binding.recyclerView, R.layout.item_myfollow_category) {
            @Override
            protected void fillData(BGAViewHolderHelper helper, int position, PageContentBean model) {
                helper.setText(R.id.tv_name, (CharSequence) model.getMName());
                helper.f(R.id.iv_manage).setOnClickListener(v -> closeSwipeMenu(helper, v));
                helper.f(R.id.btn_delete).setOnClickListener(v -> onDeleteClick(model, helper, v));
                helper.f(R.id.item).setOnClickListener(v -> onItemClick(model, v));
            }

            // Opens search results with this category's name as the keyword, then logs the
            // "follow_item" event.
            private void onItemClick(PageContentBean pageContentBean, View view) {
                startSearchResult(pageContentBean.getMName());
                Analytics.onEvent(getActivity(), "follow_item");
            }

            private void onDeleteConfirmed(PageContentBean model, DialogInterface dialog, int which) {
                // Passes false in the same slot that onHotWordClick fills with whether the tapped
                // tag is selected.
                presenter.followCategory(model.getMBID(), model.getMName(), false);
            }

            private void closeSwipeMenu(BGAViewHolderHelper helper, View v) {
                SwipeMenuLayout swipeMenu = (SwipeMenuLayout) helper.c();
                swipeMenu.d();
            }

            // The dialog's positive button is bound to this row's model, so confirming unfollows
            // exactly the category whose delete button was tapped.
            private void onDeleteClick(PageContentBean model, BGAViewHolderHelper helper, View view) {
                if (dialogBuilder == null) {
                    dialogBuilder = new AlertDialog.Builder(getActivity());
                }

                dialogBuilder.setTitle("取消关注");
                dialogBuilder.setMessage("您取消关注品种后，将无法为您推送该品种最新的供求和资讯，您还确定要取消关注吗？");
                // A null listener leaves the negative button with AlertDialog's default behaviour
                // of just dismissing the dialog.
                dialogBuilder.setNegativeButton("不取消", null);
                dialogBuilder.setPositiveButton("确定", (dialog, which) -> onDeleteConfirmed(model, dialog, which));
                dialogBuilder.show();

                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.c();
                swipeMenuLayout.f();
                Analytics.onEvent(getActivity(), "delete_follow_item");
            }
        };
        binding.recyclerView.setAdapter(pzAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * SearchCategoryActivity opens only when LoginData.isLogin reports a logged-in user, while the
     * "llSearch" event is logged either way.
     */
    private void onSearchClick(View v) {
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), SearchCategoryActivity.class);
            startActivity(intent);
        }
        Analytics.onEvent(getActivity(), "llSearch");
    }

    private void onCloseTipClick(View v) {
        // Hides the empty-list tip only for now; showFollowPzs sets its visibility again on every
        // result, so the tip comes back if the list is still empty.
        binding.tipLayout.setVisibility(View.GONE);
        Analytics.onEvent(getActivity(), "ivCloseTip");
    }

    private void onHotWordsSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only visibility changes here, so the tags keep their selection while hidden.
        binding.hotWordsFlow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        presenter.loadData(true);
    }

    private void startSearchResult(String name) {
        Intent intent = new Intent(getActivity(), SearchResultNewActivity.class);
        // The category name travels under the "KEY_WORD" extra; only row taps reach this method.
        intent.putExtra("KEY_WORD", name);
        startActivity(intent);
    }

    @Override
    public void onError(ResultException e) {
    }

    @Override
    public void showFollowPzs(FollowPzs followPzs) {
        // A null response and an empty page-content list both count as empty; the tip is visible
        // exactly when there is nothing to list.
        boolean isEmpty = ListUtils.isEmpty(followPzs) ||
                ListUtils.isEmpty(followPzs.getPageContent());
        binding.tipLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        if (isEmpty) {
            pzAdapter.d();
        } else {
            pzAdapter.c(followPzs.getPageContent());
        }

        // The followed MBIDs may have changed, so the tags are matched again against the new rows.
        updateHotWordSelection();
    }

    @Override
    public void showHotWords(CategoryHotWords hotWords) {
        // A null or empty response returns early, leaving any earlier hot words and tag adapter in
        // place.
        if (hotWords == null || hotWords.getDataList().size() <= 0) {
            return;
        }

        this.hotWords = hotWords.getDataList();

        // A new tag adapter is built for each list; the overrides a and b show and hide a tag's
        // iv_select_state mark before calling the superclass.
        hotWordsAdapter = new TagAdapter<CategoryHotWords.DataListBean>(this.hotWords) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryHotWords.DataListBean bean) {
                // Inflating with the flow as parent but attachToRoot false gives the view layout
                // params from that parent without attaching it.
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_hot_category, binding.hotWordsFlow, false);
                TextView tvName = v.findViewById(R.id.tv_name);
                tvName.setText(bean.getMName());
                return v;
            }

            @Override
            public void a(int position, View view) {
                view.findViewById(R.id.iv_select_state).setVisibility(View.VISIBLE);
                super.a(position, view);
            }

            @Override
            public void b(int position, View view) {
                view.findViewById(R.id.iv_select_state).setVisibility(View.GONE);
                super.b(position, view);
            }
        };
        binding.hotWordsFlow.setAdapter(hotWordsAdapter);
        binding.hotWordsFlow.setOnTagClickListener(this::onHotWordClick);

        // Applies the selection in case the followed list was already shown before the hot words
        // arrived.
        updateHotWordSelection();
    }

    /**
     * Follows the tapped category when its position is in the flow's selected list and unfollows
     * it otherwise; for example, tapping tag 2 while getSelectedList() holds {0, 2} sends
     * hotWords.get(2)'s MBID and name with true.
     */
    private boolean onHotWordClick(View view, int position, FlowLayout parent) {
        Analytics.onEvent(getActivity(), "follow_hot");
        boolean addToFollows = binding.hotWordsFlow.getSelectedList().contains(position);
        presenter.followCategory(hotWords.get(position).getMBID(), hotWords.get(position).getMName(),
                addToFollows);
        return true;
    }

    @Override
    public void dismissDialog() {
        // Recomputes the tag selection from the list rows, so any tag whose selection disagrees
        // with the followed list is set back to match it.
        updateHotWordSelection();
    }

    // Selects the hot words whose category is already in the followed list
    private void updateHotWordSelection() {
        if (pzAdapter == null || hotWordsAdapter == null || hotWords == null || hotWords.size() <= 0) {
            return;
        }

        // Example: rows with MBIDs [12, 40] and hot words with MBIDs [40, 7, 12] give the selected
        // positions {0, 2}; with no rows, the else branch calls the tag adapter's a() instead.
        if (pzAdapter.getItemCount() > 0) {
            List<Integer> mbids = new ArrayList<>(pzAdapter.getItemCount());
            // Collects the MBID of every item returned by pzAdapter.b(); the set built below then
            // holds tag positions, not MBIDs.
            for (PageContentBean item : pzAdapter.b()) {
                mbids.add(item.getMBID());
            }

            Set<Integer> ids = new HashSet<>();
            for (int i = 0; i < hotWords.size(); i++) {
                if (mbids.contains(hotWords.get(i).getMBID())) {
                    ids.add(i);
                }
            }

            hotWordsAdapter.setSelectedList(ids);
        } else {
            hotWordsAdapter.a();
        }
    }
}
