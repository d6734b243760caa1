/*
 * Shows the paginated replies to one article, chosen by the articleId extra, with the total count
 * in the title, and lets a logged-in user reply to the article or to a single reply. initView
 * reads the extras, wires the adapter callbacks to the ReplyListPresenter and starts the first
 * load. The presenter reports back through the ReplyCountView methods, which patch adapter rows in
 * place by position. A ReplyEvent copies reply, like and hate counts onto a row by position, and
 * reply dialogs open only while the window has focus.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.adapter.ReplyAdapter;

import com.ralvavo.tdw.R;

import app.view.ReplyCountView;

import app.util2.ToastUtils;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;
import app.util2.TextFormat;

import java.util.List;

import dialog.ReplyDialog;

import decoration.SpaceItemDecoration;
import decoration.SpaceConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.ReplyEvent;
import reny.entity.event.VideoReplyNumEvent;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.LoginData;
import reny.entity.response.ReplyList;

import app.databinding.VideoReplyListBinding;

import app.presenter.ReplyListPresenter;

import app.state.ReplyListModel;

import app.net.BasePresenter;

public class VideoReplyListActivity extends MyBaseActivity<VideoReplyListBinding> implements ReplyCountView {
    /**
     * Dialog for replying to the article itself; showCommentDialog creates it on first use and
     * reuses it afterwards.
     */
    public ReplyDialog replyDialog;
    public ReplyAdapter adapter;
    /**
     * Dialog for replying to one reply. dialogPos records the card number it was built for, so a
     * tap with the same number reuses it and any other number builds a new one; -1 means none has
     * been built yet.
     */
    public ReplyDialog replyPosDialog;
    public int dialogPos = -1;
    public ReplyListPresenter presenter;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the same presenter on every call. initView dereferences presenter, so this must
        // have run before initView.
        if (presenter == null) presenter = new ReplyListPresenter(this, new ReplyListModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extra is read only when present; otherwise articleId keeps its -1 default, which the
        // next check treats as an error.
        if (getIntent() != null && getIntent().hasExtra("articleId")) {
            articleId = getIntent().getIntExtra("articleId", -1);
        }
        // A missing or -1 id closes the screen, and the return stops the presenter and the list
        // from being set up for a screen that is finishing.
        if (articleId == -1) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        presenter.setArticleId(articleId);
        // The count passed in is shown as given until a page arrives, when showReplyPage
        // overwrites the title with the server total.
        if (getIntent() != null && getIntent().hasExtra("replyNum")) {
            binding.tvTitle.setText(getIntent().getStringExtra("replyNum") + "条评论");
        }

        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());

        // Tapping the divider or the image closes the screen, which also plays the exit animation
        // set in finish.
        binding.viewDivider.setOnClickListener(v -> this.finish());
        binding.ivImage.setOnClickListener(v -> this.finish());

        adapter = new ReplyAdapter(binding.recyclerReplies, true);
        adapter.setListener(new ReplyAdapter.ReplyActionListener() {
            @Override
            public void onReplyClick(int index, int position) {
                // Each action here first checks login. index becomes the dialog's card number, and
                // position is handed to the presenter with the submitted text.
                if (LoginData.isLogin(getActivity()))
                    showReplyDialogAt(index, position);
            }

            @Override
            public void onReplyNumClick(InfoDetailsData.ReplyData model, int position) {
                // Opens the thread of one reply, passing the article id, the reply model and its
                // row position.
                Intent intent = new Intent(getActivity(), ReplyListActivity.class);
                intent.putExtra("articleId", articleId);
                intent.putExtra("model", model);
                intent.putExtra("pos", position);
                startActivity(intent);
            }

            @Override
            public void onPraiseClick(int id, boolean b, int position) {
                if (LoginData.isLogin(getActivity()))
                    presenter.footReply(id, position);
            }

            @Override
            public void onFootClick(int id, boolean b, int position) {
                if (LoginData.isLogin(getActivity()))
                    presenter.praiseReply(id, position);
            }
        });
        binding.recyclerReplies.setAdapter(adapter);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(new SpaceConfig.Builder()
                .setHorizontal(ResourceUtils.getDimension3(R.dimen.x130))
                .setVertical(ResourceUtils.getDimension3(R.dimen.x30))
                .build()
        );
        binding.recyclerReplies.addItemDecoration(itemDecoration);
        binding.tvButton.setOnClickListener(v -> {
            if (LoginData.isLogin(getActivity()))
                showCommentDialog();
        });
        // Starts the first load only after the adapter is attached, so the results have a list to
        // fill.
        presenter.loadData(true);
    }

    /**
     * Copies the reply, like and hate counts from the event's model onto the row at the event's
     * position and redraws only that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyEvent(ReplyEvent event) {
        // adapter is still null if the event arrives after initView finished early on a bad id.
        if (adapter == null) return;
        // A null event, a null model or a position at or past the end of the list is ignored.
        if (event != null && event.getPos() < adapter.getItemCount() && event.getModel() != null) {
            adapter.getItem(event.getPos()).setReplyNum(event.getModel().getReplyNum());
            adapter.getItem(event.getPos()).setLike(event.getModel().isLike());
            adapter.getItem(event.getPos()).setLikeNum(event.getModel().getLikeNum());
            adapter.getItem(event.getPos()).setHate(event.getModel().isHate());
            adapter.getItem(event.getPos()).setHateNum(event.getModel().getHateNum());
            adapter.notifyItemChanged(event.getPos());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_reply_list;
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so it applies to this closing transition.
        super.finish();
        overridePendingTransition(R.anim.exit_anim, 0);
    }

    @Override
    public void showLikeCount(int f) {
        // Adds one to the reply count of row f and redraws it; an index at or past the end of the
        // list is ignored.
        if (f < adapter.getItemCount()) {
            adapter.getItem(f).setReplyNum(adapter.getItem(f).getReplyNum() + 1);
            adapter.notifyItemChanged(f);
        }
    }

    /**
     * Set from the articleId extra in initView; -1 means none was given.
     */
    public int articleId = -1;

    private void showCommentDialog() {
        // windowFocused stays false until the window gains focus and whenever it loses it, so a
        // tap then shows a toast instead of a dialog.
        if (windowFocused) {
            if (replyDialog == null) {
                replyDialog = new ReplyDialog(getActivity(), 0);
                // Replies to the article itself pass -1 as the position.
                replyDialog.setOnSubmitListener((content, cardNo) -> presenter.replyToArticle(articleId, cardNo, content, -1));
            }
            replyDialog.show();
        } else {
            ToastUtils.showLong("您点击太快啦，请重试");
        }
    }

    private void showReplyDialogAt(int cardNo, int position) {
        if (windowFocused) {
            if (dialogPos != cardNo) {
                dialogPos = cardNo;
                replyPosDialog = new ReplyDialog(getActivity(), cardNo);
            }
            // The listener is set again on every open because the position can differ even when
            // the dialog is reused; the lambda captures this call's position.
            replyPosDialog.setOnSubmitListener((content, cardNo1) -> presenter.replyToArticle(articleId, cardNo1, content, position));
            replyPosDialog.show();
        } else {
            ToastUtils.showLong("您点击太快啦，请重试");
        }
    }

    /**
     * Updated from onWindowFocusChanged; both dialog methods check it before showing.
     */
    public boolean windowFocused;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.windowFocused = hasFocus;
    }

    @Override
    public void showReplyPage(ReplyList replies, boolean refresh) {
        if (replies == null) return;
        // The title shows the server's total row count through formatCountWan, and the same total
        // is posted as a VideoReplyNumEvent.
        binding.tvTitle.setText(TextFormat.formatCountWan(replies.getTotalRows()) + "条评论");
        EventBus.getDefault().post(new VideoReplyNumEvent(replies.getTotalRows()));
        List<InfoDetailsData.ReplyData> datas = replies.getPageContent();
        // An empty page leaves the list untouched, even on refresh. Otherwise a refresh clears the
        // list before appending and scrolls back to the top, and any other load just appends.
        if (!CommonUtils.isEmpty(datas)) {
            if (refresh)
                adapter.clear();
            adapter.addMoreData(datas);
            if (refresh)
                binding.recyclerReplies.scrollToPosition(0);
        }
    }

    @Override
    public void showReplyCount(int position) {
        if (adapter.getItemCount() > position) {
            // Toggles the row's hate flag and moves its hate count the same way: with the flag
            // set, 5 becomes 4 and the flag clears; with it clear, 5 becomes 6 and the flag sets.
            // The count is changed first because it reads the old flag.
            adapter.getItem(position).setHateNum(adapter.getItem(position).getHateNum() + (adapter.getItem(position).isHate() ? -1 : 1));
            adapter.getItem(position).setHate(!adapter.getItem(position).isHate());
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showFollowCount(int position) {
        if (adapter.getItemCount() > position) {
            // Same toggle as showReplyCount, applied to the like flag and the like count.
            adapter.getItem(position).setLikeNum(adapter.getItem(position).getLikeNum() + (adapter.getItem(position).isLike() ? -1 : 1));
            adapter.getItem(position).setLike(!adapter.getItem(position).isLike());
            adapter.notifyItemChanged(position);
        }
    }
}
