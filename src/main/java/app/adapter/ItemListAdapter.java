package app.adapter;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.MessageListData;

import app.databinding.ItemMyMsgBinding;

import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;

/**
 * The message list's adapter: one item_my_msg per message; the list's presenter handles the
 * items' clicks (its item event handler).
 */
public class ItemListAdapter extends BGABindingRecyclerViewAdapter<MessageListData.DataListBean, ItemMyMsgBinding> {

    public ItemListAdapter() {
        // No handler is set here; the caller sets the item event handler for the clicks.
        super(R.layout.item_my_msg);
    }
}
