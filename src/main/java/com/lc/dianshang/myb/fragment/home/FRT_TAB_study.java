/*
 * Shows a study screen with a see-through top bar, a strip of white tab titles and a pager holding
 * one list page per study entry. onCreateView inflates and binds the layout, then iniView reads
 * the "id" and "type" arguments, sets up the back and search buttons and fires one class-list
 * request. When the response reaches the UI thread, its entries are added to studylist and
 * iniMagic builds the navigator and pager from that list. Tab i and page i both come from
 * studylist entry i. Tapping a title or swiping sets erId to that entry's id and refreshes the
 * navigator and the adapter.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 学习
 */
public class FRT_TAB_study extends BaseFrt {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and stay null until then,
     * so anything that touches them must run after binding.
     */
    @BindView(R.id.topbar)
    public QMUITopBarLayout topBarLayout;
    @BindView(R.id.magic)
    MagicIndicator magic;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Copied from the arguments in iniView and passed on unchanged to the search screen and to
     * every list page.
     */
    private String classId = "", classType = "";
    /**
     * Entries from the class-list response. Tab titles, page count and erId all read this list by
     * position, so its order fixes which page belongs to which tab.
     */
    public List<HomeClassListApi.Study.DataBeanX.ClassifyBean> studylist = new ArrayList<>();
    private EditText searchEd;
    /**
     * Created again on each iniMagic call. Title clicks and page changes refresh whichever adapter
     * this field holds at that moment.
     */
    public FrtPagerStatusAdapter frtPagerStatusAdapter;
    /**
     * Id of the selected entry. It stays empty until a tab is selected, so it is empty in the
     * first request; the first page gets the first entry's id (setFRT).
     */
    public String erId = "";

    @Override
    public int setLayout() {
        return R.layout.frt_bake;
    }

    @Override
    protected View onCreateView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        // Binding has to come before iniView, which uses topBarLayout right away.
        ButterKnife.bind(this, inflate);
        iniView();
        return inflate;
    }

    @Override
    protected boolean canDragBack() {
        // Returning false turns off the drag-back gesture for this fragment.
        return false;
    }

    public void iniView() {
        // The fragment must be started with an arguments Bundle. Without one, getArguments()
        // returns null and this line throws.
        classId = getArguments().getString("id");
        classType = getArguments().getString("type");
        // Clearing both sides first leaves only the back and search buttons added below.
        topBarLayout.removeAllRightViews();
        topBarLayout.removeAllLeftViews();
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // The search screen gets mark "study" and the same id and type, so it knows which screen
        // and category it was opened from.
        topBarLayout.addRightImageButton(R.drawable.ic_search, R.id.qmll).setOnClickListener(v -> {
            FRT_search search = new FRT_search();
            Bundle b = new Bundle();
            b.putString("mark", "study");
            b.putString("id", classId);
            b.putString("type", classType);
            search.setArguments(b);
            startFragment(search);

        });
        topBarLayout.setTitle("学习").setTextColor(Color.WHITE);
        // An alpha of 0 makes the bar's background fully transparent, so only the white title and
        // buttons show.
        topBarLayout.setBackgroundAlpha(0);
        // The request runs last. Tabs and pages are built only when its response arrives.
        requestClass();

    }


    private void requestClass() {
        // Location and city are read from Hawk (lon and lat 0 without a fix). "" + uid turns the
        // stored value into text, so a null uid is sent as "null".
        new HomeClassListApi(Hawk.get("lon", 0d), Hawk.get("lat", 0d), "1", getArguments().getString("type"), getArguments().getString("id"), erId, "", "", "", "", "", "", "" + Hawk.get("uid"), (String) Hawk.get("title_city"), new AsyCallBack<HomeClassListApi.Study>() {
            @Override
            public void onSuccess(int utils, String resultCode, int count, HomeClassListApi.Study s) throws Exception {
                // The callback may arrive off the main thread, so studylist and the views are
                // changed only inside runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (s == null) {
                            return;
                        }
                        // Only status 1 is treated as success. Any other status, or a null result,
                        // leaves the tab strip and pager unbuilt.
                        if (s.getStatus() == 1) {
                            studylist.addAll(s.getData().getClassify());
                            int size = studylist.size();

                            iniMagic(2);

                        }
                    }
                });

            }

            @Override
            public void onFail(String resultMsg, int faileCount) throws Exception {
                super.onFail(resultMsg, faileCount);

            }
        }).execute(getContext());
    }

    public void iniMagic(int click) {
        magic.setBackgroundColor(Color.TRANSPARENT);

        //指示器
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode shares the strip's width equally among the titles. With 3 entries each title
        // gets a third of the width; from 4 entries on, titles keep their natural width.
        if (studylist.size() < 4) {
            navigator.setAdjustMode(true);
        }
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return studylist == null ? 0 : studylist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(studylist.get(index).getTitle());
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setTextColor(Color.WHITE);
                // A tap moves the pager, records that entry's id in erId and redraws the tabs and
                // pages.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    erId = studylist.get(index).getId();
                    navigator.notifyDataSetChanged();
                    frtPagerStatusAdapter.notifyDataSetChanged();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineFE = new LinePagerIndicator(context);
                // These are raw pixels, so a height of 5 looks thinner on denser screens.
                lineFE.setLineHeight(5);
                lineFE.setYOffset(1);
                lineFE.setColors(Color.WHITE);
                // In wrap-content mode the line is as wide as the selected title's text, not the
                // whole tab.
                lineFE.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return lineFE;
            }
        });
        magic.setNavigator(navigator);

        // Pages live in the child fragment manager, so they belong to this fragment.
        frtPagerStatusAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());

        // The pages are added before setAdapter, so the pager sees the full page count as soon as
        // it is attached.
        setFRT();
        viewPager.setAdapter(frtPagerStatusAdapter);
        // The helper forwards the pager's scroll and selection events to the indicator, so the
        // line follows swipes.
        ViewPagerHelper.bind(magic, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The position is used directly as a studylist index, which holds because setFRT
                // built page i from entry i.
                erId = studylist.get(position).getId();
                navigator.notifyDataSetChanged();
                frtPagerStatusAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Adds one list page per entry, each with its own Bundle holding its entry's erid.
     */
    public void setFRT() {

        // An empty list adds no pages, which leaves the pager empty.
        for (int i = 0; i < studylist.size(); i++) {
            FRT_study_list frt_page = new FRT_study_list();
            Bundle bundle = new Bundle();
            bundle.putString("from", "study");
            bundle.putString("id", classId);
            bundle.putString("type", classType);
            bundle.putString("erid", studylist.get(i).getId());
            frt_page.setArguments(bundle);

            frtPagerStatusAdapter.addFrt(frt_page);
        }

    }
}
