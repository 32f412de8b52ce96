/*
 * Shows a factory detail page in a WebView and lets the user share it. iniView reads id, title and
 * img from the fragment arguments and asks FactoryDetApi for the page URL. A successful reply
 * loads that URL and stores url2 as the share link. After each page load, a script makes every img
 * tap call the "toolbox" bridge, which opens ClickBigImg's full-screen preview. The top bar's 转发
 * button opens ShareDialog, and ShareFuction posts title, des, img and url through ShareSDK. url
 * stays "" until the request succeeds.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.FactoryDetApi;
import com.lc.dianshang.myb.ui.dialog.ShareDialog;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FRT_factory_saler_det extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;

    @BindView(R.id.factory_webview)
    WebView web;

    /**
     * title and img come from the arguments and url from the response's url2. des keeps its
     * initial "" here, so the share text sent is a single space.
     */
    private String title="",des="",img="",url="";
    private String id;

    @Override
    protected View onCreateView() {
        // ButterKnife.bind has to run before iniTopBar and iniView, because both of them use the
        // bound topBarLayout and web fields.
        View view = View.inflate(getContext(), R.layout.frt_factory_saler_det, null);
        ButterKnife.bind(this, view);
        iniTopBar();

        iniView();
        return view;
    }

    private void iniView() {
        // The arguments Bundle is expected to be present. A key that is missing gives a null
        // string, which then goes into the request (id) or into the share parameters (title, img).
        id = getArguments().getString("id");
        title = getArguments().getString("title");
        img = getArguments().getString("img");

        // The page is not loaded here. The WebView gets its URL later, from the request callback
        // posted to the UI thread.
        requstFactotyDet();

        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        // 缩放
        webSettings.setBuiltInZoomControls(true);
        // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);

        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片

        webSettings.setDomStorageEnabled(true); // 设置适应Html5 的一些方法
        webSettings.setSupportMultipleWindows(true);

        // MIXED_CONTENT_ALWAYS_ALLOW and setMixedContentMode exist only from API 21, hence the
        // version guard.
        if (Build.VERSION.SDK_INT >= 21) {
                /*
                 * 允许https页面加载http资源
                 */
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // With a null URL, returning false lets the WebView apply its default handling.
                if (url == null)
                    return false;

                try {
                    // A URL with any other scheme, such as tel: or mailto:, is handed to whatever
                    // app handles ACTION_VIEW for it, and the WebView does not load it.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {// 非http和https开头的url交给其他app处理
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个URL的app)
                    return true;
                }
                // http and https links load inside this same WebView rather than an external
                // browser. Returning true reports that the navigation is already handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The DOM is complete only once the page has finished, so the click script is
                // injected here. It is injected again after every page that finishes loading in
                // this WebView.
                addImageClickListner();
            }
        });
        // Asking parents not to intercept keeps an enclosing scroll container from taking the
        // WebView's gestures. Returning false still lets the WebView process the event itself.
        web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        web.getSettings().setJavaScriptEnabled(true);
        // The anonymous object is exposed to page scripts as window.toolbox, and only methods
        // marked @JavascriptInterface can be called from JavaScript. Only the image src is used;
        // position is ignored.
        Object jsInterface=new Object() {
            @JavascriptInterface
            public void openImage(int position,String img) {
                ClickBigImg(img);
            }
        };
        web.addJavascriptInterface(jsInterface,"toolbox");

    }

    /**
     * The script runs in the loaded page through a javascript: URL. It walks every img element and
     * sets onclick to pass this.src to toolbox.openImage.
     */
    private void addImageClickListner(){
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，
        // 在点击的时候调用本地接口传递url过去
        web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                "for(var i = 0; i <objs.length; i++) " +
                "{"
                + "objs[i].onclick = function() " +
                "{" +
                "window.toolbox.openImage(i,this.src);" +
                "};" +
                "}" +
                "})()");
    }

    /**
     * 大图点击显示
     *
     * @param urlString
     */
    public void ClickBigImg(String urlString) {

        // Builds a one-element list in which the tapped URL serves as both the large image and the
        // thumbnail. It opens ImagePreviewActivity at index 0. setImageLoader installs
        // GlideLoadNine as the NineGridView loader before the activity starts.
        List<ImageInfo> imageInfo = new ArrayList<>();
        //imageInfo是一个普通的list集合，ImageInfo封装了图片的详细信息
        NineGridView.setImageLoader(new GlideLoadNine());
        Intent intent = new Intent(this.getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        for (int i = 0; i < 1; i++) {

            ImageInfo info = new ImageInfo();
            //看图时的图片url，这里传递的是原图
            info.setBigImageUrl(urlString);
            //缩略图url，这里传递的是预览图
            info.setThumbnailUrl(urlString);
            Log.e("---img", "://" + urlString);
            imageInfo.add(info);
        }

        // The cast holds because ArrayList implements Serializable. The keys IMAGE_INFO and
        // CURRENT_ITEM are the ones read back by the preview activity.
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        //点击了第几张图的下标，这里默认第一张
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        this.getActivity().startActivity(intent);
        // Passing 0, 0 turns off the enter and exit animations for the preview.
        this.getActivity().overridePendingTransition(0, 0);

    }

    private void requstFactotyDet() {
        FactoryDetApi api = new FactoryDetApi(id, "1", new AsyCallBack<FactoryDetApi.FactoryDet>() {

            @Override
            public void onSuccess(int i, String s, int info, FactoryDetApi.FactoryDet factoryDet) throws Exception {
                // Both the WebView call and the write to url are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 1 loads the page and sets the share link. Any other status
                        // leaves the WebView empty and url as "".
                        if (factoryDet.getStatus() == 1){
                            web.loadUrl(factoryDet.getData().getUrl());
                            // The share link comes from url2, not from the URL loaded into the
                            // WebView.
                            url = factoryDet.getData().url2;
                        }
                    }
                });
            }

            @Override
            public void onFail(String s, int i) throws Exception {
                super.onFail(s, i);
            }

        });
        api.execute(getContext(), true);
    }

    private void iniTopBar() {
        // setTitle returns the title's TextView, so its colour can be set in the same chain.
        topBarLayout.setTitle("厂商详情").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        Button button = topBarLayout.addRightTextButton("转发", R.id.id);
        button.setTextColor(Color.WHITE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog d = new ShareDialog(getContext());
                d.show();
                // Each option closes the dialog and then shares with an index: WeChat 0, Moments
                // 1, QQ 2, Weibo 3. These indexes match the switch in ShareFuction.
                d.setOnShareListener(new ShareDialog.OnShareListener() {
                    @Override
                    public void onWechat() {
                        d.dismiss();
                        ShareFuction(0);
                    }

                    @Override
                    public void onQuan() {
                        d.dismiss();
                        ShareFuction(1);
                    }

                    @Override
                    public void OnQQ() {
                        d.dismiss();
                        ShareFuction(2);
                    }

                    @Override
                    public void OnWeibo() {
                        d.dismiss();
                        ShareFuction(3);
                    }
                });
            }
        });

    }

    private void ShareFuction(int type) {
        Platform plat;
        Platform.ShareParams sp = new Platform.ShareParams();
        // A space is appended to title and text. For example, des "" becomes " ", and a null title
        // becomes "null ".
        sp.setTitle(title + " ");
        sp.setText(des + " ");

        // The four cases set the same webpage-type parameters (img, url) and differ only in the
        // ShareSDK platform they pick.
        switch (type) {
            case 0:// 微信
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case 1:// 微信朋友圈
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case 2: // QQ
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
            case 3:// 新浪微博
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            default:
                plat = null;
        }
        // The listener shows a toast for success, failure or cancel. Failures are also logged with
        // the error code and the throwable.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastManage.s(getContext(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("----???", "onError:" + i + "//" + throwable.toString() + "\n" + throwable);
                ToastManage.s(getContext(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastManage.s(getContext(), "分享取消");
            }
        });
        plat.share(sp);
    }
}
