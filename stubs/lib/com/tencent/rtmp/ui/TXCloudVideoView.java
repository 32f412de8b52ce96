package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for LiteAV's video view (the SDK draws its frames with native code that can't run
 * here): a plain renderer. The pusher or player attached to it shows what it would draw (the
 * camera preview, the stream being played) as a caption on a dark frame; an empty frame when
 * nothing is attached.
 */
public class TXCloudVideoView extends FrameLayout {

    private final TextView frame;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF1E1E28);
        frame = new TextView(context);
        frame.setTextColor(Color.WHITE);
        frame.setTextSize(14);
        frame.setGravity(Gravity.CENTER);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Called by the pusher and player stand-ins: what the view shows now ("" for nothing). */
    public void render(String source) {
        frame.setText(source);
    }

    /** Releases the view: it shows nothing until something renders into it again. */
    public void onDestroy() {
        render("");
    }
}
