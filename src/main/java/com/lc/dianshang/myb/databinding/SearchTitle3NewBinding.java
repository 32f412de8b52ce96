/*
 * Binds the search_title_3_new layout: a LinearLayoutCompat root with an ImageView under iv and an
 * EditText under title_ed, the same ids as search_title_3. inflate creates the root unattached,
 * adds it to the parent if asked, and calls bind. bind resolves both children in order and throws
 * naming the first missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class SearchTitle3NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final EditText titleEd;

  private SearchTitle3NewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iv,
      @NonNull EditText titleEd) {
    this.rootView = rootView;
    this.iv = iv;
    this.titleEd = titleEd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitle3NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitle3NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root; parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.search_title_3_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitle3NewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each search. For example, with iv present and title_ed absent, id
      // holds R.id.title_ed after the break.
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

      // The root here is cast to LinearLayoutCompat rather than RelativeLayout, so a view inflated
      // from search_title_3 cannot be bound by this class and fails with ClassCastException.
      return new SearchTitle3NewBinding((LinearLayoutCompat) rootView, iv, titleEd);
    }
    // The resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
