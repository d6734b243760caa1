/*
 * Drives an image picker grid whose items are picked LocalMedia files or other image sources, with
 * a null item serving as the add tile; deletes, taps and long presses on the add tile go to an
 * optional ImageActionListener.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralvavo.tdw.R;

import app.request.ImageLoader;
import app.util2.PictureHelper;

public class ImageGridAdapter extends BaseRecyclerAdapter<Object> {
    public ImageActionListener listener;
    /**
     * Upper limit shown in the add tile's counter text.
     */
    public int maxCount;

    public ImageGridAdapter(RecyclerView recyclerView, int maxCount) {
        super(recyclerView);
        this.maxCount = maxCount;
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) != null ? R.layout.item_img : R.layout.item_img_add;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, Object item) {
        if (item != null) {
            // LocalMedia is turned into a path via PictureHelper; any other item is handed to
            // ImageLoader as is.
            if (item instanceof LocalMedia) {
                ImageLoader.load(helper.getImageView(R.id.iv_img), PictureHelper.getPath((LocalMedia) item));
            } else {
                ImageLoader.load(helper.getImageView(R.id.iv_img), item);
            }

            if (listener != null) {
                helper.getView(R.id.iv_delete_img).setOnClickListener(v -> listener.onDeleteClick(position));
            }
        } else {
            // All rows but one count as images, e.g. 4 rows with maxCount 9 reads "3/9"; a lone
            // add tile reads 传照片 (upload photo).
            helper.setText(R.id.tv_img_add_tip,
                    getItemCount() > 1 ? (getItemCount() - 1) + "/" + maxCount : "传照片");
            if (listener != null) {
                helper.getItemView().setOnClickListener(v -> listener.onAddClick());
                helper.getItemView().setOnLongClickListener(v -> {
                    listener.onAddLongClick();
                    return true;
                });
            }
        }

    }

    public interface ImageActionListener {
        void onAddClick();
        void onDeleteClick(int index);
        void onAddLongClick();
    }
}
