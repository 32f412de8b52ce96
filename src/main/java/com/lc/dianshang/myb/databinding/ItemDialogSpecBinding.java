/*
 * Binds the two TextViews of the item_dialog_spec layout, under a RelativeLayout root, to final
 * fields. inflate creates the tree and calls bind. bind looks up spec_name_tv, then spec_value_tv,
 * and returns an instance only if both are present; otherwise it throws an exception naming the
 * missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemDialogSpecBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, narrower than the View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView specNameTv;

  @NonNull
  public final TextView specValueTv;

  private ItemDialogSpecBinding(@NonNull RelativeLayout rootView, @NonNull TextView specNameTv,
      @NonNull TextView specValueTv) {
    this.rootView = rootView;
    this.specNameTv = specNameTv;
    this.specValueTv = specValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root is bound; attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried; if both views are missing, only spec_name_tv is reported, since
    // it is checked first.
    missingId: {
      id = R.id.spec_name_tv;
      TextView specNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specNameTv == null) {
        break missingId;
      }

      id = R.id.spec_value_tv;
      TextView specValueTv = ViewBindings.findChildViewById(rootView, id);
      if (specValueTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though both children
      // were found.
      return new ItemDialogSpecBinding((RelativeLayout) rootView, specNameTv, specValueTv);
    }
    // Example: if spec_value_tv is missing, the message ends with a name of the form
    // <package>:id/spec_value_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
