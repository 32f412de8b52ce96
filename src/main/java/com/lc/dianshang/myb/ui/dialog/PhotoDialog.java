/*
 * Shows a bottom sheet whose layout offers photo, album and cancel choices and passes each choice
 * to a listener set by the caller. A tap on the root layout hides the sheet instead of calling the
 * listener.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class PhotoDialog extends QMUIBottomSheet {
    private OnLlClickListener listener;

    public void setListener(OnLlClickListener listener) {
        this.listener = listener;
    }

    public PhotoDialog(Context context) {
        super(context);
        // The content must be added before ButterKnife.bind, because binding looks up the clicked
        // views inside this content.
        addContentView(R.layout.dialog_photo);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.dialog_photo_tv, R.id.dialog_album_tv, R.id.dialog_cancel_tv, R.id.dialog_root_rl})
    void OnClick(View view) {
        // With no listener set, every tap is ignored, including the root tap that would otherwise
        // hide the sheet.
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.dialog_album_tv:
                listener.onAlbum();
                break;
            case R.id.dialog_cancel_tv:
                listener.OnCancel();
                break;
            case R.id.dialog_photo_tv:
                listener.onPhoto();
                break;
            // The root layout covers the area outside the options here, and a tap on it only hides
            // the sheet.
            case R.id.dialog_root_rl:
                hide();
                break;
        }
    }

    /**
     * 回调事件
     */
    public interface OnLlClickListener {
        void onAlbum();

        void OnCancel();

        void onPhoto();
    }
}
