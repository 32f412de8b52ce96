/*
 * Wires the refund screen's views and its confirm button into the fragment. The constructor finds
 * each required view by id, casts it, stores it in the matching field, and attaches a debounced
 * listener to the confirm button that calls OnSure. unbind clears every field and removes that
 * listener, and it may run only once, since a second call finds target already null and throws.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_order_refund_ViewBinding implements Unbinder {
  private FRT_order_refund target;

  /**
   * Holds the confirm button so unbind can detach its click listener; no field of the fragment
   * keeps this view.
   */
  private View view7f080187;

  public FRT_order_refund_ViewBinding(final FRT_order_refund target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if its id is missing from the layout or names a view of another
    // class, and the quoted text names the failing member.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvLl = Utils.findRequiredViewAsType(source, R.id.rv_ll, "field 'rvLl'", LinearLayout.class);
    target.commentEd = Utils.findRequiredViewAsType(source, R.id.evaluate_comment_ed, "field 'commentEd'", EditText.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.evaluate_img, "field 'imgIv'", QMUIRadiusImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.evaluate_title_tv, "field 'titleTv'", TextView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.evaluate_spc_tv, "field 'specTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'desTv'", TextView.class);
    // The quoted text names OnSure as the member needing this view, so a missing confirm button is
    // reported against that method.
    view = Utils.findRequiredView(source, R.id.evaluate_sure_tv, "method 'OnSure'");
    view7f080187 = view;
    // Debouncing drops a click that follows another too closely, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSure();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_order_refund target = this.target;
    // A second unbind fails here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.spinner = null;
    target.rv = null;
    target.rvLl = null;
    target.commentEd = null;
    target.imgIv = null;
    target.titleTv = null;
    target.specTv = null;
    target.desTv = null;

    view7f080187.setOnClickListener(null);
    view7f080187 = null;
  }
}
