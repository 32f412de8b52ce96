/*
 * Shows the online-store application screen with a white-titled top bar whose custom back button
 * pops the fragment, and opens FRT_store_ruzhu when the apply text is tapped.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_store_apply extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;


    @Override
    protected View onCreateView() {
        View v = View.inflate(getContext(), R.layout.frt_store_apply, null);
        // Binding must come before iniTopBar, which uses topBarLayout and would otherwise find it
        // null.
        ButterKnife.bind(this, v);
        iniTopBar();
        return v;
    }


    private void iniTopBar() {
        topBarLayout.setTitle("网上商城申请")
                .setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // The back button is an image button with the icon_return image and the qm_ll id, and
        // tapping it pops this fragment.
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.qm_ll)
                .setOnClickListener(v -> {
                    popBackStack();
                });
    }


    @OnClick(R.id.state_apply_tv)
    void OnClick(View v) {
        if (v.getId() == R.id.state_apply_tv) {
            startFragment(new FRT_store_ruzhu());
        }
    }


}
