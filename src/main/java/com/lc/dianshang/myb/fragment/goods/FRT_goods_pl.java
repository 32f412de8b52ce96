/*
 * Lists the comments page as a vertical RecyclerView with one row per string in
 * LocalData.CHANNELS. Each row shows a nine-grid of photos whose size is picked at random each
 * time the row is bound. Every photo uses the same image URL for both thumbnail and preview.
 */
package com.lc.dianshang.myb.fragment.goods;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.LocalData;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class FRT_goods_pl extends BaseFrt {

    @BindView(R.id.rv)
    RecyclerView plRv;
    private PlAdapter plAdapter;

    @Override
    protected void init() {
        super.init();
        // init runs this once to attach the layout manager, adapter and data.
        iniRv();
    }

    private void iniRv() {
        plRv.setLayoutManager(new LinearLayoutManager(getContext()));
        plRv.setAdapter(plAdapter = new PlAdapter());
        // The list wraps LocalData.CHANNELS as a fixed-size view, so the adapter cannot add or
        // remove rows in it.
        plAdapter.setNewData(Arrays.asList(LocalData.CHANNELS));
        plAdapter.openLoadAnimation();
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_goods_pl;
    }

    private class PlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PlAdapter() {
            // Each row inflates item_shop_pl, which must contain pl_nine_gv.
            super(R.layout.item_shop_pl);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            NineGridView ngv_photos = holder.getView(R.id.pl_nine_gv);
            // Recycled rows may still be GONE from an earlier bind, so visibility is reset before
            // the new count is drawn.
            ngv_photos.setVisibility(View.VISIBLE);


            List<ImageInfo> imageInfo = new ArrayList<>();
            Random r = new Random();
            // The bound is drawn once per bind.
            // The count is 0 to 8 and can be zero, in which case the grid is hidden.
            int count = r.nextInt(9);
            for (int i = 0; i < count; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl("http://img.example/uploadfile/66394_20180903182414.jpg");
                info.setBigImageUrl("http://img.example/uploadfile/66394_20180903182414.jpg");
                imageInfo.add(info);
            }
            if (imageInfo.isEmpty()) {
                ngv_photos.setVisibility(View.GONE);
            }

            // The image loader is static and is set again on every bind before the adapter needs
            // it.
            NineGridView.setImageLoader(new GlideLoadNine());
            // NineGridViewClickAdapter opens a preview of the tapped image from the same list.
            ngv_photos.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }


    }
}
