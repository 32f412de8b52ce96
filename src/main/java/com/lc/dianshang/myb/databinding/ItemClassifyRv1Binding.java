/*
 * Holds typed references into the item_classify_rv1 layout: a QMUILinearLayout root with a nested
 * RecyclerView and a title TextView. inflate creates the views and bind finds and checks them.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemClassifyRv1Binding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvTitle;

  private ItemClassifyRv1Binding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView rv2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv2 = rv2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyRv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. Attaching
    // happens separately, so parent is only dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.item_classify_rv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyRv1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, rv2 then tvTitle. The first one that returns null breaks out with its
    // ID still in id, and the exception names that resource.
    missingId: {
      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after both children are found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemClassifyRv1Binding((QMUILinearLayout) rootView, rv2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
