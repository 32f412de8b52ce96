/*
 * Inflates or wraps the fragment_person_page layout and keeps typed references to its buttons,
 * header image, RecyclerView, top bar, text labels and ViewPager. inflate creates the tree and
 * passes it to bind. bind resolves each of the thirteen children by id in a fixed order and
 * constructs the binding only if all are present. A missing child ends the search with a
 * NullPointerException naming that id. A root or child of the wrong class ends it with
 * ClassCastException.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentPersonPageBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the concrete QMUIWindowInsetLayout2 type.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIButton btChat;

  @NonNull
  public final QMUIButton btFollow;

  @NonNull
  public final QMUIRadiusImageView headerIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvFollowName;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLikeName;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMyOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private FragmentPersonPageBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIButton btChat, @NonNull QMUIButton btFollow,
      @NonNull QMUIRadiusImageView headerIv, @NonNull RecyclerView recyclerView,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvFollowName,
      @NonNull TextView tvFollowNum, @NonNull TextView tvIntro, @NonNull TextView tvLikeName,
      @NonNull TextView tvLikeNum, @NonNull TextView tvMyOut, @NonNull TextView tvName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btChat = btChat;
    this.btFollow = btFollow;
    this.headerIv = headerIv;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvFollowName = tvFollowName;
    this.tvFollowNum = tvFollowNum;
    this.tvIntro = tvIntro;
    this.tvLikeName = tvLikeName;
    this.tvLikeNum = tvLikeNum;
    this.tvMyOut = tvMyOut;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by inflate itself; the returned view is therefore the layout root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_person_page, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checked first, so if bt_chat and viewPager are both missing, the message names bt_chat and
      // later lookups never run.
      id = R.id.bt_chat;
      QMUIButton btChat = ViewBindings.findChildViewById(rootView, id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.bt_follow;
      QMUIButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.header_iv;
      // findChildViewById is generic, so assigning its result to QMUIRadiusImageView casts it. A
      // different view class at header_iv throws ClassCastException here rather than returning
      // null.
      QMUIRadiusImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      TextView tvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowName == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_like_name;
      TextView tvLikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeName == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_my_out;
      TextView tvMyOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type.
      return new FragmentPersonPageBinding((QMUIWindowInsetLayout2) rootView, btChat, btFollow,
          headerIv, recyclerView, topbar, tvFollowName, tvFollowNum, tvIntro, tvLikeName, tvLikeNum,
          tvMyOut, tvName, viewPager);
    }
    // id still holds the id of the lookup that failed, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
