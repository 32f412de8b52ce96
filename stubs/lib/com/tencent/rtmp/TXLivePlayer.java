package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV's live player (the served SDK decodes with native code that can't run
 * here): a plain player that keeps its state (stream, playing, muted) and shows the stream it
 * plays in its view, as the SDK draws the frames there. It answers startPlay as the SDK does: -1
 * for an empty URL, -3 for an unknown play type, 0 when playing starts.
 */
public class TXLivePlayer {

    /** Play types 0 (RTMP live) to 6 (local file), as the SDK numbers them. */
    private static final int LAST_PLAY_TYPE = 6;

    private TXCloudVideoView view;
    private String url = "";
    private boolean playing;
    private boolean mute;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
        show();
    }

    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.trim().isEmpty()) {
            return -1;
        }
        if (playType < 0 || playType > LAST_PLAY_TYPE) {
            return -3;
        }
        url = playUrl.trim();
        playing = true;
        show();
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        if (clearLastFrame && view != null) {
            view.render("");
        }
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        show();
    }

    private void show() {
        if (view != null && playing) {
            view.render("直播画面 " + url + (mute ? "（静音）" : ""));
        }
    }
}
