/*
 * Supplies a looping banner carousel with one full-size, center-cropped ImageView per URL, loading
 * each image plainly or with rounded corners depending on cornerRadius.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;

import java.util.List;

import app.request.ImageLoader;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class BannerPagerAdapter extends LoopPagerAdapter {
    public List<String> imageUrls;
    /**
     * Zero means square corners; any other value is passed to ImageLoader.loadRounded as the
     * radius.
     */
    public int cornerRadius = 0;

    public BannerPagerAdapter(RollPagerView rollViewPager, List<String> imageUrls) {
        super(rollViewPager);
        this.imageUrls = imageUrls;
    }

    @Override
    public int getRealCount() {
        // The loop count is the list size, so the position given to getView indexes imageUrls
        // directly.
        return imageUrls.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        if (cornerRadius == 0) {
            ImageLoader.load(imageView, imageUrls.get(position));
        } else {
            ImageLoader.loadRounded(imageView, imageUrls.get(position), cornerRadius, true);
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /**
     * Only swaps the reference; getRealCount and getView read the new list on their next call.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
