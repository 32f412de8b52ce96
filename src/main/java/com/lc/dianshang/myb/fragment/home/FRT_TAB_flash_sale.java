/*
 * Builds a tabbed flash-sale screen. onCreateView reads the class id and requests page 1 of its
 * sale categories. A status-1 response with at least one category appends them to mDataList on the
 * UI thread and calls initMagicIndicator. initMagicIndicator builds the title strip, fills the
 * pager through setFRT with one FRT_flash_sale per category, and binds strip and pager together.
 * Page changes and title clicks store the chosen category id in erId and notify both adapters.
 */
package com.lc.dianshang.myb.fragment.home;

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
import com.lc.dianshang.myb.conn.LimitClassListApi;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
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

public class FRT_TAB_flash_sale extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    public List<LimitClassListApi.Data.DataBean.ClassifyBean> mDataList = new ArrayList<>();
    public FrtPagerStatusAdapter frtPagerAdapter;

    /**
     * Read from the "id" argument, sent as the request's class id and passed to every page.
     */
    private String classId = "";
    /**
     * Null until a page is selected or a title clicked; each page built by setFRT gets its own
     * class's id.
     */
    private String erId;
    /**
     * Only requestLimitClass reads this, and nothing here changes it, so page 1 is requested.
     */
    private int page = 1;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    @Override
    protected View onCreateView() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_flash_sale, null);
        ButterKnife.bind(this, rootView);
        // The arguments must be present. Only "id" is read here; initTopBar reads "title".
        classId = getArguments().getString("id");
        requestLimitClass();
        return rootView;
    }


    private void requestLimitClass() {
        new LimitClassListApi(page, classId, "", "", new AsyCallBack<LimitClassListApi.Data>() {
            @Override
            public void onFail(String msg, int what) throws Exception {
                super.onFail(msg, what);
            }

            @Override
            public void onSuccess(int toasst, String msg, int what, LimitClassListApi.Data data) throws Exception {
                // A response after the fragment has detached is dropped.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data.getStatus() == 1) {
                            // An empty category list builds no strip and no pager.
                            if (data.getData().getClassify().size() > 0) {
                                mDataList.addAll(data.getData().getClassify());
                                initMagicIndicator();
                            }
                        }
                    }
                });

            }
        }).execute(getContext());
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected void initTopBar() {
        topBarLayout.removeAllRightViews();
        topBarLayout.removeAllLeftViews();
        // Pager views are removed before the fragment is popped.
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.main_aty).setOnClickListener(view -> {
            viewPager.removeAllViews();
            popBackStack();
        });
        topBarLayout.setTitle(getArguments().getString("title")).setTextColor(Color.WHITE);
        topBarLayout.setBackgroundAlpha(0);

    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(0);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With 0 to 3 tabs the titles share the strip's width. With 4 or more the strip scrolls.
        if (mDataList.size() < 4)
            commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getTitle());
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                // A click selects the page and stores its id as erId, then refreshes titles and
                // pages.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    erId = mDataList.get(index).getId();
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
        // Pages are added to this fragment's child manager.
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        // setFRT must run after the adapter exists, since it calls addFrt, and before setAdapter,
        // so the pager starts with every page.
        setFRT();
        viewPager.setAdapter(frtPagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Indexes mDataList with the pager position, which matches because pages were
                // added in list order.
                erId = mDataList.get(i).getId();
                commonNavigator.notifyDataSetChanged();
                frtPagerAdapter.notifyDataSetChanged();
            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Adds one FRT_flash_sale per entry. Every page receives its own Bundle, holding
     * classId and the id of its own class as "erid".
     */
    public void setFRT() {
        for (int i = 0; i < mDataList.size(); i++) {
            FRT_flash_sale fragment = new FRT_flash_sale();
            Bundle args = new Bundle();
            args.putString("id", classId);
            // each page asks for its own class
            args.putString("erid", mDataList.get(i).getId());
            fragment.setArguments(args);
            frtPagerAdapter.addFrt(fragment);
        }

    }
}
