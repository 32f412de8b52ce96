/*
 * Holds typed references to the views of the fragment_creat_product layout, so calling code can
 * reach its 21 child views without its own id lookups. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind can also be called directly on a root that is
 * already inflated. bind looks up every child view by id and hands them to the private
 * constructor. Because an instance exists only after every lookup succeeds, no public field is
 * ever null. getRoot returns the top QMUIWindowInsetLayout2.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentCreatProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to this type, so a root of any
   * other class cannot produce a binding.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Each public view field is final and is assigned once by the constructor. bind has already
   * checked that each one is non-null.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageFilterView ivOffline;

  @NonNull
  public final ImageFilterView ivOnline;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final QMUILinearLayout llStock;

  @NonNull
  public final QMUILinearLayout llType;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvProduce;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvMarketPrice, tvName, tvNum, tvPrice and tvPriority are editable EditText fields despite
   * their prefix, while tvType and the other TextView fields are not.
   */
  @NonNull
  public final EditText tvMarketPrice;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOnlineHead;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final EditText tvPriority;

  /**
   * A MaterialButton, not a plain TextView, although it shares the tv prefix.
   */
  @NonNull
  public final MaterialButton tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this. Many parameters share a type, such as six EditText and six TextView, so
   * swapping two of them in the call would still compile but would bind the wrong views. Keep this
   * order in step with the call in bind.
   */
  private FragmentCreatProductBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull EditText etContent, @NonNull ImageView ivCover, @NonNull ImageFilterView ivOffline,
      @NonNull ImageFilterView ivOnline, @NonNull LinearLayoutCompat llMain,
      @NonNull QMUILinearLayout llStock, @NonNull QMUILinearLayout llType,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvProduce,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvDelete, @NonNull EditText tvMarketPrice,
      @NonNull EditText tvName, @NonNull EditText tvNum, @NonNull TextView tvOffline,
      @NonNull TextView tvOnline, @NonNull TextView tvOnlineHead, @NonNull EditText tvPrice,
      @NonNull EditText tvPriority, @NonNull MaterialButton tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCover = ivCover;
    this.ivOffline = ivOffline;
    this.ivOnline = ivOnline;
    this.llMain = llMain;
    this.llStock = llStock;
    this.llType = llType;
    this.rvContent = rvContent;
    this.rvProduce = rvProduce;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvOnlineHead = tvOnlineHead;
    this.tvPrice = tvPrice;
    this.tvPriority = tvPriority;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the inset layout without a cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. bind needs that root for its lookups and its cast. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_creat_product, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; when attachToParent is true, parent must be
      // non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if tv_name and tv_type are both missing, the check stops at tv_name, and the
    // later lookups never run. The order of these steps decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageFilterView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageFilterView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      QMUILinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_type;
      QMUILinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_produce;
      RecyclerView rvProduce = ViewBindings.findChildViewById(rootView, id);
      if (rvProduce == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      EditText tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_online_head;
      TextView tvOnlineHead = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineHead == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      EditText tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast throws ClassCastException if bind was
      // given a root that is not a QMUIWindowInsetLayout2.
      return new FragmentCreatProductBinding((QMUIWindowInsetLayout2) rootView, etContent, ivCover,
          ivOffline, ivOnline, llMain, llStock, llType, rvContent, rvProduce, topbar, tvDelete,
          tvMarketPrice, tvName, tvNum, tvOffline, tvOnline, tvOnlineHead, tvPrice, tvPriority,
          tvSubmit, tvType);
    }
    // Converts the numeric id into its resource name, in the form package:type/entry, so the
    // message shows a readable name such as one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between the layout and this binding as a NullPointerException naming the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
