/*
 * Binds the item_num_list layout, whose QMUILinearLayout root carries six TextViews. inflate
 * creates the root from the layout and hands it to bind, and bind can also wrap a root created
 * elsewhere. Every field is final and set once in the private constructor, which bind calls only
 * after all six lookups succeed.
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

public final class ItemNumListBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final QMUILinearLayout qmll;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvNameTel;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  private ItemNumListBinding(@NonNull QMUILinearLayout rootView, @NonNull QMUILinearLayout qmll,
      @NonNull TextView tvAddr, @NonNull TextView tvNameTel, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.qmll = qmll;
    this.tvAddr = tvAddr;
    this.tvNameTel = tvNameTel;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attachment happens on the next
    // line and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_num_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order tv_addr, tv_name_tel, tv_state_1, tv_state_2, tv_time,
    // tv_time_2. The first null exits the block with id still set to that view's id.
    missingId: {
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

      id = R.id.tv_state_1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state_2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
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

      return new ItemNumListBinding((QMUILinearLayout) rootView, qmll, tvAddr, tvNameTel, tvState1,
          tvState2, tvTime, tvTime2);
    }
    // For example, a layout lacking tv_state_2 passes three lookups and leaves id at
    // R.id.tv_state_2, so the NullPointerException message names that resource. Later views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
