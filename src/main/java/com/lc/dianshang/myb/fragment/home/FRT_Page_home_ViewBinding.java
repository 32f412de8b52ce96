/*
 * Points the five @BindView fields of FRT_Page_home at the views with matching ids in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FRT_Page_home_ViewBinding implements Unbinder {
  private FRT_Page_home target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view has a different type, and
   * names the field in the message.
   */
  public FRT_Page_home_ViewBinding(FRT_Page_home target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.qmLat = Utils.findRequiredViewAsType(source, R.id.qm_lat, "field 'qmLat'", QMUILinearLayout.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FRT_Page_home target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
    target.rvTab = null;
    target.qmLat = null;
    target.bannerIv = null;
  }
}
