/*
 * Binds RedbagDialog's two inputs and its amount label into the dialog's fields. Clicks on
 * close_tv and pay_tv both go to the dialog's OnClick, which tells them apart by view id. unbind
 * clears the fields and detaches both click listeners.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class RedbagDialog_ViewBinding implements Unbinder {
    private RedbagDialog target;

    /**
     * Kept only so unbind can remove the close button's listener; the next field does the same for
     * the pay button.
     */
    private View view7f090124;

    private View view7f090458;

    public RedbagDialog_ViewBinding(RedbagDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public RedbagDialog_ViewBinding(final RedbagDialog target, View source) {
        this.target = target;

        View view;
        target.moneyEd = Utils.findRequiredViewAsType(source, R.id.money_ed, "field 'moneyEd'", EditText.class);
        target.numEd = Utils.findRequiredViewAsType(source, R.id.num_ed, "field 'numEd'", EditText.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_tv, "method 'OnClick'");
        view7f090124 = view;
        // DebouncingOnClickListener drops further clicks that land in the same frame, which limits
        // double taps on either button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_tv, "method 'OnClick'");
        view7f090458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        RedbagDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are reset, so a second unbind hits the exception
        // above.
        this.target = null;

        target.moneyEd = null;
        target.numEd = null;
        target.moneyTv = null;

        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f090458.setOnClickListener(null);
        view7f090458 = null;

    }
}
