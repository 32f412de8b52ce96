package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NineGridView's NineGridViewClickAdapter (not served): a tap on a grid image opens
 * ImagePreviewActivity on that image, with all the grid's images to page through.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.IMAGE_INFO, new ArrayList<>(imageInfo));
        intent.putExtra(ImagePreviewActivity.CURRENT_ITEM, index);
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
