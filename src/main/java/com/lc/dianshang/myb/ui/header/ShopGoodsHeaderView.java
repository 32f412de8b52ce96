/*
 * Builds a shop header with two vertical lists: goods from datas in rv, drawn by the inner
 * Adapter, and full-width pictures in picRv, drawn by an anonymous adapter of image URLs.
 * setRvData appends goods to datas and setShopShow replaces the picture list, and each then
 * refreshes its adapter. A tap on a goods row goes to an optional OnItemClickListener with the row
 * position and the goods id. A ShopDetailFooter is built with a listener that shows the first two
 * goods when collapsed and the full list when expanded.
 */
package com.lc.dianshang.myb.ui.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.ShopDetApi;
import com.lc.dianshang.myb.ui.footer.ShopDetailFooter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺头部商品，上面有一些图片
 */
public class ShopGoodsHeaderView extends RelativeLayout {

    @BindView(R.id.more_ll)
    public LinearLayout moreLl;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backing list for the goods rows. It only grows, through setRvData.
     */
    private List<ShopDetApi.ShopDet.DataBeanXX.MemberIdBean.GoodsBean> datas = new ArrayList<>();

    @BindView(R.id.pic_rv)
    RecyclerView picRv;

    private Adapter adapter;
    private BaseQuickAdapter picAdapter;

    public ShopGoodsHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_shop_goods, this);
        ButterKnife.bind(this);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();

        ShopDetailFooter footer = new ShopDetailFooter(getContext());
        // datas is still empty at this point, so the else branch runs and the adapter is given
        // datas itself.
        if (datas.size() > 2) {
            adapter.setNewData(datas.subList(0, 2));
        } else {
            adapter.setNewData(datas);
        }
        footer.setOnMoreListener(isExpanded -> {
            if (!isExpanded) {
                adapter.setNewData(datas.subList(0, 2));
            } else {
                adapter.setNewData(datas);
            }
        });

        picRv.setLayoutManager(new LinearLayoutManager(getContext()));
        picRv.setAdapter(picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                final ImageView iv = helper.getView(R.id.pic_iv);

                // The tag holds the Glide target from this recycled view's previous bind. Clearing
                // it cancels that load and blanks the image, so an old picture does not land in
                // the new row.
                Object previous = iv.getTag(R.id.pic_iv);
                if (previous instanceof SimpleTarget) {
                    iv.setImageDrawable(null);
                    Glide.with(helper.itemView.getContext()).clear((SimpleTarget<?>) previous);
                }
                SimpleTarget<Bitmap> target = Glide.with(helper.itemView.getContext())
                        .asBitmap()
                        .load(item)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();//原图宽度
                                int height = resource.getHeight();//原图高度
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                // Scales each picture to screen width and keeps its aspect ratio.
                                // For example, a 540×300 bitmap on a 1080 px wide screen gets
                                // height 300*1080/540 = 600. dpToPx(0) subtracts nothing.
                                int screenWidth = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dpToPx(0);
                                int scaleHeight = height * screenWidth / width;
                                params.height = scaleHeight;
                                params.width = screenWidth;

                                iv.setLayoutParams(params);
                                iv.setImageBitmap(resource);
                            }
                        });
                // Saved here so the next bind of this view can clear this request.
                iv.setTag(R.id.pic_iv, target);
            }
        });
    }

    private class Adapter extends BaseQuickAdapter<ShopDetApi.ShopDet.DataBeanXX.MemberIdBean.GoodsBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_shop_detail_2);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ShopDetApi.ShopDet.DataBeanXX.MemberIdBean.GoodsBean item) {
            ((TextView) helper.getView(R.id.tv_price)).setText(item.getPrice());//价格
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getTitle());//名字
            ((TextView) helper.getView(R.id.tv_shi_price)).setText("门市价：" + item.getMarket_price());//市场价
            ((TextView) helper.getView(R.id.tv_shi_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) helper.getView(R.id.tv_yishou)).setText("已售" + item.getSale_number());

            Picasso.with(ShopGoodsHeaderView.this.getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_zheng).into(((ImageView) helper.getView(R.id.header)));

            helper.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; a tap with none set does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItem(helper.getAdapterPosition(), item.getId());
                    }
                }
            });
        }
    }

    public void setShopShow(List<String> list) {
        Log.e("---picarr list", list.size() + "///");
        // Replaces the whole picture list rather than adding to it.
        picAdapter.setNewData(list);
        picAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public void setRvData(List<ShopDetApi.ShopDet.DataBeanXX.MemberIdBean.GoodsBean> list) {
        // Appends without removing earlier items, so passing the same list twice shows every goods
        // entry twice.
        datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void OnItem(int position, int id);
    }

}
