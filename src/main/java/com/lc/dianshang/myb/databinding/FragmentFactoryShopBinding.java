/*
 * Gives typed access to the fragment_factory_shop layout: a SmartRefreshLayout named pull and two
 * RecyclerView lists, rv and rvMenu, under a LinearLayoutCompat root. Both inflate overloads
 * finish in bind, which checks the three ids in order and either builds the binding or throws with
 * the missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 工厂店
 */
public final class FragmentFactoryShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Only bind calls this. rv and rvMenu share a type, so swapping them in the call would compile
   * yet bind each field to the other list.
   */
  private FragmentFactoryShopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFactoryShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFactoryShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned View is the layout root itself.
    // Attaching to the parent is done on the next lines if requested.
    View root = inflater.inflate(R.layout.fragment_factory_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFactoryShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id holding the id that was just searched for. If pull is missing, rv and
    // rv_menu are never looked up, and the message names pull.
    missingId: {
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

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentFactoryShopBinding((LinearLayoutCompat) rootView, pull, rv, rvMenu);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
