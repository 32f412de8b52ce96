/*
 * Looks up seven views of FRT_city_origin by id in the source layout and assigns them to the
 * matching fields: a top bar, two RecyclerViews, an IndexBar, a hint TextView, a QMUILinearLayout
 * and a search EditText. unbind nulls the same fields.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_city_origin_ViewBinding implements Unbinder {
  private FRT_city_origin target;

  public FRT_city_origin_ViewBinding(FRT_city_origin target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent or the view is not of the
    // requested class, so the layout must contain all seven ids.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.qmla = Utils.findRequiredViewAsType(source, R.id.qmla, "field 'qmla'", QMUILinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edSearch'", EditText.class);
    target.pinyinRv = Utils.findRequiredViewAsType(source, R.id.pinyin_rv, "field 'pinyinRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_city_origin target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference held by the fragment; the field set matches the one assigned in
    // the constructor.
    target.topBarLayout = null;
    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.qmla = null;
    target.edSearch = null;
    target.pinyinRv = null;
  }
}
