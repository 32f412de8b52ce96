/*
 * Builds a goods screen as a three-page pager (info, web page, comments) under a top bar whose
 * center is a tab title view. initTopBar wires everything in one pass: back and cart buttons, the
 * title view whose tab choice moves the pager, and the pager adapter with the info fragment as
 * page 0. The info fragment's scroll callbacks drive the bar's alpha and the highlighted tab. The
 * page listener keeps the tab and the alpha in step when the user swipes. mScrollY, lastScrollY
 * and h are shared by the scroll callback and the page listener.
 */
package com.lc.dianshang.myb.fragment.goods;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.fragment.FRT_car;
import com.lc.dianshang.myb.ui.title.GoodsTitleView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class FRT_Tab_goods extends BaseFrt {
    @BindView(R.id.topbar)
    public QMUITopBarLayout topBarLayout;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    FRT_goods_info frt_goods_info;
    private FrtPagerStatusAdapter frtPagerAdapter;
    private GoodsTitleView goodsTitleView;

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // The bar starts fully transparent and only fades in as page 0 scrolls.
        topBarLayout.setAlpha(0);
        topBarLayout.addLeftImageButton(R.mipmap.icon_retun, R.id.main_aty).setOnClickListener(v -> popBackStack());
        topBarLayout.addRightImageButton(R.mipmap.icon_add_car, R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(new FRT_car());
            }
        });
        goodsTitleView = new GoodsTitleView(getContext());
        // frt_goods_info is assigned further down in this method, so this callback must not fire
        // before that assignment.
        goodsTitleView.setOnGoodsSelctListener(p -> {

            // Picking tab 0 also scrolls the info page back to its top before the pager switches.
            if (p == 0) {
                frt_goods_info.goTop();
            }
            viewPager.setCurrentItem(p);
        });
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());

        frt_goods_info = new FRT_goods_info();

        // The listener is set before the adapter is attached, so the info page has it by the time
        // it can scroll.
        frt_goods_info.setOnGoodsScrollListener(new FRT_goods_info.GoodsScrollListener() {
            @Override
            public void scroll(int t) {
                // Alpha updates while the previous or the new offset is below h. Once the bar reaches
                // full opacity, further downward scrolling leaves it alone. Offsets are capped at
                // h so alpha stays in 0..1; an offset of h/2 gives 0.5.
                if (lastScrollY < h || t < h) {
                    t = Math.min(h, t);
                    mScrollY = t > h ? h : t;
                    topBarLayout.setAlpha(1.0f * mScrollY / h);
                }
                lastScrollY = t;
            }

            @Override
            public void vpSelect(int position) {
                goodsTitleView.tabSegment.selectTab(position);
            }
        });

        // Insertion order fixes page positions 0, 1 and 2, which the p == 0 and i != 0 checks and
        // the title tabs rely on.
        frtPagerAdapter.addFrt(frt_goods_info);
        frtPagerAdapter.addFrt(new FRT_goods_web());
        frtPagerAdapter.addFrt(new FRT_goods_pl());

        viewPager.setAdapter(frtPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Other pages force an opaque bar; page 0 restores the last stored offset, for
                // example mScrollY = h/2 gives alpha 0.5.
                if (i != 0)
                    topBarLayout.setAlpha(1);
                else
                    topBarLayout.setAlpha(1.0f * mScrollY / h);
                // This keeps the title tab in step when pages change by swiping rather than by
                // tapping a tab.
                goodsTitleView.tabSegment.selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
        topBarLayout.setCenterView(goodsTitleView);
        // setAlpha applies to the whole bar, so this background also fades with the scroll.
        topBarLayout.setBackground(getResources().getDrawable(R.color.title_bg));
    }


    /**
     * mScrollY holds the last offset capped at h, and lastScrollY holds the offset from the
     * previous scroll callback.
     */
    private int mScrollY;
    private int lastScrollY = 0;
    /**
     * h is 160dp in pixels, the scroll distance over which the bar fades from alpha 0 to 1.
     */
    private int h = DensityUtil.dp2px(160);


    @Override
    protected boolean anim() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_tab_goods_info;
    }
}
