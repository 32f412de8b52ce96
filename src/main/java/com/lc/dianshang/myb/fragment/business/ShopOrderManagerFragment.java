/*
 * Builds a merchant order screen: a top bar with a back button and a search entry, and a row of
 * status tabs above a pager of order lists. The tab set is chosen once from the "type" argument.
 * The same mDataList then feeds both the indicator adapter and the pager adapter, so tab i and
 * page i describe the same entry. ViewPagerHelper ties the indicator to the pager's scrolling, and
 * a click on a tab moves the pager.
 */
package com.lc.dianshang.myb.fragment.business;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.JuanListApi;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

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

//商家订单管理
public class ShopOrderManagerFragment extends BaseFrt {
    @Override
    protected int setLayout() {
        return R.layout.fragment_shop_order_manager;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    /**
     * Tab definitions in display order, where index i gives tab i's label and page i's id. The
     * list is filled only in initCreatView, before either adapter is attached.
     */
    public List<JuanListApi.RespBean.DataBean.GtypeBean> mDataList = new ArrayList<>();

    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    /**
     * Read from the arguments in initCreatView. "1" and "2" select the two tab sets; any other
     * value leaves mDataList empty, so no tabs and no pages appear.
     */
    String storeType = "";

    @Override
    protected void initCreatView() {
        super.initCreatView();
        topbar.setTitle("").setTextColor(Color.WHITE);


        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        topbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));

        QMUIAlphaImageButton backImg = topbar.addLeftBackImageButton();


        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the top bar places it as its center view.
        View topCenterView = getLayoutInflater().inflate(R.layout.topbar_search_order, null);
        topbar.setCenterView(topCenterView);

        backImg.setImageResource(R.mipmap.ic_back_white_new);
        backImg.setOnClickListener(v -> {
            popBackStack();
        });


        // The arguments must carry "type". The value is captured by the search button and by every
        // page the pager creates later.
        storeType = getArguments().getString("type");


        // The search screen receives the same type under the same "type" key.
        topCenterView.findViewById(R.id.bt_search).setOnClickListener(v -> {
            SearchOrderListFragment searchOrderListFragment = new SearchOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", storeType);

            searchOrderListFragment.setArguments(bundle);
            startFragment(searchOrderListFragment);
        });


        // Case "1" gives five tabs and case "2" gives seven; both start with "all" and end with
        // "6". There is no default branch, so other values add nothing.
        switch (storeType) {
            case "1":
                mDataList.addAll(Arrays.asList(
                        new JuanListApi.RespBean.DataBean.GtypeBean("all", "全部"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("0", "待付款"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("1", "待消费"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("3", "已消费"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("6", "退款中")));
                break;
            case "2":
                mDataList.addAll(Arrays.asList(

                        new JuanListApi.RespBean.DataBean.GtypeBean("all", "全部"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("0", "待付款"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("1", "待发货"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("2", "待收货"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("4", "已完成"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("5", "已关闭"),
                        new JuanListApi.RespBean.DataBean.GtypeBean("6", "退款中")));
                break;
        }
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the width. Only the five-tab set uses it;
        // the seven-tab set keeps natural widths and scrolls.
        commonNavigator.setAdjustMode(TextUtils.equals("1", storeType));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getTitle());

                // Normal and selected colors are both white, so the color transition shows no
                // visible change and only the line indicator marks the selected tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    // After the pager moves, the navigator rebuilds its title views and indicator
                    // from mDataList.
                    commonNavigator.notifyDataSetChanged();
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {


                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFFFFFF"));
                // The line is 2.5 dp high with 1 dp rounded corners, as wide as the title text,
                // and offset 5 dp from the bottom.
                indicator.setLineHeight(AutoSizeUtils.dp2px(getContext(), 2.5f));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(getContext(), 1f));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(AutoSizeUtils.dp2px(getContext(), 5f));
                return indicator;
            }
        });
        // The child fragment manager scopes the order pages to this fragment.
        viewPager.setAdapter(new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {

                // Each page gets the store type plus its tab's id. For example, position 1 yields
                // newInstance(storeType, "0") in either tab set.
                return OrderListFragment.newInstance(storeType, mDataList.get(position).getId());
            }

            @Override
            public int getCount() {
                // Unlike the indicator's count, there is no null check here; the list is never
                // null because it is initialized at declaration.
                return mDataList.size();
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding happens after the navigator is set, so the indicator follows the pager's
        // scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
