/*
 * Inflates the shop address layout into itself and binds the title, address, phone and distance
 * text views and the QQ button to public fields. The caller fills these fields and wires them
 * after construction, since this class sets no text or listeners of its own.
 */
package com.lc.dianshang.myb.ui.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public class ShopAddressHeaderView extends RelativeLayout {

    @BindView(R.id.tv_title)
    public TextView titleTv;
    @BindView(R.id.tv_address)
    public TextView addrTv;
    @BindView(R.id.tv_tel)
    public TextView telTv;
    @BindView(R.id.tv_juli)
    public TextView kmTv;
    @BindView(R.id.qq_iv)
    public QMUIButton qqIv;

    public ShopAddressHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_shop_address, this);
        ButterKnife.bind(this);
    }
}
