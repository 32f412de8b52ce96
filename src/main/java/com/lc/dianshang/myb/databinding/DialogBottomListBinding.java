/*
 * Binds the dialog_bottom_list layout inside a QMUIWindowInsetLayout root. It holds a round sort
 * button, a SmartRefreshLayout, a RecyclerView and a title text view. inflate creates the tree and
 * bind resolves the four views in order, throwing at the first absent id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSort;

  /**
   * pull and rv are each searched from the root, not from each other, so rv is found whether or
   * not it sits inside pull; findViewById on each child descends through the whole subtree.
   */
  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private DialogBottomListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIRoundButton btnSort, @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.pull = pull;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_sort;
      QMUIRoundButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogBottomListBinding((QMUIWindowInsetLayout) rootView, btnSort, pull, rv,
          titleTv);
    }
    // Example: if btn_sort and pull exist but rv does not, id holds R.id.rv when the block is
    // left, so the message names rv and title_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
