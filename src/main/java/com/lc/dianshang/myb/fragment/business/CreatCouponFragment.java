/*
 * Coupon-creation screen with a styled top bar and back button above a two-page pager that cannot
 * be swiped. Page 0 holds CreatFreeCouponFragment and page 1 holds CreatLimitCouponFragment. Two
 * checkbox rows switch the pages: cl_type_1 checks its own box and shows page 1, and cl_type_2
 * checks its own box and shows page 0. The screen opens on page 1.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.ui.dialog.SelectTypeDialog;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CreatCouponFragment extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.cl_type_1)
    LinearLayoutCompat cl_type_1;
    @BindView(R.id.iv_type_1)
    ImageFilterView iv_type_1;
    @BindView(R.id.cl_type_2)
    LinearLayoutCompat cl_type_2;
    @BindView(R.id.iv_type_2)
    ImageFilterView iv_type_2;
    @BindView(R.id.ll_type)
    QMUILinearLayout lltype;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    SelectTypeDialog dialog;
    VideoTypeApi.RespBean.DataBean typeBean;
    @Override
    protected void initCreatView() {
        super.initCreatView();
        topbar.setTitle("\u521b\u5efa\u4f18\u60e0\u5238")
                .setTextColor(Color.WHITE);
        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(),18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        topbar.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.car_bg,requireContext().getTheme()));
        QMUIAlphaImageButton backBtn = topbar.addLeftBackImageButton();
        backBtn.setImageResource(R.mipmap.ic_back_white_new);
        // The back button pops this fragment off the back stack.
        backBtn.setOnClickListener((v)->popBackStack());
        typeBean = new VideoTypeApi.RespBean.DataBean(1,"\u514d\u8d39\u5238",true);
        // With swiping off, the page changes only through the checkbox rows.
        viewPager.setSwipeable(false);
        viewPager.setAdapter(new QMUIFragmentPagerAdapter(getChildFragmentManager()) {


            @Override
            public QMUIFragment createFragment(int position) {
                // Position 0 creates the free-coupon form; any other position creates the
                // limited-coupon form.
                if (position == 0)
                    return new CreatFreeCouponFragment();
                return new CreatLimitCouponFragment();
            }


            @Override
            public int getCount() {
                return 2;
            }
        });
        // Opens on page 1, the page cl_type_1 selects, with no scroll animation.
        viewPager.setCurrentItem(1,false);
    }


    /**
     * ll_type is bound to this handler but has no case in the switch, so clicking it does nothing.
     */
    @OnClick({R.id.ll_type,R.id.cl_type_1,R.id.cl_type_2})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.cl_type_1:
                // The two boxes are set together, so exactly one shows as checked after a click.
                iv_type_1.setImageResource(R.mipmap.ic_checkbox_checked);
                iv_type_2.setImageResource(R.mipmap.ic_checkbox_uncheck);
                viewPager.setCurrentItem(1,false);
                break;
            case R.id.cl_type_2:
                iv_type_2.setImageResource(R.mipmap.ic_checkbox_checked);
                iv_type_1.setImageResource(R.mipmap.ic_checkbox_uncheck);
                // The false argument switches pages without the smooth-scroll animation.
                viewPager.setCurrentItem(0,false);
                break;

        }
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_creat_coupon;
    }
}
