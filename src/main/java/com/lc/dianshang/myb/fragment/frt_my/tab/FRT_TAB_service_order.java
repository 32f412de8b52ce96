/*
 * Hosts the "我的服务订单" screen: five order-status tabs over a pager holding one FRT_service_order
 * page per status. Titles in SERVICE_ORDER and codes in SERVICE_TAG are matched by index, so the
 * two arrays must keep the same length and order. The arguments' "po" index picks both the
 * starting page and the status field. Every tab tap or page change writes the chosen code into the
 * shared bundle and asks the navigator and pager adapter to refresh.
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
import com.lc.dianshang.myb.fragment.frt_my.FRT_service_order;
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

/**
 * 我的服务订单
 */
public class FRT_TAB_service_order extends BaseFrt {

    /**
     * Returning false reports that this screen can't be dragged back.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    /**
     * Tab titles. Index i here goes with SERVICE_TAG[i], e.g. index 2 "待消费" with code "1".
     */
    public List<String> mDataList = Arrays.asList(SERVICE_ORDER);
    private static final String[] SERVICE_ORDER = new String[]{"全部订单", "待付款", "待消费", "已消费", "退款"};
    /**
     * Status codes, read by index from both the click handler and the page listener; "all" at
     * index 0 pairs with "全部订单".
     */
    public List<String> mDataList2 = Arrays.asList(SERVICE_TAG);
    private static final String[] SERVICE_TAG = new String[]{"all", "0", "1", "3", "6"};
    public FrtPagerStatusAdapter frtPagerAdapter;
    /**
     * One bundle shared by the tab and page listeners and overwritten with the latest "status"
     * code. setFRT builds separate bundles for the pages.
     */
    private Bundle bundle = new Bundle();
    private String status = "all";

    public FRT_TAB_service_order() {
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_my_order, null);
        ButterKnife.bind(this, view);
        initMagicIndicator();
        return view;
    }

    @Override
    protected void initTopBar() {
        topBarLayout.removeAllLeftViews();
        topBarLayout.removeAllRightViews();
        // Back clears the pager's views before popping this fragment.
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.main_aty).setOnClickListener(v -> {
            viewPager.removeAllViews();
            popBackStack();
        });
        topBarLayout.setTitle("我的服务订单").setTextColor(Color.WHITE);
        topBarLayout.setBackgroundAlpha(0);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, the five titles keep their own widths and scroll across the strip.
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
                // Moves the pager, stores the tapped index's code and refreshes both adapters.
                // When the page actually changes, onPageSelected below repeats the same store.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    bundle.putString("status", mDataList2.get(index));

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
        // This uses the child fragment manager, not the host manager.
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        // Reads "po" from the arguments, so arguments must be set before this runs. A missing key
        // gives 0, the "all" tab, and po must be 0 to 4 to stay inside the five codes; for po 3
        // the status becomes "3".
        status = mDataList2.get(getArguments().getInt("po"));
        setFRT();
        viewPager.setAdapter(frtPagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Jumps to the starting tab before the page listener is added, so this first selection
        // does not run onPageSelected.
        viewPager.setCurrentItem(getArguments().getInt("po"));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                bundle.putString("status", mDataList2.get(position));

                commonNavigator.notifyDataSetChanged();
                frtPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Creates five pages, one per title, each with its own Bundle carrying SERVICE_TAG[i] as
     * "status". The loop is bounded by mDataList, which has the same length as SERVICE_TAG.
     */
    public void setFRT() {
        for (int i = 0; i < mDataList.size(); i++) {
            FRT_service_order frt_bake_o = new FRT_service_order();
            Bundle bundle = new Bundle();
            bundle.putString("status", SERVICE_TAG[i]);
            frt_bake_o.setArguments(bundle);
            frtPagerAdapter.addFrt(frt_bake_o);
        }
    }
}
