/*
 * Shows a web page in a WebView, taking its URL and title from the fragment arguments. http and
 * https links stay in the WebView, while other schemes go to the system as view intents. After
 * each page finishes, injected script makes every img tag call back into a JavaScript interface
 * named toolbox, which opens that image full screen in the nine-grid preview activity. For one
 * exact title the page also shows a logout control. After confirmation it clears stored user data,
 * logs out of the IM service, pops the back stack and posts a logged-out event.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.fenrilio.helper.http.Http;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FRT_webview extends BaseFrt {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.logout_tv)
    TextView logoutTv;
    private String url = "";
    private String title = "";


    @Override
    protected int setLayout() {
        return R.layout.frt_webview;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        // Both arguments are expected. url in particular is later passed to replaceFirst, which
        // fails on null.
        url = getArguments().getString("url");
        title = getArguments().getString("title");

        // Falls back to the app name when no title is passed.
        if (TextUtils.isEmpty(title)) {
            topbar.setTitle(R.string.app_name).setTextColor(Color.WHITE);
        } else {
            topbar.setTitle(title).setTextColor(Color.WHITE);
        }
        // Only this exact title makes the logout text visible and wires up its confirmation
        // dialog.
        if ("注销协议".equals(title)) {
            logoutTv.setVisibility(View.VISIBLE);
            logoutTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog dialog = new CustomDialog(getContext());
                    dialog.setContent("确定要注销账号吗？");
                    dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                        @Override
                        public void onPrivate() {

                        }

                        @Override
                        public void onRegister() {

                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void sure() {
                            dialog.dismiss();
                            // The stored user keys are overwritten with empty strings rather than
                            // deleted.
                            Hawk.put("uid","");
                            Hawk.put("username","");
                            Hawk.put("usernick","");
                            Hawk.put("userheader","");
                            // Sign and IM id are cleared in both callbacks, so they end up empty
                            // whether or not the logout succeeds; the code below runs without
                            // waiting for either callback.
                            TUILogin.logout(new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    Hawk.put("sign","");
                                    Hawk.put("imid","");
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Hawk.put("sign","");
                                    Hawk.put("imid","");
                                    Log.e("----im 登录退出",desc);
                                }
                            });

                            // Collects the back stack entries and pops back to the one at index 1
                            // with flag 1, the inclusive flag, so that entry and everything above
                            // it are removed. Example: a stack of A, B, C, D is left as A alone.
                            int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                            List<FragmentManager.BackStackEntry> mBackStackEntryList = new ArrayList<>();
                            for (int i = 0; i < backStackCount; i++) {
                                mBackStackEntryList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i));
                            }
                            getActivity().getSupportFragmentManager().popBackStackImmediate(mBackStackEntryList.get(1).getName(), 1);
                            // Subscribers to EventLogin learn that the user is now logged out.
                            EventLogin e = new EventLogin();
                            e.isLogin = false;
                            EventBus.getDefault().post(e);

                        }
                    });
                    dialog.show();
                }
            });
        }


        topbar.setBackground(getResources().getDrawable(R.drawable.car_bg));
        topbar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        web.setHorizontalScrollBarEnabled(false);
        iniWebview();
        // JavaScript must be enabled for the injected image script and the toolbox bridge to run.
        web.getSettings().setJavaScriptEnabled(true);
        // Exposed to page script as window.toolbox; only the image URL is passed on to
        // ClickBigImg.
        web.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openImage(int index, String url) {
                ClickBigImg(url);
            }
        }, "toolbox");


    }

    @SuppressLint("SetJavaScriptEnabled")
    private void iniWebview() {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // Mixed content mode exists only from Lollipop on, hence the version check; this setting
        // lets pages served over https load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false for a null URL leaves its handling to the WebView itself.
                if (url == null) {
                    return false;
                }
                try {
                    // Any scheme other than http and https goes to whatever app handles it,
                    // through a browsable VIEW intent. Clearing component and selector leaves
                    // resolution to the URI and category alone.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // http and https links load in this same WebView instead of an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // Runs after every page load, because each new document needs its img tags wired
                // again.
                addImageClickListner();
            }
        });
        // pages of the app's own backend (".../api/common/web") load from the base URL setting
        web.loadUrl(url.replaceFirst("^https?://[^/]+/api/(?=common/web)", Http.getInstance().getBaseUrl()));
        // Asks parent views not to intercept the gesture, so scrolling and zooming stay with the
        // page; returning false lets the WebView still handle the event.
        web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    private void addImageClickListner() {
        // Sets an onclick on every img present when the script runs, and each click passes the
        // image's src to toolbox.openImage. Images added to the page later get no handler.
        web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                "for(var i = 0; i <objs.length; i++) {" +
                "objs[i].onclick = function() {window.toolbox.openImage(i,this.src);};" +
                "}" +
                "})()");
    }

    /**
     * Opens ImagePreviewActivity on a single image, with the given URL as both thumbnail and full
     * image.
     */
    public void ClickBigImg(String url) {
        List<ImageInfo> imageInfo = new ArrayList<>();
        // Sets the image loader that the nine-grid library uses globally, so the preview loads
        // through GlideLoadNine.
        NineGridView.setImageLoader(new GlideLoadNine());

        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The loop runs exactly once, giving a one-element list.
        for (int i = 0; i < 1; i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(url);
            info.setThumbnailUrl(url);
            Log.e("---img", "://" + url);
            imageInfo.add(info);
        }
        // The list goes under IMAGE_INFO with CURRENT_ITEM 0, its only entry.
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        // Zero for both animation resources turns off the opening transition.
        getActivity().overridePendingTransition(0, 0);
    }
}
