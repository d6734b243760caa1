/*
 * Fills the home category grid with an icon, a title and an optional pulsing "new" badge for each
 * HomeGridBean.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ralvavo.tdw.R;

import app.request.ImageLoader;

import reny.entity.other.HomeGridBean;

public class HomeGridAdapter extends BaseRecyclerAdapter<HomeGridBean> {

    public HomeGridAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_home_category_grid);
    }

    @Override
    public void convert(BaseViewHolder helper, int position, HomeGridBean item) {
        ImageLoader.load(helper.getImageView(R.id.iv_img), item.getDrawTopId());
        helper.setText(R.id.tv_title, item.getTitle());
        // INVISIBLE rather than GONE keeps the badge's space, so cells with and without it share
        // the same layout.
        helper.setVisibility(R.id.iv_new, item.isShowNew() ? View.VISIBLE:View.INVISIBLE);
        if (item.isShowNew()) {
            // The pulse lasts 800 ms and repeats without end while the badge is shown.
            YoYo.with(Techniques.Pulse)
                    .duration(800)
                    .repeat(YoYo.INFINITE)
                    .playOn(helper.getImageView(R.id.iv_new));
        }
    }
}
