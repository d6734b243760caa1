/*
 * Full-screen image viewer: it reads an ImgsInfo with a URL list and start position from the
 * intent, pages through zoomable PhotoViews, and keeps a page indicator in step with the pager. A
 * tap on the image, outside it, or on the container closes the viewer. Without an ImgsInfo extra,
 * only the close-on-click is wired and the pager gets no adapter.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ImgsInfo;

import java.util.List;

import app.net.BasePresenter;
import app.databinding.ImagesBinding;
import app.request.ImageLoader;

import reny.core.MyBaseActivity;

/**
 * 图片查看器
 */
public class ImagesActivity extends MyBaseActivity<ImagesBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.container.setOnClickListener(v->{
            finish();
        });

        if (getIntent() != null) {
            final ImgsInfo imgsInfo = (ImgsInfo) getIntent().getSerializableExtra(ImgsInfo.KEY);
            // Missing extra: return after wiring only the container click.
            if (imgsInfo == null) return;
            binding.pageIndicator.setCount(imgsInfo.getImgsList().size());
            binding.pageIndicator.setSelection(imgsInfo.getCurPos());
            // A 15dp gap between pages converted to pixels, e.g. density 3.0 gives 45 px.
            binding.viewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));

            final ImagePagerAdapter adapter = new ImagePagerAdapter(imgsInfo.getImgsList());
            binding.viewPager.setAdapter(adapter);

            // Start at curPos; the indicator was set to the same index above, and onPageSelected
            // keeps the two matched afterwards.
            binding.viewPager.setCurrentItem(imgsInfo.getCurPos());

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.pageIndicator.setSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_images;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    public class ImagePagerAdapter extends PagerAdapter {
        public List<String> imageUrls;

        public ImagePagerAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is built for each page shown, and destroyItem removes it from the
            // container when the pager drops the page.
            PhotoView photoView = new PhotoView(container.getContext());
            ImageLoader.load(photoView, imageUrls.get(position));
            //点击图片
            photoView.setOnPhotoTapListener((view, x, y) -> finish());
            //图片外区域点击
            photoView.setOnOutsidePhotoTapListener(photoView1 -> finish());
            try {
                // If adding fails, the stack trace is printed and the view is still returned as
                // the page key.
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages use the view itself as their key, so the returned object and the displayed
            // view must be the same instance.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
