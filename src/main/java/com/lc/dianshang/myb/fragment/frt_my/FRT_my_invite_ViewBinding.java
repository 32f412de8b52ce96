/*
 * Binds the invite fragment's views and share-icon clicks. The constructor stores the top bar,
 * card layout and QR-code image in the fragment and routes clicks on all four share icons to
 * OnBottomClick. It then collects the same four icons into the tvs list, whose order sets the
 * index ShareFuction uses. unbind clears the fields and detaches the four listeners, and may run
 * only once.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_my_invite_ViewBinding implements Unbinder {
  private FRT_my_invite target;

  /**
   * One field per share icon, kept so unbind can detach each click listener.
   */
  private View wechatClickView;

  private View quanClickView;

  private View qqClickView;

  private View weiboClickView;

  public FRT_my_invite_ViewBinding(final FRT_my_invite target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.qmll = Utils.findRequiredViewAsType(source, R.id.qm_ll, "field 'qmll'", QMUILinearLayout.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    // These lookups bind only the click method; the same icon views are looked up again below to
    // fill the tvs list.
    view = Utils.findRequiredView(source, R.id.invite_share_wechat_tv, "method 'OnBottomClick'");
    wechatClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap should not
    // start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_share_quan_tv, "method 'OnBottomClick'");
    quanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_share_qq_tv, "method 'OnBottomClick'");
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_share_weibo_tv, "method 'OnBottomClick'");
    weiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBottomClick(p0);
      }
    });
    // The list order is WeChat, Moments, QQ, Weibo, which matches the indices 0 to 3 in
    // ShareFuction; every lookup is required, so a missing icon throws here instead of leaving a
    // gap.
    target.tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.invite_share_wechat_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.invite_share_quan_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.invite_share_qq_tv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.invite_share_weibo_tv, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    FRT_my_invite target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.qmll = null;
    target.codeIv = null;
    target.tvs = null;

    // The listeners are removed through the saved click views because the fragment's tvs list has
    // already been nulled above.
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    quanClickView.setOnClickListener(null);
    quanClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    weiboClickView.setOnClickListener(null);
    weiboClickView = null;
  }
}
