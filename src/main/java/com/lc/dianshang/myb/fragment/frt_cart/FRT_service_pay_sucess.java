/*
 * Shows the payment result for a service order, filling the title and order number from the
 * "title" and "ordernum" arguments. Tapping its button opens that order's detail page.
 */
package com.lc.dianshang.myb.fragment.frt_cart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.fragment.frt_my.FRT_service_order_detail;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_service_pay_sucess extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;

    @BindView(R.id.service_pay_success_tradeno_tv)
    TextView tradeNoTv;

    @BindView(R.id.service_pay_success_title_tv)
    TextView titleTv;

    /**
     * Opens FRT_service_order_detail for the same order number with type set to "daixiaofei";
     * ButterKnife wires this method to the look button's clicks.
     */
    @OnClick(R.id.service_pay_success_look_tv)
    void OnEvent(View view){
        FRT_service_order_detail next = new FRT_service_order_detail();
        Bundle bundle = new Bundle();
        bundle.putString("type","daixiaofei");
        bundle.putString("ordernum",getArguments().getString("ordernum"));
        next.setArguments(bundle);
        startFragment(next);
    }

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_service_pay_sucess, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        titleTv.setText(getArguments().getString("title"));
        // The order number is shown right after a fixed label prefix, with no separator.
        tradeNoTv.setText("订单编号"+getArguments().getString("ordernum"));
        return view;
    }
    private void iniTopBar() {
        topBarLayout.setTitle("支付结果").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // The back button pops this result page off the stack.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

}
