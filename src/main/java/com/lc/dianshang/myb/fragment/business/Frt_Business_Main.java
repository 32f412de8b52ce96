/*
 * Hosts two pages in a ViewPager, the store home and the conversation list, with a
 * BottomNavigationView kept in step both ways. Selecting an item moves the pager to the page whose
 * position equals the item id, and swiping to a page selects the matching item. The menu items are
 * built in code from TITLES and ICONS.
 */
package com.lc.dianshang.myb.fragment.business;

import android.content.res.ColorStateList;
import android.view.Menu;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.databinding.FragmentFrtBusinessMainBinding;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;

/**
 * 商家后台：底部两个按钮（店铺、消息）切换 ViewPager 的页面
 */
public class Frt_Business_Main extends BaseFrt {

    /**
     * 底部按钮的标题和图标，下标就是页面的位置
     */
    private static final String[] TITLES = {"店铺", "消息"};
    /**
     * Must be the same length as TITLES, since iniTab reads ICONS[i] for every title index.
     */
    private static final int[] ICONS = {R.mipmap.my_list_5, R.mipmap.my_list_3};

    private FragmentFrtBusinessMainBinding binding;

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        binding = FragmentFrtBusinessMainBinding.inflate(getLayoutInflater());
        // A limit equal to the page count keeps both pages loaded while switching.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.viewPager.setAdapter(new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                if (position == 0) {
                    return new Frt_Business_Home();
                }
                // Any position other than 0 gets a new ConversationFragment.
                return new ConversationFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        iniTab();
        return binding.getRoot();
    }

    private void iniTab() {
        BottomNavigationView tab = binding.tab;
        Menu menu = tab.getMenu();
        for (int i = 0; i < TITLES.length; i++) {
            // item id = 页面位置
            menu.add(Menu.NONE, i, i, TITLES[i]).setIcon(ICONS[i]);
        }
        // ColorStateList uses the first state set that matches, so the checked entry comes first
        // and the empty set comes last as the fallback for every other state: checked items use
        // app_color and the rest use text_color_gray.
        int[][] states = {{android.R.attr.state_checked}, {}};
        int[] colors = {ContextCompat.getColor(requireContext(), R.color.app_color),
                ContextCompat.getColor(requireContext(), R.color.text_color_gray)};
        tab.setItemIconTintList(new ColorStateList(states, colors));
        tab.setItemTextColor(new ColorStateList(states, colors));
        tab.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        tab.setOnItemSelectedListener(item -> {
            binding.viewPager.setCurrentItem(item.getItemId(), false);
            return true;
        });
        // 滑动翻页时底部按钮跟着切换
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Skipping when the item is already selected avoids a loop, since
                // setSelectedItemId runs the item listener, which calls setCurrentItem again.
                if (tab.getSelectedItemId() != position) {
                    tab.setSelectedItemId(position);
                }
            }
        });
        // Selecting item 0 at start also runs the item listener, so the pager is set to page 0
        // without animation.
        tab.setSelectedItemId(0);
    }
}
