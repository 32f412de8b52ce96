/*
 * Binds the search_title_3 layout, a RelativeLayout root with an ImageView and an EditText.
 * inflate builds the root unattached, attaches it only on request, and calls bind. bind looks up
 * both children in order and throws naming the first missing id; otherwise it returns an instance
 * whose fields are all non-null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class SearchTitle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final EditText titleEd;

  private SearchTitle3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull EditText titleEd) {
    this.rootView = rootView;
    this.iv = iv;
    this.titleEd = titleEd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the RelativeLayout root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_title_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitle3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If iv is missing, the break happens with id still R.id.iv and title_ed is not searched. If
      // iv is present but title_ed is missing, id is R.id.title_ed when the message is built.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_ed;
      EditText titleEd = ViewBindings.findChildViewById(rootView, id);
      if (titleEd == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, for example a
      // LinearLayoutCompat.
      return new SearchTitle3Binding((RelativeLayout) rootView, iv, titleEd);
    }
    // The resource name of the failed id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
