/*
 * Shows the timed-sale header on top of the FRT_det detail screen, switching its look by the "tag"
 * argument.
 */
package com.lc.dianshang.myb.fragment.home;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

/**
 * The inherited screen builds the content, and iniView only changes the visibility, color and text
 * of the header views.
 */
public class FRT_limit_det extends FRT_det {
    @BindView(R.id.limit_rl)
    RelativeLayout limitRl;
    @BindView(R.id.progress_bar)
    QMUIProgressBar progressBar;
    @BindView(R.id.tv_1)
    TextView titleTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.end_tv)
    TextView endTv;

    @Override
    public void iniView() {
        limitRl.setVisibility(View.VISIBLE);
        // The "tag" argument must be present, since equals is called on it directly. "已结束" (ended)
        // shows a grey header with the end label. "正在抢购" (sale running) shows progress, countdown,
        // title and count. Any other value is treated as not started: a different color, the title
        // "距开始还有" (time until start) and the countdown.
        if (getArguments().getString("tag").equals("已结束")) {
            limitRl.setBackgroundColor(Color.parseColor("#B5B5B5"));
            endTv.setVisibility(View.VISIBLE);

        } else if (getArguments().getString("tag").equals("正在抢购")) {
            progressBar.setVisibility(View.VISIBLE);
            timeTv.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
            numTv.setVisibility(View.VISIBLE);
        } else {
            limitRl.setBackgroundColor(Color.parseColor("#F6C3B6"));
            titleTv.setText("距开始还有");
            timeTv.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
        }
    }
}
