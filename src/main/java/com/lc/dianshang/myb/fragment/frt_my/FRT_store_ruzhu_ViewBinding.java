/*
 * Looks up each view of a FRT_store_ruzhu form by resource id inside an inflated source view and
 * stores it in the matching target field. It also attaches click listeners that forward taps to
 * the target's handler methods. A view that has a listener is also kept in one of this binder's
 * own fields, so unbind can detach that listener later. The constructor must run after the layout
 * is inflated. unbind clears every target field and listener and may run only once.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_store_ruzhu_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private FRT_store_ruzhu target;

  /**
   * Kept only so unbind can remove the click listener; the other *View fields below serve the same
   * purpose for their views.
   */
  private View classifyTvView;

  private View storeClassifyTvView;

  private View addrTvView;

  private View pic1TvView;

  private View pic2TvView;

  private View pic3TvView;

  private View pic4TvView;

  private View llAvatarView;

  private View setAddrTvView;

  private View ruzhuOpenTvView;

  private View xieyiTvView;

  /**
   * Precondition: source must contain every id used here with a compatible view class, otherwise
   * the Utils lookup or cast throws and the message names the field or method involved.
   */
  public FRT_store_ruzhu_ViewBinding(final FRT_store_ruzhu target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // One local is reused for each view that needs both a target field and a listener, so the
    // lookup happens once per id.
    View view;
    view = Utils.findRequiredView(source, R.id.classify_tv, "field 'classifyTv' and method 'OnType'");
    target.classifyTv = Utils.castView(view, R.id.classify_tv, "field 'classifyTv'", TextView.class);
    classifyTvView = view;
    // The anonymous listener captures target, which is why unbind must detach it; a repeat tap
    // arriving before the debouncing listener re-enables itself is ignored, so OnType is not
    // called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnType();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_classify_tv, "field 'storeClassifyTv' and method 'onStore'");
    target.storeClassifyTv = Utils.castView(view, R.id.store_classify_tv, "field 'storeClassifyTv'", TextView.class);
    storeClassifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_tv, "field 'addrTv' and method 'OnAddr'");
    target.addrTv = Utils.castView(view, R.id.addr_tv, "field 'addrTv'", TextView.class);
    addrTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddr();
      }
    });
    // Views with no click handler are looked up and cast in a single call and get no binder field.
    target.addrDetEd = Utils.findRequiredViewAsType(source, R.id.addr_ed, "field 'addrDetEd'", EditText.class);
    target.tgrEd = Utils.findRequiredViewAsType(source, R.id.tgr_ed, "field 'tgrEd'", EditText.class);
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    target.qqEd = Utils.findRequiredViewAsType(source, R.id.qq_ed, "field 'qqEd'", EditText.class);
    target.idEd = Utils.findRequiredViewAsType(source, R.id.id_ed, "field 'idEd'", EditText.class);
    target.shopEd = Utils.findRequiredViewAsType(source, R.id.shop_ed, "field 'shopEd'", EditText.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.tel_ed, "field 'telEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pic1_tv, "field 'pic1Tv' and method 'Onpic1'");
    target.pic1Tv = Utils.castView(view, R.id.pic1_tv, "field 'pic1Tv'", TextView.class);
    pic1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onpic1();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2_tv, "field 'pic2Tv' and method 'Onpic2'");
    target.pic2Tv = Utils.castView(view, R.id.pic2_tv, "field 'pic2Tv'", TextView.class);
    pic2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onpic2();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3_tv, "field 'pic3Tv' and method 'Onpic3'");
    target.pic3Tv = Utils.castView(view, R.id.pic3_tv, "field 'pic3Tv'", TextView.class);
    pic3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onpic3();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic4_tv, "field 'pic4Tv' and method 'Onpic4'");
    target.pic4Tv = Utils.castView(view, R.id.pic4_tv, "field 'pic4Tv'", TextView.class);
    pic4TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onpic4();
      }
    });
    // cb and ivAvatar are only read or updated by the fragment, so they get no listener here.
    target.cb = Utils.findRequiredViewAsType(source, R.id.xieyi_cb, "field 'cb'", CheckBox.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageFilterView.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'OnAvatar'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", QMUILinearLayout.class);
    llAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_tv_1, "field 'setAddrTv' and method 'OnMap'");
    target.setAddrTv = Utils.castView(view, R.id.addr_tv_1, "field 'setAddrTv'", TextView.class);
    setAddrTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMap();
      }
    });
    target.storeLl = Utils.findRequiredViewAsType(source, R.id.store_ll, "field 'storeLl'", LinearLayout.class);
    target.idOneLl = Utils.findRequiredViewAsType(source, R.id.ll_id_one, "field 'idOneLl'", LinearLayout.class);
    target.idTwoLl = Utils.findRequiredViewAsType(source, R.id.ll_id_two, "field 'idTwoLl'", LinearLayout.class);
    target.showPicLl = Utils.findRequiredViewAsType(source, R.id.ll_show_pic, "field 'showPicLl'", LinearLayout.class);
    target.showPicRv = Utils.findRequiredViewAsType(source, R.id.show_pic_rv, "field 'showPicRv'", RecyclerView.class);
    // ruzhu_open_tv and xieyi_tv have handlers but no target field, so the description string
    // names only the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.ruzhu_open_tv, "method 'Onruzhu'");
    ruzhuOpenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onruzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_tv, "method 'Onxieyi'");
    xieyiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onxieyi();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // unbind sees null and throws instead of clearing twice.
    FRT_store_ruzhu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to a destroyed view
    // hierarchy.
    target.topBarLayout = null;
    target.classifyTv = null;
    target.storeClassifyTv = null;
    target.addrTv = null;
    target.addrDetEd = null;
    target.tgrEd = null;
    target.nameEd = null;
    target.qqEd = null;
    target.idEd = null;
    target.shopEd = null;
    target.telEd = null;
    target.pic1Tv = null;
    target.pic2Tv = null;
    target.pic3Tv = null;
    target.pic4Tv = null;
    target.cb = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.setAddrTv = null;
    target.storeLl = null;
    target.idOneLl = null;
    target.idTwoLl = null;
    target.showPicLl = null;
    target.showPicRv = null;

    // Each listener is removed before its view reference is dropped; otherwise the view would keep
    // the captured fragment reachable through its listener.
    classifyTvView.setOnClickListener(null);
    classifyTvView = null;
    storeClassifyTvView.setOnClickListener(null);
    storeClassifyTvView = null;
    addrTvView.setOnClickListener(null);
    addrTvView = null;
    pic1TvView.setOnClickListener(null);
    pic1TvView = null;
    pic2TvView.setOnClickListener(null);
    pic2TvView = null;
    pic3TvView.setOnClickListener(null);
    pic3TvView = null;
    pic4TvView.setOnClickListener(null);
    pic4TvView = null;
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    setAddrTvView.setOnClickListener(null);
    setAddrTvView = null;
    ruzhuOpenTvView.setOnClickListener(null);
    ruzhuOpenTvView = null;
    xieyiTvView.setOnClickListener(null);
    xieyiTvView = null;
  }
}
