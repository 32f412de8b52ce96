/*
 * Hosts the "我的发布" screen, which has a top bar with a back button and a "管理"/"完成" toggle, a
 * one-title tab strip over a pager of child pages, and a bottom bar with a select-all checkbox and
 * a delete button. onCreateView binds the views, builds the indicator and pager, then registers
 * with EventBus, while initTopBar wires the toggle. Edit state lives in one shared EventColl
 * instance, whose show and all flags are changed and reposted on every toggle, checkbox click or
 * reset. Deletes go out as EventDel with the current page index, and EventSelectAll from the pages
 * drives the checkbox back.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.bean.event.EventSelectAll;
import com.lc.dianshang.myb.fragment.frt_my.FRT_bake_list_publish;
import com.lc.dianshang.myb.fragment.frt_my.FRT_info_publish;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的发布
 */
public class FRT_TAB_pulish extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    @BindView(R.id.bottom_del_rl)
    RelativeLayout delRl;
    @BindView(R.id.bottom_all_cb)
    CheckBox allCb;
    @BindView(R.id.bottom_del_tv)
    TextView delTv;

    /**
     * Titles for the tab strip and, through setFRT, for the pages. Arrays.asList gives a
     * fixed-size view, so entries can't be added or removed later. CHANNELS is static, so it is
     * set before this instance field reads it.
     */
    public List<String> mDataList = Arrays.asList(CHANNELS);
    private static final String[] CHANNELS = new String[]{"视频"};
    public FrtPagerStatusAdapter frtPagerAdapter;
    /**
     * Created in initTopBar and reset by resetEdit; its label text, "管理" or "完成", is the only
     * record of whether edit mode is on.
     */
    private TextView editTv;
    /**
     * One event object is reused for every edit-state post, so the show flag set by the toggle is
     * still carried when the checkbox later posts only a changed all flag.
     */
    private EventColl coll = new EventColl();

    public FRT_TAB_pulish() {
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_collection, null);
        ButterKnife.bind(this, view);
        iniView();
        initMagicIndicator();
        // Registered only after binding and setup, so a select-all event never arrives before
        // allCb exists; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        iniEvent();
        return view;
    }

    private void iniEvent() {
        // Asks the pages to delete their selected items. The position is the current page index,
        // e.g. 0 for the only tab "视频", so a listener can tell which page the request is for.
        delTv.setOnClickListener(v -> {
            EventDel eventDel = new EventDel();
            eventDel.isDel = true;
            eventDel.position = viewPager.getCurrentItem();
            EventBus.getDefault().post(eventDel);
        });
        // Copies the checkbox state into coll's all flag and reposts coll, leaving the show flag
        // as the toggle last set it.
        allCb.setOnClickListener(v -> {
            if (allCb.isChecked()) {
                coll.setAll(true);
            } else {
                coll.setAll(false);
            }
            EventBus.getDefault().post(coll);
        });
    }

    /**
     * Pages report their select-all state here. MAIN delivery keeps the checkbox update on the UI
     * thread, and setChecked does not fire the click listener above, so no EventColl is posted
     * back in reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSelectAll eventSelectAll) {
        allCb.setChecked(eventSelectAll.isAll());
    }

    @Override
    protected void initTopBar() {
        topBarLayout.removeAllLeftViews();
        topBarLayout.removeAllRightViews();
        // Clears the pager's views before popping this fragment off the stack.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            viewPager.removeAllViews();
            popBackStack();
        });
        topBarLayout.setTitle("我的发布").setTextColor(Color.WHITE);
        editTv = new TextView(getContext());
        editTv.setText("管理");
        editTv.setTextColor(Color.WHITE);
        // Padding is in pixels and is applied on the top and right only.
        int padding = 40;
        editTv.setPadding(0, padding, padding, 0);
        // Switches edit mode by the label it shows. "管理" opens the bottom bar and sets show, while
        // "完成" hides it and clears both show and all. Either way coll is posted so the pages
        // follow.
        editTv.setOnClickListener(v -> {
            if (editTv.getText().toString().equals("管理")) {
                delRl.setVisibility(View.VISIBLE);
                editTv.setText("完成");
                coll.setShow(true);
            } else {
                delRl.setVisibility(View.GONE);
                editTv.setText("管理");
                coll.setShow(false);
                coll.setAll(false);
            }
            EventBus.getDefault().post(coll);
        });
        topBarLayout.addRightView(editTv, R.id.tv_line);
        // Zero alpha leaves the top bar background fully see-through.
        topBarLayout.setBackgroundAlpha(0);
    }


    /**
     * Returns to the non-edit state on a page change or title tap: bottom bar hidden, label back
     * to "管理", both flags false and the checkbox cleared. It then posts coll so the pages drop
     * their selection controls.
     */
    private void resetEdit() {
        delRl.setVisibility(View.GONE);
        editTv.setText("管理");
        coll.setShow(false);
        coll.setAll(false);
        allCb.setChecked(false);
        EventBus.getDefault().post(coll);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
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
                // A tap moves the pager and also leaves edit mode, even when the tapped tab is
                // already showing.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    resetEdit();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFFFFFF"));
                indicator.setLineHeight(AutoSizeUtils.dp2px(getContext(), 2.5f));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(getContext(), 1));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        // Pages are added before setAdapter so the pager sees the full count when it is attached.
        setFRT();
        viewPager.setAdapter(frtPagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Ties indicator scrolling and selection to the pager's page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetEdit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds one page per title by its exact text. With the current list only "视频" matches, giving
     * a single FRT_video_list_publish page; a title matching none of the three adds no page.
     */
    public void setFRT() {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).equals("美圈")) {
                FRT_bake_list_publish frt_bake_list = new FRT_bake_list_publish();
                Bundle bundle = new Bundle();
                frt_bake_list.setArguments(bundle);
                frtPagerAdapter.addFrt(frt_bake_list);
            } else if (mDataList.get(i).equals("信息")) {
                FRT_info_publish frt_info = new FRT_info_publish();
                frtPagerAdapter.addFrt(frt_info);
            } else if (mDataList.get(i).equals("视频")) {
                FRT_video_list_publish frt_video = new FRT_video_list_publish();
                frtPagerAdapter.addFrt(frt_video);
            }
        }
    }

    public void iniView() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
