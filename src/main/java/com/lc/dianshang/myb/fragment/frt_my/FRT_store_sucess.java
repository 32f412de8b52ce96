/*
 * Shows the frt_store_sucess layout under a top bar with a white title, whose back button pops the
 * back stack.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_store_sucess extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_store_sucess, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniView();
        return view;
    }
    private void iniTopBar() {
        topBarLayout.setTitle("我要开店").setTextColor(-1);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });

    }
    /**
     * Does nothing; all content comes from the layout itself.
     */
    private void iniView() {

    }

}
