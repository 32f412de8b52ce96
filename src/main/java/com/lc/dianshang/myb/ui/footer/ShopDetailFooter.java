/*
 * Inflates the shop detail footer into this RelativeLayout and binds its arrow image. Taps on the
 * more view are forwarded to a listener along with the isOpen flag.
 */
package com.lc.dianshang.myb.ui.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;

public class ShopDetailFooter extends RelativeLayout {
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    private boolean isOpen;

    public ShopDetailFooter(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.footer_shop_detail, this);
        ButterKnife.bind(this);
    }

    public interface OnMoreListener {
        void onMoreListener(boolean isOpen);
    }

    private OnMoreListener onMoreListener;

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    @OnClick(R.id.more)
    void onMore() {
        // The listener must be set before the first tap, since it is called without a null check.
        onMoreListener.onMoreListener(isOpen);
    }
}
