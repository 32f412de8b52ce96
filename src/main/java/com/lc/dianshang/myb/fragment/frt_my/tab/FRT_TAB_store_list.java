/*
 * Builds a screen of three swipeable tabs, each page a FRT_store_list fragment, under a
 * transparent top bar and a MagicIndicator title strip tied to the pager. onCreateView inflates
 * and binds the layout, then initMagicIndicator sets up the navigator, fills the pager adapter
 * through setFRT and attaches it. A single Bundle field is shared by the whole flow. setFRT passes
 * it to every page fragment with an empty status, and later both title taps and page changes
 * overwrite its status key before asking the navigator and pager adapter to redraw.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_list;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FRT_TAB_store_list extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    /**
     * Tab labels. Their count of three sets both the number of title views and the number of page
     * fragments that setFRT creates.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待处理", "已处理"};
    public List<String> mDataList = Arrays.asList(CHANNELS);
    public FrtPagerStatusAdapter frtPagerAdapter;
    /**
     * One instance serves all pages. It is handed to each fragment's setArguments and later
     * rewritten by the tab listeners.
     */
    private Bundle bundle=new Bundle();

    /**
     * 绑定布局
     */
    @Override
    protected View onCreateView() {
        // The layout must contain the topbar, magicIndicator and viewPager ids, because
        // ButterKnife.bind fills the annotated fields from it.
        View roots = View.inflate(getActivity(), R.layout.frt_tab_my_order, null);
        ButterKnife.bind(this, roots);
//        初始化控件
        iniView();
//        初始化标签以及相关的点击事件
        initMagicIndicator();

        return roots;
    }

    /**
     * 初始化控件(找到控件,单独的控件设置控件)
     */
    public void iniView() {

    }


    /**
     * 是否可以左滑关闭
     */
    @Override
    protected boolean canDragBack() {
        // Returning false turns off the swipe-back gesture for this screen.
        return false;
    }

    /**
     * 初始化导航栏
     */
    @Override
    protected void initTopBar() {
        // The back button clears the pager's child views before popping this fragment off the
        // stack.
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.main_aty).setOnClickListener((v) -> {
            viewPager.removeAllViews();
            popBackStack();
        });
        topBarLayout.setTitle("店铺订单").setTextColor(Color.WHITE);
        // Alpha 0 leaves the bar fully transparent, so only the white title is drawn over the
        // layout behind it.
        topBarLayout.setBackgroundAlpha(0);
    }



    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                // Each title gets an equal share of the screen width. For example, a 1080px-wide
                // screen with three labels gives 360px per title.
                simplePagerTitleView.setWidth(UIUtil.getScreenWidth(getContext()) / mDataList.size());
                // Normal and selected colors are the same white, so only the underline marks the
                // current tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setOnClickListener(v -> {
                    // When the index differs from the current item, setCurrentItem also fires
                    // onPageSelected below, so the status is written by both paths with the same
                    // value.
                    viewPager.setCurrentItem(index);
                    // Index-to-status mapping: 0 gives an empty status, 1 gives "2" and 2 gives
                    // "3". It must stay in step with the copy in onPageSelected.
                    if (index == 0){
                        bundle.putString("status", "");
                    }else if (index == 1){
                        bundle.putString("status", "2");
                    }else if(index == 2){
                        bundle.putString("status", "3");

                    }
                    commonNavigator.notifyDataSetChanged();
                    frtPagerAdapter.notifyDataSetChanged();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#FFFFFFFF"));
                linePagerIndicator.setLineHeight(QMUIDisplayHelper.dp2px(getContext(), 2));
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than to the full
                // title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        // setFRT fills the adapter before it is set on the pager, so the pager sees all three
        // pages when it is first attached.
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        setFRT();
        viewPager.setAdapter(frtPagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's scroll and selection in sync with pager swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same mapping as the title click handler, so a swipe sets the same
                // status that a tap would.
                if (position == 0){
                    bundle.putString("status", "");
                }else if (position == 1){
                    bundle.putString("status", "2");
                }else if(position == 2){
                    bundle.putString("status", "3");

                }
                commonNavigator.notifyDataSetChanged();
                frtPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Adds one FRT_store_list per label. Every fragment receives the same bundle object, reset
     * here to an empty status, so all pages start with the same arguments.
     */
    public void setFRT() {
        for (int i = 0; i < mDataList.size(); i++) {
            FRT_store_list frt = new FRT_store_list();
            bundle.putString("status","");
            frt.setArguments(bundle);
            frtPagerAdapter.addFrt(frt);

        }
    }


}
