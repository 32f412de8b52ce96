/*
 * Binds the dialog_drop_list layout: a QMUILinearLayout root holding one RecyclerView that is
 * found by id. The inflate methods pass the new tree to bind, which throws if the list is absent.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class DialogDropListBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogDropListBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDropListBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached view, which the caller must add to a container via getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_drop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDropListBinding bind(@NonNull View rootView) {
    // This holds the id being searched, so the code after the labelled block can name it in the
    // error.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUILinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogDropListBinding((QMUILinearLayout) rootView, recyclerView);
    }
    // Only one id can be missing here, so the message names recyclerView whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
