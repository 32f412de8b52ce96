/*
 * Binds the frt_bake_det layout: a bottom bar with a comment field and a send text view, a refresh
 * container, two separate recycler lists and a top bar. The three-argument inflate inflates the
 * tree, attaches it to the parent only on request, and then calls bind. bind resolves the seven
 * ids in a fixed order and constructs the binding only when every lookup returns a view. The first
 * failing lookup stops the search and produces a NullPointerException carrying that id's resource
 * name.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtBakeDetBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final EditText detCommentEd;

  @NonNull
  public final TextView detSendTv;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  /**
   * rv2 is looked up by its own id, separate from rv. Both are required, so a layout with only one
   * list fails in bind.
   */
  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtBakeDetBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull EditText detCommentEd, @NonNull TextView detSendTv,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv, @NonNull RecyclerView rv2,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.detCommentEd = detCommentEd;
    this.detSendTv = detSendTv;
    this.pull = pull;
    this.rv = rv;
    this.rv2 = rv2;
    this.topbar = topbar;
  }

  @NonNull
  @Override
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtBakeDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtBakeDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params at this step. Adding it is done
    // below so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.frt_bake_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtBakeDetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Order is bottom_ll, det_comment_ed, det_send_tv, pull, rv, rv2, topbar. If both det_send_tv
    // and rv2 are absent, det_send_tv is the one reported.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.det_comment_ed;
      EditText detCommentEd = ViewBindings.findChildViewById(rootView, id);
      if (detCommentEd == null) {
        break missingId;
      }

      id = R.id.det_send_tv;
      TextView detSendTv = ViewBindings.findChildViewById(rootView, id);
      if (detSendTv == null) {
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

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast needs a QMUIWindowInsetLayout root. The seven views go in the constructor's
      // parameter order.
      return new FrtBakeDetBinding((QMUIWindowInsetLayout) rootView, bottomLl, detCommentEd,
          detSendTv, pull, rv, rv2, topbar);
    }
    // When the only missing view is rv2, id equals R.id.rv2 here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
