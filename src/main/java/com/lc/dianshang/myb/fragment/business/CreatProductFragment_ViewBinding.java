/*
 * Connects CreatProductFragment to its product form layout. The constructor binds twenty-one
 * fields and puts a click listener on eight of those views. The eight are the cover, delete, type
 * row, the online and offline labels and icons, and submit, and all of them call the fragment's
 * onClick. Each clickable view is also kept in a viewN field so that unbind can detach it. unbind
 * then nulls the fields, and a second call throws.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * ButterKnife bindings for CreatProductFragment: its @BindView fields and @OnClick methods.
 */
public class CreatProductFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private CreatProductFragment target;

  /**
   * view0 through view7 hold the eight clickable views, in binding order, for unbind.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  /**
   * Runs on the UI thread. Any missing id or wrong type throws, and the fields bound before the
   * failure are left set.
   */
  @UiThread
  public CreatProductFragment_ViewBinding(final CreatProductFragment target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayoutCompat.class);
    // The cover image is both shown and tapped. The cast must succeed as ImageView.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is only bound here. Its adapter and layout manager are set outside this class.
    target.rvProduce = Utils.findRequiredViewAsType(source, R.id.rv_produce, "field 'rvProduce'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", QMUILinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMarketPrice, tvPrice, tvName, tvPriority and tvNum are bound as EditText despite their
    // prefix, so the user types these values. A layout that uses a plain TextView for them fails
    // the type check.
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvOnlineHead = Utils.findRequiredViewAsType(source, R.id.tv_online_head, "field 'tvOnlineHead'", TextView.class);
    // The online label and its icon each get a listener. Both reach the same onClick with
    // different views.
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onClick'");
    target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_online, "field 'ivOnline' and method 'onClick'");
    // The icon must be a constraintlayout ImageFilterView. A plain ImageView at this id fails the
    // cast.
    target.ivOnline = Utils.castView(view, R.id.iv_online, "field 'ivOnline'", ImageFilterView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pairing as online: the offline label and the icon below are separate click targets.
    view = Utils.findRequiredView(source, R.id.tv_offline, "field 'tvOffline' and method 'onClick'");
    target.tvOffline = Utils.castView(view, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_offline, "field 'ivOffline' and method 'onClick'");
    target.ivOffline = Utils.castView(view, R.id.iv_offline, "field 'ivOffline'", ImageFilterView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The stock row is bound without a listener, unlike the type row.
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", QMUILinearLayout.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", EditText.class);
    // Submit is the last click target. view7 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", MaterialButton.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The last bindings come after submit's listener. Order does not matter as long as every id
    // exists in the layout.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target before clearing the field, so that the fragment's own fields can still be
    // nulled through the copy.
    CreatProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.llMain = null;
    target.ivCover = null;
    target.tvDelete = null;
    target.rvProduce = null;
    target.tvType = null;
    target.llType = null;
    target.tvMarketPrice = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvOnlineHead = null;
    target.tvOnline = null;
    target.ivOnline = null;
    target.tvOffline = null;
    target.ivOffline = null;
    target.llStock = null;
    target.tvPriority = null;
    target.tvSubmit = null;
    target.etContent = null;
    target.rvContent = null;
    target.tvNum = null;
    // Detaches each listener before dropping the reference, so that the views stop pointing at the
    // fragment.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
