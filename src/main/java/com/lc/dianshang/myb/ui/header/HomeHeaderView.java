/*
 * Builds the home screen header from header_home: a rotating banner, a four-column menu grid, a
 * three-column grid of limit entries, a horizontal strip of class tags and three tag buttons.
 * Outside code pushes data in through the set methods, each of which hands a list to one
 * BaseQuickAdapter or configures the banner. Each tap is reported through the HomeListener given
 * to setOnHomeListener, which must be set before the user can tap, because each handler calls it
 * without a null check. The tag choice is kept in type, and the class choice is kept as check
 * flags on erList.
 */
package com.lc.dianshang.myb.ui.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.ERBean;
import com.lc.dianshang.myb.conn.HomeApi;
import com.lc.dianshang.myb.utils.PicassoImageRoundLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeHeaderView extends LinearLayout {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.limit_ll)
    LinearLayout limitLl;

    public @BindView(R.id.limit_pic)
    ImageView limitIv;
    public @BindView(R.id.more_rl)
    TextView more_rl;

    private HomeListener homeListener;

    @BindView(R.id.tag_tv_1)
    TextView tagTv1;
    @BindView(R.id.tag_tv_2)
    TextView tagTv2;
    @BindView(R.id.tag_tv_3)
    TextView tagTv3;
    @BindView(R.id.class_rv)
    RecyclerView classRv;
    /**
     * Index of the selected tag button, 0 to 2, set in onClick together with the onTagType call.
     */
    private int type = 0;

    private Adapter1 adapter1;
    private Adapter2 adapter2;
    private Adapter3 adapter3;
    private ClassAdapter classAdapter;

    private Bitmap bg;

    /**
     * Starts empty so ClassAdapter's click loop has a list before setClassData runs; after that it
     * is the very list passed in.
     */
    private List<ERBean> erList = new ArrayList<>();

    public HomeHeaderView(Context context) {
        super(context);
        // Inflate, then bind, then initRv, which uses the bound RecyclerViews.
        LayoutInflater.from(context).inflate(R.layout.header_home, this);
        ButterKnife.bind(this);
        initRv();
    }

    @OnClick(R.id.more_rl)
    void onMore() {
        homeListener.onMore();
    }
    @OnClick({R.id.tag_ll_1, R.id.tag_ll_2})
    void onClick(View v) {
        // Each case resets all three tags through setGray, then highlights the tapped one and
        // reports its index; for example, tapping tag_ll_2 sets type to 1 and calls onTagType(1).
        switch (v.getId()) {
            case R.id.tag_ll_1:
                setGray();
                tagTv1.setBackground(getResources().getDrawable(R.drawable.btn_orange_holly_bg));
                tagTv1.setTextColor(Color.parseColor("#FF5827"));

                type = 0;
                homeListener.onTagType(0);
                break;
            case R.id.tag_ll_2:
                setGray();
                tagTv2.setBackground(getResources().getDrawable(R.drawable.btn_orange_holly_bg));
                tagTv2.setTextColor(Color.parseColor("#FF5827"));

                type = 1;
                homeListener.onTagType(1);
                break;
            case R.id.tag_ll_3:
                setGray();
                tagTv3.setBackground(getResources().getDrawable(R.drawable.btn_orange_holly_bg));
                tagTv3.setTextColor(Color.parseColor("#FF5827"));

                type = 2;
                homeListener.onTagType(2);
                break;
        }
    }

    /**
     * Puts all three tag buttons back to the white background and grey text, so only the tag
     * highlighted afterwards stands out.
     */
    private void setGray() {
        tagTv1.setBackground(getResources().getDrawable(R.drawable.btn_white_bg));
        tagTv1.setTextColor(Color.parseColor("#999999"));

        tagTv2.setBackground(getResources().getDrawable(R.drawable.btn_white_bg));
        tagTv2.setTextColor(Color.parseColor("#999999"));

        tagTv3.setBackground(getResources().getDrawable(R.drawable.btn_white_bg));
        tagTv3.setTextColor(Color.parseColor("#999999"));
    }

    public void setOnHomeListener(HomeListener homeListener) {
        this.homeListener = homeListener;
    }

    private void initRv() {
        // Four columns for the entries kept by setClassfy, three for the limit grid, and a
        // horizontal list for the class tags.
        rv1.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        adapter1 = new Adapter1();
        adapter1.openLoadAnimation();
        rv1.setAdapter(adapter1);

        rv2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter2 = new Adapter2();
        adapter2.openLoadAnimation();
        rv2.setAdapter(adapter2);

        classRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        classAdapter = new ClassAdapter();
        classRv.setAdapter(classAdapter);


    }

    /**
     * Keeps the caller's list itself, because ClassAdapter's click handler writes check flags on
     * erList and convert reads them.
     */
    public void setClassData(List<ERBean> list) {
        erList = list;
        classAdapter.setNewData(erList);
    }

    /**
     * Keeps only entries whose title equals 找品牌, 找项目 or 耗材 or contains 学习, in input order, and
     * drops the rest. A title matches at most one test, so no entry is added twice. For titles
     * [找项目, 其他, 在线学习], the grid shows 找项目 then 在线学习. Each title must be non-null.
     */
    public void setClassfy(List<HomeApi.Data.DataBean.ClassifyBean> list) {
        List<HomeApi.Data.DataBean.ClassifyBean> xxx = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTitle().equals("找品牌")) {
                xxx.add(list.get(i));

            }
            if (list.get(i).getTitle().equals("找项目")) {
                xxx.add(list.get(i));

            }
            if (list.get(i).getTitle().contains("学习")) {
                xxx.add(list.get(i));
            }
            if (list.get(i).getTitle().equals("耗材")) {
                xxx.add(list.get(i));
            }

        }

        adapter1.setNewData(xxx);
        adapter1.notifyDataSetChanged();
    }

    public void setLimit(List<HomeApi.Data.DataBean.LimitBean> list) {

        adapter2.setNewData(list);
        adapter2.notifyDataSetChanged();
    }

    /**
     * Loads the image as a Bitmap and sets it as limitLl's background when it is ready; a custom
     * target is needed because the image goes to a background, not into an ImageView.
     */
    public void setLimitPic(String pic) {
        Glide.with(getContext()).asBitmap().load(pic).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bm, Transition<? super Bitmap> transition) {
                limitLl.setBackground(new BitmapDrawable(bm));
            }
        });
    }


    public void setLimitIvPic(String pic) {
        Glide.with(getContext()).load(pic).into(limitIv);
    }

    /**
     * URLs are collected in list order, so a banner position equals the index into banners, and
     * the listener can map onBanner(position) back to that list. Auto-play starts with a 4000 ms
     * delay.
     */
    public void setBanners(List<HomeApi.Data.DataBean.BannerBean> banners) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new PicassoImageRoundLoader());
        banner.setDelayTime(4000);
        List<String> ls = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            ls.add(banners.get(i).getPicUrl());
        }
        banner.setImages(ls);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        banner.setOnBannerListener(position -> {

            homeListener.onBanner(position);

        });
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    public void setLimitGoods(List<HomeApi.Data.DataBean.LimitgoodsBean> list) {
    }

    /**
     * Binds one menu entry: a Picasso icon, the title as text, and a tap that reports layout
     * position, title, id and type.
     */
    private class Adapter1 extends BaseQuickAdapter<HomeApi.Data.DataBean.ClassifyBean, BaseViewHolder> {

        public Adapter1() {
            super(R.layout.item_menu);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeApi.Data.DataBean.ClassifyBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.text, item.getTitle());
            helper.itemView.setOnClickListener(v -> {
                homeListener.onMenu(helper.getLayoutPosition(), item.getTitle(), item.getId(), item.getType());
            });
        }
    }

    /**
     * Binds a goods item with the price shown as ¥ followed by getLimit; a tap reports its goods
     * id.
     */
    private class Adapter3 extends BaseQuickAdapter<HomeApi.Data.DataBean.LimitgoodsBean, BaseViewHolder> {

        public Adapter3() {
            super(R.layout.item_child_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeApi.Data.DataBean.LimitgoodsBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv_img));
            ((TextView)helper.getView(R.id.tv_title)).setText(item.getTitle());
            ((TextView)helper.getView(R.id.tv_price)).setText("¥"+item.getLimit());
            helper.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeListener.onLimitProduct(item.getGoods_id());
                }
            });
        }
    }

    private class Adapter2 extends BaseQuickAdapter<HomeApi.Data.DataBean.LimitBean, BaseViewHolder> {

        public Adapter2() {
            super(R.layout.item_hot);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeApi.Data.DataBean.LimitBean item) {

            // The click goes on the rl child rather than the whole item and reports adapter
            // position, title and id.
            helper.getView(R.id.rl).setOnClickListener(v -> {
                homeListener.onFlash(helper.getAdapterPosition(), item.getTitle(), item.getId());
            });


            // Only URLs ending exactly in gif or GIF are loaded with asGif so they animate; mixed
            // case such as Gif, like any other image, takes the default load.
            if (item.getPicUrl().endsWith("gif") || item.getPicUrl().endsWith("GIF")) {
                Glide.with(getContext()).asGif().load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv));

            } else {
                Glide.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv));
            }
        }
    }

    private class ClassAdapter extends BaseQuickAdapter<ERBean, BaseViewHolder> {

        public ClassAdapter() {
            super(R.layout.item_home_more_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, ERBean item) {
            TextView tv = helper.getView(R.id.tv);
            LinearLayout line = helper.getView(R.id.line);

            tv.setText(item.title);
            // Checked entries get size 15, the highlight colour and a visible underline; unchecked
            // ones get 13, dark grey and no line.
            if (item.check) {
                tv.setTextSize(15);
                tv.setTextColor(Color.parseColor("#FF5827"));

                line.setVisibility(VISIBLE);
            } else {
                tv.setTextSize(13);
                tv.setTextColor(Color.parseColor("#333333"));

                line.setVisibility(GONE);
            }

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tag takes a fifth of the screen width so five fit across; on a 1080-pixel
            // screen that is 216 pixels, with integer division dropping any remainder.
            p.width = QMUIDisplayHelper.getScreenWidth(getContext()) / 5;
            helper.getView(R.id.p_ll).setLayoutParams(p);

            helper.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every check, then marks this item, so at most one entry in erList is
                    // checked; convert applies the flags when rows are next bound. The id is sent
                    // as a string, so 12 becomes "12".
                    for (int i = 0; i < erList.size(); i++) {
                        erList.get(i).check = false;
                    }
                    item.check = true;
                    homeListener.onTagClass(item.id + "");
                }
            });
        }
    }

    /**
     * Callbacks the host implements to receive each tap this header reports.
     */
    public interface HomeListener {
        void onMenu(int pos, String title, int id, int type);

        void onFlash(int pos, String title, int id);

        void onBanner(int pos);

        void onMore();

        void onTagType(int type);
        void onTagClass(String classId);
        void onLimitProduct(int goodsId);
    }

}
