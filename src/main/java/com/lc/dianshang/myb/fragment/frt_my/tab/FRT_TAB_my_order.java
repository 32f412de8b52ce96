/*
 * Shows the user's orders in six tabs: a fixed title strip over a QMUIViewPager whose pages are
 * FRT_product_order fragments held in a FrtPagerStatusAdapter. CHANNELS holds the titles, and
 * CHANNELS2 holds the status code sent to the page at the same index, so the two arrays must keep
 * the same length and order. onCreateView binds the views and calls initMagicIndicator.
 * initMagicIndicator fills the pager adapter through setFRT before attaching it, then moves to the
 * tab given by the "po" argument.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.fragment.frt_my.FRT_product_order;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FRT_TAB_my_order extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    public FrtPagerStatusAdapter frtPagerAdapter;
    private final static String[] CHANNELS = new String[]{"全部订单", "待付款", "待发货", "待收货", "待评价", "退款"};
    /**
     * Status codes by tab index: for example, tab 2 sends "1" and the last tab sends "6".
     */
    private final static String[] CHANNELS2 = new String[]{"all", "0", "1", "2", "3", "6"};
    public List<String> mDataList = Arrays.asList(CHANNELS);
    public List<String> mDataList2 = Arrays.asList(CHANNELS2);
    private Bundle bundle = new Bundle();
    /**
     * Holds the last fragment created in setFRT.
     */
    private FRT_product_order frt;
    /**
     * Status of the starting tab, taken from "po" in initMagicIndicator; "all" until then.
     */
    private String status = "all";

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_my_order, null);
        ButterKnife.bind(this, view);
        iniView();
        initMagicIndicator();
        return view;
    }

    @Override
    protected void initTopBar() {
        // The existing left and right views are removed first, so only the back button and the
        // title remain.
        topBarLayout.removeAllLeftViews();
        topBarLayout.removeAllRightViews();
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.main_aty).setOnClickListener(v -> {
            // The pager's child views are removed before the fragment is popped off the back
            // stack.
            viewPager.removeAllViews();
            popBackStack();
        });
        topBarLayout.setTitle("我的订单").setTextColor(0xFFFFFFFF);
        // Alpha 0 makes the bar's background transparent, matching the indicator's transparent
        // background.
        topBarLayout.setBackgroundAlpha(0);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(0x00000000);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode is off, so the six titles keep their own widths and the strip scrolls when
        // they do not fit.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                // A tap selects the page and refreshes both adapters, as onPageSelected does for
                // swipes.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    commonNavigator.notifyDataSetChanged();
                    frtPagerAdapter.notifyDataSetChanged();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFFFFFF"));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(getContext(), 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        // setFRT needs this adapter to exist, and it runs before setAdapter so the pager receives
        // all six pages at once.
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        // A "po" outside 0 to 5 throws here. An absent "po" reads as 0 and gives "all"; a "po" of
        // 3 gives "2".
        status = mDataList2.get(getArguments().getInt("po"));
        setFRT();

        viewPager.setAdapter(frtPagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The same "po" index picks the starting page, so the page and the status agree.
        viewPager.setCurrentItem(getArguments().getInt("po"));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes and title taps refresh both adapters; each page keeps its own status.
                commonNavigator.notifyDataSetChanged();
                frtPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void iniView() {
    }

    /**
     * Adds one FRT_product_order per title, each with its own Bundle holding its tab's status
     * (one shared Bundle let a page list another tab's orders).
     */
    public void setFRT() {
        // The loop runs over mDataList but reads codes from mDataList2, so both lists must have
        // the same length.
        for (int i = 0; i < mDataList.size(); i++) {
            frt = new FRT_product_order();
            Bundle bundle = new Bundle();
            bundle.putString("status", mDataList2.get(i));

            frt.setArguments(bundle);
            // Pages are added in title order, so adapter index i matches title i.
            frtPagerAdapter.addFrt(frt);
        }
    }
}
