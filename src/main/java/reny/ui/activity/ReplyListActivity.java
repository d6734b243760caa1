/*
 * Shows a single reply with its nested replies for an article, and lets a logged-in user like it,
 * dislike it or answer it. initView reads the article id, the reply model and its list position
 * from the intent, fills the header from the model, and points ReplyPresenter at the article and
 * parent reply before loading. The presenter calls back showReplyList, showReplyEmpty and
 * showReplyError. Each of these updates the shared replyData and posts a ReplyEvent carrying it
 * and the position on EventBus. Window focus is tracked to gate the reply dialog.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import app.adapter.ReplyAdapter;
import app.net.BasePresenter;
import app.databinding.ActivityReplyListBinding;
import app.request.ImageLoader;
import app.state.ReplyListStateModel;
import app.util2.CommonUtils;
import app.util2.FuzzyDateUtil;
import app.util2.ResourceUtils;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.view.ReplyListView;

import com.ralvavo.tdw.R;

import app.presenter.ReplyPresenter;

import java.util.Date;
import java.util.List;

import dialog.ReplyDialog;

import decoration.SpaceItemDecoration;
import decoration.SpaceConfig;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseActivity;
import reny.entity.event.ReplyEvent;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.LoginData;
import reny.entity.response.ReplyList;

public class ReplyListActivity extends MyBaseActivity<ActivityReplyListBinding> implements ReplyListView {
    public ReplyPresenter presenter;
    public ReplyDialog replyDialog;
    public int articleId; // 文章id
    /**
     * Taken from the reply model's id, and used as the parent id both for loading and for the
     * reply dialog.
     */
    public int replyId; // 父回复id
    public int replyNum;
    public InfoDetailsData.ReplyData replyData;
    /**
     * Index of this reply in the caller's list, sent back in every ReplyEvent.
     */
    public int position;
    public ReplyAdapter replyAdapter;
    /**
     * Updated in onWindowFocusChanged. showReplyDialog opens the dialog only while this is true.
     */
    public boolean hasWindowFocus = false;
    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void showReplyEmpty() {
        // The like count is read back from the checkbox text. If the text cannot be parsed as an
        // int, the exception is ignored and counting starts from 0.
        int count = 0;
        try {
            String data = binding.selectBox.getText().toString().trim();
            if (!TextUtils.isEmpty(data)) count = Integer.parseInt(data);
        } catch (Exception ignored) {
        }
        binding.selectBox.setChecked(!binding.selectBox.isChecked());
        // The checked state is flipped first, then the count follows it: text "5" going from
        // unchecked to checked becomes 6, and the reverse becomes 4.
        count = binding.selectBox.isChecked() ? (count + 1) : (count - 1);
        binding.selectBox.setText(count + "");
        replyData.setLike(binding.selectBox.isChecked());
        replyData.setLikeNum(count);
        EventBus.getDefault().post(new ReplyEvent(replyData, position));
    }

    @Override
    public void showReplyError() {
        // Mirrors showReplyEmpty for the dislike box and the hate fields of replyData.
        int count = 0;
        try {
            String data = binding.selectAllBox.getText().toString().trim();
            if (!TextUtils.isEmpty(data)) count = Integer.parseInt(data);
        } catch (Exception ignored) {
        }
        binding.selectAllBox.setChecked(!binding.selectAllBox.isChecked());
        count = binding.selectAllBox.isChecked() ? (count + 1) : (count - 1);
        binding.selectAllBox.setText(count + "");
        replyData.setHate(binding.selectAllBox.isChecked());
        replyData.setHateNum(count);
        EventBus.getDefault().post(new ReplyEvent(replyData, position));
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasWindowFocus = hasFocus;
    }
    @Override
    public void showReplyList(ReplyList data, boolean loadMore) {
        if (data == null) return;
        binding.nameText.setText(TextFormat.formatCountWan(data.getTotalRows()) + "条回复");
        // The reply count and the broadcast event are updated even when the page content turns out
        // to be empty.
        replyData.setReplyNum(data.getTotalRows());
        EventBus.getDefault().post(new ReplyEvent(replyData, position));

        List<InfoDetailsData.ReplyData> list = data.getPageContent();
        if (CommonUtils.isEmpty(list)) return;

        // When the flag is true, the adapter is emptied and scrolled to the top before the new
        // page is appended. Otherwise the page is added after the existing items.
        if (loadMore) {
            replyAdapter.clear();
            binding.replyRecycler.scrollToPosition(0);
        }
        replyAdapter.addMoreData(list);
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) presenter = new ReplyPresenter(this, new ReplyListStateModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // All three extras must be present. If any is missing, an error toast is shown and the
        // screen closes before any binding is touched.
        if (getIntent() == null || !getIntent().hasExtra("articleId") || !getIntent().hasExtra("model") || !getIntent().hasExtra("pos")) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        articleId = getIntent().getIntExtra("articleId", -1);
        replyData = getIntent().getParcelableExtra("model");
        position = getIntent().getIntExtra("pos", 0);
        if (replyData != null) {
            replyId = replyData.getId();
            replyNum = replyData.getReplyNum();
        }

        // The -1 default marks an absent article id, and either it or a null model aborts the
        // screen.
        if (articleId == -1 || replyData == null) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }

        binding.setListModel(presenter);
        binding.setListPresenter(presenter.getViewModel());

        ImageLoader.load(binding.avatarView, replyData.getHeadPhoto());
        binding.contentText.setText(replyData.getCreateUserName());
        binding.selectBox.setChecked(replyData.isLike());
        binding.selectAllBox.setChecked(replyData.isHate());
        binding.selectBox.setText(TextFormat.formatCountWan(replyData.getLikeNum()));
        binding.selectAllBox.setText(TextFormat.formatCountWan(replyData.getHateNum()));
        binding.countText.setText(replyData.getContent());
        binding.timeText.setText(FuzzyDateUtil.formatFuzzy(getContext(), new Date(replyData.getCreateTime()), "yyyy-MM-dd HH:mm"));
        binding.selectBox.setOnClickListener(v -> {
            // The checkbox toggles on every click, but the presenter call follows only for
            // logged-in users.
            binding.selectBox.setChecked(!binding.selectBox.isChecked());
            //点赞
            if (LoginData.isLogin(getContext())) presenter.praiseReply3(replyData.getId());
        });
        binding.selectAllBox.setOnClickListener(v -> {
            binding.selectAllBox.setChecked(!binding.selectAllBox.isChecked());
            if (LoginData.isLogin(getContext())) presenter.footReply3(replyData.getId());
        });

        // reply count title
        binding.nameText.setText(TextFormat.formatCountWan(replyNum) + "条回复");

        // reply
        binding.actionButton.setOnClickListener(v -> {
            if (LoginData.isLogin(getContext())) showReplyDialog(replyId);
        });

        // Nested scrolling is turned off for the list, and items get horizontal and vertical
        // spacing from two dimension resources.
        binding.replyRecycler.setNestedScrollingEnabled(false);
        replyAdapter = new ReplyAdapter(binding.replyRecycler, false);
        binding.replyRecycler.setAdapter(replyAdapter);
        SpaceItemDecoration dD = new SpaceItemDecoration(new SpaceConfig.Builder()
                .setHorizontal(ResourceUtils.getDimension3(R.dimen.x130))
                .setVertical(ResourceUtils.getDimension3(R.dimen.x30))
                .build());

        binding.replyRecycler.addItemDecoration(dD);

        // The article and parent ids are set on the presenter before the first load, which passes
        // true.
        presenter.setArticleId(articleId);
        presenter.setParentId(replyId);
        presenter.loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_list;
    }

    private void showReplyDialog(int parentId) {
        // Without window focus, the dialog is not shown and a toast asks the user to retry.
        if (hasWindowFocus) {
            // The dialog is built once, with the parent id from the first call, and later calls
            // reuse it. Its submit listener posts the content with the id the dialog supplies,
            // under the current article.
            if (replyDialog == null) {
                replyDialog = new ReplyDialog(getContext(), parentId);
                replyDialog.setOnSubmitListener((content, idinfo) -> presenter.postReply(articleId, idinfo, content));
            }
            replyDialog.show();
        }else {
            ToastUtils.showLong("您点击太快啦，请重试");
        }

    }
}
