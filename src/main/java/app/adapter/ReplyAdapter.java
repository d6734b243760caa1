/*
 * Renders reply rows with avatar, name, content and fuzzy date. The interactive flag adds like and
 * dislike boxes with counts, a reply link and a reply-count link, all of which forward to a
 * ReplyActionListener. When interactive is false, the praise box and both reply links are hidden
 * and no click listeners are set.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.ralvavo.tdw.R;

import app.request.ImageLoader;
import app.util2.FuzzyDateUtil;
import app.util2.TextFormat;

import java.util.Date;

import reny.entity.response.InfoDetailsData;

public class ReplyAdapter extends BGARecyclerViewAdapter<InfoDetailsData.ReplyData> {
    public ReplyActionListener listener;
    public boolean interactive = false;//true点赞，false就显示创建时间


    public ReplyAdapter(RecyclerView recyclerView, boolean interactive) {
        super(recyclerView, R.layout.item_reply);
        this.interactive = interactive;
    }

    @Override
    public void fillData(BGAViewHolderHelper r, int position, InfoDetailsData.ReplyData item) {
        ImageLoader.load(r.getImageView(R.id.iv_head), item.getHeadPhoto());
        r.setText(R.id.tv_name, item.getCreateUserName());
        r.setVisibility(R.id.cb_praise, interactive ? View.VISIBLE : View.GONE);
        // Checked states and counts are reloaded from the item on each bind, so a recycled row
        // does not keep another reply's state.
        if (interactive) {
            CheckBox cb_praise = (CheckBox) r.getView(R.id.cb_praise);
            CheckBox cb_foot = (CheckBox) r.getView(R.id.cb_foot);
            cb_praise.setChecked(item.isLike());
            cb_foot.setChecked(item.isHate());
            r.setText(R.id.cb_praise, TextFormat.formatCountWan(item.getLikeNum()));
            r.setText(R.id.cb_foot, TextFormat.formatCountWan(item.getHateNum()));
            // The praise box's click reports through onFootClick and the foot box's through
            // onPraiseClick, each passing its own box's state; keep this pairing in mind before
            // renaming either side.
            cb_praise.setOnClickListener(v->{
                if (listener!=null) listener.onFootClick(item.getId(),cb_praise.isChecked(),position);
                // The click has already toggled the box when this runs, so the listener receives
                // the new state; this line flips the box back, so what it shows changes only when
                // the item is updated and rebound.
                cb_praise.setChecked(!cb_praise.isChecked());
            });
            cb_foot.setOnClickListener(v->{
                if (listener!=null) listener.onPraiseClick(item.getId(),cb_foot.isChecked(),position);
                cb_foot.setChecked(!cb_foot.isChecked());
            });
        }
        r.setText(R.id.tv_content, item.getContent());
        // createTime is passed to Date as epoch milliseconds.
        r.setText(R.id.tv_date, FuzzyDateUtil.formatFuzzy(mContext,new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
        r.setVisibility(R.id.tv_reply, interactive ? View.VISIBLE : View.GONE);
        r.setVisibility(R.id.tv_replyNum, interactive ? View.VISIBLE : View.GONE);
        if (interactive) {
            // Overrides the visibility set just above: the count link appears only when there is
            // at least one reply.
            r.setVisibility(R.id.tv_replyNum, item.getReplyNum() <= 0 ? View.GONE : View.VISIBLE);
            r.setText(R.id.tv_replyNum, TextFormat.formatCountWan(item.getReplyNum()) + "条回复 ＞");
            r.getView(R.id.tv_reply).setOnClickListener(v -> {
                if (listener != null) listener.onReplyClick(item.getId(), position);
            });
            r.getView(R.id.tv_replyNum).setOnClickListener(v -> {
                // Receives the whole reply object rather than its id, unlike the other callbacks.
                if (listener != null) listener.onReplyNumClick(item, position);
            });
        }
    }

    public interface ReplyActionListener {
        void onFootClick(int replayId, boolean isFoot, int position);

        void onPraiseClick(int replayId, boolean isPraise, int position);

        void onReplyClick(int replayId, int position);

        void onReplyNumClick(InfoDetailsData.ReplyData replyData, int position);
    }

    public void setListener(ReplyActionListener listener) {
        this.listener = listener;
    }
}
