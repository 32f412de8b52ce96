/*
 * Shows two city labels with change and cancel buttons. Each button calls the matching
 * OnLocationListener method if one is set, then dismisses in both cases. setText fills the labels
 * and needs the constructor's ButterKnife binding to have run.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class LocationDialog extends QMUIDialog {
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.location_tv)
    TextView locationTv;

    private OnLocationListener onLocationListener;


    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
    }

    @OnClick({R.id.change_tv})
    void onChage() {
        // The dialog is dismissed even when no listener is set.
        if (onLocationListener != null) {
            onLocationListener.onChange();
        }
        dismiss();
    }

    @OnClick({R.id.cancel_tv})
    void onCancel() {
        if (onLocationListener != null) {
            onLocationListener.onCancel();
        }
        dismiss();
    }

    public void setText(String citys, String citysData, String citys1, String citysData1) {
        // Each label joins its pair with a hyphen, so ("A","B","C","D") gives "A-B" and "C-D". A
        // null argument appears as the text null.
        selectTv.setText(citys + "-" + citysData);
        locationTv.setText(citys1 + "-" + citysData1);

    }

    public LocationDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_location);
        ButterKnife.bind(this);
    }

    public interface OnLocationListener {
        /**
         * 切换定位
         */
        void onChange();

        /**
         * 取消
         */
        void onCancel();
    }
}
