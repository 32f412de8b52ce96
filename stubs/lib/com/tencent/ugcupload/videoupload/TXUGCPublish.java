package com.tencent.ugcupload.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Tencent UGC video upload (not served): the upload goes to Tencent's video cloud,
 * which this build cannot reach. publishVideo accepts the request and then reports a failed
 * publish (non-zero retCode, descMsg saying the video cloud is not available) to the listener on
 * the main thread. It never reports success and never uploads anything.
 */
public class TXUGCPublish {

    /** retCode of every publish made through this stand-in */
    private static final int RET_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "视频云服务不可用：腾讯云点播上传未接入";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    /**
     * @param customId an id of the caller (the app passes its package name); unused here
     */
    public TXUGCPublish(Context context, String customId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 (request accepted); the failure follows on the main thread through the listener
     * that is set when it is delivered.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            result.retCode = RET_NOT_AVAILABLE;
            result.descMsg = MSG_NOT_AVAILABLE;
            listener.onPublishComplete(result);
        });
        return 0;
    }
}
