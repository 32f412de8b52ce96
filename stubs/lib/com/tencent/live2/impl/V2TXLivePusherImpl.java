package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV's pusher (its static initialiser loads a native library, so the served one
 * can't run here): a plain device. It keeps the camera (front or back, on or off), the microphone
 * and the audio quality, shows the camera preview in the render view, and answers startPush as the
 * SDK does: -2 for a URL that is not an RTMP address (in RTMP mode), otherwise -5, because pushing
 * needs a LiteAV licence (set through TXLiveBase / V2TXLivePremier, which the app never calls), and
 * there is none.
 */
public class V2TXLivePusherImpl extends V2TXLivePusher {

    private static final int V2TXLIVE_OK = 0;
    private static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    private static final int V2TXLIVE_ERROR_INVALID_LICENSE = -5;

    private final V2TXLiveDef.V2TXLiveMode mode;
    private TXCloudVideoView view;
    /** null: the camera is off; true: front; false: back. */
    private Boolean camera;
    private boolean microphone;
    private V2TXLiveDef.V2TXLiveAudioQuality quality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.mode = mode;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        this.view = view;
        show();
        return V2TXLIVE_OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        camera = frontCamera;
        show();
        return V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        camera = null;
        show();
        return V2TXLIVE_OK;
    }

    @Override
    public int startMicrophone() {
        microphone = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopMicrophone() {
        microphone = false;
        return V2TXLIVE_OK;
    }

    @Override
    public int startPush(String url) {
        if (url == null || (mode == V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP && !url.startsWith("rtmp://"))) {
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        // no licence has been set: the SDK refuses to push
        return V2TXLIVE_ERROR_INVALID_LICENSE;
    }

    @Override
    public int stopPush() {
        return V2TXLIVE_OK;
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        this.quality = quality;
        return V2TXLIVE_OK;
    }

    private void show() {
        if (view != null) {
            view.render(camera == null ? "" : camera ? "前置摄像头预览" : "后置摄像头预览");
        }
    }
}
