/*
 * Attaches FRT_zhibo_det to its layout: thirteen views are found by id and written into the
 * fragment's fields, and five bottom buttons get click listeners that all call the same
 * onClickView, which has to tell them apart by the view it receives. The button views are kept in
 * this object's own fields because the fragment holds no reference to them, and unbind needs them
 * to detach the listeners. unbind clears both sets of references and can succeed only once.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_zhibo_det_ViewBinding implements Unbinder {
  private FRT_zhibo_det target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the other four button
   * fields serve the same purpose.
   */
  private View btHomeView;

  private View btNearView;

  private View btGoodView;

  private View btCarView;

  private View btMyView;

  public FRT_zhibo_det_ViewBinding(FRT_zhibo_det target, View source) {
    this.target = target;

    // Reused for each button: it holds the current button just long enough to store it and attach
    // its listener.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    target.tvdrop = Utils.findRequiredViewAsType(source, R.id.tv_drop, "field 'tvdrop'", TextView.class);
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
    target.header_zhibo = Utils.findRequiredViewAsType(source, R.id.header_zhibo, "field 'header_zhibo'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'searchIv'", ImageView.class);
    target.liveLl = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'liveLl'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'locationTv'", TextView.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'tagRv'", RecyclerView.class);
    target.magicRv = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magicRv'", RecyclerView.class);
    target.rvTiktok = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvTiktok'", RecyclerView.class);
    // findRequiredView checks only that the view exists, not its type, since any View can take a
    // click listener; the quoted text names the method in the error if bt_home is missing.
    view = Utils.findRequiredView(source, R.id.bt_home, "method 'onClickView'");
    btHomeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClickView once; p0 is the clicked view, here bt_home.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_near, "method 'onClickView'");
    btNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_good, "method 'onClickView'");
    btGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_car, "method 'onClickView'");
    btCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my, "method 'onClickView'");
    btMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_zhibo_det target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.topBar = null;
    target.viewPager = null;
    target.llType = null;
    target.tvdrop = null;
    target.ivDrop = null;
    target.header_zhibo = null;
    target.iv_back = null;
    target.searchIv = null;
    target.liveLl = null;
    target.locationTv = null;
    target.tagRv = null;
    target.magicRv = null;
    target.rvTiktok = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into a
    // fragment whose view fields are already null.
    btHomeView.setOnClickListener(null);
    btHomeView = null;
    btNearView.setOnClickListener(null);
    btNearView = null;
    btGoodView.setOnClickListener(null);
    btGoodView = null;
    btCarView.setOnClickListener(null);
    btCarView = null;
    btMyView.setOnClickListener(null);
    btMyView = null;
  }
}
