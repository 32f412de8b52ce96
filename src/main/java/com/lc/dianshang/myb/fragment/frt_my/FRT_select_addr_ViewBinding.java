/*
 * Wires FRT_select_addr to its layout: each field is looked up by id in the source view as a
 * required view, so a missing id or wrong type throws at construction. The search, confirm and
 * locate views also get a click listener that forwards to target.onClick. unbind nulls every field
 * and detaches those three listeners.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_select_addr_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private FRT_select_addr target;

  /**
   * view6dc, viewdb3 and view6b0 keep the three clickable views so unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View view6dc;

  private View viewdb3;

  private View view6b0;

  public FRT_select_addr_ViewBinding(final FRT_select_addr target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.mSearchSort = Utils.findRequiredViewAsType(source, R.id.search_sort, "field 'mSearchSort'", LinearLayout.class);
    // One lookup serves both the searchTv field and the click listener; castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view6dc = view;
    // The debouncing listener collapses rapid repeated clicks into one, so a double tap does not
    // start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.address_search_title, "field 'mTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_search_address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_search_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.address_search_confirm, "field 'confirm'", TextView.class);
    viewdb3 = view;
    // The confirm view's listener is set here; its handler posts the address and pops back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.address_search_map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.address_search_dw, "field 'mAddressSearchDw' and method 'onClick'");
    target.mAddressSearchDw = Utils.castView(view, R.id.address_search_dw, "field 'mAddressSearchDw'", ImageView.class);
    view6b0 = view;
    // The locate view's listener is set here; it reaches the address_search_dw case of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.address_search_iv, "field 'iv'", ImageView.class);
    target.mAddressSearchRec = Utils.findRequiredViewAsType(source, R.id.address_search_rec, "field 'mAddressSearchRec'", RecyclerView.class);
    target.mAddressSearchBg = Utils.findRequiredViewAsType(source, R.id.address_search_bg, "field 'mAddressSearchBg'", RelativeLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", EditText.class);
  }

  /**
   * Clears target before anything else, so a second call throws IllegalStateException instead of
   * touching null views.
   */
  @Override
  public void unbind() {
    FRT_select_addr target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.ivDelete = null;
    target.mTitleKeyword = null;
    target.mSearchSort = null;
    target.searchTv = null;
    target.mTitle = null;
    target.address = null;
    target.confirm = null;
    target.mapView = null;
    target.mAddressSearchDw = null;
    target.iv = null;
    target.mAddressSearchRec = null;
    target.mAddressSearchBg = null;
    target.tvLocation = null;

    view6dc.setOnClickListener(null);
    view6dc = null;
    viewdb3.setOnClickListener(null);
    viewdb3 = null;
    view6b0.setOnClickListener(null);
    view6b0 = null;
  }
}
