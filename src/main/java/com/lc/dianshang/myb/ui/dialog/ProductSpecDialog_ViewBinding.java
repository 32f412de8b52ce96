/*
 * Wires ProductSpecDialog's views. It looks up the RecyclerView into the dialog's rv field and
 * routes clicks on sure_tv to OnClick, and unbind later reverses both.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class ProductSpecDialog_ViewBinding implements Unbinder {
    private ProductSpecDialog target;

    private View view7f0905b1;

    public ProductSpecDialog_ViewBinding(ProductSpecDialog target) {
        // With no explicit root, views are searched from the dialog window's decor view, so the
        // content layout must already be added or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProductSpecDialog_ViewBinding(final ProductSpecDialog target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sure_tv, "method 'OnClick'");
        view7f0905b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });

    }

    @Override
    public void unbind() {
        ProductSpecDialog target = this.target;
        // target is nulled on the first call, so a second unbind fails loudly instead of touching
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;

        view7f0905b1.setOnClickListener(null);
        view7f0905b1 = null;

    }
}
