/*
 * Shows one page of shop orders of every status under a white bold title bar. The type is read
 * from the arguments before the pager adapter is created, because the page the adapter builds uses
 * that value.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.databinding.FragmentFrtBusinessInfoBinding;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 商家信息：标题栏 + 店铺订单列表（全部状态）。
 * 参数 "type" 是订单类型，和 ShopOrderManagerFragment / OrderListFragment 的一样（"1" 为店铺订单），没有时按 "1"
 */
public class Frt_Business_Info extends BaseFrt {

    private FragmentFrtBusinessInfoBinding binding;
    /**
     * Stays "1" unless the arguments hold a non-empty "type"; an empty string is treated the same
     * as a missing one.
     */
    private String type = "1";

    @Override
    protected View onCreateView() {
        binding = FragmentFrtBusinessInfoBinding.inflate(getLayoutInflater());
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("type"))) {
            type = getArguments().getString("type");
        }
        iniTopBar();
        binding.viewPager.setAdapter(new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                // position is ignored; with getCount at 1, only position 0 is ever requested, and
                // it gets the "all" status list for type.
                return OrderListFragment.newInstance(type, "all");
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        return binding.getRoot();
    }

    private void iniTopBar() {
        binding.toolbar.setTitle("商家订单").setTextColor(Color.WHITE);
        // The title size is the pixel value that AutoSizeUtils.sp2px gives for 18 sp.
        binding.toolbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        binding.toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        binding.toolbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton backBtn = binding.toolbar.addLeftBackImageButton();
        backBtn.setImageResource(R.mipmap.ic_back_white_new);
        backBtn.setOnClickListener(v -> popBackStack());
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
