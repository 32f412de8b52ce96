/*
 * Second goods page, a progress web view that loads the same shop page as the info page.
 */
package com.lc.dianshang.myb.fragment.goods;

import butterknife.BindView;

import com.cvlib.web.ProgressWebView;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;

public class FRT_goods_web extends BaseFrt {

    @BindView(R.id.web_view)
    ProgressWebView webView;

    @Override
    protected void init() {
        super.init();
        webView.loadUrl("http:\\/\\/shop.example\\/index.php\\/api\\/Shop\\/info?shop_id=133");
    }

    /**
     * Returning false turns off drag-back for this page.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_goods_web;
    }
}
