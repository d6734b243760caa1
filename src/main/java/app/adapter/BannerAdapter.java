/*
 * Feeds a looping RollPagerView banner. Each page inflates a fresh image-and-title view, loads the
 * URL at that position into the image, and either shows the title at the same position or hides
 * the title view. The page count comes only from the images list, so a non-empty titles list must
 * be at least as long as it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.ralvavo.tdw.R;

import java.util.List;

import app.request.ImageLoader;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class BannerAdapter extends LoopPagerAdapter {
    public List<String> images;
    public List<String> titles;

    public BannerAdapter(RollPagerView rp, List<String> images,List<String> titles) {
        super(rp);
        this.images = images;
        this.titles=titles;
    }

    @Override
    public int getRealCount() {
        return images.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_info_list_loop_img, container, false);
        ImageLoader.load(rootView.findViewById(R.id.iv_img),images.get(position));
        if (titles!=null&&titles.size()>0){
            ((TextView)rootView.findViewById(R.id.tv_title)).setText(titles.get(position));
        }else{
            ((TextView)rootView.findViewById(R.id.tv_title)).setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Only swaps the list reference; nothing here tells the pager to refresh.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
