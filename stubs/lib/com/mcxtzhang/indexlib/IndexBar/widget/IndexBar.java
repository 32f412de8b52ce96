package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for SuspensionIndexBar's IndexBar (not served): draws the letters A to Z from top to
 * bottom, evenly spaced over its height. The app calls nothing on it, so it has no touch handling
 * or listeners.
 */
public class IndexBar extends View {

    private static final int LETTER_COUNT = 26;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        float cell = (getHeight() - top - getPaddingBottom()) / (float) LETTER_COUNT;
        if (cell <= 0) {
            return;
        }
        float maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        paint.setTextSize(Math.min(cell * 0.8f, maxSize));
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < LETTER_COUNT; i++) {
            float centerY = top + cell * i + cell / 2f;
            canvas.drawText(String.valueOf((char) ('A' + i)), x, centerY + baselineShift, paint);
        }
    }
}
