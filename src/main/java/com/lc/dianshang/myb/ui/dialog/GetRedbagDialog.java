/*
 * Shows a red-packet dialog whose grab button calls back to a listener. Its amount area is
 * revealed by onGetYes once the caller has a result. ButterKnife binds the views in the
 * constructor after setContentView, so they are ready before any other method runs.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class GetRedbagDialog extends QMUIDialog {
    private OnLlClickListener listener;

    public void setListener(OnLlClickListener listener) {
        this.listener = listener;
    }

    @BindView(R.id.open_red_rl)
    RelativeLayout openRl;
    @BindView(R.id.qiang_tv)
    TextView qiangTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    public GetRedbagDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_get_redbag);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.qiang_tv})
    void OnClick(View v) {
        // Taps are ignored until setListener has been called.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.qiang_tv) {
            listener.onGET();
        }
    }

    public void onGetYes(String money) {
        openRl.setVisibility(View.VISIBLE);
        try {
            // Numeric text is shown with two decimals, so "3.5" becomes "3.50". Text that fails to
            // parse is shown unchanged.
            Double moneys = Double.parseDouble(money);
            moneyTv.setText(String.format("%.2f", moneys));
        } catch (Exception e) {
            moneyTv.setText(money);
        }

    }

    public interface OnLlClickListener {

        void onGET();
    }
}
