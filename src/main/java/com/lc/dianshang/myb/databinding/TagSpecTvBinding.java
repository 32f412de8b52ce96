/*
 * Wraps the tag_spec_tv layout, a LinearLayout root with a single TextView, tagTv. Both inflate
 * overloads end in bind. bind finds tagTv under the root and hands it to the private constructor
 * with the root, or throws an exception that names the missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class TagSpecTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagTv;

  private TagSpecTvBinding(@NonNull LinearLayout rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSpecTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSpecTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view layout params from parent but
    // returns the layout root itself, which bind needs. A null parent must come with
    // attachToParent false.
    View root = inflater.inflate(R.layout.tag_spec_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSpecTvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // tag_tv is the only required view, so after a break id always holds R.id.tag_tv.
    missingId: {
      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TagSpecTvBinding((LinearLayout) rootView, tagTv);
    }
    // The resource name, ending in id/tag_tv, makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
