package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Stand-in for LiteAV's V2 pusher (the served SDK loads native code): the calls the app makes. */
public abstract class V2TXLivePusher {

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startCamera(boolean frontCamera);

    public abstract int stopCamera();

    public abstract int startMicrophone();

    public abstract int stopMicrophone();

    public abstract int startPush(String url);

    public abstract int stopPush();

    public abstract int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);
}
