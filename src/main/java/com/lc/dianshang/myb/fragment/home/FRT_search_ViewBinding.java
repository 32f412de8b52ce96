/*
 * Fills the four view fields of FRT_search from the inflated layout and nulls them on unbind,
 * clearing target first so a second unbind throws.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.TagFlowLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_search_ViewBinding implements Unbinder {
  private FRT_search target;

  @UiThread
  public FRT_search_ViewBinding(FRT_search target, View source) {
    this.target = target;

    // Lookups throw when an id is absent or its view has a different type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TagFlowLayout.class);
    target.magic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magic'", MagicIndicator.class);
    // delIv comes from search_tag_del_iv, an id unlike its field name.
    target.delIv = Utils.findRequiredViewAsType(source, R.id.search_tag_del_iv, "field 'delIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_search target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.tag = null;
    target.magic = null;
    target.delIv = null;
  }
}
