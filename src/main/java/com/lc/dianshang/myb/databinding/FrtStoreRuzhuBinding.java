/*
 * Connects the frt_store_ruzhu layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each of the 27 child views by ID and hands them to the private
 * constructor. bind throws before construction if any lookup returns null, and nothing else
 * creates an instance, so every public field of a FrtStoreRuzhuBinding refers to a real view. The
 * root itself must be a QMUIWindowInsetLayout, which getRoot returns already typed.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtStoreRuzhuBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind. It is kept private and exposed only through
   * getRoot, so callers cannot replace it.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText addrEd;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final TextView addrTv1;

  @NonNull
  public final TextView classifyTv;

  @NonNull
  public final EditText idEd;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivAvatarArraw;

  @NonNull
  public final QMUILinearLayout llAvatar;

  @NonNull
  public final LinearLayout llIdOne;

  @NonNull
  public final LinearLayout llIdTwo;

  @NonNull
  public final LinearLayout llShowPic;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final TextView pic1Tv;

  @NonNull
  public final TextView pic2Tv;

  @NonNull
  public final TextView pic3Tv;

  @NonNull
  public final TextView pic4Tv;

  @NonNull
  public final EditText qqEd;

  @NonNull
  public final TextView ruzhuOpenTv;

  @NonNull
  public final EditText shopEd;

  @NonNull
  public final RecyclerView showPicRv;

  @NonNull
  public final TextView storeClassifyTv;

  @NonNull
  public final LinearLayout storeLl;

  @NonNull
  public final EditText telEd;

  @NonNull
  public final EditText tgrEd;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final CheckBox xieyiCb;

  @NonNull
  public final TextView xieyiTv;

  private FrtStoreRuzhuBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull EditText addrEd,
      @NonNull TextView addrTv, @NonNull TextView addrTv1, @NonNull TextView classifyTv,
      @NonNull EditText idEd, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivAvatarArraw,
      @NonNull QMUILinearLayout llAvatar, @NonNull LinearLayout llIdOne,
      @NonNull LinearLayout llIdTwo, @NonNull LinearLayout llShowPic, @NonNull EditText nameEd,
      @NonNull TextView pic1Tv, @NonNull TextView pic2Tv, @NonNull TextView pic3Tv,
      @NonNull TextView pic4Tv, @NonNull EditText qqEd, @NonNull TextView ruzhuOpenTv,
      @NonNull EditText shopEd, @NonNull RecyclerView showPicRv, @NonNull TextView storeClassifyTv,
      @NonNull LinearLayout storeLl, @NonNull EditText telEd, @NonNull EditText tgrEd,
      @NonNull QMUITopBarLayout topbar, @NonNull CheckBox xieyiCb, @NonNull TextView xieyiTv) {
    this.rootView = rootView;
    this.addrEd = addrEd;
    this.addrTv = addrTv;
    this.addrTv1 = addrTv1;
    this.classifyTv = classifyTv;
    this.idEd = idEd;
    this.ivAvatar = ivAvatar;
    this.ivAvatarArraw = ivAvatarArraw;
    this.llAvatar = llAvatar;
    this.llIdOne = llIdOne;
    this.llIdTwo = llIdTwo;
    this.llShowPic = llShowPic;
    this.nameEd = nameEd;
    this.pic1Tv = pic1Tv;
    this.pic2Tv = pic2Tv;
    this.pic3Tv = pic3Tv;
    this.pic4Tv = pic4Tv;
    this.qqEd = qqEd;
    this.ruzhuOpenTv = ruzhuOpenTv;
    this.shopEd = shopEd;
    this.showPicRv = showPicRv;
    this.storeClassifyTv = storeClassifyTv;
    this.storeLl = storeLl;
    this.telEd = telEd;
    this.tgrEd = tgrEd;
    this.topbar = topbar;
    this.xieyiCb = xieyiCb;
    this.xieyiTv = xieyiTv;
  }

  /**
   * The return type is narrowed from View to QMUIWindowInsetLayout, so callers can use the
   * layout's own methods without a cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against.
   * The caller must attach the returned root itself.
   */
  @NonNull
  public static FrtStoreRuzhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtStoreRuzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. The attach flag is kept
    // false so that inflate returns the inflated root rather than the parent. If it were true,
    // bind would receive the parent and its cast and lookups would target the wrong view.
    View root = inflater.inflate(R.layout.frt_store_ruzhu, parent, false);
    // Attaching is done here, after inflation. A true attachToParent therefore needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtStoreRuzhuBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the ID being looked up when a
    // break jumps to the error path.
    int id;
    // Any failed lookup leaves this block early and falls through to the throw below. The return
    // inside is reached only when all 27 lookups succeed.
    missingId: {
      id = R.id.addr_ed;
      // The result is assigned to a typed local. If a view with this ID exists but has a different
      // class, the assignment fails with ClassCastException, not with the missing-view error.
      EditText addrEd = ViewBindings.findChildViewById(rootView, id);
      if (addrEd == null) {
        break missingId;
      }

      id = R.id.addr_tv;
      TextView addrTv = ViewBindings.findChildViewById(rootView, id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.addr_tv_1;
      TextView addrTv1 = ViewBindings.findChildViewById(rootView, id);
      if (addrTv1 == null) {
        break missingId;
      }

      id = R.id.classify_tv;
      TextView classifyTv = ViewBindings.findChildViewById(rootView, id);
      if (classifyTv == null) {
        break missingId;
      }

      id = R.id.id_ed;
      EditText idEd = ViewBindings.findChildViewById(rootView, id);
      if (idEd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_arraw;
      ImageView ivAvatarArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarArraw == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      QMUILinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_id_one;
      LinearLayout llIdOne = ViewBindings.findChildViewById(rootView, id);
      if (llIdOne == null) {
        break missingId;
      }

      id = R.id.ll_id_two;
      LinearLayout llIdTwo = ViewBindings.findChildViewById(rootView, id);
      if (llIdTwo == null) {
        break missingId;
      }

      id = R.id.ll_show_pic;
      LinearLayout llShowPic = ViewBindings.findChildViewById(rootView, id);
      if (llShowPic == null) {
        break missingId;
      }

      id = R.id.name_ed;
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.pic1_tv;
      TextView pic1Tv = ViewBindings.findChildViewById(rootView, id);
      if (pic1Tv == null) {
        break missingId;
      }

      id = R.id.pic2_tv;
      TextView pic2Tv = ViewBindings.findChildViewById(rootView, id);
      if (pic2Tv == null) {
        break missingId;
      }

      id = R.id.pic3_tv;
      TextView pic3Tv = ViewBindings.findChildViewById(rootView, id);
      if (pic3Tv == null) {
        break missingId;
      }

      id = R.id.pic4_tv;
      TextView pic4Tv = ViewBindings.findChildViewById(rootView, id);
      if (pic4Tv == null) {
        break missingId;
      }

      id = R.id.qq_ed;
      EditText qqEd = ViewBindings.findChildViewById(rootView, id);
      if (qqEd == null) {
        break missingId;
      }

      id = R.id.ruzhu_open_tv;
      TextView ruzhuOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (ruzhuOpenTv == null) {
        break missingId;
      }

      id = R.id.shop_ed;
      EditText shopEd = ViewBindings.findChildViewById(rootView, id);
      if (shopEd == null) {
        break missingId;
      }

      id = R.id.show_pic_rv;
      RecyclerView showPicRv = ViewBindings.findChildViewById(rootView, id);
      if (showPicRv == null) {
        break missingId;
      }

      id = R.id.store_classify_tv;
      TextView storeClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (storeClassifyTv == null) {
        break missingId;
      }

      id = R.id.store_ll;
      LinearLayout storeLl = ViewBindings.findChildViewById(rootView, id);
      if (storeLl == null) {
        break missingId;
      }

      id = R.id.tel_ed;
      EditText telEd = ViewBindings.findChildViewById(rootView, id);
      if (telEd == null) {
        break missingId;
      }

      id = R.id.tgr_ed;
      EditText tgrEd = ViewBindings.findChildViewById(rootView, id);
      if (tgrEd == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.xieyi_cb;
      CheckBox xieyiCb = ViewBindings.findChildViewById(rootView, id);
      if (xieyiCb == null) {
        break missingId;
      }

      id = R.id.xieyi_tv;
      TextView xieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (xieyiTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIWindowInsetLayout. Binding a view of another
      // type fails here with ClassCastException even though every child was found.
      return new FrtStoreRuzhuBinding((QMUIWindowInsetLayout) rootView, addrEd, addrTv, addrTv1,
          classifyTv, idEd, ivAvatar, ivAvatarArraw, llAvatar, llIdOne, llIdTwo, llShowPic, nameEd,
          pic1Tv, pic2Tv, pic3Tv, pic4Tv, qqEd, ruzhuOpenTv, shopEd, showPicRv, storeClassifyTv,
          storeLl, telEd, tgrEd, topbar, xieyiCb, xieyiTv);
    }
    // For example, if name_ed is absent, id was set to R.id.name_ed just before its lookup.
    // getResourceName turns it into the full package:type/name string. The lookups from pic1_tv
    // onward never run, so only the first missing ID in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
