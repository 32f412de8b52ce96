/*
 * ButterKnife binding for PersonPageFragment. The constructor looks up the fragment's twelve view
 * fields by id in the inflated view and assigns them, with each lookup checked for presence and
 * type. unbind hands the fields back as null and clears the stored target. It can run only once
 * per binding; a second call throws.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PersonPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null means unbind has already run.
   */
  private PersonPageFragment target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or the view has another
   * type, naming the field from its description string.
   */
  public PersonPageFragment_ViewBinding(PersonPageFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", QMUIRadiusImageView.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'btFollow'", QMUIButton.class);
    target.btChat = Utils.findRequiredViewAsType(source, R.id.bt_chat, "field 'btChat'", QMUIButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_my_out = Utils.findRequiredViewAsType(source, R.id.tv_my_out, "field 'tv_my_out'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonPageFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to views from the old layout.
    target.topbar = null;
    target.headerIv = null;
    target.btFollow = null;
    target.btChat = null;
    target.tvName = null;
    target.tvFollowName = null;
    target.tvFollowNum = null;
    target.tv_intro = null;
    target.tv_my_out = null;
    target.tv_like_num = null;
    target.recyclerView = null;
    target.viewPager = null;
  }
}
