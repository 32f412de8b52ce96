/*
 * Confirm dialog with a message and two buttons whose labels callers set. It also has an optional
 * row of two underlined rule links that setContentTvLine reveals. Every click goes to
 * OnBClickListener, which must be set for anything to happen. No code here dismisses the dialog.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class CustomDialog extends QMUIDialog {

    @BindView(R.id.dialog_content_tv)
    TextView contentTv;
    @BindView(R.id.qm_ll)
    QMUILinearLayout qmll;
    @BindView(R.id.dialog_cancel_tv)
    TextView cancelTv;
    @BindView(R.id.dialog_sure_tv)
    TextView sureTv;
    @BindView(R.id.rule_ll)
    LinearLayout ruleLl;
    @BindView(R.id.rule_tv_1)
    TextView ruleTv1;
    @BindView(R.id.rule_tv_2)
    TextView ruleTv2;

    public CustomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_custom);
        ButterKnife.bind(this);

        // Rounds the container with radius 10, zero shadow elevation and zero shadow alpha.
        qmll.setRadiusAndShadow(10,0,0);
    }

    public void setContent(String content){
        contentTv.setText(content);
    }

    /**
     * Mind the order: onText labels the sure button and offText labels the cancel button.
     */
    public void setButtonTv(String onText,String offText){
        cancelTv.setText(offText);
        sureTv.setText(onText);
    }

    public void setContentTvLine(){
        ruleLl.setVisibility(View.VISIBLE);
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        ruleTv1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ruleTv2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick({R.id.dialog_cancel_tv, R.id.dialog_sure_tv,R.id.rule_tv_1,R.id.rule_tv_2})
    void OnClick(View view) {
        // With no listener set, every click, cancel included, is ignored.
        if (onBClickListener == null)return;
        if (view.getId() == R.id.dialog_cancel_tv) {
            onBClickListener.cancel();
        }
        if (view.getId() == R.id.dialog_sure_tv) {
            onBClickListener.sure();
        }
        // Rule taps reach the listener even if setContentTvLine was never called, though the row
        // then keeps its layout visibility.
        if (view.getId()==R.id.rule_tv_1){
            onBClickListener.onRegister();
        }
        if (view.getId()==R.id.rule_tv_2){
            onBClickListener.onPrivate();
        }
    }

    private OnBClickListener onBClickListener;

    public void setOnBClickListener(OnBClickListener onBClickListener) {
        this.onBClickListener = onBClickListener;
    }

    public interface OnBClickListener {
        void cancel();
        void sure();
        void onRegister();
        void onPrivate();
    }

}
