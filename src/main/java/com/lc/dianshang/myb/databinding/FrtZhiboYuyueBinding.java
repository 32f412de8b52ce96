/*
 * Binds the twenty required child views of the frt_zhibo_yuyue layout to public fields. These are
 * eight EditText fields, among them the _1 counterparts of edAddr, edName, edRemark and edTel,
 * plus six dot TextViews, an ImageView, a RecyclerView, a top bar layout and three more TextViews.
 * inflate builds the tree and passes its root to bind. bind finds each view by ID in a fixed order
 * and either throws for the first one missing or builds the binding through the private
 * constructor. getRoot gives the QMUIWindowInsetLayout root that holds them all.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Only bind creates instances, and it returns only after all twenty lookups succeed, so no field
 * of a live binding is null.
 */
public final class FrtZhiboYuyueBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText edAddr;

  @NonNull
  public final EditText edAddr1;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edName1;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final EditText edRemark1;

  @NonNull
  public final EditText edTel;

  @NonNull
  public final EditText edTel1;

  @NonNull
  public final ImageView iv1;

  /**
   * This class sets no adapter or layout manager on rv; the code using the binding has to supply
   * both before the list can show anything.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * This is a QMUITopBarLayout, while FrtZhiboStartBinding expects a QMUITopBar under the same
   * topbar ID, so each layout must declare the class its own binding expects.
   */
  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot11;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot21;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvDot31;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYuyuePeople;

  @NonNull
  public final TextView tvYuyuePeople2;

  /**
   * Eight EditText and nine TextView parameters sit side by side, so the argument order in the
   * call inside bind must match this list exactly; a swap still compiles and silently binds, for
   * example, edTel to edTel1.
   */
  private FrtZhiboYuyueBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull EditText edAddr,
      @NonNull EditText edAddr1, @NonNull EditText edName, @NonNull EditText edName1,
      @NonNull EditText edRemark, @NonNull EditText edRemark1, @NonNull EditText edTel,
      @NonNull EditText edTel1, @NonNull ImageView iv1, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvDot1, @NonNull TextView tvDot11,
      @NonNull TextView tvDot2, @NonNull TextView tvDot21, @NonNull TextView tvDot3,
      @NonNull TextView tvDot31, @NonNull TextView tvSave, @NonNull TextView tvYuyuePeople,
      @NonNull TextView tvYuyuePeople2) {
    this.rootView = rootView;
    this.edAddr = edAddr;
    this.edAddr1 = edAddr1;
    this.edName = edName;
    this.edName1 = edName1;
    this.edRemark = edRemark;
    this.edRemark1 = edRemark1;
    this.edTel = edTel;
    this.edTel1 = edTel1;
    this.iv1 = iv1;
    this.rv = rv;
    this.topbar = topbar;
    this.tvDot1 = tvDot1;
    this.tvDot11 = tvDot11;
    this.tvDot2 = tvDot2;
    this.tvDot21 = tvDot21;
    this.tvDot3 = tvDot3;
    this.tvDot31 = tvDot31;
    this.tvSave = tvSave;
    this.tvYuyuePeople = tvYuyuePeople;
    this.tvYuyuePeople2 = tvYuyuePeople2;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtZhiboYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtZhiboYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the view is added on the next line when
    // attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_zhibo_yuyue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtZhiboYuyueBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that the failing ID survives the break; a view found
      // under an ID but of another class makes the assignment throw ClassCastException instead.
      id = R.id.ed_addr;
      EditText edAddr = ViewBindings.findChildViewById(rootView, id);
      if (edAddr == null) {
        break missingId;
      }

      id = R.id.ed_addr_1;
      EditText edAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (edAddr1 == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_name_1;
      EditText edName1 = ViewBindings.findChildViewById(rootView, id);
      if (edName1 == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ed_remark_1;
      EditText edRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (edRemark1 == null) {
        break missingId;
      }

      id = R.id.ed_tel;
      EditText edTel = ViewBindings.findChildViewById(rootView, id);
      if (edTel == null) {
        break missingId;
      }

      id = R.id.ed_tel_1;
      EditText edTel1 = ViewBindings.findChildViewById(rootView, id);
      if (edTel1 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // rv and topbar are looked up like the rest; their order among the twenty IDs only affects
      // which ID is reported when several are missing.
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

      id = R.id.tv_dot_1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tv_dot_1_1;
      TextView tvDot11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot11 == null) {
        break missingId;
      }

      id = R.id.tv_dot_2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_dot_2_1;
      TextView tvDot21 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot21 == null) {
        break missingId;
      }

      id = R.id.tv_dot_3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tv_dot_3_1;
      TextView tvDot31 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot31 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_people;
      TextView tvYuyuePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuePeople == null) {
        break missingId;
      }

      // tv_yuyue_people2 is the last of the twenty lookups, so the constructor below runs only
      // after every earlier check has passed.
      id = R.id.tv_yuyue_people2;
      TextView tvYuyuePeople2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuePeople2 == null) {
        break missingId;
      }

      // The cast requires a QMUIWindowInsetLayout root; a root of any other class throws
      // ClassCastException after all lookups succeed.
      return new FrtZhiboYuyueBinding((QMUIWindowInsetLayout) rootView, edAddr, edAddr1, edName,
          edName1, edRemark, edRemark1, edTel, edTel1, iv1, rv, topbar, tvDot1, tvDot11, tvDot2,
          tvDot21, tvDot3, tvDot31, tvSave, tvYuyuePeople, tvYuyuePeople2);
    }
    // Example: if only tv_save is absent, the first 17 lookups succeed, the 18th breaks with id
    // set to tv_save, and the message names that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
