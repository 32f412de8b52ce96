/*
 * Looks up the twelve views that FRT_order_detail uses in its inflated layout: the top bar, the
 * list, and the status sections with their texts and buttons. It assigns them to the fragment's
 * fields and clears them on unbind. No click handling is set here.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_order_detail_ViewBinding implements Unbinder {
  private FRT_order_detail target;

  @UiThread
  public FRT_order_detail_ViewBinding(FRT_order_detail target, View source) {
    // Stored before any lookup so that unbind can find the fragment later.
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at once, and the
    // message quotes the field name.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Each id is paired with the field named in the same call, and the two names need not match,
    // as yiwanchang_ll and yiwanchengLl show; renaming either one means changing this call.
    target.yiwanchengLl = Utils.findRequiredViewAsType(source, R.id.yiwanchang_ll, "field 'yiwanchengLl'", LinearLayout.class);
    target.daifukuanLl = Utils.findRequiredViewAsType(source, R.id.daifukuan_ll, "field 'daifukuanLl'", LinearLayout.class);
    target.daifukuaiTv1 = Utils.findRequiredViewAsType(source, R.id.daifukuan_tv_1, "field 'daifukuaiTv1'", TextView.class);
    target.daifukuanTv2 = Utils.findRequiredViewAsType(source, R.id.daifukuan_tv_2, "field 'daifukuanTv2'", TextView.class);
    target.daishouhuoLl = Utils.findRequiredViewAsType(source, R.id.daishouhuo_ll, "field 'daishouhuoLl'", LinearLayout.class);
    target.daifahuoLl = Utils.findRequiredViewAsType(source, R.id.daifahuo_ll, "field 'daifahuoLl'", LinearLayout.class);
    target.daifahuoTv = Utils.findRequiredViewAsType(source, R.id.daifahuo_tv, "field 'daifahuoTv'", TextView.class);
    target.daipingjiaLl = Utils.findRequiredViewAsType(source, R.id.daipingjia_ll, "field 'daipingjiaLl'", LinearLayout.class);
    // The two text views under the daishouhuo ids go to lookWlTv and sureGetTv.
    target.lookWlTv = Utils.findRequiredViewAsType(source, R.id.daishouhuo_look_tv, "field 'lookWlTv'", TextView.class);
    target.sureGetTv = Utils.findRequiredViewAsType(source, R.id.daishouhuo_sure_tv, "field 'sureGetTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_order_detail target = this.target;
    // Clearing the stored target first makes a second call throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here, so the fragment stops holding its views.
    target.topBarLayout = null;
    target.rv = null;
    target.yiwanchengLl = null;
    target.daifukuanLl = null;
    target.daifukuaiTv1 = null;
    target.daifukuanTv2 = null;
    target.daishouhuoLl = null;
    target.daifahuoLl = null;
    target.daifahuoTv = null;
    target.daipingjiaLl = null;
    target.lookWlTv = null;
    target.sureGetTv = null;
  }
}
