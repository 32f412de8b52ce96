/*
 * Binds the frt_flash_sale layout: inflate creates the tree, and bind resolves a MagicIndicator, a
 * SmartRefreshLayout and a RecyclerView by ID. It returns them with the LinearLayout root as
 * public final fields. The lookups run in the order magic, pull, rv, and the first one that fails
 * ends the search with an exception.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtFlashSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  private FrtFlashSaleBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magic,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.magic = magic;
    this.pull = pull;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false sizes the root from the parent's layout params without
    // adding it; the optional addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtFlashSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if both pull and rv are absent, magic is found, the break at pull fires, and the
    // message names pull's resource; rv is never searched.
    missingId: {
      id = R.id.magic;
      MagicIndicator magic = ViewBindings.findChildViewById(rootView, id);
      if (magic == null) {
        break missingId;
      }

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

      // Reached only after all three lookups succeed; the cast then requires the root itself to be
      // a LinearLayout.
      return new FrtFlashSaleBinding((LinearLayout) rootView, magic, pull, rv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
