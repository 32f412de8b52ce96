/*
 * Holds typed references to the views of the item_my_yuyue_list layout: a QMUILinearLayout root
 * and five TextViews beneath it. Both inflate methods end in bind. bind also accepts a root built
 * elsewhere and is the only caller of the private constructor.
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

public final class ItemMyYuyueListBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final QMUILinearLayout qmll;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvNameTel;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  private ItemMyYuyueListBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout qmll, @NonNull TextView tvAddr, @NonNull TextView tvNameTel,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.qmll = qmll;
    this.tvAddr = tvAddr;
    this.tvNameTel = tvNameTel;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyYuyueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyYuyueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root. The view is attached below, and only
    // when asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_yuyue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyYuyueListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves this block. At that point id still
    // holds that view's id, so the message below names exactly the missing view.
    missingId: {
      // Throws ClassCastException before any lookup if the view passed in is not a
      // QMUILinearLayout.
      QMUILinearLayout qmll = (QMUILinearLayout) rootView;

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_name_tel;
      TextView tvNameTel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTel == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new ItemMyYuyueListBinding((QMUILinearLayout) rootView, qmll, tvAddr, tvNameTel,
          tvStoreName, tvTime, tvTime2);
    }
    // For example, if tv_store_name is absent, the tv_addr and tv_name_tel lookups pass and id is
    // R.id.tv_store_name. The message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
