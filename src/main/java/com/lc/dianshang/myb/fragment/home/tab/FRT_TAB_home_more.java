/*
 * Shows a merchant category screen: a top bar with a back button, a sideways row of category
 * titles and a pager with one FRT_home_more page per category. On creation it reads the stored
 * area and coordinates from Hawk and asks HomeRecommendApi for recommendations. On the UI thread
 * it then hands the returned classify list to initMagicIndicator. That method builds the pager
 * adapter and the title navigator, and through setFRT it builds one page per category whose
 * arguments carry the category id as "type_id". The category list, the frts list of pages and the
 * adapter are filled in the same order, so index i refers to the same category in all three.
 */
package com.lc.dianshang.myb.fragment.home.tab;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.ERBean;
import com.lc.dianshang.myb.conn.HomeRecommendApi;
import com.lc.dianshang.myb.fragment.home.FRT_home_more;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FRT_TAB_home_more extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    /**
     * Created anew in each initMagicIndicator call; setFRT adds pages to it, so it must exist
     * before setFRT runs.
     */
    public FrtPagerStatusAdapter frtPagerAdapter;
    /**
     * Replaced wholesale by the classify list of each successful response.
     */
    public List<ERBean> mDataList = new ArrayList<>();


    /**
     * Holds the last page created by setFRT; each loop pass overwrites it.
     */
    private FRT_home_more frt;
    /**
     * Pages in the same order as the category list, so frts.get(i) belongs to list.get(i); cleared
     * at the start of setFRT.
     */
    private List<FRT_home_more> frts = new ArrayList<>();


    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_home_more, null);
        ButterKnife.bind(this, view);

        iniView();
        return view;
    }

    public void iniView() {
        topBarLayout.setTitle("更多商家")
                .setTextColor(Color.WHITE);
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.main_aty).setOnClickListener(v -> {
            popBackStack();
        });
        // Hawk must already hold numeric "lat" and "lon" values, since they are unboxed to double
        // for this call.
        requestHomeRecommend(Hawk.get("lat"), Hawk.get("lon"));
    }

    private void requestHomeRecommend(double lat, double lon) {
        // A negative longitude is sent as its absolute value, e.g. -73.5 becomes 73.5; latitude is
        // passed on unchanged.
        if (lon < 0) {
            lon *= -1;
        }
        // Arguments go as area, then longitude, then latitude, in that order.
        new HomeRecommendApi(Hawk.get("area"), lon, lat, 1, "", 0, new AsyCallBack<HomeRecommendApi.Data>() {
            @Override
            public void onSuccess(int toast, String s, int i, Object o, HomeRecommendApi.Data data) throws Exception {
                // View changes are posted to the UI thread before the indicator and pager are
                // touched.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The category list from the response drives both the titles and the
                        // pages.
                        mDataList = data.getData().classify;
                        Log.e("---???", mDataList.size() + "//");

                        initMagicIndicator(mDataList);
                    }
                });
            }

            @Override
            public void onFail(String toast, int i) throws Exception {
                super.onFail(toast, i);
            }
        }).execute(getContext());
    }

    /**
     * Wires the category list into the title navigator and the pager. The adapter must be created
     * first because setFRT adds pages to it, and setFRT runs before setAdapter so the pager starts
     * with every page.
     */
    private void initMagicIndicator(final List<ERBean> list) {
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, the titles keep their own width and scroll sideways instead of
        // being squeezed to fit.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no titles.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_home_more_tag);
                final TextView tvTitle = (TextView) commonPagerTitleView.findViewById(R.id.tv);
                final LinearLayout line = (LinearLayout) commonPagerTitleView.findViewById(R.id.line);
                tvTitle.setText(list.get(index).title);
                // Selected or entering: 15sp, orange text, underline shown. Deselected or leaving:
                // 13sp, dark grey, underline hidden. Enter and leave switch styles at once,
                // whatever the scroll percent.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTextSize(15);
                        tvTitle.setTextColor(Color.parseColor("#FF5827"));
                        line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextSize(13);
                        tvTitle.setTextColor(Color.parseColor("#333333"));
                        line.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        tvTitle.setTextSize(13);
                        tvTitle.setTextColor(Color.parseColor("#333333"));
                        line.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        tvTitle.setTextSize(15);
                        tvTitle.setTextColor(Color.parseColor("#FF5827"));
                        line.setVisibility(View.VISIBLE);
                    }
                });
                // Tapping a title rewrites the page's "type_id" with the same category id setFRT
                // stored, refreshes both adapters, then moves the pager to that index.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.e("---xxxx", "???---");
                        frts.get(index).getArguments().putString("type_id", list.get(index).id + "");
                        frtPagerAdapter.notifyDataSetChanged();
                        commonNavigator.notifyDataSetChanged();
                        viewPager.setCurrentItem(index);
                        Log.e("---xxxx", "???");
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFFFFFF"));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(getContext(), 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return null;
            }
        });
        // Pages must be in the adapter before it is attached to the pager.
        setFRT(list);
        viewPager.setAdapter(frtPagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes swipes in the pager move the title highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Up to five pages on each side of the current one are kept alive, so switching to a
        // nearby category does not recreate its page.
        viewPager.setOffscreenPageLimit(5);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                // On each page change the page's "type_id" argument is set again from the matching
                // category, then both adapters are refreshed.
                Bundle pageArgs = frts.get(position).getArguments();
                pageArgs.putString("type_id", list.get(position).id + "");
                viewPager.setCurrentItem(position);
                frtPagerAdapter.notifyDataSetChanged();
                commonNavigator.notifyDataSetChanged();
            }
        });


    }

    /**
     * Builds one FRT_home_more per category. For example, categories with ids 4 and 9 give two
     * pages whose arguments hold "4" and "9" as "type_id". Each page goes into frts and the pager
     * adapter in list order.
     */
    public void setFRT(List<ERBean> list) {
        frts.clear();
        for (int i = 0; i < list.size(); i++) {
            frt = new FRT_home_more();
            Bundle pageArgs = new Bundle();
            pageArgs.putString("type_id", list.get(i).id + "");
            frt.setArguments(pageArgs);
            frts.add(frt);
            frtPagerAdapter.addFrt(frt);
        }
    }

    /**
     * False turns off the drag-to-go-back gesture for this screen.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

}
