/*
 * Connects StoreDetailFragment to its layout. Each required view is looked up by id into the
 * fragment's fields, and four rows plus the switch image get a click listener that forwards to the
 * fragment's single onClick(View). References to those five clickable views are kept in private
 * fields so that unbind can detach their listeners after the fragment's fields are nulled. unbind
 * may run only once.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class StoreDetailFragment_ViewBinding implements Unbinder {
  private StoreDetailFragment target;

  /**
   * Holds the ll_avatar view so unbind can remove its listener even though the fragment's own
   * field has already been cleared.
   */
  private View view7f090366;

  /**
   * Same role for ll_type; the next three fields do the same for ll_address, ll_location and
   * iv_swich.
   */
  private View view7f09038c;

  private View view7f090363;

  private View view7f090376;

  private View view7f090330;

  public StoreDetailFragment_ViewBinding(final StoreDetailFragment target, View source) {
    this.target = target;

    // Scratch local reused for each clickable view across its lookup, cast, storage and listener
    // setup.
    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageFilterView.class);
    target.ivAvatarArraw = Utils.findRequiredViewAsType(source, R.id.iv_avatar_arraw, "field 'ivAvatarArraw'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field, stored for
    // unbind and given a listener. The description names both the field and the method for the
    // error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onClick'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", QMUILinearLayout.class);
    view7f090366 = view;
    // The debouncing listener drops clicks that follow the previous one too quickly, then passes
    // the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivTypeArraw = Utils.findRequiredViewAsType(source, R.id.iv_type_arraw, "field 'ivTypeArraw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", QMUILinearLayout.class);
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddressArraw = Utils.findRequiredViewAsType(source, R.id.iv_address_arraw, "field 'ivAddressArraw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", QMUILinearLayout.class);
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivLocationArraw = Utils.findRequiredViewAsType(source, R.id.iv_location_arraw, "field 'ivLocationArraw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", QMUILinearLayout.class);
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The detail, phone and description rows are bound without listeners; only their inputs and
    // containers reach the fragment.
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", QMUILinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", QMUILinearLayout.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", QMUILinearLayout.class);
    // The switch image is the fifth clickable view and also routes to onClick.
    view = Utils.findRequiredView(source, R.id.iv_swich, "field 'ivSwich' and method 'onClick'");
    target.ivSwich = Utils.castView(view, R.id.iv_swich, "field 'ivSwich'", ImageFilterView.class);
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayoutCompat.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    StoreDetailFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the listener removal below relies on this binding's own
    // references instead.
    target.ivAvatar = null;
    target.ivAvatarArraw = null;
    target.llAvatar = null;
    target.etName = null;
    target.tvType = null;
    target.ivTypeArraw = null;
    target.llType = null;
    target.tvAddress = null;
    target.ivAddressArraw = null;
    target.llAddress = null;
    target.tvLocation = null;
    target.ivLocationArraw = null;
    target.llLocation = null;
    target.etDetail = null;
    target.llDetail = null;
    target.etPhone = null;
    target.llPhone = null;
    target.etDes = null;
    target.llDes = null;
    target.ivSwich = null;
    target.llMain = null;
    target.toolbar = null;

    // Removing each listener releases the anonymous listener's captured target, and then the
    // stored reference is cleared.
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
  }
}
