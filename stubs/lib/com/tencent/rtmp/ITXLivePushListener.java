package com.tencent.rtmp;

import android.os.Bundle;

/** Stand-in for LiteAV's push listener (the served SDK loads native code): the two callbacks. */
public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
