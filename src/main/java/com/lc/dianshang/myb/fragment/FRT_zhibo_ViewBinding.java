/*
 * ButterKnife binder for FRT_zhibo that fills its top bar, indicator, pager and live icon fields
 * from source and routes clicks on the icon to target.onLive. The click passes through
 * DebouncingOnClickListener, which ignores further clicks until its posted reset runs on the main
 * thread. unbind clears the fields, detaches the listener and works once; a later call throws
 * IllegalStateException.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_zhibo_ViewBinding implements Unbinder {
  private FRT_zhibo target;

  /**
   * Kept apart from target.liveIc so that unbind can still remove the listener after the fragment
   * field has been nulled.
   */
  private View liveIcView;

  public FRT_zhibo_ViewBinding(final FRT_zhibo target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.magic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magic'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // findRequiredView followed by castView keeps the raw View for the listener while giving the
    // field its ImageView type; the description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.live_ic, "field 'liveIc' and method 'onLive'");
    target.liveIc = Utils.castView(view, R.id.live_ic, "field 'liveIc'", ImageView.class);
    liveIcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final, so the anonymous listener captures it; the click reaches onLive only
        // while this listener is attached.
        target.onLive(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_zhibo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.magic = null;
    target.viewPager = null;
    target.liveIc = null;

    liveIcView.setOnClickListener(null);
    liveIcView = null;
  }
}
