/*
 * Connects a ShopDetailFooter to its arrow image and routes taps on the more view to onMore.
 * unbind clears the image field and the listener, and may run only once.
 */
package com.lc.dianshang.myb.ui.footer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class ShopDetailFooter_ViewBinding implements Unbinder {
  private ShopDetailFooter target;

  private View moreView;

  public ShopDetailFooter_ViewBinding(ShopDetailFooter target) {
    // The footer is itself the view hierarchy, so it serves as the source for the lookups.
    this(target, target);
  }

  public ShopDetailFooter_ViewBinding(final ShopDetailFooter target, View source) {
    this.target = target;

    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more, "method 'onMore'");
    moreView = view;
    // Debounced, so rapid repeated taps reach onMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore();
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailFooter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.ivJiantou = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
