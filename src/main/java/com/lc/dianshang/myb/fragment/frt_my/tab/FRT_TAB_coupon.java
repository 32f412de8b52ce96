/*
 * Builds a tabbed coupon screen: a MagicIndicator title strip bound to a QMUIViewPager whose pages
 * are FRT_coupon fragments, one per entry of mDataList. onCreateView binds the views and calls
 * requestClass. requestClass fills mDataList either with three fixed status tabs (when the "my"
 * argument is true) or from a JuanListApi response, and only then calls initMagicIndicator. The
 * title adapter and the page adapter both read mDataList by index, so the list must be complete
 * before initMagicIndicator runs. The fragment's arguments ("my", "type", "po") are read
 * throughout and must be set.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.JuanListApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_coupon;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FRT_TAB_coupon extends BaseFrt {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    public FrtPagerStatusAdapter frtPagerAdapter;
    /**
     * Tab source shared by both adapters: index i gives the title of tab i and the status id
     * passed to page i.
     */
    public List<JuanListApi.RespBean.DataBean.GtypeBean> mDataList = new ArrayList<>();

    @Override
    protected boolean canDragBack(){return false;}

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_my_coupon, null);
        ButterKnife.bind(this, view);
        // Starts filling the tabs; in the remote case the view is returned with an empty pager,
        // which is set up only when the response arrives.
        iniView();
        return view;
    }

    public void iniView(){
        requestClass();
    }

    private void requestClass() {
        // When "my" is true the tabs are fixed: ids "1" to "3" with titles for unused, used and
        // expired, and no request is made.
        if (getArguments().getBoolean("my",false)) {
            mDataList.clear();
            mDataList.addAll(Arrays.asList(
                    new JuanListApi.RespBean.DataBean.GtypeBean("1", "未使用"),
                    new JuanListApi.RespBean.DataBean.GtypeBean("2", "已使用"),
                    new JuanListApi.RespBean.DataBean.GtypeBean("3", "已过期"))
            );

            initMagicIndicator();
        } else {
            // Otherwise the type categories are loaded with JuanListApi, passing "1" and this
            // fragment's "type" argument.
            new JuanListApi(new AsyCallBack<JuanListApi.RespBean>() {
                @Override
                public void onSuccess(int toask, String s, int c, JuanListApi.RespBean respBean) throws Exception {
                    // The update is posted to the UI thread so mDataList and the views are only
                    // changed there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDataList.clear();

                            // An "All" tab with an empty id is always placed first. For example, a
                            // response with two types gives three tabs, and page 0 gets that empty
                            // id as its status.
                            JuanListApi.RespBean.DataBean.GtypeBean gtypeBean = new JuanListApi.RespBean.DataBean.GtypeBean();
                            gtypeBean.setId("");
                            gtypeBean.setTitle("全部");
                            mDataList.add(gtypeBean);

                            mDataList.addAll(respBean.getData().getGtype());
                            initMagicIndicator();
                        }
                    });
                }

                @Override
                public void onFail(String s, int c) throws Exception {
                    // On failure only the base callback runs; mDataList stays empty and
                    // initMagicIndicator is not called, so no tabs appear.
                    super.onFail(s, c);
                }
            }, "1", getArguments().getString("type")).execute(getContext(), true);
        }
    }

    private void initMagicIndicator() {
        // Fully transparent, so the background behind the strip shows through.
        magicIndicator.setBackgroundColor(0x00000000);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly over the width. It is on only for the three fixed
        // tabs, while the server list, whose length varies, stays scrollable.
        commonNavigator.setAdjustMode(getArguments().getBoolean("my",false));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getTitle());
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                // A tap moves the pager; the indicator follows through ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    commonNavigator.notifyDataSetChanged();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFFFFFF"));
                indicator.setLineHeight(AutoSizeUtils.dp2px(getContext(), 2.5f));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(getContext(), 1f));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(AutoSizeUtils.dp2px(getContext(), 5));
                return indicator;
            }
        });

        // Pages are built on demand; each FRT_coupon gets its tab's id as "status" plus the
        // parent's "type" and "my" values.
        viewPager.setAdapter(new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int i) {
                FRT_coupon frt_coupon = new FRT_coupon();
                Bundle bundle = new Bundle();
                bundle.putString("status", mDataList.get(i).getId());
                bundle.putString("type", getArguments().getString("type"));
                bundle.putBoolean("my", getArguments().getBoolean("my", false));
                frt_coupon.setArguments(bundle);
                return frt_coupon;
            }

            @Override
            public int getCount() {
                return mDataList.size();
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Opens on the "po" tab; Bundle.getInt returns 0 when the key is absent, so the first tab
        // is the default.
        viewPager.setCurrentItem(getArguments().getInt("po"));
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
