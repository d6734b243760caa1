/*
 * Lists detail images and, on a tap, opens ImagesActivity with an ImgsInfo holding the whole list
 * and the tapped index under ImgsInfo.KEY.
 */
package app.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ImgsInfo;

import app.request.ImageLoader;

import reny.ui.activity.ImagesActivity;

public class ImageListAdapter extends BaseRecyclerAdapter<String> {

    public ImageListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_info_details_img);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, String item) {
        ImageLoader.load(helper.getImageView(R.id.iv_img), item);
        helper.getItemView().setOnClickListener(v -> {
            Intent intent = new Intent(context, ImagesActivity.class);
            // getData() is the adapter's full list, so the viewer receives every image, not only
            // the tapped one.
            ImgsInfo imgsInfo = new ImgsInfo(getData(), position);
            intent.putExtra(ImgsInfo.KEY, imgsInfo);
            context.startActivity(intent);
        });
    }
}
