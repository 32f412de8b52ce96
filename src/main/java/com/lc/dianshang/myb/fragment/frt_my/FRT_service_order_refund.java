/*
 * Shows the refund application screen. It inflates the layout and binds the top bar and a rounded
 * container. The bar gets a white "申请退款" (apply for refund) title on the car_bg drawable, and its
 * back button returns to the previous fragment.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_service_order_refund extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.qm_rl)
    QMUIRelativeLayout qmRl;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_service_order_refund, null);
        // Binding must come before iniTopBar and iniView, since both use the bound fields.
        ButterKnife.bind(this, view);

        iniTopBar();
        iniView();

        return view;
    }

    private void iniView() {
        qmRl.setRadiusAndShadow(15, 0, 0);
    }

    private void iniTopBar() {
        topBarLayout.setTitle("申请退款").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // The back button pops this fragment off the stack and does not submit anything.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
    }
}
