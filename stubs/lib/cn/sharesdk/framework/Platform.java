package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for ShareSDK (an outside sign-in and sharing service): no platform client is
 * installed or reachable here, so the client and the authorization are never valid, and share()
 * and showUser() report onError to the listener on the main thread. The listener is read when the
 * error is delivered, so one set just after the call still gets it.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;
    private final PlatformDb db = new PlatformDb();

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public PlatformDb getDb() {
        return db;
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    private void fail(int action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, action, new Throwable(name + " 客户端未安装，无法使用"));
            }
        });
    }

    /** What to share: type, link, image, title and text. */
    public static class ShareParams {

        private int shareType;
        private String url;
        private String imageUrl;
        private String title;
        private String text;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
