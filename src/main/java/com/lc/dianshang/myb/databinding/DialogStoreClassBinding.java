/*
 * Binds the dialog_store_class layout, rooted at a QMUIWindowInsetLayout, to a MagicIndicator,
 * three TextViews (oneClassTv, sureTv, twoClassTv) and a RecyclerView. Both inflate overloads
 * create the tree and call bind. bind resolves the five ids in a fixed order and stops at the
 * first one not found, throwing a NullPointerException with its resource name. A binding is
 * returned only with all five fields set, and they never change afterward.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogStoreClassBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView oneClassTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView twoClassTv;

  /**
   * Private; only bind constructs it, once all five views have been found.
   */
  private DialogStoreClassBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView oneClassTv,
      @NonNull RecyclerView rv, @NonNull TextView sureTv, @NonNull TextView twoClassTv) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.oneClassTv = oneClassTv;
    this.rv = rv;
    this.sureTv = sureTv;
    this.twoClassTv = twoClassTv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects. Attaching is a
    // separate step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_store_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is magicIndicator, one_class_tv, rv, sure_tv, two_class_tv. For example, if the
      // first three resolve and sure_tv does not, id is left on R.id.sure_tv and two_class_tv is
      // never searched.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.one_class_tv;
      TextView oneClassTv = ViewBindings.findChildViewById(rootView, id);
      if (oneClassTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.two_class_tv;
      TextView twoClassTv = ViewBindings.findChildViewById(rootView, id);
      if (twoClassTv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a QMUIWindowInsetLayout, even though
      // all five child lookups succeeded.
      return new DialogStoreClassBinding((QMUIWindowInsetLayout) rootView, magicIndicator,
          oneClassTv, rv, sureTv, twoClassTv);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
