/*
 * Connects FRT_setting to its inflated layout. The constructor looks up each required view, stores
 * the six views the fragment declares as fields into it, and gives all eight clickable entries a
 * debouncing listener that forwards to the fragment's OnClick. Each clickable view is also kept in
 * a private field here so unbind can later detach its listener. unbind clears the fragment's
 * fields and these references, and may run only once.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_setting_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private FRT_setting target;

  /**
   * These view fields exist only so unbind can remove the click listeners set on them; nothing
   * else reads them.
   */
  private View view7f09080a;

  private View view7f090807;

  private View view7f09080d;

  private View view7f09080c;

  private View view7f090811;

  private View view7f090809;

  private View view7f09080e;

  private View view7f090810;

  /**
   * Runs when the fragment calls ButterKnife.bind; findRequiredView throws with a message naming
   * the field or method when an id is absent from the layout, so every listed id must exist in the
   * inflated view.
   */
  public FRT_setting_ViewBinding(final FRT_setting target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // One lookup serves both the field and the click handler: the view is cast to TextView for the
    // fragment, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.setting_version_tv, "field 'versionTv' and method 'OnClick'");
    target.versionTv = Utils.castView(view, R.id.setting_version_tv, "field 'versionTv'", TextView.class);
    view7f09080a = view;
    // The debouncing base drops a second tap arriving in quick succession, so one quick double tap
    // does not open two fragments or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_modify_pwd_tv, "field 'pwdTv' and method 'OnClick'");
    target.pwdTv = Utils.castView(view, R.id.setting_modify_pwd_tv, "field 'pwdTv'", TextView.class);
    view7f090811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache_tv, "field 'clearTv' and method 'OnClick'");
    target.clearTv = Utils.castView(view, R.id.setting_clear_cache_tv, "field 'clearTv'", TextView.class);
    view7f090807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_protocol, "field 'setting_user_protocol' and method 'OnClick'");
    target.setting_user_protocol = Utils.castView(view, R.id.setting_user_protocol, "field 'setting_user_protocol'", TextView.class);
    view7f090810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_policy, "field 'setting_policy' and method 'OnClick'");
    target.setting_policy = Utils.castView(view, R.id.setting_policy, "field 'setting_policy'", TextView.class);
    view7f09080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The exit, help and logout entries have no field in the fragment, so only their views are
    // stored here for the listener.
    view = Utils.findRequiredView(source, R.id.setting_exit_tv, "method 'OnClick'");
    view7f09080c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_help_tv, "method 'OnClick'");
    view7f09080d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout_tv, "method 'OnClick'");
    view7f090809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_setting target = this.target;
    // A second call throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.versionTv = null;
    target.pwdTv = null;
    target.clearTv = null;
    target.setting_user_protocol = null;
    target.setting_policy = null;

    // Removing each listener drops the anonymous listener's hold on target, so the views no longer
    // keep the fragment reachable after unbinding.
    view7f09080a.setOnClickListener(null);
    view7f09080a = null;
    view7f090811.setOnClickListener(null);
    view7f090811 = null;
    view7f090807.setOnClickListener(null);
    view7f090807 = null;
    view7f090810.setOnClickListener(null);
    view7f090810 = null;
    view7f09080e.setOnClickListener(null);
    view7f09080e = null;
    view7f09080c.setOnClickListener(null);
    view7f09080c = null;
    view7f09080d.setOnClickListener(null);
    view7f09080d = null;
    view7f090809.setOnClickListener(null);
    view7f090809 = null;
  }
}
