/*
 * Connects ShareDialog's four share views to its OnClick method and undoes that on unbind. The
 * constructor looks up each view in the source view, stores it in a field and sets a debouncing
 * click listener that calls target.OnClick with the clicked view, which then dispatches by id.
 * unbind clears the target and every listener so the dialog and its views can be released.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    private View view2131296648;
    private View view2131296647;
    private View view2131296646;
    private View view2131296649;

    public ShareDialog_ViewBinding(ShareDialog target) {
        // The one-argument form searches the dialog window's decor view, so the content layout
        // must already be added.
        this(target, target.getWindow().getDecorView());
    }

    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, so a layout missing any of
        // the four views fails at binding time, not on click.
        view = Utils.findRequiredView(source, R.id.dialog_share_wechat_tv, "method 'OnClick'");
        view2131296648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_share_quan_tv, "method 'OnClick'");
        view2131296647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_share_qq_tv, "method 'OnClick'");
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_share_weibo_tv, "method 'OnClick'");
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296648.setOnClickListener(null);
        view2131296648 = null;
        view2131296647.setOnClickListener(null);
        view2131296647 = null;
        view2131296646.setOnClickListener(null);
        view2131296646 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
    }
}
