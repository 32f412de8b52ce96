/*
 * Binds the views of the item_service_order_daixiaofei layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout, optionally add it to
 * a parent, and then hand the root to bind. bind looks up twelve required children by id and fails
 * on the first one that is absent. A finished instance always holds every view, and getRoot
 * returns the same view that bind received.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemServiceOrderDaixiaofeiBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout itemBtnLl;

  @NonNull
  public final TextView itemBtnTv1;

  @NonNull
  public final TextView itemBtnTv2;

  /**
   * Only located here. Nothing in this class sets an adapter or layout manager on it, so the
   * caller must do that before items appear.
   */
  @NonNull
  public final RecyclerView itemChildRv;

  @NonNull
  public final TextView itemGoodsExpressTv;

  @NonNull
  public final TextView itemGoodsNumTv;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemOrderNumTv;

  @NonNull
  public final TextView itemOrderTypeTv;

  @NonNull
  public final LinearLayout itemPriceLl;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageFilterView iv1;

  /**
   * Same instance as rootView, cast once in bind; it is not a separate child looked up by id.
   */
  @NonNull
  public final QMUILinearLayout qmLl;

  /**
   * Private, so bind is the only way to build an instance, which is why every field can be marked
   * non-null.
   */
  private ItemServiceOrderDaixiaofeiBinding(@NonNull QMUILinearLayout rootView,
      @NonNull LinearLayout itemBtnLl, @NonNull TextView itemBtnTv1, @NonNull TextView itemBtnTv2,
      @NonNull RecyclerView itemChildRv, @NonNull TextView itemGoodsExpressTv,
      @NonNull TextView itemGoodsNumTv, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemOrderNumTv, @NonNull TextView itemOrderTypeTv,
      @NonNull LinearLayout itemPriceLl, @NonNull TextView itemTv, @NonNull ImageFilterView iv1,
      @NonNull QMUILinearLayout qmLl) {
    this.rootView = rootView;
    this.itemBtnLl = itemBtnLl;
    this.itemBtnTv1 = itemBtnTv1;
    this.itemBtnTv2 = itemBtnTv2;
    this.itemChildRv = itemChildRv;
    this.itemGoodsExpressTv = itemGoodsExpressTv;
    this.itemGoodsNumTv = itemGoodsNumTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemOrderNumTv = itemOrderNumTv;
    this.itemOrderTypeTv = itemOrderTypeTv;
    this.itemPriceLl = itemPriceLl;
    this.itemTv = itemTv;
    this.iv1 = iv1;
    this.qmLl = qmLl;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceOrderDaixiaofeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOrderDaixiaofeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent, while
    // false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.item_service_order_daixiaofei, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if a required child is missing, the exception is
    // thrown after the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemServiceOrderDaixiaofeiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the error code at the end, so only the first missing
    // view is ever reported.
    missingId: {
      id = R.id.item_btn_ll;
      // Searches the root's descendants and returns null when none has this id; the result is cast
      // to LinearLayout on assignment, so a view of another type throws ClassCastException.
      LinearLayout itemBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnLl == null) {
        break missingId;
      }

      id = R.id.item_btn_tv1;
      TextView itemBtnTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTv1 == null) {
        break missingId;
      }

      id = R.id.item_btn_tv2;
      TextView itemBtnTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTv2 == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest one in this sequence wins.
      id = R.id.item_child_rv;
      RecyclerView itemChildRv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildRv == null) {
        break missingId;
      }

      id = R.id.item_goods_express_tv;
      TextView itemGoodsExpressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsExpressTv == null) {
        break missingId;
      }

      id = R.id.item_goods_num_tv;
      TextView itemGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.item_goods_price_tv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_order_num_tv;
      TextView itemOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNumTv == null) {
        break missingId;
      }

      id = R.id.item_order_type_tv;
      TextView itemOrderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeTv == null) {
        break missingId;
      }

      id = R.id.item_price_ll;
      LinearLayout itemPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLl == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a QMUILinearLayout
      // throws ClassCastException rather than the missing-view error.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      return new ItemServiceOrderDaixiaofeiBinding((QMUILinearLayout) rootView, itemBtnLl,
          itemBtnTv1, itemBtnTv2, itemChildRv, itemGoodsExpressTv, itemGoodsNumTv,
          itemGoodsPriceTv, itemOrderNumTv, itemOrderTypeTv, itemPriceLl, itemTv, iv1, qmLl);
    }
    // For example, if only item_goods_num_tv is absent, the first five lookups succeed, id stays
    // at R.id.item_goods_num_tv, and its full resource name, ending in id/item_goods_num_tv, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the resource name so the failing id can be read directly from
    // the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
