/*
 * Connects a ProductSelectDialog to its views and buttons. Eight views are looked up by id and
 * type and stored in the dialog's fields. The limited-purchase button also gets a click listener,
 * as do the reduce, add, add-to-cart and buy-now views, and all five send their clicks to
 * OnClickCart. Each view with a listener is held here so unbind() can clear the dialog's fields
 * and detach the listeners. A second unbind() throws.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ProductSelectDialog_ViewBinding implements Unbinder {
    private ProductSelectDialog target;

    private View limiteBtView;
    private View reduceTvView;
    private View addTvView;
    private View addCartBtView;
    private View buyNowBtView;

    public ProductSelectDialog_ViewBinding(ProductSelectDialog target) {
        // Searches from the dialog window's decor view, so the dialog's content layout must be
        // added first.
        this(target, target.getWindow().getDecorView());
    }

    public ProductSelectDialog_ViewBinding(final ProductSelectDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and checks its type in one step, and throws if the
        // id is missing or the view has a different class.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", QMUIRadiusImageView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.specTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'specTv'", TextView.class);
        target.kcTv = Utils.findRequiredViewAsType(source, R.id.kucun_tv, "field 'kcTv'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.doLl = Utils.findRequiredViewAsType(source, R.id.do_ll, "field 'doLl'", LinearLayout.class);
        // The limited-purchase button is both a field and a click source, so it is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.buy_limit_bt, "field 'limiteBt' and method 'OnClickCart'");
        target.limiteBt = Utils.castView(view, R.id.buy_limit_bt, "field 'limiteBt'", QMUIRoundButton.class);
        limiteBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCart(p0);
            }
        });
        // These four views get only listeners and have no dialog field, so they are held here just
        // for unbind().
        view = Utils.findRequiredView(source, R.id.reduce_tv, "method 'OnClickCart'");
        reduceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_tv, "method 'OnClickCart'");
        addTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_cart_bt, "method 'OnClickCart'");
        addCartBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_now_bt, "method 'OnClickCart'");
        buyNowBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCart(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductSelectDialog target = this.target;
        // Fails on a second call because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that binding filled, so the dialog stops referring to views it no
        // longer owns.
        target.rv = null;
        target.picIv = null;
        target.moneyTv = null;
        target.specTv = null;
        target.kcTv = null;
        target.numTv = null;
        target.doLl = null;
        target.limiteBt = null;

        // Detaching the listeners stops later clicks from calling OnClickCart on an unbound
        // dialog.
        limiteBtView.setOnClickListener(null);
        limiteBtView = null;
        reduceTvView.setOnClickListener(null);
        reduceTvView = null;
        addTvView.setOnClickListener(null);
        addTvView = null;
        addCartBtView.setOnClickListener(null);
        addCartBtView = null;
        buyNowBtView.setOnClickListener(null);
        buyNowBtView = null;
    }
}
