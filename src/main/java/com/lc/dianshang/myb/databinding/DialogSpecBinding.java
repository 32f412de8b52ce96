/*
 * Binds the dialog_spec layout, rooted at a QMUIWindowInsetLayout, to its RecyclerView rv and its
 * TextView sureTv. inflate creates the tree and passes it to bind. bind looks up rv and then
 * sure_tv, and returns a binding only if both exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class DialogSpecBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureTv;

  /**
   * Private, so a binding always holds both views, because bind only reaches it when both lookups
   * succeed.
   */
  private DialogSpecBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.rv = rv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater hand back the layout root for bind. A true attachToParent adds that
    // root to parent afterward and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // rv is searched first, so if both views are absent the message names rv.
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

      // The cast requires the root to be a QMUIWindowInsetLayout and throws a ClassCastException
      // otherwise.
      return new DialogSpecBinding((QMUIWindowInsetLayout) rootView, rv, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
