/*
 * Shows a coupon screen with two pages, each an FRT_TAB_coupon, switched only by tapping the
 * tvLimit and tvFree labels. The boolean argument "my" picks the title ("我的优惠券" or "领券中心") and
 * hides the bottom button in that mode. The bottom button opens another instance of this screen
 * with "my" set to true. Once the views are set up, a NewapiIshopApi request may add a "创建"
 * toolbar button, and tapping it runs checkQx, which opens CreatCouponFragment only if the IsQxApi
 * request succeeds.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.IsQxApi;
import com.lc.dianshang.myb.conn.NewapiIshopApi;
import com.lc.dianshang.myb.fragment.business.CreatCouponFragment;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.fenrilio.helper.http.AsyCallBack;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CouponMainFragment extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.my_bottom)
    MaterialButton my_bottom;

    @Override
    protected int setLayout() {
        return R.layout.fragment_coupon_main;
    }

    @Override
    protected void initCreatView() {
        super.initCreatView();
        // getArguments() is read without a null check here and in the page factory, so callers
        // must always set an arguments Bundle; a missing "my" key reads as false, giving the
        // coupon-center title.
        toolbar.setTitle(getArguments().getBoolean("my") ? "我的优惠券" : "领券中心").setTextColor(Color.WHITE);
        my_bottom.setVisibility(getArguments().getBoolean("my") ? View.GONE : View.VISIBLE);
        toolbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        toolbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton backImageButton = toolbar.addLeftBackImageButton();
        backImageButton.setImageResource(R.mipmap.ic_back_white_new);
        backImageButton.setOnClickListener(v -> popBackStack());
        // Page 0 is the first page shown, so tvLimit starts out selected to match it.
        tvLimit.setSelected(true);
        // Each tab listener does nothing if its page is already showing. Otherwise it jumps to
        // that page without animation, moves the selected state and white background to the tapped
        // label, and clears the other label to transparent (color 0). Swiping is turned off below,
        // so these taps are the only way to change pages, which keeps the labels and pages in
        // step.
        tvLimit.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0, false);
                tvLimit.setSelected(true);
                tvLimit.setBackgroundColor(Color.WHITE);
                tvFree.setSelected(false);
                tvFree.setBackgroundColor(0);
            }
        });
        tvFree.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() != 1) {
                viewPager.setCurrentItem(1, false);
                tvFree.setSelected(true);
                tvFree.setBackgroundColor(Color.WHITE);
                tvLimit.setSelected(false);
                tvLimit.setBackgroundColor(0);
            }
        });
        viewPager.setSwipeable(false);
        // Pages are created through the child fragment manager. Each copies "my" and "po" from
        // this fragment's arguments and gets a "type" string: "2" for position 0 (tvLimit) and "1"
        // for position 1 (tvFree).
        viewPager.setAdapter(new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                FRT_TAB_coupon fragment = new FRT_TAB_coupon();
                Bundle bundle = new Bundle();
                bundle.putBoolean("my", getArguments().getBoolean("my"));
                bundle.putString("type", position == 0 ? "2" : "1");
                bundle.putInt("po", getArguments().getInt("po"));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Always opens the new instance with "my" true and "po" 0, whatever this screen's own "po"
        // is.
        my_bottom.setOnClickListener(v -> {
            CouponMainFragment couponMainFragment = new CouponMainFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("my", true);
            bundle.putInt("po", 0);
            couponMainFragment.setArguments(bundle);
            startFragment(couponMainFragment);
        });

        // The callback moves onto the main thread before touching views. The create button is
        // added only when both getStatusX() and getType() of the response data equal "1"; any
        // other value, or a failed request, leaves the toolbar without it.
        new NewapiIshopApi(new AsyCallBack<NewapiIshopApi.RespBean>() {
            @Override
            public void onSuccess(int code, String toast, int count, NewapiIshopApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals("1", respBean.getData().getStatusX()) && TextUtils.equals("1", respBean.getData().getType())) {
                            Button create = toolbar.addRightTextButton("创建", R.id.back);
                            // The cast requires the top bar to hold right-side buttons in a
                            // RelativeLayout, or it throws ClassCastException. The button is then
                            // sized to 55 x 23 dp with a 15 dp end margin and centered vertically,
                            // converted to pixels for the current screen.
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) create.getLayoutParams();
                            create.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rect_solid_white_corner_5dp, requireContext().getTheme()));
                            lp.height = AutoSizeUtils.dp2px(requireContext(), 23);
                            lp.width = AutoSizeUtils.dp2px(requireContext(), 55);
                            lp.setMarginEnd(AutoSizeUtils.dp2px(requireContext(), 15));
                            lp.addRule(RelativeLayout.CENTER_VERTICAL);
                            create.setLayoutParams(lp);
                            create.setTextColor(Color.parseColor("#FF5927"));
                            create.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            create.setOnClickListener(v -> checkQx());
                        }
                    }
                });
            }
        }).execute(requireContext(), false);
    }

    /**
     * Asks IsQxApi, with the label "优惠券", whether creating is allowed. On success it opens
     * CreatCouponFragment; on failure it shows the returned message as a toast. Both results are
     * moved to the main thread first.
     */
    private void checkQx() {
        new IsQxApi(new AsyCallBack<IsQxApi.RespBean>() {
            @Override
            public void onStart(int what) throws Exception {
                super.onStart(what);
            }

            @Override
            public void onSuccess(int what, String toast, int status, IsQxApi.RespBean bean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startFragment(new CreatCouponFragment());
                    }
                });
            }

            @Override
            public void onFail(String msg, int what) throws Exception {
                super.onFail(msg, what);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), msg);
                    }
                });
            }
        }, "优惠券").execute(requireContext(), true);
    }

    /**
     * Returns a fixed 375 dp as this page's base size.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }
}
