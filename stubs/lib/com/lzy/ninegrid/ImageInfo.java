package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * Stand-in for NineGridView's ImageInfo (not served): one image of a grid, its thumbnail (shown
 * in the grid) and its big image (shown in the preview). It is Serializable because the app and
 * the click adapter hand lists of it to ImagePreviewActivity as the "IMAGE_INFO" extra. The
 * image view size is only kept; nothing here reads it.
 */
public class ImageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thumbnailUrl;
    private String bigImageUrl;
    private int imageViewWidth;
    private int imageViewHeight;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public void setImageViewWidth(int imageViewWidth) {
        this.imageViewWidth = imageViewWidth;
    }

    public void setImageViewHeight(int imageViewHeight) {
        this.imageViewHeight = imageViewHeight;
    }
}
