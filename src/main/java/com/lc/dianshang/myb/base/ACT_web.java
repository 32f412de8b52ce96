/*
 * Shows a web page in a JavaScript-enabled WebView under a top bar whose back button finishes the
 * Activity.
 */
package com.lc.dianshang.myb.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrilio.helper.http.Http;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 网页：extra "url" 是地址，"title" 是标题；接口域名下的页面从设置的基础地址加载
 */
public class ACT_web extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // The url extra must be present. Every occurrence of the built-in base string is swapped
        // for the configured one, e.g. base "A/" and configured "B/" turn "A/page" into "B/page".
        web.loadUrl(url.replace(getString(R.string.base_url), Http.getInstance().getBaseUrl()));
    }
}
