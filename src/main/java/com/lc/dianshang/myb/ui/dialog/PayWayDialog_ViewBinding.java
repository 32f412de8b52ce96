/*
 * Connects a PayWayDialog to six views under a root view and sends clicks on all six to the
 * dialog's OnClick method. The constructor finds each view by id and keeps the title text and the
 * two check boxes in the dialog's fields. It gives each of the six views a click listener and also
 * holds each view here so its listener can be removed later. unbind() undoes both steps, and a
 * second call fails.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class PayWayDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), so it also marks whether the bindings have already been cleared.
     */
    private PayWayDialog target;

    /**
     * Each view that gets a listener is held here, including those with no dialog field, so
     * unbind() can detach its listener.
     */
    private View titleTvView;
    private View wxCbView;
    private View aliCbView;
    private View wxLlView;
    private View aliLlView;
    private View sureTvView;

    public PayWayDialog_ViewBinding(PayWayDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's window and
        // content must already exist.
        this(target, target.getWindow().getDecorView());
    }

    public PayWayDialog_ViewBinding(final PayWayDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source; the description text goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'OnClick'");
        // castView checks that the found view is a TextView before storing it in the dialog's
        // field.
        target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        titleTvView = view;
        // ButterKnife's DebouncingOnClickListener drops a repeat click that comes in before the
        // previous one has finished dispatching, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_cb, "field 'wxCb' and method 'OnClick'");
        target.wxCb = Utils.castView(view, R.id.wx_cb, "field 'wxCb'", CheckBox.class);
        wxCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_cb, "field 'aliCb' and method 'OnClick'");
        target.aliCb = Utils.castView(view, R.id.ali_cb, "field 'aliCb'", CheckBox.class);
        aliCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // This row view gets only a click listener and no dialog field, so only the listener is
        // cleared for it in unbind().
        view = Utils.findRequiredView(source, R.id.wx_ll, "method 'OnClick'");
        wxLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_ll, "method 'OnClick'");
        aliLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "method 'OnClick'");
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayWayDialog target = this.target;
        // A second unbind() is an error because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the dialog's references to its bound views, so it no longer holds them after
        // unbinding.
        target.titleTv = null;
        target.wxCb = null;
        target.aliCb = null;

        // Listeners are removed before the views are released, so no later click can call OnClick
        // on an unbound dialog.
        titleTvView.setOnClickListener(null);
        titleTvView = null;
        wxCbView.setOnClickListener(null);
        wxCbView = null;
        aliCbView.setOnClickListener(null);
        aliCbView = null;
        wxLlView.setOnClickListener(null);
        wxLlView = null;
        aliLlView.setOnClickListener(null);
        aliLlView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
