package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for NineGridView (com.lzy.ninegrid, not served): shows up to 9 of the adapter's
 * thumbnails in a grid of 3 columns (2 columns for 4 images) with 3dp gaps. A single image is
 * singleImageSize wide (250dp by default, at most the grid's width) and width / singleImageRatio
 * high. Images are drawn by the loader the app sets with setImageLoader. Images past the ninth are
 * not shown and get no "+n" mark. With no images the grid takes no height.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private static ImageLoader imageLoader;

    private NineGridViewAdapter adapter;
    private final int spacing;
    private int singleImageSize;
    private float singleImageRatio = 1f;
    private int columns;
    private int cellWidth;
    private int cellHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        spacing = Math.round(3 * density);
        singleImageSize = Math.round(250 * density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /** The loader set by the app, or null; the preview screen draws with it too. */
    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            List<ImageInfo> images = adapter.imageInfo;
            int count = Math.min(images.size(), MAX_COUNT);
            for (int i = 0; i < count; i++) {
                addView(makeImageView(i, images.get(i)));
            }
        }
        requestLayout();
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
        requestLayout();
    }

    public void setSingleImageRatio(float singleImageRatio) {
        if (singleImageRatio > 0) {
            this.singleImageRatio = singleImageRatio;
            requestLayout();
        }
    }

    private ImageView makeImageView(final int index, ImageInfo info) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.onImageItemClick(index);
            }
        });
        if (imageLoader != null) {
            imageLoader.onDisplayImage(getContext(), imageView, info.getThumbnailUrl());
        }
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int available = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            available = getResources().getDisplayMetrics().widthPixels;
        }
        available = Math.max(0, available - getPaddingLeft() - getPaddingRight());
        int rows;
        if (count == 0) {
            columns = 0;
            rows = 0;
            cellWidth = 0;
            cellHeight = 0;
        } else if (count == 1) {
            columns = 1;
            rows = 1;
            cellWidth = Math.min(singleImageSize, available);
            cellHeight = Math.round(cellWidth / singleImageRatio);
        } else {
            columns = count == 4 ? 2 : 3;
            rows = (count + columns - 1) / columns;
            cellWidth = Math.max(0, (available - 2 * spacing) / 3);
            cellHeight = cellWidth;
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        int contentWidth = columns == 0 ? 0 : columns * cellWidth + (columns - 1) * spacing;
        int contentHeight = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * spacing;
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + column * (cellWidth + spacing);
            int top = getPaddingTop() + row * (cellHeight + spacing);
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }

    /** Draws images for NineGridView and its preview; set once by the app. */
    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
