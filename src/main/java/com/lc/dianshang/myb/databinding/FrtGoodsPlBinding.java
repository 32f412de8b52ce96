/*
 * Binds the frt_goods_pl layout, whose RelativeLayout root holds one required RecyclerView with ID
 * rv. inflate creates the tree, and bind finds that list and wraps it and the root in an immutable
 * object.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class FrtGoodsPlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FrtGoodsPlBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtGoodsPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtGoodsPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the addView below, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.frt_goods_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtGoodsPlBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns directly or breaks out, so the exception can
    // only ever name rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; otherwise it throws
      // ClassCastException even though rv was found.
      return new FrtGoodsPlBinding((RelativeLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
