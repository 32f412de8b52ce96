/*
 * Attaches click listeners to four views of a PhotoDialog, the photo, album and cancel entries and
 * the root layout, and sends every click to the dialog's OnClick method. None of these views is
 * stored in a dialog field. Each is held here only so unbind() can detach its listener, and
 * unbind() may run only once.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class PhotoDialog_ViewBinding implements Unbinder {
    private PhotoDialog target;

    private View photoTvView;
    private View albumTvView;
    private View cancelTvView;
    private View rootRlView;

    public PhotoDialog_ViewBinding(PhotoDialog target) {
        // Searches from the dialog window's decor view, so the dialog's content must be in place
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoDialog_ViewBinding(final PhotoDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing under source; the text describes the method binding in that
        // error.
        view = Utils.findRequiredView(source, R.id.dialog_photo_tv, "method 'OnClick'");
        photoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_album_tv, "method 'OnClick'");
        albumTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_cancel_tv, "method 'OnClick'");
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The root layout gets the same listener, so OnClick can tell it apart from the options by
        // its id.
        view = Utils.findRequiredView(source, R.id.dialog_root_rl, "method 'OnClick'");
        rootRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind() fail instead of detaching listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        photoTvView.setOnClickListener(null);
        photoTvView = null;
        albumTvView.setOnClickListener(null);
        albumTvView = null;
        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        rootRlView.setOnClickListener(null);
        rootRlView = null;
    }
}
