/*
 * Shows the first goods page: a pull-zoom scroll container that holds a banner carousel and a web
 * view. init fills the banner from local image resources and loads the web page. initTopBar hooks
 * the container's scroll so that each vertical offset goes to the listener. It then reports page 0
 * or 1 depending on whether the offset has passed the web view's top. The listener is used without
 * a null check, so setOnGoodsScrollListener must be called before the view can scroll.
 */
package com.lc.dianshang.myb.fragment.goods;

import android.util.Log;
import android.webkit.WebView;

import butterknife.BindView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.LocalData;
import com.lc.dianshang.myb.utils.PicassoImageLoaderInt;
import com.lzy.widget.PullZoomView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.Arrays;
import java.util.List;

public class FRT_goods_info extends BaseFrt {

    @BindView(R.id.pull_zoom)
    PullZoomView pullZoom;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.webview)
    WebView webView;
    private GoodsScrollListener goodsScrollListener;


    public void setOnGoodsScrollListener(GoodsScrollListener listener) {
        goodsScrollListener = listener;
    }

    @Override
    protected void initTopBar() {
        pullZoom.setOnScrollListener(new PullZoomView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                super.onScroll(l, t, oldl, oldt);
                // The raw offset is passed on, and the host caps and scales it into the bar's
                // alpha.
                goodsScrollListener.scroll(t);
                // getY is the web view's top inside its parent. With webTop 800, an offset of 800
                // reports 0 and 900 reports 1.
                int webTop = (int) webView.getY();
                if (t <= webTop) {
                    goodsScrollListener.vpSelect(0);
                } else {
                    goodsScrollListener.vpSelect(1);
                }
                Log.i("=====web", webTop + "");
                Log.i("=====t", t + "");

            }
        });
    }

    @Override
    protected void init() {
        setBanners(Arrays.asList(LocalData.BANNERS));
        webView.loadUrl("http:\\/\\/shop.example\\/index.php\\/api\\/Shop\\/info?shop_id=133");
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_goods_info;
    }

    private void setBanners(List<Integer> bannerImgs) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new PicassoImageLoaderInt());
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置图片网址或地址的集合
        banner.setImages(bannerImgs);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6);
        //开始调用的方法，启动轮播图。
        banner.start();
    }

    public void goTop() {
        // Scrolls the container back to its top, used when the host's title selects tab 0.
        pullZoom.fullScroll(pullZoom.FOCUS_UP);
    }

    /**
     * Implemented by the hosting fragment: scroll gets each vertical offset and vpSelect gets the
     * tab index to highlight.
     */
    public interface GoodsScrollListener {
        void scroll(int t);

        void vpSelect(int p);
    }
}
