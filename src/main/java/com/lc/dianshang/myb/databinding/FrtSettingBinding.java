/*
 * Binds the frt_setting layout to typed references. inflate builds the view tree from
 * R.layout.frt_setting and hands its root to bind. bind looks up eight TextView children and a
 * QMUITopBarLayout by id, then passes them with the root to the private constructor. Callers
 * either inflate a fresh tree or call bind on one they already hold; both paths end in bind, so a
 * layout lacking a required id fails the same way. The resulting object holds only final
 * references and does not change after construction.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Every public field is set once by the constructor, and none is null, because bind will not build
 * an instance while any lookup comes back empty.
 */
public final class FrtSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView settingClearCacheTv;

  @NonNull
  public final TextView settingExitTv;

  @NonNull
  public final TextView settingHelpTv;

  @NonNull
  public final TextView settingLogoutTv;

  @NonNull
  public final TextView settingModifyPwdTv;

  @NonNull
  public final TextView settingPolicy;

  @NonNull
  public final TextView settingUserProtocol;

  @NonNull
  public final TextView settingVersionTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so an instance can only be had through bind, directly or via inflate, which has
   * already checked that no argument is null.
   */
  private FrtSettingBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView settingClearCacheTv, @NonNull TextView settingExitTv,
      @NonNull TextView settingHelpTv, @NonNull TextView settingLogoutTv,
      @NonNull TextView settingModifyPwdTv, @NonNull TextView settingPolicy,
      @NonNull TextView settingUserProtocol, @NonNull TextView settingVersionTv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.settingClearCacheTv = settingClearCacheTv;
    this.settingExitTv = settingExitTv;
    this.settingHelpTv = settingHelpTv;
    this.settingLogoutTv = settingLogoutTv;
    this.settingModifyPwdTv = settingModifyPwdTv;
    this.settingPolicy = settingPolicy;
    this.settingUserProtocol = settingUserProtocol;
    this.settingVersionTv = settingVersionTv;
    this.topbar = topbar;
  }

  /**
   * Narrows ViewBinding's View return type to the layout's actual root class, so callers can use
   * it without casting.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent the root's own layout_ attributes get no layout
   * params to go into, and the caller must add the root to a container before it is shown.
   */
  @NonNull
  public static FrtSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here. Passing parent only lets it build layout params
    // for the root, and attaching is done by hand below so that bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.frt_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. The root must be a QMUIWindowInsetLayout, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static FrtSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order written, so when several ids are missing the error names the
      // first of them. With both setting_exit_tv and setting_policy absent, the message cites
      // setting_exit_tv.
      id = R.id.setting_clear_cache_tv;
      TextView settingClearCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCacheTv == null) {
        break missingId;
      }

      id = R.id.setting_exit_tv;
      TextView settingExitTv = ViewBindings.findChildViewById(rootView, id);
      if (settingExitTv == null) {
        break missingId;
      }

      id = R.id.setting_help_tv;
      TextView settingHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpTv == null) {
        break missingId;
      }

      id = R.id.setting_logout_tv;
      TextView settingLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutTv == null) {
        break missingId;
      }

      id = R.id.setting_modify_pwd_tv;
      TextView settingModifyPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (settingModifyPwdTv == null) {
        break missingId;
      }

      id = R.id.setting_policy;
      TextView settingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingPolicy == null) {
        break missingId;
      }

      id = R.id.setting_user_protocol;
      TextView settingUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (settingUserProtocol == null) {
        break missingId;
      }

      id = R.id.setting_version_tv;
      TextView settingVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FrtSettingBinding((QMUIWindowInsetLayout) rootView, settingClearCacheTv,
          settingExitTv, settingHelpTv, settingLogoutTv, settingModifyPwdTv, settingPolicy,
          settingUserProtocol, settingVersionTv, topbar);
    }
    // getResourceName turns the int id into its full package:type/entry form, so the message reads
    // like Missing required view with ID: <package>:id/setting_help_tv rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
