/*
 * Binds the dialog_tips_rule layout, whose QMUIWindowInsetLayout root holds a TextView and a
 * WebView. inflate creates the tree and hands it to bind. bind finds both children by id in order
 * and calls the private constructor only after both are found; otherwise it throws.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogTipsRuleBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final WebView webview;

  private DialogTipsRuleBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView goTv,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.goTv = goTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.go_tv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, and a root of any other type throws
      // ClassCastException.
      return new DialogTipsRuleBinding((QMUIWindowInsetLayout) rootView, goTv, webview);
    }
    // Reached only when a lookup returned null. getResourceName turns the stored id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
