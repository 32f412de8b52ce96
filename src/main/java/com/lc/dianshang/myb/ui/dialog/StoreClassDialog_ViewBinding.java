/*
 * Fills StoreClassDialog's @BindView fields from the source view and wires the confirm view to
 * OnSure, then clears both on unbind. Each lookup is required, so a missing id or a view of
 * another type fails in the constructor.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreClassDialog_ViewBinding implements Unbinder {
    private StoreClassDialog target;

    private View view2131297713;

    public StoreClassDialog_ViewBinding(StoreClassDialog target) {
        // Binding from the window's decor view means the dialog layout must already be added, as
        // the dialog constructor does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public StoreClassDialog_ViewBinding(final StoreClassDialog target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.oneClassTv = Utils.findRequiredViewAsType(source, R.id.one_class_tv, "field 'oneClassTv'", TextView.class);
        target.twoClassTv = Utils.findRequiredViewAsType(source, R.id.two_class_tv, "field 'twoClassTv'", TextView.class);
        // sure_tv is looked up once and used both for the sureTv field and for the debounced click
        // that calls OnSure.
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'OnSure'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        view2131297713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnSure();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, so a repeat call
        // throws instead of clearing again.
        StoreClassDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.magicIndicator = null;
        target.oneClassTv = null;
        target.twoClassTv = null;
        target.sureTv = null;

        view2131297713.setOnClickListener(null);
        view2131297713 = null;
    }
}
