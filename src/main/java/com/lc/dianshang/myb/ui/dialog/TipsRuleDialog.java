/*
 * Shows a dialog with an embedded web page and a single go button. The constructor inflates the
 * layout, binds the views and configures the WebView, so setWebUrl can be called right after
 * construction. Tapping go notifies an optional listener and then dismisses the dialog. Links
 * inside the page stay in the same WebView unless they are not http or https.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class TipsRuleDialog extends QMUIDialog {
    @BindView(R.id.webview)
    WebView web;

    @OnClick(R.id.go_tv)
    void onGo() {
        if (onTipsListener != null) onTipsListener.onGo();
        dismiss();
    }

    /**
     * Loads into the WebView bound in the constructor, where the settings from iniWebview already
     * apply.
     */
    public void setWebUrl(String url) {
        web.loadUrl(url);
    }

    public TipsRuleDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tips_rule);
        ButterKnife.bind(this);
        iniWebview();
    }

    public interface OnTipsListener {
        void onGo();
    }

    private OnTipsListener onTipsListener;

    public void setOnTipsListener(OnTipsListener onTipsListener) {
        this.onTipsListener = onTipsListener;
    }

    /**
     * Enables JavaScript, zoom, DOM storage and multiple windows. On Lollipop and later, it also
     * lets an https page load http content.
     */
    private void iniWebview() {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null url leaves the load to the WebView itself.
                if (url == null) return false;
                try {
                    // 非http(s)链接交给系统处理
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        // For example, a tel: link becomes an ACTION_VIEW intent for whatever app
                        // handles it. If no app does, the exception is caught and the load is
                        // still reported as handled, so the page stays put.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                view.loadUrl(url);//强制在当前WebView加载url
                return true;
            }
        });
        web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WebView webView = (WebView) view;
                webView.requestDisallowInterceptTouchEvent(true);//触摸事件交给WebView自己处理
                // Returning false lets the WebView still receive the touch for scrolling and
                // clicking.
                return false;
            }
        });
    }
}
