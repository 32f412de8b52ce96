/*
 * Binds the search_title layout, a RelativeLayout root containing one EditText found by the
 * title_ed id. inflate creates the root unattached, attaches it only on request, and calls bind.
 * bind resolves the EditText and wraps both views, or throws naming the missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class SearchTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText titleEd;

  private SearchTitleBinding(@NonNull RelativeLayout rootView, @NonNull EditText titleEd) {
    this.rootView = rootView;
    this.titleEd = titleEd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the RelativeLayout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_ed;
      // A null result leads to the break. A view under title_ed that is not an EditText fails with
      // ClassCastException at this assignment instead.
      EditText titleEd = ViewBindings.findChildViewById(rootView, id);
      if (titleEd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new SearchTitleBinding((RelativeLayout) rootView, titleEd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
