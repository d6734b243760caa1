/*
 * Feeds a list of image URLs to a looping RollPagerView. getRealCount reports how many distinct
 * pages there are. getView builds the page for a position by inflating the item layout, loading
 * that URL into its image and hiding its title.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.ralvavo.tdw.R;

import java.util.List;

import app.request.ImageLoader;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class ImageLoopAdapter extends LoopPagerAdapter {

    public List<String> images;

    public ImageLoopAdapter( RollPagerView viewPager, List<String> images ) {
        super( viewPager );
        this.images = images;
    }

    @Override
    public int getRealCount() {
        // images must be non-null; an empty list gives zero real pages.
        return images.size();
    }

    @Override
    public View getView( ViewGroup container, int position ) {

        // A new view is inflated on each call; no earlier page view is reused here.
        View view = LayoutInflater.from( container.getContext() ).inflate( R.layout.item_info_list_loop_img, container, false );
        ImageView iv_img = view.findViewById( R.id.iv_img );
        ImageLoader.load( iv_img, images.get( position ) );
        TextView tv_title = view.findViewById( R.id.tv_title );
        tv_title.setVisibility( View.GONE );

        return view;
    }

    /**
     * Swaps the list that getRealCount and getView read from.
     */
    public void setImages( List<String> images ){
        this.images = images;
    }

}
