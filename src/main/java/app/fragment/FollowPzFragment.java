/*
 * Shows the categories the user follows, plus hot-word tags that follow or unfollow a category
 * when tapped. FollowPzsPresenter loads the data and calls back showFollowPzs and showHotWords.
 * Both callbacks, and hideHotWords, end in syncSelectedHotWords, which marks a tag selected when
 * its MBID appears in the followed list, so the tags stay correct whichever result arrives last.
 * Unfollowing from the list goes through a confirmation dialog, while tag clicks call
 * toggleFollowBreed directly. A FollowCategoryEvent on the main thread triggers a full reload.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.ralvavo.tdw.R;

import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.zhy.view.flowlayout.TagAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.ResultException;
import reny.entity.event.FollowCategoryEvent;
import reny.entity.response.CategoryHotWords;
import reny.entity.response.FollowPzs;
import reny.entity.response.LoginData;
import reny.ui.activity.SearchCategoryActivity;
import reny.ui.activity.SearchResultNewActivity;

import app.presenter.FollowPzsPresenter;

import app.state.FollowPzsModel;

import app.view.FollowPzsView;

import app.net.BasePresenter;

import app.databinding.FollowPzBinding;

import app.net.BaseFragment;

public class FollowPzFragment extends BaseFragment<FollowPzBinding> implements FollowPzsView {


    public FollowPzsPresenter presenter;
    /**
     * Created in initView; showFollowPzs and syncSelectedHotWords dereference it, so initView must
     * run before any data callback.
     */
    public BaseRecyclerAdapter<FollowPzs.PageContentBean> followAdapter;
    /**
     * Hot words from the latest non-empty showHotWords result; tag positions index into this list.
     */
    public List<CategoryHotWords.DataListBean> hotWords;
    /**
     * Created on the first delete click and reused. Its title, message and both buttons are set
     * again on every click, so the positive button always acts on the row that was just tapped.
     */
    public AlertDialog.Builder confirmDialog;
    public TagAdapter hotWordAdapter;

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new FollowPzsPresenter(this, new FollowPzsModel());
        }
        return presenter;
    }

    @Override
    public void showFollowPzs(FollowPzs followPz) {
        // visible is 1 when the response or its page content is empty and 0 otherwise. For
        // example, an empty page content gives 1, which shows linearLayout2 and clears the list;
        // any followed items give 0, which hides linearLayout2 and sets them as the list data.
        int visible = (CommonUtils.isEmpty(followPz) || CommonUtils.isEmpty(followPz.getPageContent())) ? 1 : 0;
        binding.linearLayout2.setVisibility(visible == 0 ? View.GONE : View.VISIBLE);
        if (visible != 0) {
            followAdapter.clear();
        } else {
            followAdapter.setData(followPz.getPageContent());
        }
        // Resyncs after every list change, so a tag whose category was just followed or unfollowed
        // shows the new state.
        syncSelectedHotWords();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setHandler(presenter);
        binding.setState(presenter.getViewModel());

        binding.linearLayout1.setOnClickListener(v -> {
            // Category search opens only for a logged-in user, but the analytics event is recorded
            // in either case.
            if (LoginData.isLogin(getHostActivity())) {
                startActivity(new Intent(getHostActivity(), SearchCategoryActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(getHostActivity(), "llSearch");
        });
        binding.imageView.setOnClickListener(v -> {
            binding.linearLayout2.setVisibility(View.GONE);
            AnalyticsUtil.onEventWithActivity(getHostActivity(), "ivCloseTip");
        });
        // The check box only shows or hides the tag layout; it does not change any selection.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> binding.tagFlowLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        followAdapter = new BaseRecyclerAdapter<FollowPzs.PageContentBean>(binding.recyclerView, R.layout.item_myfollow_category) {
            @Override
            public void convert(BaseViewHolder holder, int position, FollowPzs.PageContentBean item) {
                holder.setText(R.id.tv_name, item.getMName());
                // The manage icon opens the row's swipe menu in code, the same as swiping it open.
                holder.getView(R.id.iv_manage).setOnClickListener(v -> ((SwipeMenuLayout) holder.getItemView()).smoothExpand());
                holder.getView(R.id.btn_delete).setOnClickListener(v -> {
                    if (confirmDialog == null) {
                        confirmDialog = new AlertDialog.Builder(getHostActivity());
                    }
                    confirmDialog.setTitle("取消关注");
                    confirmDialog.setMessage("您取消关注品种后，将无法为您推送该品种最新的供求和资讯，您还确定要取消关注吗？");
                    confirmDialog.setNegativeButton("不取消", null);
                    // Confirming passes false to toggleFollowBreed to unfollow this row's
                    // category; the negative button just closes the dialog.
                    confirmDialog.setPositiveButton("确定", (dialog, which) -> presenter.toggleFollowBreed(item.getMBID(), item.getMName(), false));
                    confirmDialog.show();
                    ((SwipeMenuLayout) holder.getItemView()).quickClose();

                    AnalyticsUtil.onEventWithActivity(getHostActivity(), "delete_follow_item");
                });
                holder.getView(R.id.item).setOnClickListener(v -> {
                    openSearchResult(item.getMName());
                    AnalyticsUtil.onEventWithActivity(getHostActivity(), "follow_item");
                });
            }
        };
        binding.recyclerView.setAdapter(followAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * MAIN thread mode keeps the reload, and the view updates it leads to, on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowCategoryChanged(FollowCategoryEvent categoryEvent) {
        presenter.loadData(true);

    }

    private void openSearchResult(String productName) {
        Intent intent = new Intent(getHostActivity(), SearchResultNewActivity.class);
        // The followed category's name is passed as the KEY_WORD extra of the search result
        // screen.
        intent.putExtra("KEY_WORD", productName);
        startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadData(true);
    }

    @Override
    public void showHotWords(CategoryHotWords categoryHotWords) {
        // A null or empty result returns early, so any tags and adapter from an earlier result
        // stay in place.
        if (categoryHotWords == null || categoryHotWords.getDataList().size() <= 0) {
            return;
        }
        hotWords = categoryHotWords.getDataList();
        // A new adapter is built on each call and replaces the earlier one on the flow layout.
        hotWordAdapter = new TagAdapter<CategoryHotWords.DataListBean>(hotWords) {
            @Override
            public void onSelected(int position, View view) {
                view.findViewById(R.id.iv_select_state).setVisibility(View.VISIBLE);
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                view.findViewById(R.id.iv_select_state).setVisibility(View.GONE);
                super.unSelected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, CategoryHotWords.DataListBean hotWord) {
                // The tag view is inflated with attachToRoot set to false, so the flow layout can
                // add it itself.
                View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_hot_category, binding.tagFlowLayout, false);
                ((TextView) view.findViewById(R.id.tv_name)).setText(hotWord.getMName());
                return view;
            }
        };
        binding.tagFlowLayout.setAdapter(hotWordAdapter);
        binding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            AnalyticsUtil.onEventWithActivity(getHostActivity(), "follow_hot");
            // Whether the tapped position is in the layout's selected list is passed as the follow
            // flag, so a tag that reads as selected requests a follow and one that reads as
            // unselected requests an unfollow. Returning true marks the click as handled.
            boolean isSelected = binding.tagFlowLayout.getSelectedList().contains(position);
            presenter.toggleFollowBreed(hotWords.get(position).getMBID(), hotWords.get(position).getMName(), isSelected);
            return true;
        });
        // 同步热词的选中状态
        syncSelectedHotWords();
    }

    @Override
    public void hideHotWords() {
        syncSelectedHotWords();
    }

    /**
     * 同步热门关注词的选中状态：已关注的品种标记为选中。
     */
    private void syncSelectedHotWords() {
        // Does nothing until both the followed list and a non-empty hot-word list exist; whichever
        // of the two arrives later runs the sync that counts.
        if (followAdapter == null || hotWordAdapter == null || hotWords == null || hotWords.size() <= 0) {
            return;
        }
        Set<Integer> selectedItems = new HashSet<>();
        if (followAdapter.getItemCount() > 0) {
            // Example: followed MBIDs [5, 9] with hot words whose MBIDs are [9, 3, 5] select
            // positions {0, 2}. The contains lookup is linear, so the cost is the number of
            // followed items times the number of hot words.
            List<Integer> followIdList = new ArrayList<>(followAdapter.getItemCount());
            for (FollowPzs.PageContentBean item : followAdapter.getData()) {
                followIdList.add(item.getMBID());
            }
            for (int i = 0; i < hotWords.size(); i++) {
                if (followIdList.contains(hotWords.get(i).getMBID())) {
                    selectedItems.add(i);
                }
            }
            hotWordAdapter.setSelectedList(selectedItems);
        } else {
            // With no followed items, every tag is deselected.
            hotWordAdapter.setSelectedList(new HashSet<>());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_pz;
    }

    @Override
    public void showError(ResultException e) {}

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this fragment into the event bus handling that
        // onFollowCategoryChanged depends on.
        return true;
    }
}
