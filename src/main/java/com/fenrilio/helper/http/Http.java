/*
 * Keeps one shared instance that follows the foreground Activity through lifecycle callbacks
 * registered in init. It shows and hides a single loading dialog on that Activity, and runs work
 * either on a cached thread pool or posted to the main thread. post builds the whole request body
 * in memory, as URL-encoded fields or as multipart when files are given, sends it, and returns the
 * response text or throws for status 400 and above. show finds no Activity until init has run;
 * show and dismiss can be called from any thread because both post their work to the main looper.
 */
package com.fenrilio.helper.http;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求的公共部分：基础地址、后台线程、主线程回调和加载框
 */
public class Http {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final Http instance = new Http();

    public static Http getInstance() {
        return instance;
    }

    /**
     * A cached pool starts a thread for each concurrent task when none is idle and reuses idle
     * ones.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so runnables passed to ui run on the UI thread whichever thread
     * calls it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String baseUrl = "";
    /**
     * The most recently created or resumed Activity; show reads it inside a posted runnable on the
     * main thread.
     */
    private Activity top;
    /**
     * At most one dialog at a time: show returns early while this one is showing.
     */
    private QMUITipDialog loading;

    /**
     * baseUrl 以 "/" 结尾，接口路径接在它后面；加载框显示在最前面的 Activity 上
     */
    public void init(Application application, String baseUrl) {
        this.baseUrl = baseUrl;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {
                top = activity;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                top = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed Activity is the current one, so destroying an
                // older Activity behind a newer one keeps the newer reference.
                if (top == activity) {
                    // dismiss is posted, so the dialog is closed on a later main-loop turn, after
                    // this callback returns.
                    dismiss();
                    top = null;
                }
            }
        });
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void show() {
        ui(() -> {
            // Skips when there is no Activity, when it is finishing and its window is going away,
            // or when a dialog is already up, so repeated show calls give one dialog.
            if (top == null || top.isFinishing() || (loading != null && loading.isShowing())) {
                return;
            }
            loading = new QMUITipDialog.Builder(top)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
            loading.show();
        });
    }

    public void dismiss() {
        ui(() -> {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            // Nulled even when it was not showing, so the next show builds a fresh dialog on
            // whichever Activity is current then.
            loading = null;
        });
    }

    public void background(Runnable runnable) {
        executor.execute(runnable);
    }

    public void ui(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * POST 表单，有文件时用 multipart；返回响应正文。超时单位是秒
     */
    public String post(String url, Map<String, String> fields, Map<String, File> files, int connect, int read) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Seconds become milliseconds, e.g. connect 15 gives 15000 ms; for HttpURLConnection a
        // value of 0 means no timeout.
        conn.setConnectTimeout(connect * 1000);
        conn.setReadTimeout(read * 1000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        // The whole body, file contents included, is buffered in memory before anything is sent,
        // so memory use grows with the total file size.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // files must not be null; an empty map selects the URL-encoded form.
        if (files.isEmpty()) {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                // The separator goes before every pair but the first, e.g. a=1 and b=2 give
                // "a=1&b=2", in the map's iteration order.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            body.write(sb.toString().getBytes("UTF-8"));
        } else {
            // nanoTime gives each request a different boundary; field names and values are written
            // as they are, without escaping.
            String boundary = "----myb" + System.nanoTime();
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            for (Map.Entry<String, String> e : fields.entrySet()) {
                // Each part is the delimiter line, a header, a blank line, the value and a closing
                // CRLF.
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + e.getValue().getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                // try-with-resources closes each file even when copy fails partway.
                try (InputStream in = new FileInputStream(e.getValue())) {
                    copy(in, body);
                }
                body.write("\r\n".getBytes("UTF-8"));
            }
            // The delimiter with a trailing "--" marks the end of the multipart body.
            body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        }
        try (OutputStream out = conn.getOutputStream()) {
            body.writeTo(out);
        }
        // Waits for the status line, after the body has been written and its stream closed.
        int code = conn.getResponseCode();
        // Status 400 and above is read from the error stream, which can be null, hence the check
        // below.
        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream is = in) {
                copy(is, result);
            }
        }
        // The error body is read and then discarded; the exception carries only the status code.
        if (code >= 400) {
            throw new IOException("HTTP " + code);
        }
        // Decoded as UTF-8 whatever charset the response declares.
        return result.toString("UTF-8");
    }

    /**
     * Reads until read stops returning bytes (end of stream is -1); the caller owns both streams
     * and closes them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
