/*
 * Binds the frt_select_addr layout to typed view references. Both inflate overloads build a tree
 * from that layout and pass its root to bind. bind looks up eleven child views by id and hands
 * them, with the root, to the private constructor. Code that already holds an inflated tree can
 * call bind directly, and either way a missing view ends in the same exception. Every field is
 * final and set once, so a binding always reflects the tree it was built from.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtSelectAddrBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is the one bind casts the root to, so only
   * a tree whose root is a QMUIWindowInsetLayout can be bound.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView addressSearchAddress;

  @NonNull
  public final RelativeLayout addressSearchBg;

  @NonNull
  public final TextView addressSearchConfirm;

  @NonNull
  public final ImageView addressSearchDw;

  @NonNull
  public final ImageView addressSearchIv;

  @NonNull
  public final MapView addressSearchMap;

  @NonNull
  public final RecyclerView addressSearchRec;

  @NonNull
  public final TextView addressSearchTitle;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final EditText tvLocation;

  private FrtSelectAddrBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView addressSearchAddress, @NonNull RelativeLayout addressSearchBg,
      @NonNull TextView addressSearchConfirm, @NonNull ImageView addressSearchDw,
      @NonNull ImageView addressSearchIv, @NonNull MapView addressSearchMap,
      @NonNull RecyclerView addressSearchRec, @NonNull TextView addressSearchTitle,
      @NonNull TextView searchTv, @NonNull QMUITopBarLayout topbar, @NonNull EditText tvLocation) {
    this.rootView = rootView;
    this.addressSearchAddress = addressSearchAddress;
    this.addressSearchBg = addressSearchBg;
    this.addressSearchConfirm = addressSearchConfirm;
    this.addressSearchDw = addressSearchDw;
    this.addressSearchIv = addressSearchIv;
    this.addressSearchMap = addressSearchMap;
    this.addressSearchRec = addressSearchRec;
    this.addressSearchTitle = addressSearchTitle;
    this.searchTv = searchTv;
    this.topbar = topbar;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtSelectAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtSelectAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's root and uses parent only for
    // layout params. With true it would return parent itself, which bind would then search and
    // cast.
    View root = inflater.inflate(R.layout.frt_select_addr, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    // Attaching happens before bind, so a failed lookup throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtSelectAddrBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_search_address;
      TextView addressSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchAddress == null) {
        break missingId;
      }

      id = R.id.address_search_bg;
      RelativeLayout addressSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchBg == null) {
        break missingId;
      }

      id = R.id.address_search_confirm;
      TextView addressSearchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchConfirm == null) {
        break missingId;
      }

      id = R.id.address_search_dw;
      ImageView addressSearchDw = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchDw == null) {
        break missingId;
      }

      id = R.id.address_search_iv;
      ImageView addressSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchIv == null) {
        break missingId;
      }

      id = R.id.address_search_map;
      MapView addressSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchMap == null) {
        break missingId;
      }

      id = R.id.address_search_rec;
      RecyclerView addressSearchRec = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchRec == null) {
        break missingId;
      }

      id = R.id.address_search_title;
      TextView addressSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchTitle == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have succeeded. The root is cast without a check, so
      // binding a view of another class fails here with ClassCastException.
      return new FrtSelectAddrBinding((QMUIWindowInsetLayout) rootView, addressSearchAddress,
          addressSearchBg, addressSearchConfirm, addressSearchDw, addressSearchIv, addressSearchMap,
          addressSearchRec, addressSearchTitle, searchTv, topbar, tvLocation);
    }
    // Lookups run in alphabetical order of id name, so the reported id is the first missing one in
    // that order. For example, with only search_tv and tv_location absent, the block stops at
    // search_tv and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
