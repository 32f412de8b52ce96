/*
 * Builds a tabbed screen of factory or seller categories under a white top bar. onCreateView reads
 * title, id, type and tabType from the arguments and calls requestClass. On a status-1 response,
 * the UI-thread callback filters the returned categories into mDataList by tabType, then calls
 * initMagicIndicator. initMagicIndicator builds the title strip and a pager over that list, so tab
 * position and page position share one index into mDataList. initTopBar adds a back button and,
 * for every title but one, a search button that opens FRT_search_list with this screen's id and
 * type.
 */
package com.lc.dianshang.myb.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.ERBean;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.fragment.FRT_bake_list;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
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

public class FRT_TAB_factory_saler extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    public QMUIFragmentPagerAdapter frtPagerAdapter;
    /**
     * Chooses how the response is filtered: "1", "2", or any other value. The value "3" also makes
     * createFragment build FRT_bake_list pages.
     */
    String tabType="";

    /**
     * Used for category matching, the top bar text and the indicator visibility rule.
     */
    String title="";
    /**
     * Filled only by the success callback and read by both adapters. Entry i is tab i and page i.
     */
    public List<HomeClassListApi.Factory.DataBeanX.ClassifyBean> mDataList = new ArrayList<>();
    private String classId;
    private String classType;


    /**
     * Sent with the request. Afterwards it is set to the id of the first kept entry.
     */
    private String erId="";
    /**
     * One instance reused by every search-button click, so each click overwrites the same three
     * keys.
     */
    private Bundle bundle = new Bundle();
    @Override
    protected View onCreateView() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_factory_saler, null);
        ButterKnife.bind(this, rootView);
        // The arguments must be present. All four values are read once, here.
        title=getArguments().getString("title");
        classId=getArguments().getString("id");
        classType=getArguments().getString("type");
        tabType=getArguments().getString("tabType");
        // Called after binding so the callback finds magicIndicator and viewPager set.
        requestClass();
        return rootView;
    }

    private void requestClass() {
        // Location and city come from Hawk. Without a fix (location refused) lon and lat are sent
        // as 0, as the category screens do.
        new HomeClassListApi(Hawk.get("lon", 0d), Hawk.get("lat", 0d), "1", getArguments().getString("type"), getArguments().getString("id"), erId, "", "", "", "", "","","", (String) Hawk.get("title_city"), new AsyCallBack<HomeClassListApi.Factory>() {
            @Override
            public void onSuccess(int toasst, String msg, int what, HomeClassListApi.Factory data) throws Exception {
                // List and view updates are posted to the UI thread. A response that arrives
                // after the fragment has detached is dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(data==null)
                        {
                            return;
                        }
                        // Only status 1 builds tabs. Any other status leaves the screen with no
                        // indicator and no pages.
                        if(data.getStatus()==1) {
                                //一级分类
                                if(tabType.equals("1"))
                                {
                                    // Keeps each entry whose title occurs inside this screen's
                                    // title, in response order. For example, title "AB" keeps
                                    // entries "A" and "B". erId is reset after each add but always
                                    // to entry 0.
                                    for(HomeClassListApi.Factory.DataBeanX.ClassifyBean item : data.getData().getClassify()){
                                        if(title.contains(item.getTitle())){
                                            mDataList.add(item);
                                            erId=mDataList.get(0).getId();
                                            Log.e("====title",title);
                                        }
                                    }
                                }
                                else if(tabType.equals("2"))
                                {
                                    // Keeps only entries with cstype "2". From those it drops the
                                    // one titled exactly as the first literal and any whose title
                                    // contains the second.
                                    for(HomeClassListApi.Factory.DataBeanX.ClassifyBean item : data.getData().getClassify()) {
                                        if (item.getCstype().equals("2")) {
                                            if (!item.getTitle().equals("耗材")&&!item.getTitle().contains("礼品"))
                                                mDataList.add(item);
                                        }
                                    }
                                    // Guards get(0) when no entry passed the filter.
                                    if(mDataList.size()>0)
                                    {
                                        erId=mDataList.get(0).getId();
                                    }
                                }
                                else
                                {
                                    // Finds the entry whose title equals this screen's title and
                                    // copies each of its erji children into a new ClassifyBean
                                    // holding only id and title. The tabType "3" page path reads
                                    // only the id.
                                    for(HomeClassListApi.Factory.DataBeanX.ClassifyBean item1 : data.getData().getClassify()){
                                        if(item1.getTitle().equals(title))
                                        {
                                            for(ERBean item : item1.erji)
                                            {
                                                HomeClassListApi.Factory.DataBeanX.ClassifyBean item2=new HomeClassListApi.Factory.DataBeanX.ClassifyBean();
                                                item2.setId(item.id);
                                                item2.setTitle(item.title);
                                                mDataList.add(item2);
                                            }
                                        }
                                    }
                                    if(mDataList.size()>0)
                                    {
                                        erId=mDataList.get(0).getId();
                                    }
                                }
                                // Runs once per successful status-1 response, after mDataList has
                                // its final contents.
                                initMagicIndicator();
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int what) throws Exception {
                // Failure goes only to the superclass, so no tabs or pages are built.
                super.onFail(msg, what);
            }
        }).execute(getContext());
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected void initTopBar() {
        // Both sides are cleared first so repeated calls do not stack buttons.
        topBarLayout.removeAllLeftViews();
        topBarLayout.removeAllRightViews();
        // Pager views are removed before the fragment is popped.
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
            viewPager.removeAllViews();
            popBackStack();
        });
        // One specific title is shown as a different literal. Any other title is shown unchanged.
        topBarLayout.setTitle(title.equals("找品牌")?"直播预告":title).setTextColor(Color.WHITE);
        topBarLayout.setBackgroundAlpha(0);
        // The search button is left out only when the title equals this literal.
        if(!title.equals("招商会"))
        {
            topBarLayout.addRightImageButton(R.drawable.ic_search, R.id.qmll)
                    .setOnClickListener(view -> {
                        FRT_search_list frt_search_list=new FRT_search_list();
                        // Search gets a source marker plus this screen's class id and type, not
                        // the selected tab's id.
                        bundle.putString("from", "厂商");
                        bundle.putString("id",classId);
                        bundle.putString("type",classType);
                        frt_search_list.setArguments(bundle);
                        startFragment(frt_search_list);
                    });
        }

    }

    private void initMagicIndicator() {
        // With that title the strip hides only when there are no entries. For other titles it also
        // hides with one entry: 1 entry hides it, 2 show it.
        if(title.equals("招商会"))
        {
            if(mDataList.size()==0)
                magicIndicator.setVisibility(View.GONE);
        }
        else {
            if(mDataList.size()<=1)
                magicIndicator.setVisibility(View.GONE);
        }
        magicIndicator.setBackgroundColor(0);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With 0 to 4 tabs the titles share the strip's width. With 5 or more the strip scrolls.
        if(mDataList.size()<5)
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
                // A title click moves the pager to that index and refreshes the titles.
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
                // Line height, corner radius and bottom offset are converted from dp so they scale
                // with the screen.
                indicator.setLineHeight(AutoSizeUtils.dp2px(requireContext(), 2.5f));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(requireContext(),1));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(AutoSizeUtils.dp2px(requireContext(), 7.5f));
                return indicator;
            }
        });
        frtPagerAdapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // The page count follows mDataList, matching the title count.
                return mDataList.size();
            }


            @Override
            public QMUIFragment createFragment(int position) {
                // Every page gets id "" and type "13", with only erid coming from its entry.
                if(tabType.equals("3")) {
                    FRT_bake_list fragment = new FRT_bake_list();
                    // A fresh Bundle per page. It shadows the field bundle used by the search
                    // button.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "");
                    bundle.putString("type", "13");
                    bundle.putString("erid", mDataList.get(position).getId());
                    fragment.setArguments(bundle);
                    return fragment;
                }
                else {
                    // cstype "1" gives a FRT_factory_saler with this screen's id, type and title
                    // plus the entry id as erid. Any other value gives a FRT_factory_shop for the
                    // entry id.
                    switch (mDataList.get(position).getCstype()){
                        case "1":
                            Log.e("====cstype","111");
                            FRT_factory_saler fragment_1 = new FRT_factory_saler();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", classId);
                            bundle.putString("type", classType);
                            bundle.putString("title", title);
                            bundle.putString("erid", mDataList.get(position).getId());
                            fragment_1.setArguments(bundle);
                            return fragment_1;

                        default:
                            return FRT_factory_shop.newInstance(mDataList.get(position).getId());
                    }
                }
            }
        };
        // The adapter is set before ViewPagerHelper.bind, which forwards pager scroll and
        // selection to the indicator.
        viewPager.setAdapter(frtPagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
