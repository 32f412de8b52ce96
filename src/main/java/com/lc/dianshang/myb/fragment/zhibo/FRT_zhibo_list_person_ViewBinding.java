/*
 * Looks up six views in the inflated list layout by id, stores them in the fragment's fields, and
 * sets those fields back to null on unbind. The constructor has to run before the fragment reads
 * any of these fields. unbind works once only: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_zhibo_list_person_ViewBinding implements Unbinder {
  private FRT_zhibo_list_person target;

  public FRT_zhibo_list_person_ViewBinding(FRT_zhibo_list_person target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without any of these ids fails while binding.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    target.header_zhibo = Utils.findRequiredViewAsType(source, R.id.header_zhibo, "field 'header_zhibo'", LinearLayout.class);
    target.tvdrop = Utils.findRequiredViewAsType(source, R.id.tv_drop, "field 'tvdrop'", TextView.class);
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind fail at once.
    FRT_zhibo_list_person target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
    target.llType = null;
    target.header_zhibo = null;
    target.tvdrop = null;
    target.ivDrop = null;
  }
}
