package com.qmuiteam.qmui.arch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for QMUI's arch module (not served): a pager of QMUIFragments that tells each page when
 * it becomes the visible one (setUserVisibleHint), as the pages expect.
 */
public abstract class QMUIFragmentPagerAdapter extends FragmentPagerAdapter {

    public QMUIFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public abstract QMUIFragment createFragment(int position);

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }
}
