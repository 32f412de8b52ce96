package com.lzy.ninegrid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NineGridView's NineGridViewAdapter (not served): the images of one NineGridView,
 * and what a tap on one of them does (nothing here; NineGridViewClickAdapter opens the preview).
 */
public abstract class NineGridViewAdapter {

    protected final Context context;
    protected final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo == null ? new ArrayList<>() : imageInfo;
    }

    /** Called when the image at index (in imageInfo) is tapped. */
    protected void onImageItemClick(int index) {
    }
}
