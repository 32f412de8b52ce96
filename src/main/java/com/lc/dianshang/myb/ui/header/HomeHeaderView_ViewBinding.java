/*
 * Connects HomeHeaderView's bound fields to the views in its layout and attaches click handlers
 * for more_rl, tag_ll_1 and tag_ll_2, then undoes both on unbind. Clickable views are kept in
 * fields of their own so that unbind can detach their listeners. Each listener forwards to the
 * target's onMore or onClick.
 */
package com.lc.dianshang.myb.ui.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.youth.banner.Banner;

public class HomeHeaderView_ViewBinding implements Unbinder {
  private HomeHeaderView target;

  private View moreRlView;

  private View tagLl1View;

  private View tagLl2View;

  public HomeHeaderView_ViewBinding(HomeHeaderView target) {
    // The header view doubles as the lookup source, because its layout was inflated into it.
    this(target, target);
  }

  public HomeHeaderView_ViewBinding(final HomeHeaderView target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.limitLl = Utils.findRequiredViewAsType(source, R.id.limit_ll, "field 'limitLl'", LinearLayout.class);
    target.limitIv = Utils.findRequiredViewAsType(source, R.id.limit_pic, "field 'limitIv'", ImageView.class);
    // more_rl is looked up once and serves both as the more_rl field, cast to TextView, and as the
    // view that triggers onMore.
    view = Utils.findRequiredView(source, R.id.more_rl, "field 'more_rl' and method 'onMore'");
    target.more_rl = Utils.castView(view, R.id.more_rl, "field 'more_rl'", TextView.class);
    moreRlView = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a quick double
    // tap fires onMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore();
      }
    });
    target.classRv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'classRv'", RecyclerView.class);
    target.tagTv1 = Utils.findRequiredViewAsType(source, R.id.tag_tv_1, "field 'tagTv1'", TextView.class);
    target.tagTv2 = Utils.findRequiredViewAsType(source, R.id.tag_tv_2, "field 'tagTv2'", TextView.class);
    target.tagTv3 = Utils.findRequiredViewAsType(source, R.id.tag_tv_3, "field 'tagTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_ll_1, "method 'onClick'");
    tagLl1View = view;
    // The clicked view is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_ll_2, "method 'onClick'");
    tagLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeHeaderView target = this.target;
    // target is cleared right after this check, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.limitLl = null;
    target.limitIv = null;
    target.more_rl = null;
    target.classRv = null;
    target.tagTv1 = null;
    target.tagTv2 = null;
    target.tagTv3 = null;

    // Removing the listeners stops them, since they hold target, from firing into a view whose
    // fields are now null.
    moreRlView.setOnClickListener(null);
    moreRlView = null;
    tagLl1View.setOnClickListener(null);
    tagLl1View = null;
    tagLl2View.setOnClickListener(null);
    tagLl2View = null;
  }
}
