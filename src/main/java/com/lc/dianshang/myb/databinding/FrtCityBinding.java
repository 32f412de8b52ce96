/*
 * Holds typed references to the frt_city layout: an EditText, an IndexBar, two RecyclerViews, a
 * QMUILinearLayout, a TextView and a top bar under a QMUIWindowInsetLayout root. The inflate
 * overloads create the tree from R.layout.frt_city and delegate to bind. bind resolves the seven
 * children by id and throws if any is absent, so a returned instance has every field set.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtCityBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with its concrete type, so callers need no cast.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView pinyinRv;

  @NonNull
  public final QMUILinearLayout qmla;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * Reachable only from bind, once every lookup has succeeded.
   */
  private FrtCityBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText editSearch, @NonNull IndexBar indexBar,
      @NonNull RecyclerView pinyinRv, @NonNull QMUILinearLayout qmla, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.indexBar = indexBar;
    this.pinyinRv = pinyinRv;
    this.qmla = qmla;
    this.rv = rv;
    this.topbar = topbar;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand because the inflater would otherwise return parent, not
    // the layout root, and bind needs the root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.frt_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any null lookup jump straight past the constructor to the error.
    // Because id was assigned just before that lookup, a layout where edit_search is found but
    // indexBar is missing gets a message naming indexBar.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.pinyin_rv;
      RecyclerView pinyinRv = ViewBindings.findChildViewById(rootView, id);
      if (pinyinRv == null) {
        break missingId;
      }

      id = R.id.qmla;
      QMUILinearLayout qmla = ViewBindings.findChildViewById(rootView, id);
      if (qmla == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // The cast presumes the frt_city root is a QMUIWindowInsetLayout; any other root type throws
      // ClassCastException.
      return new FrtCityBinding((QMUIWindowInsetLayout) rootView, editSearch, indexBar, pinyinRv,
          qmla, rv, topbar, tvSideBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
