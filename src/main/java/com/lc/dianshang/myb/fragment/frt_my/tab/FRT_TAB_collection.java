/*
 * Shows the user's favourites as one page per category returned by CollTypeListApi, with a
 * MagicIndicator tab strip above a QMUIViewPager of FRT_video_list pages. Edit mode works through
 * EventBus. The "管理"/"完成" toolbar toggle, the select-all checkbox and the delete label each post
 * one of two shared event objects: coll, which carries the show and select-all flags, or del,
 * which carries the delete flag. The strip and pager are built only after the category request
 * succeeds, and any page change leaves edit mode.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.conn.CollTypeListApi;
import com.lc.dianshang.myb.fragment.home.FRT_video_list;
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

import org.greenrobot.eventbus.EventBus;

public class FRT_TAB_collection extends BaseFrt {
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

    private static final String[] CHANNELS = new String[]{"商品", "店铺", "美圈", "学习", "信息"};
    /**
     * Replaced by the server's category list on success. Its order sets the order of tabs and
     * pages, and each entry's id is passed to its page as "pid".
     */
    public List<CheckBean> mDataList = new ArrayList<>();
    public FrtPagerStatusAdapter frtPagerAdapter;

    private TextView editTv;
    /**
     * The same two event instances are reused for every post, so each post carries all flags as
     * they currently stand, including ones set by earlier actions.
     */
    private EventColl coll = new EventColl();
    private EventDel del = new EventDel();

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_collection_1, null);
        ButterKnife.bind(this, view);
        // del starts each new view with isDel false; only a tap on the delete label sets it to
        // true before posting.
        del.isDel = false;
        iniView();
        iniEvent();


        return view;
    }

    private void iniEvent() {
        delTv.setOnClickListener(view -> {
            del.isDel = true;
            EventBus.getDefault().post(del);
        });
        // After each tap the select-all flag copies the checkbox state and is posted along with
        // the current show flag.
        allCb.setOnClickListener(view -> {
            if (allCb.isChecked()) {
                coll.setAll(true);
            } else {
                coll.setAll(false);
            }
            EventBus.getDefault().post(coll);
        });
    }

    public void iniView() {
        // The category list loads asynchronously. On success the list, tab strip and pager are set
        // up on the main thread; on failure nothing is built and the pager stays empty.
        new CollTypeListApi(new AsyCallBack<CollTypeListApi.Data>() {
                                @Override
                                public void onSuccess(int what, String toast, int type, CollTypeListApi.Data data) throws Exception {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mDataList = data.data;
                                            // an empty list has no first title
                                            Log.e("---ssssfffsjf", mDataList.size() + "//" + (mDataList.isEmpty() ? "" : mDataList.get(0).title));
                                            initMagicIndicator(mDataList);
                                        }
                                    });

                                }

                                @Override
                                public void onFail(String msg, int what) throws Exception {
                                    super.onFail(msg, what);
                                }
                            }
        ).execute(getContext(), true);
    }

    @Override
    protected void initTopBar() {
        topBarLayout.removeAllLeftViews();
        topBarLayout.removeAllRightViews();
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
                    viewPager.removeAllViews();
                    popBackStack();
                }
        );
        topBarLayout.setTitle("我的收藏").setTextColor(Color.WHITE);
        // The right-side label also holds the edit-mode state, because its text is compared with
        // "管理" to choose the direction. Entering edit mode shows the delete bar and sets show to
        // true. Leaving hides the bar and clears both show and select-all. Either way, coll is
        // posted.
        editTv = new TextView(getContext());
        editTv.setText("管理");
        editTv.setTextColor(Color.WHITE);
        editTv.setPadding(0, 40, 40, 0);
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

        topBarLayout.setBackgroundAlpha(0);
    }

    /**
     * Leaves edit mode without a toggle tap: it hides the delete bar, restores the "管理" label and
     * posts coll with show set to false. Unlike the toggle, it keeps the current select-all flag
     * and leaves the checkbox unchanged.
     */
    private void resetEdit() {
        delRl.setVisibility(View.GONE);
        editTv.setText("管理");
        coll.setShow(false);
        EventBus.getDefault().post(coll);
    }

    /**
     * The parameter shadows the field, but the only caller passes the field, so both name the same
     * list. getCount returns 0 for null, which gives an empty strip.
     */
    private void initMagicIndicator(List<CheckBean> mDataList) {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).title);
                // The normal and selected colors are both opaque white, so only the line indicator
                // marks the selected tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        resetEdit();
                    }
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

        // Built on the child manager, so the pages follow this fragment's lifecycle.
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());

        // Pages are added before the adapter is set, so the pager sees the full count when it
        // attaches. ViewPagerHelper.bind then passes pager scrolling and selection to the
        // indicator.
        setFRT();
        viewPager.setAdapter(frtPagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Keeps up to five pages on each side of the current one alive, so moving between nearby
        // tabs doesn't rebuild them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                resetEdit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Creates one FRT_video_list per category in list order, with "from" set to "coll", "pid" set
     * to the category id and "erid" empty. It reads the field mDataList and needs frtPagerAdapter
     * to exist already.
     */
    public void setFRT() {
        for (int i = 0; i < mDataList.size(); i++) {
            FRT_video_list fragment = new FRT_video_list();
            Bundle bundle = new Bundle();
            bundle.putString("erid", "");
            bundle.putString("from", "coll");
            bundle.putString("pid", mDataList.get(i).id);
            fragment.setArguments(bundle);
            frtPagerAdapter.addFrt(fragment);
        }
    }

    /**
     * Returning false turns off the swipe-back gesture for this screen.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

}
