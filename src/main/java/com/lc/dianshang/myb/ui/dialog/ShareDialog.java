/*
 * Bottom sheet offering four share targets; a tap on any of them is forwarded to one
 * OnShareListener method. ButterKnife wires the clicks after the layout is added, so the views
 * already exist when binding looks them up.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class ShareDialog extends QMUIBottomSheet {

    public interface OnShareListener {
        void onWechat();

        void onQuan();

        void OnQQ();

        void OnWeibo();
    }

    private OnShareListener listener;

    public ShareDialog(Context context) {
        super(context);
        addContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.dialog_share_qq_tv,
            R.id.dialog_share_quan_tv,
            R.id.dialog_share_wechat_tv,
            R.id.dialog_share_weibo_tv})
    void OnClick(View view) {
        // Until setOnShareListener is called, taps are silently ignored.
        if(listener==null){
            return;
        }
        // Each of the four bound view ids maps to exactly one listener method; any other id falls
        // through with no effect.
        switch (view.getId()) {
            case R.id.dialog_share_wechat_tv:
                listener.onWechat();
                break;
            case R.id.dialog_share_quan_tv:
                listener.onQuan();
                break;
            case R.id.dialog_share_qq_tv:
                listener.OnQQ();
                break;
            case R.id.dialog_share_weibo_tv:
                listener.OnWeibo();
                break;
        }
    }

    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }
}
