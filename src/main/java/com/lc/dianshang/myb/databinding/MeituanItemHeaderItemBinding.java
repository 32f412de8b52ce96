/*
 * Binds the meituan_item_header_item layout, whose root is itself a TextView, so rootView and
 * tvName refer to the same object. inflate builds the view, attaches it only if asked, and passes
 * it to bind, which does no id lookup.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.dianshang.myb.R;

public final class MeituanItemHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private MeituanItemHeaderItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeituanItemHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeituanItemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meituan_item_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeituanItemHeaderItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a message naming the argument even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens: the view passed in is cast directly, so anything other than a
    // TextView fails here with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new MeituanItemHeaderItemBinding((TextView) rootView, tvName);
  }
}
