/*
 * Shows a remaining-count notice with a contact link and cancel and confirm buttons. The
 * constructor binds the views and styles the container. setContent fills in the count and wires
 * the contact link to open the dialer. The two buttons are forwarded to an OnBClickListener
 * without dismissing the dialog.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class NUMDialog extends QMUIDialog {
    @BindView(R.id.dialog_content_tv)
    TextView contentTv;
    @BindView(R.id.qm_ll)
    QMUILinearLayout qmll;
    @BindView(R.id.dialog_cancel_tv)
    TextView cancelTv;
    @BindView(R.id.dialog_sure_tv)
    TextView sureTv;
    @BindView(R.id.tv_have)
    TextView tvHave;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    private OnBClickListener onBClickListener;

    public NUMDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_num);
        ButterKnife.bind(this);
        // Rounds the container with radius 10 and passes zero for both shadow values.
        qmll.setRadiusAndShadow(10,0,0);
    }
    public void setContent(String num, String tel, Activity activity) {

        // num is inserted into the text as given.
        tvHave.setText("目前剩余条数为"+num+"条 ");
        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty number shows a toast instead of opening the dialer. ACTION_DIAL
                // only fills in the number; the user still places the call.
                if (tel!=null&&tel.length()>0){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }else {
                    ToastManage.s(getContext(),"暂无电话");
                }
            }
        });

    }


    @OnClick({R.id.dialog_cancel_tv, R.id.dialog_sure_tv})
    void OnClick(View v) {
        // Taps are ignored until setOnBClickListener has been called. The two checks are
        // independent ifs, and each id matches at most one of them.
        if (onBClickListener == null) {
            return;
        }
        if (v.getId() == R.id.dialog_cancel_tv) {
            onBClickListener.cancel();
        }
        if (v.getId() == R.id.dialog_sure_tv) {
            onBClickListener.sure();
        }
    }
    public void setOnBClickListener(OnBClickListener onBClickListener) {
        this.onBClickListener = onBClickListener;
    }
    public interface OnBClickListener {
        void cancel();

        void sure();

    }
}
