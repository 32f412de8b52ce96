package com.lc.dianshang.myb.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点，显示 "N秒后重新获取"，结束后恢复可点
 */
public class CountDownTimerUtils extends CountDownTimer {

    /**
     * 结束后的文字：1 显示 "重新获取"，其他值恢复按钮原来的文字
     */
    public static final int TYPE_RESEND = 1;

    private final TextView textView;
    private final int type;
    private final CharSequence originalText;

    /**
     * @param textView          the code button
     * @param millisInFuture    total time in ms, e.g. 60000
     * @param countDownInterval tick in ms, e.g. 1000
     * @param type              what the button says when done, see TYPE_RESEND
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.type = type;
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        // Rounded up so a 60 s timer shows 60 first and never shows 0
        long seconds = (millisUntilFinished + 999) / 1000;
        textView.setText(seconds + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText(type == TYPE_RESEND ? "重新获取" : originalText);
        textView.setEnabled(true);
        textView.setClickable(true);
    }
}
