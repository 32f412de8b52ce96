/*
 * Binds the publish screen's views to the fragment's fields and attaches click handlers, and
 * unbind undoes this later. The constructor looks up each required view in the inflated source. It
 * keeps the two clickable views so unbind can detach their listeners. Unbind may run only once,
 * and afterwards both the fragment fields and those references are null.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_fabu_ViewBinding implements Unbinder {
  private FRT_fabu target;

  /**
   * Kept only so unbind can remove the listener from this button.
   */
  private View zhaopinView;

  private View qmBtView;

  public FRT_fabu_ViewBinding(final FRT_fabu target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // One lookup serves both the tvZhaopin field and the click binding, and the description names
    // both so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.bt_zhaoping, "field 'tvZhaopin' and method 'onZhaopin'");
    target.tvZhaopin = Utils.castView(view, R.id.bt_zhaoping, "field 'tvZhaopin'", TextView.class);
    zhaopinView = view;
    // With a debounced listener, a click that arrives before the previous one has been handled is
    // ignored, so a double tap does not run onZhaopin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZhaopin();
      }
    });
    target.telEd = Utils.findRequiredViewAsType(source, R.id.fabu_tel_ed, "field 'telEd'", EditText.class);
    target.titleEd = Utils.findRequiredViewAsType(source, R.id.fabu_title_ed, "field 'titleEd'", EditText.class);
    target.contentEd = Utils.findRequiredViewAsType(source, R.id.fabu_content_ed, "field 'contentEd'", EditText.class);
    target.fmLl = Utils.findRequiredViewAsType(source, R.id.fm_ll, "field 'fmLl'", LinearLayout.class);
    target.fmIv = Utils.findRequiredViewAsType(source, R.id.fm_iv, "field 'fmIv'", ImageView.class);
    target.ivLl = Utils.findRequiredViewAsType(source, R.id.iv_ll, "field 'ivLl'", LinearLayout.class);
    // Only the OnFabu click handler is bound here; no field is set.
    view = Utils.findRequiredView(source, R.id.qm_bt, "method 'OnFabu'");
    qmBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFabu();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call fail with the exception below rather than
    // succeed silently.
    FRT_fabu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.rv = null;
    target.tvZhaopin = null;
    target.telEd = null;
    target.titleEd = null;
    target.contentEd = null;
    target.fmLl = null;
    target.fmIv = null;
    target.ivLl = null;

    zhaopinView.setOnClickListener(null);
    zhaopinView = null;
    qmBtView.setOnClickListener(null);
    qmBtView = null;
  }
}
