/*
 * Builds a store header with two setters. setData fills the store name, logo, address, phone,
 * type, income and the dai row from one StroreDetApi record, and setBanner configures and starts
 * the image carousel. OnClick routes clicks on the income and order-count views to an optional
 * OnStoreListener. Both setters write to bound fields, so they rely on the constructor having
 * inflated and bound the layout first.
 */
package com.lc.dianshang.myb.ui.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.StroreDetApi;
import com.lc.dianshang.myb.utils.PicassoImageLoader;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class StoreHeader extends LinearLayout {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.store_img)
    QMUIRadiusImageView header;
    @BindView(R.id.store_name)
    TextView nameTv;
    @BindView(R.id.store_address)
    TextView addrTv;
    @BindView(R.id.store_tel)
    TextView telTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.store_income_tv)
    TextView incomeTv;
    @BindView(R.id.store_order_num_tv)
    TextView numTv;
    @BindView(R.id.dai_ll)
    LinearLayout daiLl;

    private OnStoreListener onStoreListener;

    public StoreHeader(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_store, this);
        ButterKnife.bind(this);

    }

    public void setData(StroreDetApi.Data.DataBeanX data) {
        nameTv.setText(data.getShop().getTitle());
        Picasso.with(getContext()).load(data.getShop().getLogo()).placeholder(R.mipmap.def_header).into(header);
        // Province, city, county and street are joined with no separator between them.
        addrTv.setText(data.getShop().getSheng() + data.getShop().getShi() + data.getShop().getXian() + data.getShop().getAddress());
        telTv.setText(data.getShop().getPhone());
        // Any type other than 1 gets the physical-goods prefix.
        if (data.getShop().getType() == 1) {//服务类
            typeTv.setText("（服务类）" + data.getShop().getDes());
        } else {
            typeTv.setText("（实物类）" + data.getShop().getDes());
        }
        // Null or empty money shows as ¥0.0 instead of a bare ¥.
        if (data.getMoney() != null && !TextUtils.isEmpty(data.getMoney())) {
            incomeTv.setText("¥" + data.getMoney());
        } else {
            incomeTv.setText("¥0.0");
        }
        // "无" hides the whole row. A later call with a real value shows it again.
        if (data.getDai().equals("无")) {
            daiLl.setVisibility(GONE);
        }else {
            daiLl.setVisibility(VISIBLE);
            numTv.setText(data.getDai() + "");
        }
    }

    /**
     * 设置轮播图
     */
    public void setBanner(final List<String> list) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置轮播间隔时间
        banner.setDelayTime(4000);
        //设置图片集合
        banner.setImages(list);
        // All three overrides are empty, so this listener adds no paging behavior.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }

    @OnClick({R.id.store_income_tv, R.id.store_order_num_tv})
    void OnClick(View view) {
        // With no listener set, clicks on either view are ignored.
        if (onStoreListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.store_income_tv://收益
                onStoreListener.onIncomeClick();
                break;
            case R.id.store_order_num_tv://察看订单
                onStoreListener.onNumClick();
                break;
        }
    }

    public void setOnStoreListener(OnStoreListener onStoreListener) {
        this.onStoreListener = onStoreListener;
    }

    public interface OnStoreListener {
        //收益
        void onIncomeClick();

        //订单
        void onNumClick();
    }
}
