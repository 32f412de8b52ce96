/*
 * Connects AbulkHeaderView's bound fields to the views in its inflated layout and clears them
 * again on unbind. The constructor looks up each id in the source view and assigns the typed
 * result to the matching public field. Unbind nulls the same fields and the stored target.
 */
package com.lc.dianshang.myb.ui.header;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class AbulkHeaderView_ViewBinding implements Unbinder {
  private AbulkHeaderView target;

  /**
   * The view itself is the lookup source, since the layout was inflated into it.
   */
  public AbulkHeaderView_ViewBinding(AbulkHeaderView target) {
    this(target, target);
  }

  public AbulkHeaderView_ViewBinding(AbulkHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, naming the field in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.oldTv = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'oldTv'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.sale_num_tv, "field 'saleNumTv'", TextView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'headerIv'", QMUIRadiusImageView.class);
    target.sTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'sTitleTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addrTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'telTv'", TextView.class);
    target.qqIv = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'qqIv'", ImageView.class);
    target.inTv = Utils.findRequiredViewAsType(source, R.id.in_store_tv, "field 'inTv'", TextView.class);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AbulkHeaderView target = this.target;
    // target is nulled right after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.descTv = null;
    target.priceTv = null;
    target.oldTv = null;
    target.saleNumTv = null;

    target.headerIv = null;
    target.sTitleTv = null;
    target.addrTv = null;
    target.telTv = null;
    target.qqIv = null;
    target.inTv = null;

    target.webView = null;

  }
}
