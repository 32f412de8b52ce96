/*
 * Builds a header view from the header_abulk layout whose text, image and web fields are filled in
 * through its public bound fields, and whose embedded WebView turns image taps into a full-screen
 * preview. After each page finishes loading, a script gives every img element a click handler.
 * That handler calls back into Java through the object registered as "toolbox", which passes the
 * image URL to ClickBigImg.
 */
package com.lc.dianshang.myb.ui.header;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbulkHeaderView extends RelativeLayout {

    @BindView(R.id.tv_title)
    public TextView titleTv;
    @BindView(R.id.tv_desc)
    public TextView descTv;
    @BindView(R.id.tv_price)
    public TextView priceTv;
    @BindView(R.id.tv_old_price)
    public TextView oldTv;
    @BindView(R.id.sale_num_tv)
    public TextView saleNumTv;

    @BindView(R.id.iv_img)
    public QMUIRadiusImageView headerIv;
    @BindView(R.id.tv_shop_title)
    public TextView sTitleTv;
    @BindView(R.id.tv_address)
    public TextView addrTv;
    @BindView(R.id.tv_tel)
    public TextView telTv;
    @BindView(R.id.iv_qq)
    public ImageView qqIv;
    @BindView(R.id.in_store_tv)
    public TextView inTv;

    @BindView(R.id.webview)
    public WebView webView;

    private OnWebViewClick onWebViewClick;

    public AbulkHeaderView(Context context) {
        super(context);
        // Inflation must come before ButterKnife.bind, which finds the bound fields inside this
        // view, and aboutWebJs needs webView already bound.
        LayoutInflater.from(context).inflate(R.layout.header_abulk, this);
        ButterKnife.bind(this);
        aboutWebJs();
    }

    /**
     * Without JavaScript enabled, neither the toolbox bridge nor the injected click script would
     * run.
     */
    private void aboutWebJs() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置可以支持js交互

        // 添加内部接口
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void openImage(int i, String url) {// 添加一个对外的接口方法

                ClickBigImg(url);// 打开图片放大浏览
            }
        }, "toolbox");
        // 给webview加上图片点击回调的监听事件
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListner();// 调用js函数
            }
        });
    }

    // 注入js函数监听
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img');"
                + "for(var i = 0; i <objs.length; i++) {" + "objs[i].onclick = function() {"
                + "window.toolbox.openImage(i,this.src);" + "};"
                + "}" + "})()");
    }

    public void setOnWebViewClick(OnWebViewClick onWebViewClick) {
        this.onWebViewClick = onWebViewClick;
    }

    /**
     * Shows one image: a one-element list uses the same URL as thumbnail and big image, and
     * CURRENT_ITEM 0 selects it. The context must be an Activity, because the transition override
     * casts it.
     */
    public  void ClickBigImg(String url) {
        List<ImageInfo> imageInfo = new ArrayList<>();
        NineGridView.setImageLoader(new GlideLoadNine());
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        for (int i = 0; i < 1; i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(url);
            info.setThumbnailUrl(url);
            Log.e("---img","://" + url);
            imageInfo.add(info);
        }
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
        ((Activity) getContext()).overridePendingTransition(0, 0);
    }

    public interface OnWebViewClick {
        void onWebView(String url);
    }
}
