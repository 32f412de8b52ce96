/*
 * Binds the item_num_out_list layout, whose QMUILinearLayout root holds four TextViews. Both
 * inflate methods end in bind. bind reads the root as qmll, finds each TextView by id, and only
 * then calls the private constructor. A missing child stops it with a NullPointerException naming
 * that child.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemNumOutListBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Points at the root itself, so qmll and getRoot() return one object.
   */
  @NonNull
  public final QMUILinearLayout qmll;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemNumOutListBinding(@NonNull QMUILinearLayout rootView, @NonNull QMUILinearLayout qmll,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.qmll = qmll;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumOutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the layout file are not
    // applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_num_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumOutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Read by cast before any lookup, so a root of another type fails here with
      // ClassCastException before any child is checked.
      QMUILinearLayout qmll = (QMUILinearLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // tv_time is checked last. If tv_des and tv_time are both absent, only tv_des is reported.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNumOutListBinding((QMUILinearLayout) rootView, qmll, tvDes, tvName, tvNum,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
