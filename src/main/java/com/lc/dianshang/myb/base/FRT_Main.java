/*
 * Main screen that holds up to five tab pages in a ViewPager with swiping off, switched by the
 * bottom buttons. tabs fixes button order, and pages keeps only the non-null entries the adapter
 * shows. select maps a button index to its page index through pages.indexOf and marks that
 * button's icon and label as selected.
 */
package com.lc.dianshang.myb.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.dianshang.myb.databinding.FrtMainBinding;
import com.lc.dianshang.myb.fragment.FRT_home;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;

/**
 * 首页框架：底部五个按钮（首页、附近、美圈、购物车、我的）切换 ViewPager 的页面
 */
public class FRT_Main extends BaseFrt {

    private FrtMainBinding binding;
    /**
     * 按钮顺序的页面（首页、附近、美圈、购物车、我的）；null 的页面随各自的功能加入
     */
    private final QMUIFragment[] tabs = {
            new FRT_home(),

            new com.lc.dianshang.myb.fragment.FRT_zhibo(),

            new com.lc.dianshang.myb.fragment.FRT_bake(),

            new com.lc.dianshang.myb.fragment.FRT_car(),

            new com.lc.dianshang.myb.fragment.FRT_my(),
    };
    /** The pages that have joined, in button order */
    private final java.util.List<QMUIFragment> pages = new java.util.ArrayList<>();

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        // Rebuilt on every view creation so pages matches tabs; the adapter reads pages, so this
        // must run before setAdapter.
        pages.clear();
        for (QMUIFragment tab : tabs) {
            if (tab != null) {
                pages.add(tab);
            }
        }
        binding = FrtMainBinding.inflate(getLayoutInflater());
        // With swiping off, pages change only through select.
        binding.viewPager.setSwipeable(false);
        binding.viewPager.setAdapter(new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                // Hands back the same instances held in tabs rather than new ones.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Array order must match tabs, since button i selects tabs[i].
        View[] buttons = {binding.btHome, binding.btNear, binding.btGood, binding.btCar, binding.btMy};
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            buttons[i].setOnClickListener(v -> select(index));
        }
        select(0);
        return binding.getRoot();
    }

    private void select(int index) {
        // A null tab has no page, so its button does nothing and the selection marks stay as they
        // are.
        if (tabs[index] == null) {
            return;
        }
        // Example: with tabs[1] null, pages holds four entries and button 2 maps to page 1; with
        // all five present the index is unchanged. false turns off the scroll animation.
        binding.viewPager.setCurrentItem(pages.indexOf(tabs[index]), false);
        ImageView[] icons = {binding.ivHome, binding.ivNear, binding.ivGood, binding.ivCar, binding.ivMy};
        TextView[] texts = {binding.tvHome, binding.tvNear, binding.tvGood, binding.tvCar, binding.tvMy};
        // Only the tapped button's icon and text end up selected; all others are cleared.
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            texts[i].setSelected(i == index);
        }
    }
}
