/*
 * Bottom sheet for choosing between two payment options shown as checkboxes. It reports the choice
 * to a listener when the confirm view is tapped. type starts at 1. Each tap on a row or its
 * checkbox checks that box, unchecks the other, and sets type to 1 or 2.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class PayWayDialog extends QMUIBottomSheet {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.wx_cb)
    CheckBox wxCb;
    @BindView(R.id.ali_cb)
    CheckBox aliCb;
    private OnDialogProductListener onDialogProductListener;
    private int type;

    public PayWayDialog(Context context) {
        super(context);
        addContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        // This default of 1 is what a confirm reports if no option was tapped first.
        type = 1;
    }

    @OnClick({2131297792, R.id.wx_ll, R.id.wx_cb, R.id.ali_ll, R.id.ali_cb, 2131297713})
    void OnClick(View view) {

        switch (view.getId()) {
            case R.id.wx_ll:
            case R.id.wx_cb:
                // Both boxes are set explicitly so only one stays checked, even when the tapped
                // checkbox has just toggled itself.
                wxCb.setChecked(true);
                aliCb.setChecked(false);
                type = 1;
                break;
            case R.id.ali_ll:
            case R.id.ali_cb:

                wxCb.setChecked(false);
                aliCb.setChecked(true);
                type = 2;
                break;
            case R.id.sure_tv:
                // Confirm does not dismiss the sheet. The listener receives the type and must be
                // set before this tap.
                onDialogProductListener.onDialogProduct(type);
                break;
            default:
                break;
        }
    }

    public void setOnDialogProductListener(OnDialogProductListener onDialogProductListener) {
        this.onDialogProductListener = onDialogProductListener;
    }

    public interface OnDialogProductListener {
        void onDialogProduct(int type);
    }
}
