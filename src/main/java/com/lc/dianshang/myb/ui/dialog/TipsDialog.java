/*
 * Shows a confirm-style dialog with a message and two buttons, reports the choice to an optional
 * listener, and then closes itself. Both constructors inflate the same layout and bind the views
 * before any text is set. The two-argument constructor also fills all three texts with fixed
 * strings.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class TipsDialog extends QMUIDialog {
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.go_tv)
    TextView goTv;

    /**
     * Notifies the listener first and then dismisses. With no listener set, the tap only closes
     * the dialog.
     */
    @OnClick(R.id.go_tv)
    void onGo() {
        if (onTipsListener != null) onTipsListener.onGo();
        dismiss();
    }

    @OnClick(R.id.cancel_tv)
    void onCancel() {
        if (onTipsListener != null) onTipsListener.onCancel();
        dismiss();
    }

    public void setContentTv(String content) {
        contentTv.setText(content);
    }

    public TipsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tips);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    public TipsDialog(Context context, int type) {
        super(context);
        setContentView(R.layout.dialog_tips);
        ButterKnife.bind(this);
        contentTv.setText("观众正在赶来的路上");
        cancelTv.setText("忍痛关闭");
        goTv.setText("继续直播");
    }

    public interface OnTipsListener {
        void onCancel();

        void onGo();
    }

    private OnTipsListener onTipsListener;

    public void setOnTipsListener(OnTipsListener onTipsListener) {
        this.onTipsListener = onTipsListener;
    }
}
