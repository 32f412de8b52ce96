/*
 * Loops the images through a ViewPager with a copy page at each end, turned by a main-thread
 * timer; unlike the library, it reads no layout attributes and uses ViewPager's own scroll speed.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Banner 1.4 (com.youth.banner, not served): pages through the images given to
 * setImages, drawn by the app's image loader, in an endless loop that turns every delayTime ms
 * (paused while touched and while detached from the window). Style 1 shows a row of dots for the
 * current image; other styles show none. The dots are always centred at the bottom (the app only
 * asks for gravity 6, the centre). Taps and the page listener get the image's index in the list.
 */
public class Banner extends FrameLayout {

    private static final int STYLE_CIRCLE_INDICATOR = 1;

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener onBannerListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int bannerStyle = STYLE_CIRCLE_INDICATOR;
    private int delayTime = 2000;
    private boolean started;
    private boolean jumping;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                int current = viewPager.getCurrentItem();
                if (current >= images.size() + 1) {
                    jumpTo(1);
                    current = 1;
                }
                // This smooth turn runs at ViewPager's default speed, whereas the library swaps in
                // its own scroller timed by scroll_time (800 ms unless set).
                viewPager.setCurrentItem(current + 1, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    /**
     * The attributes are passed only to FrameLayout: settings such as delay_time, is_auto_play or
     * the indicator sizes in the layout XML have no effect here, unlike the library, whose
     * constructor reads them.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsLp.bottomMargin = dp(10);
        addView(dots, dotsLp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null && !jumping) {
                    onPageChangeListener.onPageScrolled(toImageIndex(position), positionOffset,
                            positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showDot(toImageIndex(position));
                if (onPageChangeListener != null && !jumping) {
                    onPageChangeListener.onPageSelected(toImageIndex(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && images.size() > 1) {
                    // The first and last pages are copies of the last and first images.
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        jumpTo(images.size());
                    } else if (current == images.size() + 1) {
                        jumpTo(1);
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    /** The dots stay centred: the app only passes 6, the centre. */
    public void setIndicatorGravity(int indicatorGravity) {
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            Log.w("Banner", "cannot make page transformer " + transformer, e);
        }
    }

    public void setOnBannerListener(OnBannerListener onBannerListener) {
        this.onBannerListener = onBannerListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /** Builds the pages from the images and loader set so far and starts turning them. */
    public void start() {
        handler.removeCallbacks(autoPlay);
        List<View> pages = buildPages();
        buildDots();
        viewPager.setAdapter(new BannerAdapter(pages));
        if (images.size() > 1) {
            jumpTo(1);
        }
        showDot(0);
        started = true;
        scheduleAutoPlay();
    }

    private List<View> buildPages() {
        List<View> pages = new ArrayList<>();
        int count = images.size();
        if (count == 0) {
            return pages;
        }
        if (count > 1) {
            pages.add(makePage(count - 1));
        }
        for (int i = 0; i < count; i++) {
            pages.add(makePage(i));
        }
        if (count > 1) {
            pages.add(makePage(0));
        }
        return pages;
    }

    private View makePage(final int imageIndex) {
        Context context = getContext();
        ImageView imageView = imageLoader == null ? null : imageLoader.createImageView(context);
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (imageLoader != null) {
            imageLoader.displayImage(context, images.get(imageIndex), imageView);
        }
        imageView.setOnClickListener(v -> {
            if (onBannerListener != null) {
                onBannerListener.OnBannerClick(imageIndex);
            }
        });
        return imageView;
    }

    private void buildDots() {
        dots.removeAllViews();
        // Every style but 1 hides the indicator here, while the library's other indicator styles
        // show a number such as 2/5, or a title.
        if (bannerStyle != STYLE_CIRCLE_INDICATOR || images.size() < 2) {
            dots.setVisibility(View.GONE);
            return;
        }
        dots.setVisibility(View.VISIBLE);
        int size = dp(6);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dots.addView(dot, lp);
        }
    }

    private void showDot(int imageIndex) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == imageIndex ? 0xFFFFFFFF : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(circle);
        }
    }

    private int toImageIndex(int page) {
        int count = images.size();
        if (count <= 1) {
            return 0;
        }
        return ((page - 1) % count + count) % count;
    }

    private void jumpTo(int page) {
        jumping = true;
        viewPager.setCurrentItem(page, false);
        jumping = false;
    }

    private void scheduleAutoPlay() {
        handler.removeCallbacks(autoPlay);
        if (started && images.size() > 1 && delayTime > 0) {
            handler.postDelayed(autoPlay, delayTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static class BannerAdapter extends PagerAdapter {

        private final List<View> pages;

        BannerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
