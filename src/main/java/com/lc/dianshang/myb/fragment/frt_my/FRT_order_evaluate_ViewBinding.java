/*
 * Wires the evaluation screen's views and its confirm button into the fragment. The constructor
 * looks up each required view in the inflated layout, casts it and stores it in the fragment's
 * field. It also attaches a debounced click listener that calls Onsure. unbind reverses all of
 * this by clearing the fields and detaching the listener, and it works only once: a second call
 * finds target already null and throws.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cvlib.RatingBarView;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_order_evaluate_ViewBinding implements Unbinder {
  private FRT_order_evaluate target;

  /**
   * Keeps the confirm button so unbind can remove the listener that the constructor attached.
   */
  private View view7f080187;

  public FRT_order_evaluate_ViewBinding(final FRT_order_evaluate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is of another class; the quoted
    // text names the field in that error.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBarView'", RatingBarView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.evaluate_comment_tv, "field 'commentTv'", TextView.class);
    target.commentEd = Utils.findRequiredViewAsType(source, R.id.evaluate_comment_ed, "field 'commentEd'", EditText.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.evaluate_img, "field 'imgIv'", QMUIRadiusImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.evaluate_title_tv, "field 'titleTv'", TextView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.evaluate_spc_tv, "field 'specTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evaluate_sure_tv, "method 'Onsure'");
    view7f080187 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not run Onsure twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onsure();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_order_evaluate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind hit the exception above.
    this.target = null;

    target.topBarLayout = null;
    target.ratingBarView = null;
    target.commentTv = null;
    target.commentEd = null;
    target.imgIv = null;
    target.titleTv = null;
    target.specTv = null;

    view7f080187.setOnClickListener(null);
    view7f080187 = null;
  }
}
