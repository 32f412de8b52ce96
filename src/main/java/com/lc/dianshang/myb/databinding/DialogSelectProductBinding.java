/*
 * Binds the dialog_select_product layout, rooted at a LinearLayoutCompat, to two MaterialButtons
 * (btCreat and button), a RecyclerView and a SmartRefreshLayout. The inflate methods build the
 * view tree and then call bind. bind resolves the four ids one after another and stops at the
 * first that is absent. In that case it throws a NullPointerException naming that id, so a
 * returned binding always has every field set.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btCreat;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; objects are built only in bind, after all four views have been found.
   */
  private DialogSelectProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btCreat, @NonNull MaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btCreat = btCreat;
    this.button = button;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which bind
    // relies on. A true attachToParent then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is bt_creat, button, recyclerView, refreshLayout. For example, if both buttons
      // resolve but recyclerView does not, id still holds R.id.recyclerView when the break is
      // taken.
      id = R.id.bt_creat;
      MaterialButton btCreat = ViewBindings.findChildViewById(rootView, id);
      if (btCreat == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Found by id like the other views, searched anywhere beneath rootView.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayoutCompat.
      return new DialogSelectProductBinding((LinearLayoutCompat) rootView, btCreat, button,
          recyclerView, refreshLayout);
    }
    // The numeric id becomes its full resource name here, so the message points at the exact view
    // to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
