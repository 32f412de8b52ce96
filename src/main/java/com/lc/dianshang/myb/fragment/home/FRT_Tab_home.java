/*
 * Shows a category screen with a titled top bar, a tab strip and a pager of FRT_Page_home pages,
 * one per category entry. onCreateView binds the layout, reads "id" and "type" from the arguments
 * and requests the class list. A non-empty successful response replaces mDataList, keeps the first
 * entry's picture URL in bannerUrl and calls initMagicIndicator, which builds the navigator and
 * the pages from that list. An empty list or a failed request only shows a toast. Selecting a page
 * stores that entry's id and picture in erId and bannerUrl.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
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

public class FRT_Tab_home extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    /**
     * classId and classType are set in onCreateView and used by the request, the search button and
     * every page's arguments.
     */
    private String classId;
    private String classType;
    /**
     * Replaced by the response's list on success. Tab titles, page arguments and onPageSelected
     * all index it by position.
     */
    private List<HomeClassListApi.Data.DataBeanX.ClassifyBean> mDataList = new ArrayList<>();

    /**
     * Built in initMagicIndicator. The title click listeners refresh it, and they only exist once
     * it has been built.
     */
    private FrtPagerStatusAdapter frtPagerAdapter;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    /**
     * erId stays "" until a page is selected. bannerUrl starts with the first entry's picture,
     * which matches page 0 being shown first.
     */
    public String erId = "", bannerUrl = "";

    @Override
    protected View onCreateView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_home, null);
        ButterKnife.bind(this, inflate);

        classId = getArguments().getString("id");
        classType = getArguments().getString("type");

        // An empty string goes in the selected-entry slot, so the first request names no entry.
        requestClassData("");
        return inflate;
    }

    /**
     * 请求分类数据
     */
    private void requestClassData(String type) {
        new HomeClassListApi(Hawk.get("lon", 0d), Hawk.get("lat", 0d), "1",
                classType, classId, type, "", "", "", "", "", "",
                "" + Hawk.get("uid"), (String) Hawk.get("title_city"), new AsyCallBack() {
            @Override
            public void onSuccess(int utils, String resultCode, int count, Object s) throws Exception {

                // If the fragment has been detached there is no activity to post to, so the
                // response is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (s == null) {
                            return;
                        }
                        // The cast assumes the request parsed its body into HomeClassListApi.Data.
                        HomeClassListApi.Data classData = (HomeClassListApi.Data) s;
                        if (classData.getStatus() == 1) {
                            mDataList.clear();
                            // The field now points at the response's own list, so later reads by
                            // position see exactly the server's order.
                            mDataList = classData.getData().getClassify();
                            // With no entries, the pager is never built and only the toast
                            // appears.
                            if (classData.getData().getClassify().size() > 0) {
                                bannerUrl = classData.getData().getClassify().get(0).getPicUrl();
                                initMagicIndicator();
                            } else {
                                ToastManage.s(getContext(), "暂无数据");
                            }

                        }
                    }
                });

            }

            @Override
            public void onFail(String resultMsg, int faileCount) throws Exception {
                super.onFail(resultMsg, faileCount);
                // Failures use the same detached-fragment guard as successes before the toast is
                // posted.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), "暂无数据");
                    }
                });
            }
        }).execute(getContext());
    }

    /**
     * 配置导航栏
     */
    private void initMagicIndicator() {
        // This is the same drawable that initTopBar puts behind the bar, so the strip blends into
        // it.
        magicIndicator.setBackground(getResources().getDrawable(R.drawable.shape_title_bg));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Below 4 entries the titles share the strip width equally. For example, 2 entries get
        // half each.
        if (mDataList.size() < 4) {
            commonNavigator.setAdjustMode(true);
        }

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // This title view blends from the normal to the selected color while scrolling.
                // Both are white here, so the text color stays white throughout.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index).getTitle());

                colorTransitionPagerTitleView.setTextColor(Color.parseColor("#ffffff"));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                // A tap only moves the pager. erId and bannerUrl are then updated by
                // onPageSelected, which setCurrentItem calls when the page actually changes.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    commonNavigator.notifyDataSetChanged();
                    frtPagerAdapter.notifyDataSetChanged();
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                // 3 dp is converted to pixels, so the line keeps the same physical thickness; at a
                // density of 3 it is 9 px.
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(getContext(), 3));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Concatenating with "" turns the id into text, the same form the page arguments
                // use.
                erId = "" + mDataList.get(position).getId();
                bannerUrl = mDataList.get(position).getPicUrl();
                commonNavigator.notifyDataSetChanged();
                frtPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Pages are kept in the child fragment manager, so they belong to this fragment.
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        for (int i = 0; i < mDataList.size(); i++) {
            FRT_Page_home frt_page = new FRT_Page_home();
            Bundle pageBundle = new Bundle();
            pageBundle.putString("id", classId);
            pageBundle.putString("type", classType);
            // Every page starts with its own entry's erid, banner and bannerId.
            pageBundle.putString("erid", "" + mDataList.get(i).getId());
            pageBundle.putString("banner", mDataList.get(i).getPicUrl());
            // A missing linkUrl is stored as "", so each page receives an empty string rather than
            // null for bannerId.
            pageBundle.putString("bannerId", mDataList.get(i).linkUrl != null ? mDataList.get(i).linkUrl : "");
            frt_page.setArguments(pageBundle);
            frtPagerAdapter.addFrt(frt_page);
        }
        // The adapter is attached only after every page has been added, so the pager sees the full
        // count at once.
        viewPager.setAdapter(frtPagerAdapter);

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, keeping the
        // line under the current page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    protected void initTopBar() {
        // Both sides are cleared so the bar holds only the back and search buttons added below.
        topBarLayout.removeAllRightViews();
        topBarLayout.removeAllLeftViews();

        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            viewPager.removeAllViews();
            popBackStack();
        });

        topBarLayout.addRightImageButton(R.drawable.ic_search, R.id.main_aty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FRT_search search = new FRT_search();
                Bundle b = new Bundle();
                // Mark "service" lets the search screen tell this entry point apart from the study
                // screen's "study".
                b.putString("mark", "service");
                b.putString("id", classId);
                b.putString("type", classType);
                search.setArguments(b);
                startFragment(search);
            }
        });
        // The title comes from the "title" argument, so callers must supply it with id and type.
        topBarLayout.setTitle(getArguments().getString("title"));
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.shape_title_bg));
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }


}
