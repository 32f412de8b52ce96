/*
 * Wires an UploadVIdeoFragment to its inflated layout. The constructor looks up each required view
 * under the given root and stores it in the fragment's fields. For seven of those views it also
 * installs a debouncing click listener that forwards the tapped view to the fragment's single
 * onClick method. It keeps its own references to those clickable views so that unbind can detach
 * their listeners later. unbind works once: it clears the fragment's view fields and removes every
 * installed listener, and a second call throws.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UploadVIdeoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private UploadVIdeoFragment target;

  /**
   * Each ...Click field holds the view a listener was attached to, kept apart from the fragment's
   * field so unbind can still remove the listener after nulling the fragment's references.
   */
  private View llTypeClick;

  private View llProductClick;

  private View ivCoverClick;

  private View ivVideoClick;

  private View tvSubmitClick;

  private View tvDeleteClick;

  private View tvDeleteVideoClick;

  /**
   * source is the root view to search. Every lookup is required, so an id missing from the layout
   * or a view of the wrong class fails here, with the quoted description naming the field in the
   * error.
   */
  public UploadVIdeoFragment_ViewBinding(final UploadVIdeoFragment target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Views that have a click handler are found untyped first and then cast, so the same View
    // instance both fills the fragment field and receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", QMUILinearLayout.class);
    llTypeClick = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession. Every bound view
    // routes to target.onClick, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onClick'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", QMUILinearLayout.class);
    llProductClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.edPP = Utils.findRequiredViewAsType(source, R.id.ed_pp, "field 'edPP'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", MaterialButton.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_video, "field 'tvDeleteVideo' and method 'onClick'");
    target.tvDeleteVideo = Utils.castView(view, R.id.tv_delete_video, "field 'tvDeleteVideo'", TextView.class);
    tvDeleteVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadVIdeoFragment target = this.target;
    // Guards against a double unbind: the target reference is the only state recording whether the
    // bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvType = null;
    target.llType = null;
    target.tvProduct = null;
    target.llProduct = null;
    target.tvPrice = null;
    target.edPP = null;
    target.ivCover = null;
    target.ivVideo = null;
    target.tvSubmit = null;
    target.tvDelete = null;
    target.tvDeleteVideo = null;

    // Listeners are removed from the retained views so those views no longer hold the anonymous
    // listeners, which capture the fragment; the retained references are then dropped as well.
    llTypeClick.setOnClickListener(null);
    llTypeClick = null;
    llProductClick.setOnClickListener(null);
    llProductClick = null;
    ivCoverClick.setOnClickListener(null);
    ivCoverClick = null;
    ivVideoClick.setOnClickListener(null);
    ivVideoClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    tvDeleteClick.setOnClickListener(null);
    tvDeleteClick = null;
    tvDeleteVideoClick.setOnClickListener(null);
    tvDeleteVideoClick = null;
  }
}
