/*
 * Each page is a plain ImageView scaled with FIT_CENTER, so pinching or double-tapping an image
 * does nothing here, unlike the library's preview.
 */
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NineGridView's ImagePreviewActivity (not served): shows the big images of the
 * "IMAGE_INFO" extra (a Serializable List of ImageInfo) full screen on black, starting at the
 * "CURRENT_ITEM" extra, with "n/total" at the top. Swipe to page; tap to close. Images are drawn
 * by NineGridView's image loader (the cached thumbnail first, if the loader has it). No zoom or
 * open/close animation. The app's manifest must declare this activity.
 */
public class ImagePreviewActivity extends Activity {

    static final String IMAGE_INFO = "IMAGE_INFO";
    static final String CURRENT_ITEM = "CURRENT_ITEM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final List<ImageInfo> images = readImages();
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        FrameLayout.LayoutParams counterLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        counterLp.topMargin = Math.round(16 * getResources().getDisplayMetrics().density);
        root.addView(counter, counterLp);
        setContentView(root);

        pager.setAdapter(new PreviewAdapter(images));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + images.size());
            }
        });
        if (current < 0 || current >= images.size()) {
            current = 0;
        }
        pager.setCurrentItem(current, false);
        counter.setText(images.isEmpty() ? "" : (current + 1) + "/" + images.size());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private List<ImageInfo> readImages() {
        List<ImageInfo> images = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(IMAGE_INFO);
        if (extra instanceof List) {
            for (Object item : (List<?>) extra) {
                if (item instanceof ImageInfo) {
                    images.add((ImageInfo) item);
                }
            }
        }
        return images;
    }

    private class PreviewAdapter extends PagerAdapter {

        private final List<ImageInfo> images;

        PreviewAdapter(List<ImageInfo> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageInfo info = images.get(position);
            ImageView imageView = new ImageView(ImagePreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            NineGridView.ImageLoader loader = NineGridView.getImageLoader();
            if (loader != null) {
                Bitmap cached = loader.getCacheImage(info.getThumbnailUrl());
                if (cached != null) {
                    imageView.setImageBitmap(cached);
                }
                String url = info.getBigImageUrl() != null ? info.getBigImageUrl()
                        : info.getThumbnailUrl();
                loader.onDisplayImage(ImagePreviewActivity.this, imageView, url);
            }
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
