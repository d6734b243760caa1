package app.adapter;

import com.ralvavo.tdw.R;

import app.databinding.FeedbackHistoryItemBinding;
import app.presenter.FeedBackListPresenter;
import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;
import reny.entity.response.FeedBackList;

/**
 * The feedback history list's adapter: one item_feedback_history per feedback; the list's
 * presenter is the items' event handler.
 */
public class FeedBackAdapter extends BGABindingRecyclerViewAdapter<FeedBackList.PageContentBean, FeedbackHistoryItemBinding> {

    public FeedBackAdapter() {
        // Each feedback is inflated from item_feedback_history and bound through
        // FeedbackHistoryItemBinding.
        super(R.layout.item_feedback_history);
    }

    public void setPresenter(FeedBackListPresenter presenter) {
        // The presenter becomes the item event handler for every row's bindings.
        setItemEventHandler(presenter);
    }
}
