/*
 * Connects FRT_zhibo_list to its layout: the refresh container, list, two text views and back
 * image are found by id and stored in the fragment, and unbind sets them back to null and marks
 * this binding as used up.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_zhibo_list_ViewBinding implements Unbinder {
  private FRT_zhibo_list target;

  public FRT_zhibo_list_ViewBinding(FRT_zhibo_list target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if pull is missing or is not a
    // SmartRefreshLayout.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvYugao = Utils.findRequiredViewAsType(source, R.id.tv_yugao, "field 'tvYugao'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    FRT_zhibo_list target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes a repeated unbind throw at the check above.
    this.target = null;

    target.pull = null;
    target.rv = null;
    target.tvYugao = null;
    target.tvStart = null;
    target.iv_back = null;
  }
}
