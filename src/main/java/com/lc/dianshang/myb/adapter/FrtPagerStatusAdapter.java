/*
 * Keeps the pages in a list in the order they were added; getItem and getCount read that list
 * directly, and addFrt appends a page and has the pager refresh its count.
 */
package com.lc.dianshang.myb.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的页面适配器：页面用 addFrt 依次加入。
 * 页面在 setUserVisibleHint 里懒加载，所以切换页面时照旧调用 setUserVisibleHint
 */
public class FrtPagerStatusAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public FrtPagerStatusAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * Adds a page at the end
     */
    public void addFrt(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than a new one; a position outside the list throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
