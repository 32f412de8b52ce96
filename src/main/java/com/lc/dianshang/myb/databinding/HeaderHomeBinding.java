/*
 * Binds R.layout.header_home, exposing fourteen required child views beside the LinearLayout root.
 * These include a Banner from the com.youth.banner library and four RecyclerViews. The inflate
 * overloads create the tree and delegate to bind, which finds each child in a fixed order. Any
 * missing ID aborts construction with an exception naming that ID, so a returned binding always
 * has all fourteen views set.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;

public final class HeaderHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView classRv;

  @NonNull
  public final LinearLayout limitLl;

  @NonNull
  public final QMUIRadiusImageView limitPic;

  /**
   * Declared as a TextView, so the view under more_rl in the layout must be a TextView or TextView
   * subclass. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final TextView moreRl;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final LinearLayout tagLl1;

  @NonNull
  public final LinearLayout tagLl2;

  @NonNull
  public final LinearLayout tagLl3;

  @NonNull
  public final TextView tagTv1;

  @NonNull
  public final TextView tagTv2;

  @NonNull
  public final TextView tagTv3;

  /**
   * Private; bind constructs it only after all fourteen lookups return non-null views.
   */
  private HeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView classRv, @NonNull LinearLayout limitLl,
      @NonNull QMUIRadiusImageView limitPic, @NonNull TextView moreRl, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull LinearLayout tagLl1,
      @NonNull LinearLayout tagLl2, @NonNull LinearLayout tagLl3, @NonNull TextView tagTv1,
      @NonNull TextView tagTv2, @NonNull TextView tagTv3) {
    this.rootView = rootView;
    this.banner = banner;
    this.classRv = classRv;
    this.limitLl = limitLl;
    this.limitPic = limitPic;
    this.moreRl = moreRl;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.tagLl1 = tagLl1;
    this.tagLl2 = tagLl2;
    this.tagLl3 = tagLl3;
    this.tagTv1 = tagTv1;
    this.tagTv2 = tagTv2;
    this.tagTv3 = tagTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that inflate returns the layout's root rather than the parent.
    // The parent, when present, is used only for layout parameters.
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent=true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first missing child. With
    // rv2 and tag_tv_3 both absent, for example, the reported ID is rv2.
    missingId: {
      id = R.id.banner;
      // The generic lookup is cast to Banner on assignment; a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.class_rv;
      RecyclerView classRv = ViewBindings.findChildViewById(rootView, id);
      if (classRv == null) {
        break missingId;
      }

      id = R.id.limit_ll;
      LinearLayout limitLl = ViewBindings.findChildViewById(rootView, id);
      if (limitLl == null) {
        break missingId;
      }

      id = R.id.limit_pic;
      QMUIRadiusImageView limitPic = ViewBindings.findChildViewById(rootView, id);
      if (limitPic == null) {
        break missingId;
      }

      id = R.id.more_rl;
      TextView moreRl = ViewBindings.findChildViewById(rootView, id);
      if (moreRl == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.tag_ll_1;
      LinearLayout tagLl1 = ViewBindings.findChildViewById(rootView, id);
      if (tagLl1 == null) {
        break missingId;
      }

      id = R.id.tag_ll_2;
      LinearLayout tagLl2 = ViewBindings.findChildViewById(rootView, id);
      if (tagLl2 == null) {
        break missingId;
      }

      id = R.id.tag_ll_3;
      LinearLayout tagLl3 = ViewBindings.findChildViewById(rootView, id);
      if (tagLl3 == null) {
        break missingId;
      }

      id = R.id.tag_tv_1;
      TextView tagTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv1 == null) {
        break missingId;
      }

      id = R.id.tag_tv_2;
      TextView tagTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv2 == null) {
        break missingId;
      }

      id = R.id.tag_tv_3;
      TextView tagTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree with a different root type fails even
      // when every child is present.
      return new HeaderHomeBinding((LinearLayout) rootView, banner, classRv, limitLl, limitPic,
          moreRl, rv1, rv2, rv3, tagLl1, tagLl2, tagLl3, tagTv1, tagTv2, tagTv3);
    }
    // Turns the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
