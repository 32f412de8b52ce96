/*
 * Exposes the views of the item_service_order_yixiaofei layout as typed fields. Each inflate
 * overload creates the layout, attaches it to a parent if requested, and then calls bind on the
 * root. bind resolves twelve required children by id in a fixed sequence; the first null result
 * ends the search and raises an exception naming that id. When bind returns, every field,
 * including the root, refers to a view.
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

public final class ItemServiceOrderYixiaofeiBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout itemBtnLl;

  @NonNull
  public final TextView itemBtnTv1;

  @NonNull
  public final TextView itemBtnTv2;

  /**
   * Only looked up here. The caller is responsible for giving it an adapter and layout manager,
   * since this class sets neither.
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
   * The root view itself after a cast in bind, not a child found by id.
   */
  @NonNull
  public final QMUILinearLayout qmLl;

  /**
   * Private, so instances come only from bind, which guarantees none of these arguments is null.
   */
  private ItemServiceOrderYixiaofeiBinding(@NonNull QMUILinearLayout rootView,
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
  public static ItemServiceOrderYixiaofeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Sends a null parent and no attach, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOrderYixiaofeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create the root's layout params. The false
    // argument defers attaching to the addView below.
    View root = inflater.inflate(R.layout.item_service_order_yixiaofei, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemServiceOrderYixiaofeiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break inside jumps over the return straight to the exception below.
    missingId: {
      id = R.id.item_btn_ll;
      // Null means no descendant of rootView carries this id. The cast to LinearLayout happens on
      // assignment, so a view of another type throws ClassCastException.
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

      // Because lookups run in this order, the earliest missing id in the sequence is the one
      // reported.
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

      // Reached only after all children are found, so a root that is not a QMUILinearLayout fails
      // with ClassCastException, not the missing-view message.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      return new ItemServiceOrderYixiaofeiBinding((QMUILinearLayout) rootView, itemBtnLl, itemBtnTv1,
          itemBtnTv2, itemChildRv, itemGoodsExpressTv, itemGoodsNumTv, itemGoodsPriceTv,
          itemOrderNumTv, itemOrderTypeTv, itemPriceLl, itemTv, iv1, qmLl);
    }
    // For example, if only iv1 is absent, all eleven prior lookups succeed, id is R.id.iv1, and
    // the resource name ending in id/iv1 is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException carrying the resource name, so the log shows which layout id is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
