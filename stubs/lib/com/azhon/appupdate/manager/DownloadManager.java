/*
 * Downloads an APK on a worker thread and installs it through a PackageInstaller session. The
 * single instance holds the download settings, a busy flag that is cleared when the worker ends,
 * and a status receiver that is registered once and then kept.
 */
package com.azhon.appupdate.manager;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for azhon appupdate (not served): download() fetches the APK over HTTP(S) on a
 * background thread into the app's external files dir (or its cache dir) under the APK name, then
 * hands it to the platform's PackageInstaller, which asks the user to confirm. No FileProvider is
 * needed. If installing fails (for example without REQUEST_INSTALL_PACKAGES), the file stays.
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static final String ACTION_STATUS = ".appupdate.INSTALL_STATUS";
    private static DownloadManager instance;

    private final Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private int apkVersionCode;
    private String apkDescription;
    private UpdateConfiguration configuration;
    private boolean downloading;
    private boolean receiverRegistered;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is only stored: this stub shows no download notification, whereas the library uses
     * this icon for the notification that shows download progress.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Starts the download unless one is running or no http(s) URL is set. */
    public synchronized void download() {
        if (downloading || apkUrl == null || !apkUrl.matches("(?i)https?://.+")) {
            return;
        }
        downloading = true;
        String url = apkUrl;
        String name = apkName == null ? "" : new File(apkName).getName();
        File dir = context.getExternalFilesDir(null);
        File apk = new File(dir != null ? dir : context.getCacheDir(), name.isEmpty() ? "update.apk" : name);
        new Thread(() -> {
            try {
                fetch(url, apk);
                install(apk);
            } catch (Exception e) {
                Log.w(TAG, "update failed", e);
            } finally {
                synchronized (DownloadManager.this) {
                    downloading = false;
                }
            }
        }, "apk-download").start();
    }

    private static void fetch(String url, File apk) throws IOException {
        HttpURLConnection conn = null;
        for (int redirects = 0; ; redirects++) {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            String location = conn.getHeaderField("Location");
            if (code / 100 == 3 && location != null && redirects < 5) {
                conn.disconnect();
                url = new URL(new URL(url), location).toString();
                continue;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                throw new IOException("HTTP " + code);
            }
            break;
        }
        File tmp = new File(apk.getPath() + ".part");
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
            copy(in, out);
        } catch (IOException e) {
            tmp.delete();
            throw e;
        } finally {
            conn.disconnect();
        }
        apk.delete();
        if (!tmp.renameTo(apk)) {
            throw new IOException("cannot write " + apk);
        }
    }

    private void install(File apk) throws IOException {
        registerReceiver();
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        int id = installer.createSession(
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
        try (PackageInstaller.Session session = installer.openSession(id)) {
            try (InputStream in = new FileInputStream(apk);
                 OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
                copy(in, out);
                session.fsync(out);
            }
            Intent status = new Intent(context.getPackageName() + ACTION_STATUS)
                    .setPackage(context.getPackageName());
            int flags = PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            session.commit(PendingIntent.getBroadcast(context, id, status, flags).getIntentSender());
        } catch (IOException | RuntimeException e) {
            installer.abandonSession(id);
            throw e;
        }
    }

    /**
     * The installer answers with STATUS_PENDING_USER_ACTION and the intent of its confirmation
     * screen, which is started here. Only a screen of another package is started, without URI
     * grants, so a forged broadcast cannot open this app's own private screens.
     */
    private synchronized void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (status != PackageInstaller.STATUS_PENDING_USER_ACTION || confirm == null) {
                    Log.i(TAG, "install status " + status + " "
                            + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                    return;
                }
                ComponentName target = confirm.resolveActivity(c.getPackageManager());
                if (target == null || target.getPackageName().equals(c.getPackageName())) {
                    return;
                }
                confirm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    c.startActivity(confirm);
                } catch (RuntimeException e) {
                    Log.w(TAG, "cannot open the install screen", e);
                }
            }
        };
        IntentFilter filter = new IntentFilter(context.getPackageName() + ACTION_STATUS);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
