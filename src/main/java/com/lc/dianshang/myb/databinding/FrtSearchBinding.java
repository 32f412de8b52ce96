/*
 * Binds the frt_search layout. It holds four views, magic, searchTagDelIv, tag and topbar, plus
 * the QMUIWindowInsetLayout root. inflate produces the view tree and passes it to bind, which
 * resolves each id under the root in a fixed order. It returns a binding only if all four are
 * found, so the public fields are never null on a built instance. The first missing view ends bind
 * with a NullPointerException carrying that view's resource name.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.TagFlowLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtSearchBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ImageView searchTagDelIv;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  /**
   * Top bar.
   */
  public final QMUITopBarLayout topbar;

  private FrtSearchBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull MagicIndicator magic,
      @NonNull ImageView searchTagDelIv, @NonNull TagFlowLayout tag,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.magic = magic;
    this.searchTagDelIv = searchTagDelIv;
    this.tag = tag;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root can take layout params from it. Attaching happens
    // separately and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.magic;
      MagicIndicator magic = ViewBindings.findChildViewById(rootView, id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.search_tag_del_iv;
      ImageView searchTagDelIv = ViewBindings.findChildViewById(rootView, id);
      if (searchTagDelIv == null) {
        break missingId;
      }

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout for this cast to succeed; a layout with another
      // root type fails here with ClassCastException.
      return new FrtSearchBinding((QMUIWindowInsetLayout) rootView, magic, searchTagDelIv, tag,
          topbar);
    }
    // The id still holds the value of the lookup that failed. For example, if tag is missing it
    // names tag, because magic and search_tag_del_iv were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
