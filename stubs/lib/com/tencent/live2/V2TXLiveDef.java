package com.tencent.live2;

/** Stand-in for LiteAV's V2 definitions (the served SDK loads native code): the enums the app uses. */
public class V2TXLiveDef {

    public enum V2TXLiveMode {
        TXLiveMode_RTMP,
        TXLiveMode_RTC
    }

    public enum V2TXLiveAudioQuality {
        V2TXLiveAudioQualitySpeech,
        V2TXLiveAudioQualityDefault,
        V2TXLiveAudioQualityMusic
    }
}
