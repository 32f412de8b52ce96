package com.lc.dianshang.myb.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 限时抢购的倒计时，每秒刷新一次剩余时间
 */
public class LimitTimerUtils extends CountDownTimer {

    /**
     * "HH:mm:ss"; hours may pass 24, e.g. "50:02:09"
     */
    public static final int TYPE_HOURS = 1;

    private final TextView textView;
    private final int type;

    /**
     * @param textView       shows the time left
     * @param millisInFuture time left in ms
     * @param type           TYPE_HOURS, or any other value for "d天 HH:mm:ss"
     */
    public LimitTimerUtils(TextView textView, long millisInFuture, int type) {
        super(millisInFuture, 1000);
        this.textView = textView;
        this.type = type;
        textView.setText(format(millisInFuture));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(format(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        textView.setText(format(0));
    }

    private String format(long millis) {
        long total = Math.max(0, millis / 1000);
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        if (type == TYPE_HOURS) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%d天 %02d:%02d:%02d", hours / 24, hours % 24, minutes, seconds);
    }
}
